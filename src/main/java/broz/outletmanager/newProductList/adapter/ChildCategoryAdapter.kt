/*
 * Shows a row of child categories as cards and marks one of them as selected: the selected card
 * has a dark green background and the others are black. A tap first moves the mark through
 * setActiveItem and then reports the tapped item's id to the ChildCategoryInterface passed in at
 * construction. updateDataSet replaces the whole list and marks its first entry.
 */
package broz.outletmanager.newProductList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerChildCategoryItemBinding
import broz.outletmanager.newProductList.data.MainCategoryModel

import java.util.ArrayList

class ChildCategoryAdapter(val childCategoryInterface: ChildCategoryInterface) :
    RecyclerView.Adapter<ChildCategoryAdapter.ViewHolder>() {

    /**
     * Holds the list passed to updateDataSet by reference, so the isSelected flags written here
     * land in the caller's own objects.
     */
    private var dataSet = arrayListOf<MainCategoryModel.SubCategoryModel.ChildCategoryModel>()
    /**
     * Index of the item currently marked; setActiveItem clears the mark at this index first, so it
     * has to stay within dataSet's bounds.
     */
    private var activeItem = 0


    class ViewHolder(val binding: RecyclerChildCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the layout variable and flushes it at once, so the views are current before
         * onBindViewHolder changes the card colour.
         */
        fun bind(childCategoryModel: MainCategoryModel.SubCategoryModel.ChildCategoryModel):
                RecyclerChildCategoryItemBinding {

            binding.dataModel = childCategoryModel
            binding.executePendingBindings()
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerChildCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataSet[position]
        val binding = holder.bind(item)

        // Both branches set a colour on every bind, because a recycled holder keeps the colour of
        // the last item it showed.
        if (item.isSelected){
            binding.cardViewChildCategory.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.dark_green_1))
        }else{
            binding.cardViewChildCategory.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.black))
        }

        // The listener keeps the position and item from this bind and uses them when the card is
        // tapped.
        holder.itemView.setOnClickListener {
            setActiveItem(position)
            childCategoryInterface.onChildCategorySelect(item.id)
        }
    }


    /**
     * Clears and redraws the old item, then flags and redraws the new one; for example, moving
     * from 0 to 3 refreshes only rows 0 and 3. Tapping the active item clears its flag and then
     * sets it again, so it stays selected.
     */
    fun setActiveItem(position: Int){
        dataSet[activeItem].isSelected = false
        notifyItemChanged(activeItem)

        activeItem = position
        dataSet[position].isSelected = true
        notifyItemChanged(activeItem)
    }


    fun updateDataSet(data: ArrayList<MainCategoryModel.SubCategoryModel.ChildCategoryModel>) {
        dataSet = data
        // The first item of a new list starts as the active one
        activeItem = 0
        // With an empty list nothing is flagged, and activeItem still points at 0.
        if (data.isNotEmpty()) data[0].isSelected = true
        notifyDataSetChanged()
    }
}
