/*
 * Shows a paged list of cancelled orders in a RecyclerView, with an optional status row at the end
 * that follows the loading state. PagedListAdapter compares incoming pages through DIFF_CALLBACK.
 * getItemCount and getItemViewType add one trailing row whenever hasExtraRow is true, and
 * onCreateViewHolder and onBindViewHolder branch on layout ids that serve as view types. Callers
 * report loading progress through setNetworkState, which keeps the row count and the status row
 * consistent. Taps on a row or on the customer name are handed to the OnItemClickListener supplied
 * by the host.
 */
package broz.outletmanager.liveOrders.orderCancelled.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerOrderCancelledItemBinding
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelled
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.updateStatusRow
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

/**
 * context is used during binding to read the site currency from Session and to load the
 * marked-action string resource.
 */
class OrderCancelledAdapter (val context : Context, private val onItemClickListener: OnItemClickListener) : PagedListAdapter<OrderCancelled, RecyclerView.ViewHolder>(DIFF_CALLBACK) {



    /**
     * Null means no state has been reported yet, which hasExtraRow treats the same as having no
     * status row.
     */
    private var networkState: NetworkState? = null


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderCancelled>() {
            // Rows are matched by orderId, so an order whose fields change is shown as an update
            // of the same row rather than a removal and insertion.
            override fun areItemsTheSame(oldItem: OrderCancelled, newItem: OrderCancelled): Boolean =
                oldItem.orderId == newItem.orderId                                        // this method is called by DiffUtil to decide whether two objects represent the same Item and tells whether two items are same or not based on the return value

            // Relies on OrderCancelled's equals, so which fields count as a content change depends
            // on how that class defines equality.
            override fun areContentsTheSame(oldItem: OrderCancelled, newItem: OrderCancelled): Boolean =
                oldItem == newItem                                        // this method is called by DiffUtil to check whether the two items have the same data
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Layout resource ids double as view type constants, so the values returned by
        // getItemViewType must match these branches; any other value throws.
        when (viewType) {
            R.layout.network_state_item -> {
                view = inflater.inflate(R.layout.network_state_item, parent, false)
                viewHolder = NetworkStateItemViewHolder(view)
            }
            R.layout.recycler_order_cancelled_item -> {
                // Item rows use data binding, and the binding is stored in the holder so that bind
                // can set dataModel on it later.
                val orderlistBinding : RecyclerOrderCancelledItemBinding = RecyclerOrderCancelledItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                viewHolder =  PostItemViewHolder(orderlistBinding)
            }

            else -> throw IllegalArgumentException("unknown type")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                R.layout.recycler_order_cancelled_item -> {
                    // getItem can return null for a position the paged list has not loaded yet,
                    // and such a row is left unbound.
                    val orderCancelled = getItem(position)
                    if (orderCancelled != null) {
                        (holder as PostItemViewHolder).run {
                            holder.bind(orderCancelled)
                            holder.itemView.tag = orderCancelled
                            // The listener is set again on every bind and captures this position's
                            // order, so a recycled view reports the order it currently shows.
                            holder.itemView.setOnClickListener { v ->
                                onItemClickListener.onItemSelect(orderCancelled.orderId,orderCancelled.orderStatus)
                            }
                            val tvOrderId = holder.itemView.findViewById(R.id.tvOrderId) as TextView
                            tvOrderId.text = String.format("#%s",orderCancelled.orderId)
                            val tvQuantity = holder.itemView.findViewById(R.id.tvQuantity) as TextView
                            tvQuantity.text = String.format(" %s",orderCancelled.orderQuantity)
                            // The displayed amount is toCollect when it is above zero and
                            // totalAmount otherwise. For example, toCollect 12.5 gives "
                            // <currency> 12.50", while toCollect 0 with totalAmount 40 gives "
                            // <currency> 40.00".
                            if(orderCancelled.toCollect.toFloat() > 0F){
                                val tvAmount = holder.itemView.findViewById(R.id.tvAmount) as TextView
                                tvAmount.text = String.format(" %s %.2f",Session.getSession("siteCurrency",context),orderCancelled.toCollect.toFloat())
                            }else{
                                val tvAmount = holder.itemView.findViewById(R.id.tvAmount) as TextView
                                tvAmount.text = String.format(" %s %.2f",Session.getSession("siteCurrency",context),orderCancelled.totalAmount.toFloat())
                            }
                            val tvCustomerName = holder.itemView.findViewById(R.id.tvCustomerName) as TextView
                            tvCustomerName.setOnClickListener(View.OnClickListener
                            {
                                onItemClickListener.onUserInfo(orderCancelled.userDetail)

                            })
                            // actionType 1 tints the card and shows the marked-action note. The
                            // else branch resets both because holders are recycled and would
                            // otherwise keep the tint and note from an earlier row.
                            if(orderCancelled.actionType == 1){
                                val newOrderArrivalCardview  =holder.itemView.findViewById(R.id.newOrderArrivalCardview) as CardView
                                newOrderArrivalCardview.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#f4dada")))
                                val tvNoteAlert  =holder.itemView.findViewById(R.id.tvNoteAlert) as TextView
                                tvNoteAlert.text = String.format("%s %s",context.getString(R.string.you_have_marked),orderCancelled.action)
                                tvNoteAlert.visibility = View.VISIBLE
                            }else{
                                val newOrderArrivalCardview  =holder.itemView.findViewById(R.id.newOrderArrivalCardview) as CardView
                                newOrderArrivalCardview.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                                val tvNoteAlert  =holder.itemView.findViewById(R.id.tvNoteAlert) as TextView
                                tvNoteAlert.visibility = View.GONE

                            }


                        }
                    }
                }
                R.layout.network_state_item -> {
                    (holder as NetworkStateItemViewHolder).bindView(networkState)
                }
            }
        }

