/*
 * Shows the products of a scheduled order in a paged list, with an optional last row that reports
 * the loading state. The view type of each row is the layout resource id itself.
 * onCreateViewHolder and onBindViewHolder both switch on that id. The status row exists only while
 * networkState is set to a state other than LOADED or MAXPAGE. For orders in SALESPERSON_ASSIGNED
 * or PACKING_BY_SELLER status, each product row shows its packing stage and the buttons that stage
 * allows. A tap advances the stage through productItemClicked, which tells the PackedListener set
 * by bindInterface and redraws the list.
 */
package broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerOrderitemListviewBinding
import broz.outletmanager.liveOrders.orderDetails.data.OrderProductList
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.PACKING_BY_SELLER
import broz.outletmanager.utils.SALESPERSON_ASSIGNED
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

import com.bumptech.glide.Glide

class ScheduledOrderItemListAdapter (val context: Context, val orderStatus: Int) : PagedListAdapter<OrderProductList, RecyclerView.ViewHolder>(Diff) {

    /**
     * Read by hasExtraRow on every count and view-type query; it is a plain property with no
     * custom setter, so assigning it does not refresh the list by itself.
     */
    var networkState: NetworkState? = null
    /**
     * Notified after each packing-stage change; while it is null, taps still change the stage but
     * nothing is told.
     */
    var allItemPacked : PackedListener?=null

    companion object {
        val Diff = object : DiffUtil.ItemCallback<OrderProductList>() {
            override fun areItemsTheSame(oldItem: OrderProductList, newItem: OrderProductList): Boolean = false
            override fun areContentsTheSame(oldItem: OrderProductList, newItem: OrderProductList): Boolean = false
        }
    }

    /**
     * Because viewType is a layout id, each branch inflates exactly that layout; product rows use
     * the generated binding, while the status row is inflated directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.network_state_item -> {
                val view = inflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view)
            }
            R.layout.recycler_orderitem_listview -> {
                val binding = RecyclerOrderitemListviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddItemToList(binding)
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    //this is for when u setNetworkState
    private fun hasExtraRow(): Boolean {
        // A null state, LOADED or MAXPAGE means no status row, so only other states, such as a
        // running or failed load, add one.
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Example: 10 loaded items with a status row give itemCount 11, so position 10 maps to
     * network_state_item and positions 0 to 9 map to product rows.
     */
    override fun getItemViewType(position: Int): Int {   //this is for which layout menghandle
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_orderitem_listview
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }

