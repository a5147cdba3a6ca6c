/*
 * Shows a paged list of scheduled orders in a RecyclerView and adds a status row at the end while
 * paging is loading or has failed. getItemViewType chooses the card layout or the status layout by
 * position, and onCreateViewHolder creates the matching holder. onBindViewHolder fills each card
 * from its ScheduledOrder and sends taps to the caller's OnItemClickListener. The private
 * networkState field controls whether the status row exists and what it shows. DIFF_CALLBACK lets
 * the paged list match orders by scheduleId when pages change.
 */
package broz.outletmanager.liveOrders.scheduledOrders.adapter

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
import broz.outletmanager.databinding.RecyclerScheduledOrderCardviewBinding
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrder
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

class ScheduledOrderAdapter(
    val context: Context,
    private val onItemClickListener: ScheduledOrderAdapter.OnItemClickListener
) : PagedListAdapter<ScheduledOrder, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null, LOADED or MAXPAGE mean no status row; any other value adds one.
     */
    private var networkState: NetworkState? = null

    /**
     * Layout resource ids double as view type values, so onCreateViewHolder can switch on them
     * directly. For example, with itemCount 10 and a loading state, position 9 gets
     * network_state_item and positions 0 to 8 get the card layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_scheduled_order_cardview
        }
    }

    // An extra trailing row shows the loading/error state while paging is not finished.
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than the two layout ids throws.
        return when (viewType) {
            R.layout.recycler_scheduled_order_cardview -> {
                // Cards are inflated through data binding, while the status row is inflated as a
                // plain view.
                val binding: RecyclerScheduledOrderCardviewBinding = RecyclerScheduledOrderCardviewBinding
                    .inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                PostItemViewHolder(
                    binding
                )
            }
            R.layout.network_state_item -> {
                view = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(
                    view
                )
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatching on the same view type as onCreateViewHolder keeps the casts below matched to
        // the holder that was created.
        when (getItemViewType(position)) {
            R.layout.recycler_scheduled_order_cardview -> {
                // When getItem returns null, the holder is not rebound and keeps whatever it
                // showed before.
                getItem(position)?.let {

                    (holder as PostItemViewHolder).bind(it)

                    holder.itemView.tag = it

                    // Listeners are set again on every bind, so a recycled holder reports the
                    // order it now shows. adapterPosition is read when the view is clicked, not
                    // when it is bound.
                    holder.itemView.findViewById<TextView>(R.id.convertOrder)
                        .setOnClickListener { _ ->
                            onItemClickListener.onConvertToOrder(it.scheduleId, holder.adapterPosition)
                        }

                    holder.itemView.findViewById<TextView>(R.id.packingByAdmin)
                        .setOnClickListener { _ ->
                            onItemClickListener.onPackingByAdmin(it.scheduleId)
                        }

                    // A tap on the whole card passes both the id and the current orderStatus.
                    holder.itemView.setOnClickListener { _ ->
                        onItemClickListener.onItemSelect(it.scheduleId,it.orderStatus)
                    }

                    holder.itemView.findViewById<TextView>(R.id.tvOrderId).text =
                        String.format("#%s", it.scheduleId)

                    holder.itemView.findViewById<TextView>(R.id.tvQuantity).text =
                        String.format(" %s", it.orderQuantity)

                    // The amount shows toCollect when it is positive and totalAmount otherwise.
                    // For example, toCollect "12.5" gives " X 12.50", where X is the siteCurrency
                    // session value. If toCollect is "0", the card shows totalAmount instead.
                    // toFloat throws on text that is not a number.
                    if (it.toCollect.toFloat() > 0F) {
                        holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
                            String.format(
                                " %s %.2f",
                                Session.getSession("siteCurrency", context),
                                it.toCollect.toFloat()
                            )
                    } else {

                        holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
                            String.format(
                                " %s %.2f",
                                Session.getSession("siteCurrency", context),
                                it.totalAmount.toFloat()
                            )
                    }

                    holder.itemView.findViewById<TextView>(R.id.tvCustomerName)
                        .setOnClickListener { _ ->
                            onItemClickListener.onUserInfo(it.userDetail)
                        }

                    // Both branches set the background and the note visibility, so a recycled card
                    // never keeps the highlight from another order. Only actionType 1 tints the
                    // card and shows the marked action.
                    if (it.actionType != 1) {
                        holder.itemView.findViewById<CardView>(R.id.newOrderArrivalCardview)
                            .setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#ffffff")))

                        (holder.itemView.findViewById<TextView>(R.id.tvNoteAlert)).visibility =
                            View.GONE
                    } else {
                        holder.itemView.findViewById<CardView>(R.id.newOrderArrivalCardview)
                            .setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#f4dada")))

                        holder.itemView.findViewById<TextView>(R.id.tvNoteAlert).text =
                            String.format("%s %s", context.getString(R.string.you_have_marked),it.action)
                        (holder.itemView.findViewById<TextView>(R.id.tvNoteAlert)).visibility =
                            View.VISIBLE
                    }
                }
            }
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    /**
     * Holds the card's data binding. executePendingBindings applies the bound order at once
     * instead of on the next frame.
     */
    class PostItemViewHolder(private val binding: RecyclerScheduledOrderCardviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var rootLayout: View = binding.root

        fun bind(item: ScheduledOrder) {
            binding.scheduledOrder = item
            binding.executePendingBindings()
        }
    }

    /**
     * Holds the trailing status row, with a progress bar, an error line and a retry button.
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
         * This is only reached when hasExtraRow is true, which needs a non-null networkState, so
         * the !! holds on that path. The spinner shows only while the status is RUNNING.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---" + networkState!!.status)
            if (networkState.status === NetworkState.Status.RUNNING)
                progressBar.visibility = View.VISIBLE
            else
                progressBar.visibility = View.GONE


            // FAILED shows the state's own message, MAX shows a fixed string, and every other
            // status hides the error line.
            when (networkState?.status) {
                NetworkState.Status.FAILED -> {
                    errorMsg.visibility = View.VISIBLE
                    errorMsg.text = networkState.msg
                }
                NetworkState.Status.MAX -> {
                    errorMsg.visibility = View.VISIBLE
                    errorMsg.text = itemView.context.getString(R.string.no_more_details_to_load)
                }
                else -> {
                    errorMsg.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Callbacks for card actions, each keyed by the order's scheduleId. onConvertToOrder also
     * receives the adapter position at the time of the click.
     */
    interface OnItemClickListener {
        fun onAssignSalesPerson(scheduleId: String)

        fun onSkipToPacked(scheduleId: String)

        fun onPackingByAdmin(scheduleId: String)

        fun onItemSelect(scheduleId: String, orderStatus:String)

        fun onConvertToOrder(scheduleId: String, item: Int)

        fun onUserInfo(userDetail: UserDetails)

    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<ScheduledOrder>() {

                // Two entries are the same order when their scheduleId values match, even if other
                // fields changed.
                override fun areItemsTheSame(oldItem: ScheduledOrder, newItem: ScheduledOrder): Boolean {
                    return oldItem.scheduleId == newItem.scheduleId
                }

                // A matched order is redrawn only when equals reports a difference, so changes to
                // fields that equals ignores do not refresh the card.
                override fun areContentsTheSame(oldItem: ScheduledOrder, newItem: ScheduledOrder): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
