/*
 * Shows the products of one order in a paged RecyclerView list. Each row is filled through data
 * binding plus direct view lookups for the image, packing label, amounts and action buttons. Two
 * values shape each row: orderFlag decides whether action controls show at all, and orderStatus
 * decides whether each item's packing stage overrides that and enables tapping to cycle the stage.
 * Button taps go to an OnItemSelect callback with the item's fields, and stage changes are
 * reported to the optional PackedListener. When networkState calls for it, the last position shows
 * a loading or error row.
 */
package broz.outletmanager.liveOrders.orderDetails.adapter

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

/**
 * orderFlag can be changed later through updateFlag, while orderStatus stays fixed for the
 * adapter's life; both are read on every bind.
 */
class OrderItemListAdapter(val context: Context, private val onItemSelect: OnItemSelect, private var orderFlag: String,val orderStatus: Int) : PagedListAdapter<OrderProductList, RecyclerView.ViewHolder>(Diff) {
    /**
     * Called after each tap on a row's process layout changes an item's packing stage. While it is
     * null, taps still change the stage but nothing is notified. It can be set directly or through
     * bindInterface.
     */
    var allItemPacked: PackedListener? = null

    /**
     * Decides through hasExtraRow whether the status row appears, and supplies that row's content;
     * only this class can assign it.
     */
    var networkState: NetworkState? = null
        private set

