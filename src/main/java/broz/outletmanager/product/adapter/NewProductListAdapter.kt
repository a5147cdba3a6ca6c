/*
 * Shows a paged list of products, each with a stock switch, plus one status row at the end while a
 * page is loading. When a switch is flipped, the row's item is found again by adapter position,
 * given a new status, and passed to updateProductStatus. That method records the change in two
 * maps keyed by adapter position and hands the count and map to the OnItemSelected listener.
 * restView puts the recorded items back to their stock status, and clearHash just forgets them.
 * The status row only comes and goes through setNetworkState.
 */
package broz.outletmanager.product.adapter

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar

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

/**
 * Items are diffed by DIFF_CALLBACK; context is used for the stock labels and for Glide image
 * loading.
 */
class NewProductListAdapter(val context: Context, private val onItemSelected: OnItemSelected) : PagedListAdapter<ProductList, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * While this is null, hasExtraRow is false and no status row is shown.
     */
    private var networkState: NetworkState? = null

    /**
     * Pending status changes, keyed by adapter position. This same map object is handed to the
     * listener.
     */
    private val hashMap = HashMap<Int, ProductUpdateList>()
    /**
     * The changed items under the same keys as hashMap, so restView can reset them. Both maps gain
     * and lose keys together.
     */
    private val hashMapBackUp = HashMap<Int, ProductList>()


    /**
     * Gets the number of pending changes and the adapter's own map, so later toggles change what
     * the receiver already holds.
     */
    interface OnItemSelected {
        fun onItemChecked(size: Int, hashMap: HashMap<Int, ProductUpdateList>)
    }

    init {
        hasStableIds()
    }

    class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview = view.findViewById(R.id.error_msg)
        private val button: Button = view.findViewById(R.id.retry_button)

        init {
            // Retry has no action
            button.setOnClickListener {

            }
        }

        /**
         * networkState must not be null, since the !! throws. The progress bar shows only for a
         * state equal to LOADING. MAX and FAILED show a message; any other status hides it.
         */
        fun bindView(networkState: NetworkState?) {
            System.out.println("networkstate---" + networkState!!.status)
            if (networkState == NetworkState.LOADING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }

            when (networkState.status) {
                NetworkState.Status.MAX -> {
                    errorMsg.visibility = View.VISIBLE
                    errorMsg.text = "No More Page to Load"
                }
                NetworkState.Status.FAILED -> {
                    errorMsg.visibility = View.VISIBLE
                    errorMsg.text = networkState.msg
                }
                else -> {
                    errorMsg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The bound item's layout is filled by data binding; executePendingBindings applies it at
     * once, before onBindViewHolder writes its own text over it.
     */
    class PostItemViewHolder(private val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var imageView: ImageView? = null
        var rootLayout: View = binding.root

        fun bind(item: ProductList) {
            binding.apply {
                listItem = item
                executePendingBindings()
            }
            imageView = binding.imageView
        }

    }

    /**
     * View types are layout resource ids, as returned by getItemViewType; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view)
            }
            R.layout.product_item -> {
                val binding: ProductItemBinding = ProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                PostItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.product_item -> {
                val listItem = getItem(position)
                if (listItem != null) {
                    val productViewHolder = holder as PostItemViewHolder
                    productViewHolder.bind(listItem)
                    productViewHolder.itemView.tag = listItem
                    // The edit screen gets the product id as a string under the "productDetails"
                    // key.
                    val productId= listItem.productId
                    val bundle = Bundle()
                    bundle.putString("productDetails", productId.toString())

                    productViewHolder.itemView.editDetails.setOnClickListener { view ->
                        view.findNavController().navigate(R.id.productEditFragment, bundle)
                    }

                    productViewHolder.itemView.tvProduct.text = listItem.productName
                    productViewHolder.itemView.tvCategory.text = "Category : " + listItem.categoryName
                    if (listItem.updatedStatus == 0) {
                        // No status chosen yet, so start from the product's stock status
                        listItem.updatedStatus = listItem.stockStatus
                    }
                    // The switch position comes from checkedStatus, while the label comes from
                    // updatedStatus. The previous row's listener is dropped first, so setting the
                    // switch does not fire it.
                    productViewHolder.itemView.tvItemAvailableStatus.setOnCheckedChangeListener(null)
                    productViewHolder.itemView.tvItemAvailableStatus.isChecked= listItem.checkedStatus

                    if (getItem(productViewHolder.adapterPosition)!= null) {
                        // A status of 7 gets the in-stock label; any other value gets the
                        // out-of-stock label.
                        if (listItem.updatedStatus == 7) {
                            productViewHolder.itemView.tvItemAvailableStatus.text=context.getString(R.string.in_stock)
                        } else {
                            productViewHolder.itemView.tvItemAvailableStatus.text=context.getString(R.string.out_of_stock)
                        }
                    }

                    // The item is looked up at click time by the holder's current adapterPosition
                    // rather than taken from listItem, so a recycled holder edits the row it now
                    // shows. Checked sets status 7 and unchecked sets 8, and both then go to
                    // updateProductStatus.
                    productViewHolder.itemView.tvItemAvailableStatus.setOnCheckedChangeListener { _, isChecked ->
                        val itemAtPosition = getItem(productViewHolder.adapterPosition)
                        if (itemAtPosition != null)
                        {
                            if (isChecked) {
                                itemAtPosition.updatedStatus = 7
                                itemAtPosition.colorCode=R.color.dark_grey_1
                                updateProductStatus(itemAtPosition.productId, itemAtPosition.updatedStatus.toString(), itemAtPosition.stockStatus.toString(), productViewHolder.adapterPosition, itemAtPosition)
                                productViewHolder.itemView.tvItemAvailableStatus.text=context.getString(R.string.in_stock)
                            } else {
                                itemAtPosition.updatedStatus = 8
                                itemAtPosition.colorCode=R.color.dark_grey_1
                                updateProductStatus(itemAtPosition.productId, itemAtPosition.updatedStatus.toString(), itemAtPosition.stockStatus.toString(), productViewHolder.adapterPosition, itemAtPosition)
                                productViewHolder.itemView.tvItemAvailableStatus.text=context.getString(R.string.out_of_stock)
                            }
                        }
                    }

                    // Only the first image is shown; with none, the placeholder shows.
                    Glide.with(context)
                        .load(listItem.productImage.firstOrNull())
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher_foreground)
                        .into(productViewHolder.itemView.imageView)
                }
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    /**
     * Both statuses are compared as strings. Example: stockStatus 8 toggled on gives "7" vs "8",
     * so the change is recorded under its position. Toggled off again, "8" equals "8", so the
     * entry is removed. The listener is called either way.
     */
    internal fun updateProductStatus(productId: Int, status: String, availableStock: String?, adapterPosition: Int, listItem: ProductList) {
        if (!status.equals(availableStock)) {
            hashMap[adapterPosition] = ProductUpdateList(productId, status, availableStock.toString())
            hashMapBackUp[adapterPosition] = listItem
        } else if (status.equals(availableStock)) {
            hashMap.remove(adapterPosition)
            hashMapBackUp.remove(adapterPosition)
        }

        onItemSelected.onItemChecked(hashMap.size, hashMap)
        System.out.println("hashMapBackUp " + hashMapBackUp.size + " " + hashMapBackUp)
    }

    /**
     * True only when the state equals LOADING, so the status row exists only while a page loads.
     */
    private fun hasExtraRow(): Boolean {
        Log.i("networkState", "hasExtraRow: " + networkState)
        return networkState != null && networkState == NetworkState.LOADING && networkState != NetworkState.MAXPAGE
    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old row state is read before the field changes, so updateStatusRow can compare old
        // and new and add, remove or refresh the row.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        // super.getItemCount() is the item count without the status row, which is the row's
        // position.
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0


    /**
     * The last position is the status row only while hasExtraRow holds. Every other position is a
     * product.
     */
    override fun getItemViewType(position: Int): Int {
        if (hasExtraRow() && position == itemCount - 1) {
            println("Show Page 1")
            return R.layout.network_state_item
        } else {
            println("Show Page 2")
            return R.layout.product_item
        }
    }

    /**
     * Each changed item gets updatedStatus back from stockStatus and is redrawn with the item as
     * the payload. Both maps are then emptied, so the listener's map is emptied too.
     */
    fun restView() {
        for ((key1, value) in hashMapBackUp.entries) {
            value.updatedStatus = value.stockStatus
            notifyItemChanged(key1, value)
        }
        hashMap.clear()
        hashMapBackUp.clear()
        System.out.println("hashMap " + hashMap.size)
    }

    /**
     * Drops the pending changes without touching any item or redrawing rows.
     */
    fun clearHash() {
        hashMap.clear()
        hashMapBackUp.clear()
    }

    companion object {
        /**
         * Rows are the same product when their productIds match. Content is compared with
         * ProductList's equals.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ProductList> = object : DiffUtil.ItemCallback<ProductList>() {
            override fun areItemsTheSame(oldItem: ProductList, newItem: ProductList): Boolean = oldItem.productId == newItem.productId

            override fun areContentsTheSame(oldItem: ProductList, newItem: ProductList): Boolean = oldItem == newItem
        }
    }
}
