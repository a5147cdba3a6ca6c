/*
 * Shows a paged list of alternative products, optionally followed by one status row that reflects
 * the current load state. The paging base class supplies the products and uses the diff callback
 * to compare old and new lists. Each product row gets its bound data, first image, quantity and
 * formatted price, and forwards taps to AlterItemInterface. The networkState field is the shared
 * state: hasExtraRow reads it, and from that getItemCount, getItemViewType and the status row's
 * view all follow. setNetworkState is the only place that changes it.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerAlternativeitemListviewBinding
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeProductList
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.updateStatusRow
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

import com.bumptech.glide.Glide

class AlterItemAdapter(
    val context: Context,
    val alterItemInterface: AlterItemInterface,
) :
    PagedListAdapter<AlterNativeProductList, RecyclerView.ViewHolder>(diff) {

    /**
     * Null means there is no status row. LOADED and MAXPAGE also leave the list without one.
     */
    private var networkState: NetworkState? = null
    fun getNetworkState():NetworkState?{
        return this.networkState
    }
    /**
     * Receives the tapped product's id, its discount price as the raw string, and the whole item.
     */
    interface AlterItemInterface{
        fun onItemSelected(productId:String,
                           discountPrice:String, item : AlterNativeProductList)
    }

    companion object{
        /**
         * Item identity uses whole-object equality, while the content check compares only
         * productId.
         */
        val diff = object : DiffUtil.ItemCallback<AlterNativeProductList>(){
            override fun areItemsTheSame(
                oldItem: AlterNativeProductList,
                newItem: AlterNativeProductList
            ): Boolean {
               return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: AlterNativeProductList,
                newItem: AlterNativeProductList
            ): Boolean {
               return oldItem.productId.equals(newItem.productId)
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val inflater = LayoutInflater.from(parent.context)
        // Layout resource ids double as view type codes, matching getItemViewType, and any other
        // code throws.
        return when (viewType) {
            R.layout.recycler_alternativeitem_listview -> {
                val binding :RecyclerAlternativeitemListviewBinding
                        = RecyclerAlternativeitemListviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddItemToList(binding)
            }
            R.layout.network_state_item -> {
                view = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The status row is always the last position. For example, with 10 products and a RUNNING
        // state, itemCount is 11, position 10 is the status row and positions 0 to 9 are products.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_alternativeitem_listview
        }
    }
    private fun hasExtraRow(): Boolean {

        // The row exists for every non-null state other than LOADED and MAXPAGE.
        return (networkState != null && (networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE))
    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old presence must be read before networkState is replaced, so updateStatusRow can
        // compare before and after. super.getItemCount() gives the product count without the
        // status row, which is also that row's position.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.recycler_alternativeitem_listview -> {

                // A PagedList can yield null for a position that is still a placeholder. Such a
                // row is left unbound.
                val item = getItem(position)
                if (item != null) {
                    (holder as AddItemToList).bind(item)
                    // The row's tag holds the bound product, so anything holding the view can
                    // reach its item.
                    holder.itemView.tag = item
                    // Only the first product image is loaded; with none, the placeholder shows.
                    Glide.with(context)
                        .load(item.productImage.firstOrNull())
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher_foreground)
                        .into(holder.itemView.findViewById<ImageView>(R.id.imProductImage))

                    holder.itemView.setOnClickListener {
                       alterItemInterface.onItemSelected(item.productId,item.discountPrice,item)
                    }

                    holder.itemView.findViewById<TextView>(R.id.tvQuantity).text = "Quantity: ${item.unit}"

                    // The currency comes from the session value "siteCurrency", and discountPrice
                    // is parsed as a Float and shown with two decimals. For example, "12.5"
                    // becomes "12.50", and a non-numeric string throws NumberFormatException
                    // during binding.
                    holder.itemView.findViewById<TextView>(R.id.tvItemAvailableStatus).text =
                        "Total Amount: ${Session.getSession("siteCurrency",context)} ${
                            String.format(
                                "%.2f",
                                item.discountPrice.toFloat()
                            )
                        }"

                }

            } R.layout.network_state_item -> {
            (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview = itemView.findViewById(R.id.error_msg)
        private val button: Button = itemView.findViewById(R.id.retry_button)

        init {
            button.setOnClickListener {
            }
        }

        /**
         * The progress bar shows only while RUNNING. The message shows fixed text for MAX and the
         * state's own msg for FAILED, and it is hidden for every other status.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---" + networkState!!.status)

            if (networkState.status == NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            when(networkState.status){
                NetworkState.Status.MAX -> {
                    errorMsg.visibility = View.VISIBLE
                    errorMsg.text = "No More Page to Load"
                }
                NetworkState.Status.FAILED -> {
                    errorMsg.visibility = View.VISIBLE
                    errorMsg.text = networkState.msg
                }
                else ->{
                    errorMsg.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Holder for product rows built with data binding. bind sets the layout variable and runs
     * executePendingBindings, so the views are updated synchronously instead of on the next frame,
     * before onBindViewHolder sets the remaining fields.
     */
    class AddItemToList(val binding: RecyclerAlternativeitemListviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var rootLayout: View

        init {
            rootLayout = binding.root
        }

        fun  bind(item:AlterNativeProductList){
            binding.alterNativeProductList = item
            binding.executePendingBindings()
        }
    }
}