    /**
     * View type values are layout resource ids, so each branch inflates the layout its id names;
     * any other value throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            R.layout.recycler_orderitem_listview -> {
                val orderItemBinding: RecyclerOrderitemListviewBinding =RecyclerOrderitemListviewBinding.inflate(layoutInflater,parent,false)
                holder = AddItemToList(orderItemBinding)
            }
            R.layout.network_state_item -> {
                val view: View =
                    layoutInflater.inflate(R.layout.network_state_item, parent, false)
                holder = NetworkStateItemViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("unknown type")
            }
        }
        return holder
    }

    /**
     * True only for a state other than null, LOADED and MAXPAGE, for example a running or failed
     * load.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    /**
     * With an extra row, the last position is the status row; e.g. with itemCount 10, position 9
     * gets network_state_item and positions 0 to 8 get product rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_orderitem_listview
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.recycler_orderitem_listview -> {
                // PagedListAdapter returns null for a placeholder whose page is not loaded yet,
                // and such a row is left as it is.
                val ordersListData = getItem(position)
                if (ordersListData != null) {
                    val addItemToList = holder as AddItemToList
                    addItemToList.bind(ordersListData)

                    // Keeps the bound item reachable from the row view itself.
                    holder.itemView.tag = ordersListData

                    // firstOrNull gives null for an empty image list instead of throwing, and the
                    // placeholder drawable stands in until an image is loaded.
                    Glide.with(context)
                        .load(ordersListData.productImage.firstOrNull())
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher_foreground).into(holder.itemView.findViewById<ImageView>(R.id.imProductImage))

                    // Visibility is set explicitly because recycled rows keep whatever the
                    // previous item left. Any orderFlag other than "1" hides every action control;
                    // "1" shows them, as a new row does.
                    if(orderFlag != "1"){
                        holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).visibility = View.GONE
                        holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).visibility = View.GONE
                        holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).visibility = View.GONE
                        holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).visibility = View.GONE
                        holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).visibility = View.GONE
                    } else {
                        holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).visibility = View.VISIBLE
                        holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).visibility = View.VISIBLE
                    }

                    // Only in these two statuses does the packing stage rule the controls. This
                    // block runs after the orderFlag block, so it overrides the button
                    // visibilities set there, while tvOrderProcess keeps the visibility orderFlag
                    // gave it. Stages other than 0, 1 and 2 change nothing.
                    if (orderStatus == SALESPERSON_ASSIGNED || orderStatus == PACKING_BY_SELLER){
                        when(ordersListData.packedStage) {
                            0 -> {
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).text = "Not Packed"
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).background = ContextCompat.getDrawable(context,R.drawable.order_notpacked_background)
                                holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).visibility = View.VISIBLE
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).visibility = View.VISIBLE
                                holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).visibility = View.VISIBLE
                                //adjust weight is shown only for items flagged with adjust_show
                                if (ordersListData.adjust_show == "1") {
                                    holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).visibility = View.VISIBLE
                                } else {
                                    holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).visibility = View.GONE
                                }
                            }
                            1 -> {
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).text = "Packed"
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).background = ContextCompat.getDrawable(context,R.drawable.order_packed_background)
                                holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).visibility = View.GONE
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).visibility = View.GONE
                                holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).visibility = View.GONE
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).visibility = View.GONE
                            }
                            // Not Available hides replace, quantity and remove; adjust weight is
                            // hidden only when adjust_show is "1", otherwise it keeps the
                            // visibility set above.
                            2 -> {
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).text = "Not Available"
                                holder.itemView.findViewById<TextView>(R.id.tvOrderProcess).background = ContextCompat.getDrawable(context,R.drawable.order_not_available_background)
                                holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).visibility = View.GONE
                                holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).visibility = View.GONE
                                if (ordersListData.adjust_show == "1") {
                                    holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).visibility = View.GONE
                                }
                                holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).visibility = View.GONE
                            }
                            else -> {
                            }
                        }
                        // Tapping advances the stage through productItemClicked; adapterPosition
                        // is read at click time, so it reflects the row's position then rather
                        // than at bind time.
                        holder.itemView.findViewById<LinearLayout>(R.id.layoutProcessOrder).setOnClickListener {
                            productItemClicked(holder.adapterPosition)
                        }
                    }

                    holder.itemView.findViewById<TextView>(R.id.tvQuantity).text = "Quantity: ${ordersListData.orderUnit}"
                    // The currency prefix is the session value siteCurrency. The amount is
                    // converted to Float and formatted to two decimals in the default locale, e.g.
                    // 12.5 becomes 12.50.
                    holder.itemView.findViewById<TextView>(R.id.tvItemAvailableStatus).text = "Total Amount: ${Session.getSession("siteCurrency",context)} ${String.format("%.2f",ordersListData.totalAmount.toFloat())}"

                    // The replacement label is only written when replacement is non-empty, and
                    // cleared otherwise.
                    if(ordersListData.replacement.isNotEmpty()){
                        holder.itemView.findViewById<TextView>(R.id.tvReplacementFor).text = ("Replacement For ${ordersListData.replacement}").trim()
                        holder.itemView.findViewById<TextView>(R.id.tvReplacementFor).background = ContextCompat.getDrawable(context,R.drawable.order_notpacked_background)
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvReplacementFor).text = ""
                        holder.itemView.findViewById<TextView>(R.id.tvReplacementFor).background = null
                    }

                    // These listeners are reassigned on every bind and capture this bind's item,
                    // so a recycled row reports its current item, not the one it showed before.
                    holder.itemView.findViewById<ImageButton>(R.id.tvAdjustWeight).setOnClickListener {
                        onItemSelect.onAdjust(ordersListData.orderId,ordersListData.productId,ordersListData.unitCode,ordersListData.weight,ordersListData.productImage[0],ordersListData.productName,ordersListData.title,ordersListData.discountPrice,ordersListData.orderUnit)
                    }
                    holder.itemView.findViewById<ImageButton>(R.id.tvReplaceItem).setOnClickListener {
                        onItemSelect.onReplace(ordersListData.orderId,ordersListData.productId,ordersListData.orderUnit,ordersListData.subCategory,ordersListData.productName)
                    }
                    holder.itemView.findViewById<ImageButton>(R.id.tvRemoveItem).setOnClickListener {
                        onItemSelect.onRemoveItem(ordersListData.orderId,ordersListData.productId,ordersListData.unitCode,ordersListData.weight,ordersListData.productImage[0],ordersListData.productName,ordersListData.title,ordersListData.discountPrice,ordersListData.orderUnit)
                    }
                    holder.itemView.findViewById<ImageButton>(R.id.tvAdjustQuantity).setOnClickListener {
                        onItemSelect.onAdjustQuantity(ordersListData.orderId,ordersListData.productId,ordersListData.unitCode,ordersListData.weight,ordersListData.productImage[0],ordersListData.productName,ordersListData.title,ordersListData.discountPrice,ordersListData.orderUnit)
                    }
                }
            }
            // The status row shows the adapter's current networkState.
            R.layout.network_state_item -> {
                val networkStateItemViewHolder = holder as NetworkStateItemViewHolder
                networkStateItemViewHolder.bindView(networkState)
            }
        }
    }

    /**
     * Same effect as assigning allItemPacked directly.
     */
    fun bindInterface(itemPacked: PackedListener) {
        allItemPacked = itemPacked
    }


