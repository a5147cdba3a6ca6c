/*
 * Shows a fixed ArrayList of order line items, each row bound through a generated data binding.
 * onBindViewHolder stores the item in the binding's orderHistoryItemDetails variable.
 * ViewHolder.bind then reads it back from there to fill the product, weight, quantity, price and
 * total texts and to load the product image with Glide.
 */
package broz.outletmanager.orderHistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerOrderhistoryitemListviewBinding
import broz.outletmanager.orderHistory.data.OrderHistoryItem
import broz.outletmanager.utils.Session

import com.bumptech.glide.Glide

/**
 * The list is read directly by index, so changes to it appear only after the caller notifies the
 * adapter.
 */
class OrderHistoryItemAdapter(private val dataModelList: ArrayList<OrderHistoryItem>, val context: Context) :
    RecyclerView.Adapter<OrderHistoryItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):ViewHolder {
        val binding : RecyclerOrderhistoryitemListviewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.recycler_orderhistoryitem_listview,parent,false )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataModelList.size
    }



    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val order = dataModelList[position]
        // bind reads fields from this binding variable rather than from its parameter, so this
        // assignment must come first. Without it, bind would show the previous item's data, or
        // throw when nothing was set.
        holder.item.orderHistoryItemDetails = order
        holder.bind(order)
    }


   inner class  ViewHolder(var item: RecyclerOrderhistoryitemListviewBinding):RecyclerView.ViewHolder(item.root){
        fun bind(dataModel: OrderHistoryItem) {
            // Applies layout expressions now, so the texts set below replace anything those
            // expressions wrote to the same views.
            item.executePendingBindings()
            item.tvProduct.text = item.orderHistoryItemDetails!!.productName
            item.tvWeight.text = "Weight : " + item.orderHistoryItemDetails!!.weight + " " + item.orderHistoryItemDetails!!.title

            item.tvQuantity.text = "Quantity : " + item.orderHistoryItemDetails!!.orderUnit
            // Price and total both show the stored siteCurrency, a space, then the amount to two
            // decimals; for example, 7 becomes 7.00.
            item.tvDiscountedPrice.setText(
                "Price : " + Session.getSession(
                    "siteCurrency",
                    context
                ) + " " + String.format("%.2f", item.orderHistoryItemDetails!!.discountPrice.toFloat())
            )
           item.tvItemAvailableStatus.setText(
                "Total : " + Session.getSession(
                    "siteCurrency",
                    context
                ) + " " + String.format("%.2f", item.orderHistoryItemDetails!!.totalAmount.toFloat())
            )

            // Only the first image is loaded. An empty productImage list shows the placeholder.
            Glide
                .with(context)
                .load(item.orderHistoryItemDetails!!.productImage.firstOrNull())
                .centerCrop()
                .placeholder(R.drawable.ic_launcher_foreground)
                .into(item.imageView)
        }

    }


}
