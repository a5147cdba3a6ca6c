/*
 * Shows a paged list of processed orders in a RecyclerView, one data-bound card per order, and can
 * add a trailing row that shows the loading or error state. The paging base class compares pages
 * with DIFF_CALLBACK. getItemViewType picks card or footer, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it. Each card handles its own status buttons,
 * tinting and navigation to the order details screen. Status changes and customer-info taps go out
 * through OnItemClickListener, which the creator of the adapter implements.
 */
package broz.outletmanager.liveOrders.orderProcessed.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.navigation.findNavController
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.RecyclerOrderProcessedCardviewBinding
import broz.outletmanager.liveOrders.orderProcessed.data.OrderProcessed
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

import kotlinx.android.synthetic.main.recycler_order_processed_cardview.view.*

class OrderProcessedAdapter(
    val context: Context,
    val onItemClickListener: OnItemClickListener
) :
    PagedListAdapter<OrderProcessed, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    // Decides whether the footer row exists; null, LOADED and MAXPAGE all mean no footer.
    private var networkState: NetworkState? = null

    // The view type is the layout resource id itself, so each branch matches an id returned by
    // getItemViewType; any other value throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.recycler_order_processed_cardview -> {
                // The parent is passed for layout params, but attachToRoot is false because the
                // RecyclerView attaches the view.
                val taskBinding = RecyclerOrderProcessedCardviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PostItemViewHolder(taskBinding)
            }

            R.layout.network_state_item -> {
                val view = layoutInflator.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(view)
            }

            else -> throw IllegalArgumentException("unknown type")
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.recycler_order_processed_cardview -> {
                // getItem can return null for a paged-list placeholder; binding is then skipped
                // and the holder keeps whatever it showed before.
                val postItem: OrderProcessed = getItem(position) ?: return
                (holder as PostItemViewHolder).let {
                    it.bind(postItem)
                    it.itemView.tag = postItem
                    // Listeners are set again on every bind because holders are recycled; each
                    // lambda captures this item's orderId.
                    it.itemView.orderDelivered.setOnClickListener {
                        onItemClickListener.updateOrderStatus(postItem.orderId, "12")
                    }
                    it.itemView.orderInCash.setOnClickListener {
                        onItemClickListener.updateOrderStatus(postItem.orderId, "33")
                    }

                    // Only one of the two buttons is visible at a time: status "12" shows
                    // orderInCash, while "33" and every other status show orderDelivered.
                    when(postItem.orderStatus){
                        "12"->{
                            it.itemView.orderDelivered.visibility = View.GONE
                            it.itemView.orderInCash.visibility = View.VISIBLE
                        }
                        "33"->{
                            it.itemView.orderDelivered.visibility = View.VISIBLE
                            it.itemView.orderInCash.visibility = View.GONE
                        }
                        else->{
                            it.itemView.orderDelivered.visibility = View.VISIBLE
                            it.itemView.orderInCash.visibility = View.GONE
                        }
                    }

                    // A new bundle is built on each bind, with keys read from string resources,
                    // and passed as the arguments for the details destination.
                    val bundle = Bundle()
                    bundle.putString(context.getString(R.string.orderID), postItem.orderId)
                    bundle.putString(context.getString(R.string.orderStatus), postItem.orderStatus)

                    // Inside this lambda, it is the clicked view; findNavController searches up
                    // the view tree for its NavController.
                    it.itemView.setOnClickListener {
                        it.findNavController()
                            .navigate(R.id.orderItemPackingDetailsFragment, bundle)
                    }
                    // Both branches set the card colour and note visibility, so a recycled card
                    // never keeps another order's tint or note.
                    if (postItem.actionType == 1) {
                        it.itemView.findViewById<CardView>(R.id.orderProcessedCardView)
                            .setCardBackgroundColor(
                                ColorStateList.valueOf(
                                    Color.parseColor("#f4dada")
                                )
                            )
                        it.itemView.tvNoteAlert.text =
                            String.format(
                                "%s %s",
                                context.getString(R.string.you_have_marked),
                                postItem.action
                            )
                        it.itemView.tvNoteAlert.visibility = View.VISIBLE
                    } else {
                        it.itemView.findViewById<CardView>(R.id.orderProcessedCardView)
                            .setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#ffffff")))
                        it.itemView.tvNoteAlert.visibility = View.GONE
                    }
                    it.itemView.tvOrderId.text = String.format(
                        "#%s",
                        postItem.orderId
                    )
                    it.itemView.tvQuantity.text =
                        String.format(" %s", postItem.orderQuantity)
                    // The amount is converted to Float; a positive toCollect is shown, otherwise
                    // totalAmount is. For example, toCollect 0 and totalAmount 250.5 give "
                    // <siteCurrency> 250.50", with the currency read from the session.
                    if(postItem.toCollect.toFloat()>0)
                    it.itemView.tvAmount.text = String.format(
                        " %s %.2f",
                        Session.getSession("siteCurrency", context),
                        postItem.toCollect.toFloat()
                    )
                    else
                    it.itemView.tvAmount.text = String.format(
                        " %s %.2f",
                        Session.getSession("siteCurrency", context),
                        postItem.totalAmount.toFloat()
                    )
                    it.itemView.tvDeliveredBy.text =
                        String.format("Delivery by %s", postItem.driverName)

                    // Hands the order's whole userDetail to the listener instead of showing it
                    // here.
                    it.itemView.tvCustomerName.setOnClickListener {
                        onItemClickListener.onUserInfo(postItem.userDetail)
                    }
                }
            }
            // The footer shows the adapter's current networkState.
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    // Returns true only when a state is set and it is neither LOADED nor MAXPAGE.
    private fun hasExtraRow(): Boolean {
        return (networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE)
    }

    override fun getItemViewType(position: Int): Int {

        // When the extra row applies, the last position is the footer and every other position is
        // a card.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_order_processed_cardview

        }
    }

    companion object {
        /**
         * Items count as the same when their orderId matches, and as unchanged when == (equals)
         * holds, so an edit to an order with the same id updates that card in place.
         */
        var DIFF_CALLBACK: DiffUtil.ItemCallback<OrderProcessed> =
            object : DiffUtil.ItemCallback<OrderProcessed>() {
                override fun areItemsTheSame(
                    oldItem: OrderProcessed,
                    newItem: OrderProcessed
                ): Boolean {
                    return oldItem.orderId == newItem.orderId
                }

                override fun areContentsTheSame(
                    oldItem: OrderProcessed,
                    newItem: OrderProcessed
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    // Wraps the generated binding. bind sets the layout variable and runs executePendingBindings
    // so the layout expressions apply at once, before the adapter's direct writes to the same
    // card.
    class PostItemViewHolder(private val binding: RecyclerOrderProcessedCardviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderProcessed) {
            binding.orderProcessed = item
            binding.executePendingBindings()
        }

    }

    // Looks up the progress bar, error text and retry button once per holder, so bindView only
    // changes their visibility and text.
    class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview = itemView.findViewById(R.id.error_msg)
        private val button: Button = itemView.findViewById(R.id.retry_button)

        init {
            button.setOnClickListener {
            }

        }

        /**
         * RUNNING shows the progress bar. FAILED shows the state's msg, MAX shows fixed text, and
         * any other status hides the error text.
         */
        fun bindView(networkState: NetworkState?) {
            if (networkState == null) {
                // The null case throws here so that, after this check, networkState is smart-cast
                // to non-null and its status can be read without further checks.
                throw java.lang.NullPointerException()
            }
            println("networkstate---${networkState.status}")

            if (networkState.status == NetworkState.Status.RUNNING) {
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

    // Implemented by the host. updateOrderStatus receives the order id and the status code string
    // of the button that was tapped, "12" or "33".
    interface OnItemClickListener {

        fun onUserInfo(userDetail: UserDetails)
        fun updateOrderStatus(orderId:String,orderStatus:String)

    }

}