            R.layout.recycler_orderitem_listview -> {
                // getItem can return null for an item the paged list has not loaded yet; such a
                // row is left unbound and keeps what its recycled view last showed.
                val orderProductList = getItem(position)
                if (orderProductList != null) {
                    (holder as AddItemToList).bind(orderProductList)
                    // Stores the bound item on the row view, so code holding only the view can
                    // reach its product.
                    holder.itemView.tag = orderProductList
                    // Only the first image is loaded; with none, the placeholder shows.
                    Glide.with(context)
                        .load(orderProductList.productImage.firstOrNull())
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher_foreground)
                        .into(holder.itemView.findViewById<ImageView>(R.id.imProductImage))
                    // The stage label, the action buttons and the tap listener are set only for
                    // these two statuses; in other statuses this bind leaves those views as they
                    // are.
                    if (orderStatus == SALESPERSON_ASSIGNED||orderStatus==PACKING_BY_SELLER) {
                        // Stage 0 offers replace, adjust quantity and remove, plus adjust weight
                        // when adjust_show is "1"; stages 1 and 2 hide them; any other value
                        // changes neither the label nor the buttons.
                        when (orderProductList.packedStage) {
                            0 -> {
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).apply {
                                    this.text = "Not Packed"
                                    this.background = ContextCompat.getDrawable(context, R.drawable.order_notpacked_background )
                                }
                                holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).isVisible=true
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).isVisible=true
                                holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).isVisible=true
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).isVisible=orderProductList.adjust_show=="1"
                            }
                            1 -> {
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).apply {
                                    this.text = "Packed"
                                    this.background = ContextCompat.getDrawable(context, R.drawable.order_packed_background )
                                }
                                holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).isVisible=false
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).isVisible=false
                                holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).isVisible=false
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).isVisible=false
                            }
                            2 -> {
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).apply {
                                    this.text = "Not Available"
                                    this.background = ContextCompat.getDrawable(context, R.drawable.order_not_available_background )
                                }
                                holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).isVisible=false
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).isVisible=false
                                if(orderProductList.adjust_show=="1") {
                                    holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).isVisible=false
                                }
                                holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).isVisible=false

                            }

                        }
                        // The position is read when the tap happens rather than captured at bind
                        // time, so the listener follows the row if its position changes.
                        holder.itemView.findViewById<LinearLayout>(R.id.layoutProcessOrder).setOnClickListener {
                            productItemClicked(holder.adapterPosition)

                        }
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvQuantity).apply {
                        this.text = "Quantity: ${orderProductList.orderUnit}"
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvItemAvailableStatus).apply {
                        // The currency comes from the session value siteCurrency, and totalAmount
                        // is converted to Float and printed with two decimals, so 12.5 shows as
                        // 12.50.
                        text = "Total Amount: "+Session.getSession("siteCurrency", context) + " " + String.format("%.2f", orderProductList.totalAmount.toFloat())

                    }
                    // The replacement label is written only for a non-empty value, and cleared
                    // otherwise.
                    if(orderProductList.replacement.length>0){
                        holder.itemView.findViewById<TextView>(R.id.tvReplacementFor).apply {
                            // Trimming the joined text drops any leading or trailing spaces that
                            // come from the replacement value.
                            this.text = ("Replacement For "+orderProductList.replacement).trim()
                            this.background =  ContextCompat.getDrawable(context, R.drawable.order_notpacked_background )
                        }
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvReplacementFor).apply {
                            this.text = ""
                            this.background = null
                        }
                    }

                }
            }
        }
    }

    /**
     * Wraps the generated binding for one product row.
     */
    class AddItemToList(val binding: RecyclerOrderitemListviewBinding) : RecyclerView.ViewHolder(binding.root) {
        var rootLayout = binding.root!!
        fun bind(item: OrderProductList) {                            //YaY from here u can set your data to your Layout.
            // Running the pending bindings right away applies the item to the layout now. The
            // direct view changes that onBindViewHolder makes after this call therefore come later
            // and are not replaced by a bind on the next frame.
            binding.orderProductList = item      //Here we can use android data binding so we can set data to layout directly.(if in your layout you use data binding in layout)
            binding.executePendingBindings()
        }
    }

    /**
     * The progress bar, error text and retry button are looked up once per view holder and reused
     * on each bind.
     */
    class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {         //shows the loading / error row
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)
        private val errorMsg = itemView.findViewById<CustomTextview>(R.id.error_msg)
        private val button = itemView.findViewById<Button>(R.id.retry_button)
        init {
            button.setOnClickListener {
            }
        }

        /**
         * The state is not null here, because onBindViewHolder only calls this when hasExtraRow is
         * true. RUNNING shows the progress bar. FAILED shows the state's message, MAX shows a
         * fixed text, and any other status hides the message.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---" + networkState!!.status)
            if (networkState.status == NetworkState.Status.RUNNING) {                    //show data fetching if state is running
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            if (networkState.status == NetworkState.Status.FAILED) {                 //apa bilaa kalu failed show error msg cmtu
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = networkState.msg
            } else if (networkState.status == NetworkState.Status.MAX) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = "No More Page to Load"
            } else {
                errorMsg.visibility = View.GONE
            }
        }
    }
    /**
     * Replaces any listener set before; only one listener is kept.
     */
    fun bindInterface(itemPacked : PackedListener){
        this.allItemPacked = itemPacked
    }
    /**
     * Implemented by the screen that must react when a product's packing stage changes.
     */
    interface PackedListener{
        fun allItemPacked(packed : OrderProductList?, position : Int)
    }
    /**
     * Cycles the stage of the item at this position, so 0 becomes 1, 1 becomes 2, and 2 goes back
     * to 0. The item is changed in place inside the paged list. The listener then gets the updated
     * item and its position, and notifyDataSetChanged rebinds every visible row so the new label
     * and buttons appear.
     */
    internal fun productItemClicked(position: Int) {
        if(getItem(position)?.packedStage==2){
            getItem(position)?.packedStage = 0
        }else{
            getItem(position)?.packedStage = (getItem(position)?.packedStage!!)+1
        }
        allItemPacked?.allItemPacked(getItem(position),position)
        notifyDataSetChanged()
    }
}