    /**
     * Holder for product rows. bind sets the binding variable, and executePendingBindings applies
     * it at once, so the layout's own expressions have run before onBindViewHolder's direct view
     * updates overwrite them.
     */
    class AddItemToList(val binding: RecyclerOrderitemListviewBinding) : RecyclerView.ViewHolder(binding.root) {
        var rootLayout: View = binding.root
        fun bind(getSet: OrderProductList) {
            binding.orderProductList = getSet
            binding.executePendingBindings()
        }
    }

    /**
     * Callbacks for the four row buttons: adjust weight, adjust quantity and remove receive the
     * same nine fields, while replace receives five, including subCategory.
     */
    interface OnItemSelect {
        fun onAdjust(orderId: String, product_id: String, unit_code: String, weight:String,productImage:String,productName:String,title:String,discountPrice:String,orderUnit: String)
        fun onAdjustQuantity(orderId: String, product_id: String, unit_code: String, weight:String,productImage:String,productName:String,title:String,discountPrice:String,orderUnit: String)
        fun onRemoveItem(orderId: String, product_id: String, unit_code: String, weight:String,productImage:String,productName:String,title:String,discountPrice:String,orderUnit: String)
        fun onReplace(orderId: String, product_id: String,orderUnit: String,subCategory: String,productName: String)
    }

    /**
     * Holder for the status row; its progress bar, message and button are looked up once, when the
     * holder is built.
     */
    class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview = itemView.findViewById(R.id.error_msg)
        private val button: Button = itemView.findViewById(R.id.retry_button)

        init {
            button.setOnClickListener {
            }
        }

        /**
         * The progress bar shows only while RUNNING. The message shows the state's msg on FAILED,
         * a fixed text on MAX, and is hidden for any other status. The state must be non-null,
         * because it is dereferenced with !!.
         */
        fun bindView(networkState: NetworkState?) {
            networkState?.run { println("networkstate---$status") }
            if (networkState!!.status == NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            if (networkState.status == NetworkState.Status.FAILED) {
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
     * Receives the item whose stage just changed, together with its adapter position.
     */
    interface PackedListener{
        fun allItemPacked(packed: OrderProductList?, position: Int)
    }

    /**
     * Cycles packedStage 0 → 1 → 2 → 0: stage 2 resets to 0, and any other value increases by one,
     * e.g. 1 becomes 2 (Not Available). The item is changed in place, and notifyDataSetChanged
     * then rebinds every row so the label and buttons follow the new stage.
     */
    private fun productItemClicked(position: Int){
        if(getItem(position)?.packedStage == 2)
            getItem(position)?.packedStage = 0
        else
            getItem(position)?.packedStage = getItem(position)?.packedStage!!.plus(1)

            // Not part of the else branch: the listener runs after either stage change.
            allItemPacked?.allItemPacked(getItem(position),position)

        notifyDataSetChanged()
    }

    /**
     * Stores the new flag and rebinds all rows, because orderFlag is only read while binding.
     */
    fun updateFlag(orderFlag: String){
        this.orderFlag = orderFlag
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Both checks return false, so DiffUtil never matches an old item with a new one, and
         * every list change replaces all rows instead of updating matching ones.
         */
        val Diff: DiffUtil.ItemCallback<OrderProductList> = object : DiffUtil.ItemCallback<OrderProductList>() {
                override fun areItemsTheSame(oldItem: OrderProductList, newItem: OrderProductList): Boolean {
                    return false
                }

                override fun areContentsTheSame(oldItem: OrderProductList, newItem: OrderProductList): Boolean {
                    return false
                }
            }
    }
}
