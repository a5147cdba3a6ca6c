/*
 * Shows newly arrived orders as cards in a paged RecyclerView, with an optional status row at the
 * end for loading or error states. The view type is a layout resource id chosen by
 * getItemViewType. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it.
 * The card path sets the binding, formats the id, quantity and amount, tints cards that carry a
 * note, and sends clicks to the host's OnItemClickListener. DIFF_CALLBACK lets the paging library
 * match items across list updates by orderId.
 */
package broz.outletmanager.liveOrders.newArrivalOrder.adapter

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
import broz.outletmanager.databinding.RecyclerNewArrivalOrderCardviewBinding
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrival
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CustomTextview

class NewOrderArrivalAdapter(
    val context: Context,
    val onItemClickListener: OnItemClickListener
) : PagedListAdapter<NewOrderArrival, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null means no status row; hasExtraRow reads this value and the status row holder displays
     * it.
     */
    private var networkState: NetworkState? = null

    /**
     * The host implements this interface. Each callback receives values taken from the
     * NewOrderArrival bound to the clicked card.
     */
    public interface OnItemClickListener {
        fun onItemSelect(orderId: String,orderStatus: String)
        fun onSkipToPacked(orderId: String)
        fun onPackingByAdmin(orderId: String)
        fun onAssignSalesPerson(orderId: String)
        fun onUserInfo(userDetail: UserDetails)
    }


    /**
     * viewType is the layout id from getItemViewType, so each branch inflates that layout. Any
     * other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.recycler_new_arrival_order_cardview -> {
                // The card is built through data binding so that PostItemViewHolder.bind can set
                // its variable. The status row uses a plain inflated view.
                val view = RecyclerNewArrivalOrderCardviewBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                PostItemViewHolder(
                    view
                )
            }
            R.layout.network_state_item -> {
                val view = layoutInflater.inflate(viewType, parent, false)
                NetworkStateItemViewHolder(
                    view
                )
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.recycler_new_arrival_order_cardview -> {
                val postItem = getItem(position)
                // A paged list can return null for placeholder positions. Such a card keeps
                // whatever it showed before.
                if (postItem != null) {
                    (holder as PostItemViewHolder).bind(postItem)
                    // The tag lets code that only has the view get back to the bound order.
                    holder.itemView.tag = postItem
                    holder.itemView.findViewById<TextView>(R.id.assignSalesPerson).setOnClickListener {
                        onItemClickListener.onAssignSalesPerson(postItem.orderId)
                    }
                    holder.itemView.findViewById<TextView>(R.id.packingByAdmin).setOnClickListener {
                        onItemClickListener.onPackingByAdmin(postItem.orderId)
                    }
                    // A click anywhere else on the card selects the order and also passes its
                    // status.
                    holder.itemView.setOnClickListener {
                        onItemClickListener.onItemSelect(postItem.orderId,postItem.orderStatus)
                    }
                    holder.itemView.findViewById<TextView>(R.id.tvOrderId).text =
                        String.format(
                            "#%s",
                            postItem.orderId
                        )
                    holder.itemView.findViewById<TextView>(R.id.tvQuantity).text =
                        String.format(
                            " %s",
                            postItem.orderQuantity
                        )



                    // The amount shows toCollect when it is above zero, otherwise totalAmount. For
                    // example, toCollect 0 and totalAmount 250 gives " <siteCurrency> 250.00".
                    if (postItem.toCollect.toFloat() > 0) {
                        holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
                            String.format(
                                " %s %.2f",
                                Session.getSession("siteCurrency", context),
                                postItem.toCollect.toFloat()
                            )
                    }else{
                        holder.itemView.findViewById<TextView>(R.id.tvAmount).text =
                            String.format(
                                " %s %.2f",
                                Session.getSession("siteCurrency", context),
                                postItem.totalAmount.toFloat()
                            )

                    }


                    holder.itemView.findViewById<TextView>(R.id.tvCustomerName).setOnClickListener {
                        onItemClickListener.onUserInfo(postItem.userDetail)
                    }

                    /* ----------note  ----------*/
                    if (postItem.actionType!=1) {
                        holder.itemView.findViewById<CardView>(R.id.newOrderArrivalCardview).setCardBackgroundColor(
                            ColorStateList.valueOf(Color.parseColor("#ffffff")))
                        holder.itemView.findViewById<TextView>(R.id.tvNoteAlert).visibility = View.GONE
                    }else{
                        holder.itemView.findViewById<CardView>(R.id.newOrderArrivalCardview).setCardBackgroundColor(
                            ColorStateList.valueOf(Color.parseColor("#f4dada")))
                        // The note reads the localized prefix followed by the order's action text.
                        holder.itemView.findViewById<TextView>(R.id.tvNoteAlert).text = String.format("%s %s",context.getString(R.string.you_have_marked),postItem.action)
                        holder.itemView.findViewById<TextView>(R.id.tvNoteAlert).visibility = View.VISIBLE
                    }




                }
            }



            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }


    /**
     * The status row appears only while the state is non-null and neither LOADED nor MAXPAGE, for
     * example RUNNING or FAILED.
     */
    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    override fun getItemViewType(position: Int): Int {
        // When the status row exists, it takes the last position in the adapter.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.recycler_new_arrival_order_cardview
        }
    }


    /**
     * Wraps the generated binding for one order card. The fields that bind does not cover are set
     * directly in onBindViewHolder.
     */
    class PostItemViewHolder(private val binding: RecyclerNewArrivalOrderCardviewBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        var rootLayout: View

        /**
         * executePendingBindings applies the new item at once, so the recycled view does not
         * briefly show the previous order.
         */
        fun bind(item: NewOrderArrival) {
            binding.setNewOrderArrivalData(item)
            binding.executePendingBindings()
        }

        init {
            rootLayout = binding.root
        }
    }

    /**
     * Holds the progress bar, message and retry button of the status row, looked up once in init.
     */
    class NetworkStateItemViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        private val progressBar: ProgressBar
        private val errorMsg: CustomTextview
        private val button: Button

        /**
         * The non-null assertion relies on hasExtraRow. That check only lets this row type exist
         * when networkState is non-null.
         */
        fun bindView(
            networkState: NetworkState?
        ) {
            System.out.println("networkstate---" + networkState!!.status )
            // The spinner is visible only while RUNNING.
            if (networkState.status == NetworkState.Status.RUNNING) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
            // FAILED shows the state's msg and MAX shows fixed text. Any other status hides the
            // message.
            if (networkState.status == NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.setText(networkState.msg)
            } else if (networkState.status == NetworkState.Status.MAX) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.setText("No More Page to Load")
            } else {
                errorMsg.visibility = View.GONE
            }
        }

        init {
            progressBar = itemView.findViewById(R.id.progress_bar)
            errorMsg = itemView.findViewById(R.id.error_msg)
            button = itemView.findViewById(R.id.retry_button)
            button.setOnClickListener { }
        }
    }


    companion object {
       //comparator
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<NewOrderArrival> =
            object : DiffUtil.ItemCallback<NewOrderArrival>() {
                // Two items are the same order when their orderId matches, even if other fields
                // changed.
                override fun areItemsTheSame(
                    oldItem: NewOrderArrival,
                    newItem: NewOrderArrival
                ): Boolean {
                    return oldItem.orderId == newItem.orderId
                }

                override fun areContentsTheSame(
                    oldItem: NewOrderArrival,
                    newItem: NewOrderArrival
                ): Boolean {
                    // Contents are compared with NewOrderArrival's equals. A difference in any
                    // compared field rebinds the card.
                    return oldItem == newItem
                }
            }
    }


}
