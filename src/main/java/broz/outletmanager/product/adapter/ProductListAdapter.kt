/*
 * Feeds a paged list of products into a RecyclerView, drawing each product as a row with a stock
 * switch, plus a trailing status row while a page is loading. Flipping a row's switch sends a
 * pending status change keyed by adapter position through updateProductStatus, which reports the
 * pending count and map to the OnItemSelected callback after every flip. setNetworkState replaces
 * networkState, and hasExtraRow then decides whether getItemCount and getItemViewType include the
 * status row. restView puts the tracked items back to their stock status and redraws them, while
 * clearHash only empties the pending maps.
 */
package broz.outletmanager.product.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import broz.outletmanager.R
import broz.outletmanager.data.ProductList
import broz.outletmanager.databinding.ProductItemBinding
import broz.outletmanager.product.data.ProductUpdateList
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.updateStatusRow
import broz.outletmanager.utils.widgets.CustomTextview
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.product_item.view.*
import java.util.HashMap

class
/**
 * context is used for string lookups and Glide loads, and onItemSelected receives the
 * pending-update map after each switch change.
 */
ProductListAdapter(val context: Context, private val onItemSelected: OnItemSelected) :
    PagedListAdapter<ProductList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Null means no status row is shown, because hasExtraRow is false for null.
    private var networkState: NetworkState? =null

    /**
     * hashMap holds the pending status updates keyed by adapter position,
     * only for items whose updated status differs from their stock status.
     * @hashMapBackUp keeps the matching items so that restView can revert them.
     */
    private var hashMap : HashMap<Int, ProductUpdateList> = HashMap()
    private var hashMapBackUp : HashMap<Int, broz.outletmanager.data.ProductList> = HashMap()
    init {
        hasStableIds()
    }

    // The host implements this to follow the pending updates, and size is always hashMap.size at
    // the moment of the call.
    interface OnItemSelected {
        fun onItemChecked(size: Int, hashMap: HashMap<Int, ProductUpdateList>)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)
        // The view type is a layout resource id chosen by getItemViewType, so any id other than
        // these two throws.
        view = when (viewType) {
            R.layout.product_item -> {
                val binding = ProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PostItemViewHolder(binding)
            }
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown type")
        }

        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.product_item ->{
                // getItem can return null for a placeholder page slot that is not loaded yet, and
                // then the row is left unbound.
                val item = getItem(position)
                if (item != null) {
                    (holder as PostItemViewHolder).bind(item)
                    holder.itemView.tag = item
                    val bundle = Bundle()
                    // The edit screen gets the product id as a string under the key
                    // productDetails.
                    bundle.putString("productDetails", item.productId.toString())
                    holder.itemView.editDetails.setOnClickListener {
                        it.findNavController().navigate(R.id.productEditFragment, bundle)
                    }
                    holder.itemView.run {
                        tvProduct.text = item.productName
                        tvCategory.text = "Category : ${item.categoryName}"
                        // A zero updatedStatus is treated as unset and copied from stockStatus, so
                        // with stockStatus 8 the row starts at 8 and shows the out-of-stock label.
                        if(item.updatedStatus == 0){
                            item.updatedStatus = item.stockStatus
                        }
                        // The previous row's listener is dropped first, so setting the switch does
                        // not fire it.
                        tvItemAvailableStatus.setOnCheckedChangeListener(null)
                        tvItemAvailableStatus.isChecked = item.checkedStatus
                        if(getItem(holder.adapterPosition) !=null) {
                            // Only 7 gives the in-stock label, and every other value gives
                            // out-of-stock.
                            if (item.updatedStatus == 7) {
                                tvItemAvailableStatus.text = this@ProductListAdapter.context.getString(R.string.in_stock)
                            } else {
                                tvItemAvailableStatus.text =
                                    this@ProductListAdapter.context.getString(R.string.out_of_stock)
                            }
                        }

                        // The listener looks up the item at the holder's current position instead
                        // of the captured item, so a recycled holder changes the row it now shows.
                        tvItemAvailableStatus.setOnCheckedChangeListener { compoundButton, b ->
                            getItem(holder.adapterPosition)?.let {
                                // Checked sets 7 and unchecked sets 8, and both go through
                                // updateProductStatus. For example, with stockStatus 7, turning
                                // the switch off records "8" against "7" as pending, and turning
                                // it back on removes that entry again.
                                if (b) {
                                    it.updatedStatus = 7
                                    it.colorCode = R.color.dark_grey_1
                                    updateProductStatus(
                                        it.productId,
                                        it.updatedStatus.toString(),
                                        it.stockStatus.toString(),
                                        holder.adapterPosition,
                                        it
                                    )
                                    // The label is set directly because the row is not rebound
                                    // after the switch changes.
                                    holder.itemView.tvItemAvailableStatus.text =
                                        this@ProductListAdapter.context.getString(R.string.in_stock)
                                } else {
                                    it.updatedStatus = 8
                                    it.colorCode = R.color.dark_grey_1
                                    updateProductStatus(
                                        it.productId,
                                        it.updatedStatus.toString(),
                                        it.stockStatus.toString(),
                                        holder.adapterPosition,
                                        it
                                    )
                                    holder.itemView.tvItemAvailableStatus.text =
                                        this@ProductListAdapter.context.getString(R.string.out_of_stock)
                                }
                            }
                        }
                    }
                    // Only the first image is loaded; with none, the placeholder shows.
                    Glide.with(context).load(item.productImage.firstOrNull()).centerCrop().placeholder(R.drawable.ic_launcher_foreground)
                        .into(holder.itemView.imageView)
                }
            }
            // The status row is drawn from the adapter's current networkState.
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }

    }


    /**
     * Records a pending update only when updatedStatus differs from stockStatus,
     * otherwise drops any pending entry for the position.
     */
    private fun updateProductStatus(
        productId: Int,
        updatedStatus: String,
        stockStatus: String,
        position: Int,
        item: broz.outletmanager.data.ProductList
    ) {
        // The two statuses are compared as their string forms, so "7" against "7" counts as
        // unchanged.
        if(updatedStatus!=stockStatus){
        // The key is the adapter position, so a later flip of the same row overwrites its earlier
        // entry.
        hashMap[position]= ProductUpdateList(productId,updatedStatus,stockStatus)
            hashMapBackUp[position] = item
        }else if(updatedStatus == stockStatus){
            hashMap.remove(position)
            this.hashMapBackUp.remove(position)
        }
        // This runs on both branches, so the callback also sees removals, and it is given the
        // adapter's own live map rather than a snapshot.
        onItemSelected.onItemChecked(hashMap.size,hashMap)
        println("hashMapBackUp ${hashMapBackUp.size} $hashMapBackUp")
    }

    override fun getItemViewType(position: Int): Int {
        // When the status row exists, it takes the last position. With 20 products loading,
        // itemCount is 21 and position 20 is the status row.
        return if (hasExtraRow() && position == itemCount - 1) {
            println("Show Page 1")
            R.layout.network_state_item
        } else {
            println("Show Page 2")
            R.layout.product_item

        }
    }

    private fun hasExtraRow(): Boolean {
        // The row shows only while networkState equals LOADING, and any other state, including
        // null, hides it.
        return networkState != null && networkState == NetworkState.LOADING && networkState != NetworkState.MAXPAGE
    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old answer is captured before the assignment so updateStatusRow can compare the
        // before and after states, while super.getItemCount() passes the product count without the
        // row.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    fun restView() {
        // Each tracked item has updatedStatus reset to stockStatus and is redrawn with the item as
        // payload, so its label goes back to the stock value.
        hashMapBackUp.map {
            it.value.updatedStatus = it.value.stockStatus
            notifyItemChanged(it.key, it.value)
        }
        // Both maps are emptied after the redraw, and onItemSelected is not called here.
        hashMap.clear()
        hashMapBackUp.clear()
        println("hashMap ${hashMap.size}")
    }

    // This empties the pending maps without redrawing rows or notifying onItemSelected.
    fun clearHash(){
        hashMap.clear()
        hashMapBackUp.clear()
    }

    class PostItemViewHolder(private val binding: ProductItemBinding) :
        RecyclerView.ViewHolder(binding.root){
    var rootLayout :View = binding.root
        private var imageView : ImageView? = null
        /**
         * executePendingBindings applies the binding right away, so the views are current before
         * onBindViewHolder sets their text and switch.
         */
        fun bind(item: ProductList) {
            binding.listItem = item
            binding.executePendingBindings()
            imageView = binding.imageView
        }

    }

    class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview = view.findViewById(R.id.error_msg)
        private val button: Button = view.findViewById(R.id.retry_button)

        init {
            button.setOnClickListener { view ->

            }
        }

        /**
         * networkState must not be null because the !! throws on null, and this row only exists
         * while hasExtraRow sees a non-null LOADING state.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---${networkState!!.status}")
            // RUNNING shows the spinner, and FAILED shows the state's message.
            if (networkState.status == NetworkState.Status.RUNNING) {
                progressBar.isVisible = true
            } else {
                progressBar.isVisible = false
            }

            if (networkState.status == NetworkState.Status.FAILED) {
                errorMsg.isVisible = true
                errorMsg.text = networkState.msg
            } else if (networkState.status == NetworkState.Status.MAX) {
                errorMsg.isVisible = true
                errorMsg.text = "No More Page to Load"
            } else {
                errorMsg.isVisible = false
            }

        }
    }

    companion object {

        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ProductList>() {
                // Items are the same when their product ids match
                override fun areItemsTheSame(oldItem: ProductList, newItem: ProductList):
                        Boolean =
                    oldItem.productId == newItem.productId

                // Contents are the same when both items are equal
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: ProductList, newItem: ProductList):
                        Boolean =
                    (oldItem == newItem)

            }
    }
}
