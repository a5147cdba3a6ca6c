/*
 * Shows sub categories as image tiles loaded with Glide. A tap on a tile's image is passed to the
 * MainCategoryInterface given at construction, along with the sub category's id and its child
 * category list, so the receiver can fill a child row from them. updateDataSet swaps in a new list
 * and redraws every tile.
 */
package broz.outletmanager.newProductList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerMainCategoryItemBinding
import broz.outletmanager.newProductList.data.MainCategoryModel

import com.bumptech.glide.Glide

import java.util.ArrayList

class MainCategoryAdapter(private val mainCategoryInterface: MainCategoryInterface) :
    RecyclerView.Adapter<MainCategoryAdapter.ViewHolder>() {

    private var dataSet = arrayListOf<MainCategoryModel.SubCategoryModel>()

    class ViewHolder(val binding: RecyclerMainCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MainCategoryModel.SubCategoryModel): RecyclerMainCategoryItemBinding {
            binding.dataModel = item
            binding.executePendingBindings()
            return binding
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerMainCategoryItemBinding.inflate(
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

        // The placeholder shows while the image loads and the fallback shows when logoImage is
        // null; centerCrop fills the view.
        Glide.with(binding.root.context).load(item.logoImage).placeholder(R.drawable.westbury).fallback(R.drawable.westbury)
            .centerCrop().into(binding.imageView4)


        // Only the image view takes taps, not the whole row; the child list passed on is the
        // item's own list, not a copy.
        binding.imageView4.setOnClickListener {
            mainCategoryInterface.onMainCategorySelect(item.id, item.childCategories)
        }
    }

    /**
     * Keeps the list by reference and redraws all rows, since no per-item diff is done.
     */
    fun updateDataSet(response: ArrayList<MainCategoryModel.SubCategoryModel>) {
        dataSet = response
        notifyDataSetChanged()
    }
}