    private fun hasExtraRow(): Boolean {
        // The status row appears only for states other than LOADED and MAXPAGE, such as loading or
        // failure.
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old flag must be read before networkState is overwritten so the helper can compare
        // the before and after states. super.getItemCount counts only the items, which is also the
        // status row's position.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // itemCount here includes the status row, so the last position is that row whenever it
        // exists.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_order_cancelled_item
        }
    }



    /**
     * Shows the spinner only while the state is RUNNING, and shows a message for FAILED (the
     * state's msg) and for MAX.
     */
    class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview = view.findViewById(R.id.error_msg)
        private val button: Button = view.findViewById(R.id.retry_button)

        init {
            // retry is not wired up yet
            button.setOnClickListener {
            }
        }

        fun bindView(networkState: NetworkState?) {
            // A status row is only bound when hasExtraRow is true, and that requires networkState
            // to be non-null.
            println("networkstate---" + networkState!!.status)
            if (networkState.status === NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            if (networkState.status === NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = networkState.msg
            } else if (networkState.status === NetworkState.Status.MAX) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.text = "No More Page to Load"
            } else {
                errorMsg.visibility = View.GONE
            }
        }

    }


    class
    /**
     * The binding's root is the holder's item view, and rootLayout keeps a direct reference to it.
     */
    PostItemViewHolder (private val binding : RecyclerOrderCancelledItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var rootLayout: View =binding.root
        fun bind(item: OrderCancelled) {
            binding.run {
                dataModel = item
                // Applies the new dataModel right away, so the views are already filled in when
                // the row is first drawn instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }




    /**
     * Callbacks to the host: onItemSelect receives the order id and status when a row is tapped,
     * and onUserInfo receives the user details when the customer name is tapped.
     */
    interface OnItemClickListener {
        fun onItemSelect(currentOrderID : String,currentORderStatus : String)
        fun onUserInfo( userInfo : UserDetails)
    }

}
