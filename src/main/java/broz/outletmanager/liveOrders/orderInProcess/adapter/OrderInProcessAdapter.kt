/*
 * Shows a paged list of in-process orders as cards, and the last position can become a row that
 * shows loading, failure or end-of-list state. PagedListAdapter takes items through DIFF_CALLBACK.
 * getItemViewType returns a layout resource id as the view type, onCreateViewHolder inflates the
 * holder for that id, and onBindViewHolder fills the order card and links its taps to the
 * OnItemClickListener given to the constructor. The private networkState field is shared by
 * hasExtraRow, getItemViewType and the state row's binding, so the state row appears only while
 * that field holds a state other than null, LOADED or MAXPAGE.
 */
package broz.outletmanager.liveOrders.orderInProcess.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerOrderInProcessCardviewBinding
import broz.outletmanager.liveOrders.orderInProcess.data.OrderInProcess
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview
import kotlinx.android.synthetic.main.recycler_order_in_process_cardview.view.*

class OrderInProcessAdapter(
    val context: Context,
    internal val onItemClickListener: OrderInProcessAdapter.OnItemClickListener
) :
    PagedListAdapter<OrderInProcess, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    companion object {
        /**
         * Cards are matched by orderId, so an order that keeps its id across pages is updated in
         * place. Only then are the two objects compared with ==, which uses OrderInProcess's
         * equals to decide whether the card is rebound.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<OrderInProcess> =
            object : DiffUtil.ItemCallback<OrderInProcess>() {

                override fun areItemsTheSame(oldItem: OrderInProcess, newItem: OrderInProcess): Boolean {
                    return oldItem.orderId == newItem.orderId
                }

                // The lint check is suppressed because the content check below relies on
                // OrderInProcess's own equals.
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: OrderInProcess, newItem: OrderInProcess): Boolean {
                    return oldItem == newItem
                }

            }
    }

    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types are layout ids, so the value from getItemViewType names the layout to inflate
        // directly. Any other value throws.
        if (viewType == R.layout.network_state_item){
            val view = inflater.inflate(R.layout.network_state_item, parent, false)
            return NetworkStateItemViewHolder(view)
        }else if (viewType == R.layout.recycler_order_in_process_cardview) {

            // The card is built from its generated binding class so that PostItemViewHolder can
            // set the order as the layout's variable.
            val binding: RecyclerOrderInProcessCardviewBinding =
                RecyclerOrderInProcessCardviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return PostItemViewHolder(binding)
        }else{
            throw IllegalArgumentException("unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This must match onCreateViewHolder, because the holder is cast back to the type created
        // for the same layout id.
        when (getItemViewType(position)) {
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                networkState
            )
            R.layout.recycler_order_in_process_cardview -> {
                // getItem can return null for a position whose page is not loaded yet. In that
                // case nothing on the card is rebound.
                val orderInProcess: OrderInProcess? = getItem(position)
                if (orderInProcess != null) {
                    (holder as PostItemViewHolder).bind(orderInProcess)


                    holder.itemView.tag = orderInProcess
                    // The label is reset here so a recycled card does not keep another order's
                    // text. Only statuses 18, 34 and 36 replace it below.
                    holder.itemView.tvPackingBy.text = "Packing By"
                    // Each listener captures the order bound now and is set again on every bind,
                    // so a recycled view reports the current order's id.
                    holder.itemView.setOnClickListener {
                        onItemClickListener.onOrderItemSelected(
                            orderInProcess.orderId, orderInProcess.orderStatus
                        )
                    }
                    holder.itemView.assignDriver.setOnClickListener {
                        println("Key1: onClicked")
                        onItemClickListener.onAssignDriver(orderInProcess.orderId)
                    }
                    holder.itemView.assignOfflineDriver.setOnClickListener {
                        onItemClickListener.onAssignOfflineDriver(orderInProcess.orderId)
                    }
                    // For example, orderId "1042" is shown as "#1042".
                    holder.itemView.tvOrderId.text = String.format("#%s", orderInProcess.orderId)
                    holder.itemView.tvQuantity.text =
                        String.format(" %s", orderInProcess.orderQuantity)
                    // toCollect is parsed as a float. If it is above zero it is shown, otherwise
                    // totalAmount is shown. For example, toCollect "0", totalAmount "250.5" and a
                    // stored siteCurrency C give " C 250.50".
                    if (orderInProcess.toCollect.toFloat() > 0) {
                        holder.itemView.tvAmount.text = String.format(
                            " %s %.2f",
                            Session.getSession("siteCurrency", context),
                            orderInProcess.toCollect.toFloat()
                        )
                    } else {
                        holder.itemView.tvAmount.text = String.format(
                            " %s %.2f",
                            Session.getSession("siteCurrency", context),
                            orderInProcess.totalAmount.toFloat()
                        )
                    }
                    // Status 18 is split on driverId. A driverId of only whitespace is neither
                    // empty nor non-blank, so it matches no branch and keeps the default label.
                    // Assign driver shows unless the status below hides it.
                    holder.itemView.assignDriver.visibility = View.VISIBLE
                    // String equals compares by value, so only the exact text "18" matches.
                    if (orderInProcess.orderStatus.equals("18") && orderInProcess.driverId.isEmpty()) {
                        println("orderStatus 1")
                        holder.itemView.tvPackingBy.text =
                            "Packed by ${orderInProcess.salesFleetName}"
                        holder.itemView.tvPackingBy.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.dark_blue_1
                            )
                        )
                    } else if (orderInProcess.orderStatus.equals("34")) {
                        // Statuses 34 and 36 get the same label and both hide the assign driver
                        // button that was made visible above.
                        holder.itemView.tvPackingBy.text =
                            "Packing by ${orderInProcess.salesFleetName}"
                        holder.itemView.assignDriver.visibility = View.GONE
                    } else if (orderInProcess.orderStatus.equals("36")) {
                        holder.itemView.tvPackingBy.text =
                            "Packing by ${orderInProcess.salesFleetName}"
                        holder.itemView.assignDriver.visibility = View.GONE
                    } else if (orderInProcess.orderStatus.equals("18") && !orderInProcess.driverId.isBlank()) {
                        // This branch is reached for status 18 with a non-blank driverId. It names
                        // the awaited driver and switches the label to the orange color.
                        println("orderStatus 2")
                        holder.itemView.tvPackingBy.text =
                            "Packed by ${orderInProcess.salesFleetName}"
                        holder.itemView.tvWaitingForDriver.text =
                            "Waiting for Driver ${orderInProcess.driverName} Reply"
                        holder.itemView.tvPackingBy.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.dark_orange_1
                            )
                        )
                    }

                    //Highlight orders that carry a marked action
                    if (orderInProcess.actionType != 1) {
                        // Only actionType 1 tints the card and shows the alert. Every other value
                        // gets the plain background and a hidden alert.
                        holder.itemView.orderInProcessCardView.setCardBackgroundColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    "#ffffff"
                                )
                            )
                        )
                        holder.itemView.tvNoteAlert.visibility = View.GONE
                    } else {
                        holder.itemView.orderInProcessCardView.setCardBackgroundColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    "#f4dada"
                                )
                            )
                        )
                        // The alert reads the you_have_marked string, then a space, then the
                        // order's action.
                        holder.itemView.tvNoteAlert.setText(
                            String.format(
                                "%s %s",
                                context.getString(R.string.you_have_marked),
                                orderInProcess.action
                            )
                        )
                        holder.itemView.tvNoteAlert.visibility = View.VISIBLE
                    }
                    // Tapping the customer name passes the order's whole userDetail object to the
                    // listener.
                    holder.itemView.tvCustomerName.setOnClickListener {
                        onItemClickListener.onUserInfo(orderInProcess.userDetail)
                    }
                }
            }

        }
    }

    private fun hasExtraRow(): Boolean {
        // For example, with RUNNING or FAILED this returns true, and with null, LOADED or MAXPAGE
        // it returns false.
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    override fun getItemViewType(position: Int): Int {
        // When the state row is active it takes the last position. For example, with itemCount 20
        // and a RUNNING state, position 19 is drawn as the state row instead of an order card.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_order_in_process_cardview
        }
    }

    // Keeps the generated binding so bind can replace the layout's order variable on each reuse.
    class PostItemViewHolder(binding: RecyclerOrderInProcessCardviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val binding: RecyclerOrderInProcessCardviewBinding
        fun bind(orderInProcess: OrderInProcess) {
            binding.orderInProcess = orderInProcess
            // Applies the new variable at once rather than on the next frame, so the card's views
            // match the order before RecyclerView measures it.
            binding.executePendingBindings()
        }

        init {
            this.binding = binding
        }
    }

    class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar
        private val errorMsg: CustomTextview
        private val button: Button
        /**
         * networkState must not be null here, because the !! throws NullPointerException on null.
         * onBindViewHolder only binds this row while hasExtraRow has found a state.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---" + networkState!!.status)
            // The spinner shows only while the status is RUNNING.
            if (networkState.status == NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            // FAILED shows the state's own msg, MAX shows a fixed end-of-list message, and any
            // other status hides the text.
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

        /**
         * The row's views are looked up once, when the holder is created, and reused on every
         * bind.
         */
        init {
            progressBar = itemView.findViewById(R.id.progress_bar)
            errorMsg = itemView.findViewById(R.id.error_msg)
            button = itemView.findViewById(R.id.retry_button)
            button.setOnClickListener { }
        }
    }

    // The host supplies this listener. Taps on an order card call onOrderItemSelected with the id
    // and status, onAssignDriver or onAssignOfflineDriver with the id, or onUserInfo with the
    // customer details.
    interface OnItemClickListener {
        fun onOrderPacked(orderId: String)
        fun onOrderItemSelected(orderId: String, orderStatus: String)
        fun onAssignDriver(orderId: String)
        fun onAssignOfflineDriver(orderId: String)
        fun onUserInfo(userDetail: UserDetails)
    }
}
