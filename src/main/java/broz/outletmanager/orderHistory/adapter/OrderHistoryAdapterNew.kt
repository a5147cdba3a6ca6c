/*
 * Shows a paged list of past orders in a RecyclerView, with an optional status row after the items
 * that shows loading progress or an error. The paging library supplies order items through
 * getItem. setNetworkState stores the latest NetworkState, and through hasExtraRow that state
 * decides whether getItemCount and getItemViewType include the trailing row. Layout resource ids
 * double as view types, so onCreateViewHolder and onBindViewHolder switch on the same values.
 * Tapping an order row navigates to the order detail destination with the order and customer ids.
 */
package broz.outletmanager.orderHistory.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerOrderHistoryFragmentBinding
import broz.outletmanager.orderHistory.data.OrderHistoryData
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.updateStatusRow
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

/**
 * context supplies strings, drawables and the stored site currency while rows are bound.
 */
class OrderHistoryAdapterNew(val context: Context) :
    PagedListAdapter<OrderHistoryData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {


    /**
     * Latest state passed to setNetworkState. It is null until the first call, which means there
     * is no status row.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View
        val holder: RecyclerView.ViewHolder
        // viewType is a layout id returned by getItemViewType, and any other value throws. A new
        // row type therefore needs a branch here, in onBindViewHolder and in getItemViewType.
        when (viewType) {
            R.layout.network_state_item -> {
                // The view-type value is inflated directly as the layout, because it is the layout
                // id.
                view = layoutInflater.inflate(viewType, parent, false)
                holder = NetworkStateItemViewHolder(view)
            }
            // Order rows use the generated data binding class rather than a plainly inflated view.
            R.layout.recycler_order_history_fragment -> {
                val binding = RecyclerOrderHistoryFragmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                holder = PostItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The same view type is recomputed here, so the branch matches the holder class that
        // onCreateViewHolder built for this position.
        when (getItemViewType(position)) {
            R.layout.recycler_order_history_fragment -> {
                // getItem can return null for a paged position whose data has not loaded yet. Such
                // a row is left unbound.
                val dataItem = getItem(position)
                if (dataItem != null) {
                    // A fresh Bundle on each bind keeps a recycled row from navigating with the
                    // ids of the order it showed before.
                    val bundle = Bundle()

                    (holder as PostItemViewHolder).bind(dataItem)

                    holder.itemView.tag = dataItem
                    bundle.putString("orderID", dataItem.orderId)
                    bundle.putString("userID", dataItem.customerId)

                    // The listener is replaced on every bind, so a tap always uses the bundle of
                    // the order currently shown.
                    holder.itemView.setOnClickListener {
                        val navController = it.findNavController()
                        navController.navigate(R.id.orderHistoryItemDetailsFragment, bundle)
                    }

                    // These text views are set after bind has applied the data-binding layout. The
                    // values below therefore override anything the layout expressions wrote to the
                    // same views.
                    var tvOrderDate = holder.itemView.findViewById(R.id.tvOrderDate) as TextView
                    tvOrderDate.setText("Order Date: " + dataItem.orderDeliveryDate)

                    var tvOrderId = holder.itemView.findViewById(R.id.tvOrderId) as TextView
                    tvOrderId.setText("#" + dataItem.orderId)

                    var tvQuantity = holder.itemView.findViewById(R.id.tvQuantity) as TextView
                    tvQuantity.setText(dataItem.orderQuantity)

                    var tvAmount = holder.itemView.findViewById(R.id.tvAmount) as TextView
                    // Shows the stored siteCurrency, a space, then totalAmount to two decimals;
                    // for example, 12.5 becomes 12.50.
                    tvAmount.setText(Session.getSession(
                        "siteCurrency",
                        context
                    ) + " " + String.format(
                        "%.2f",
                        dataItem.totalAmount.toFloat()
                    ))

                    var orderDeliveredAt = holder.itemView.findViewById(R.id.orderDeliveredAt) as TextView
                    orderDeliveredAt.setText(dataItem.orderDeliveryDate)

                    // Only codes 33, 12, 11 and 16 set the status text and background. Any other
                    // code clears what a previous bind left on this recycled view.
                    when (dataItem.orderStatus) {
                        "33" -> {
                            val orderStatus = holder.itemView.findViewById(R.id.tvOrderStatus) as TextView
                            orderStatus.setText(context.getString(R.string.completed))
                            orderStatus.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_orderdelivered
                                )
                            )
                        }
                        "12" -> {
                            val orderStatus = holder.itemView.findViewById(R.id.tvOrderStatus) as TextView
                            orderStatus.setText(context.getString(R.string.delivered))
                            orderStatus.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_orderdelivered
                                )
                            )

                        }
                        "11" -> {
                            val orderStatus = holder.itemView.findViewById(R.id.tvOrderStatus) as TextView
                            orderStatus.setText(context.getString(R.string.cancelled))
                            orderStatus.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_ordercancelled
                                )
                            )
                        }


                        "16" -> {
                            val orderStatus = holder.itemView.findViewById(R.id.tvOrderStatus) as TextView
                            orderStatus.setText(context.getString(R.string.returned))
                            orderStatus.setBackground(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_orderreturned
                                )
                            )
                        }
                        else -> {
                            val orderStatus = holder.itemView.findViewById(R.id.tvOrderStatus) as TextView
                            orderStatus.setText("")
                            orderStatus.setBackground(null)
                        }
                    }


                    val tvPaymentType = holder.itemView.findViewById(R.id.tvPaymentType) as TextView
                    tvPaymentType.setText(dataItem.paymentType)
                }
            }
            // This row exists only while hasExtraRow is true, which requires a non-null
            // networkState.
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(
                networkState
            )
        }
    }

    private fun hasExtraRow(): Boolean {
        // The row is hidden for null, LOADED and MAXPAGE. Any other non-null state gets the row.
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // The old answer must be read before networkState changes, so updateStatusRow can compare
        // before and after. super.getItemCount() is the count without the status row, which is
        // also the row's position.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {

        // Example: 20 loaded orders plus a status row give itemCount 21, so position 20 is the
        // status row and positions 0 to 19 are order rows.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            println("position: " + position)
            R.layout.recycler_order_history_fragment
        }
    }

    /**
     * Holds the generated binding for an order row. bind sets orderHistoryItem and executes
     * pending bindings at once, so the layout is current before onBindViewHolder sets its text
     * views.
     */
    class PostItemViewHolder(private val binding: RecyclerOrderHistoryFragmentBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        var rootLayout: View = binding.root
        private var imageView: ImageView? = null
        fun bind(item: OrderHistoryData) {
            binding.orderHistoryItem = item
            binding.executePendingBindings()
            imageView = binding.imOrderPicture
        }

    }

    class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once per holder and reused on every bindView.
         */
        private val progressBar: ProgressBar = itemView.findViewById<View>(R.id.progress_bar) as ProgressBar
        private val errorMsg: CustomTextview = itemView.findViewById<View>(R.id.error_msg) as CustomTextview
        private val button: Button = itemView.findViewById<View>(R.id.retry_button) as Button

        /**
         * The progress bar is visible only for RUNNING. The message shows networkState.msg for
         * FAILED and a fixed text for MAX, and is hidden for any other status.
         */
        fun bindView(networkState: NetworkState?) {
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

        init {
            button.setOnClickListener {

            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<OrderHistoryData> =
            object : DiffUtil.ItemCallback<OrderHistoryData>() {
                override fun areItemsTheSame(oldItem: OrderHistoryData, newItem: OrderHistoryData): Boolean =
                    false

                override fun areContentsTheSame(
                    oldItem: OrderHistoryData,
                    newItem: OrderHistoryData
                ): Boolean {
                    return false
                }
            }
    }

}
