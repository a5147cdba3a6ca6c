/*
 * Feeds a paged list of payment history records into a RecyclerView and, for any non-null network
 * state other than LOADED or MAXPAGE, adds one status row after them. getItemViewType returns a
 * layout resource id, and onCreateViewHolder uses that id to pick either a data-bound item holder
 * or a progress and error holder. The shared networkState field drives hasExtraRow, which in turn
 * decides getItemCount, the view type of the last position and whether setNetworkState changes the
 * status row. Item rows are filled through the binding and also by direct view lookups in
 * onBindViewHolder.
 */
package broz.outletmanager.customerWallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.customerWallet.dataClass.PaymentHistory
import broz.outletmanager.databinding.PaymentHistoryListItemBinding
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.updateStatusRow
import broz.outletmanager.utils.Session
import broz.outletmanager.utils.widgets.CircleImageView
import broz.outletmanager.utils.widgets.CustomTextview

import com.bumptech.glide.Glide

/**
 * The context supplies the session currency lookup and the date pattern strings used when binding
 * rows.
 */
class PaymentHistoryAdapter(val context: Context) :
    PagedListAdapter<PaymentHistory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Null until setNetworkState is first called, and while it is null there is no status row.
     */
    private var networkState: NetworkState? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // viewType is the layout id returned by getItemViewType, and any other value throws.
        return when (viewType) {
            R.layout.payment_history_list_item -> {
                PostItemViewHolder(
                    PaymentHistoryListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            R.layout.network_state_item -> {

                NetworkStateItemViewHolder(
                    layoutInflater
                        .inflate(R.layout.network_state_item, parent, false)
                )

            }
            else -> {
                throw IllegalArgumentException("unknown type")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.payment_history_list_item -> {
                // getItem can return null for a position whose page is not loaded yet, and such a
                // row is left unbound.
                val data = getItem(position)
                if (data != null) {
                    val postItemHolder = holder as PostItemViewHolder
                    postItemHolder.bind(data)
                    val view = postItemHolder.itemView
                    // Stores the record on the row view, so code that holds the view can read the
                    // record back.
                    view.tag = data

                    view.findViewById<TextView>(R.id.tvOutletName).text =
                        data.outlet_name
                    view.findViewById<TextView>(R.id.tvCustomerName).text =
                        data.name
                    // Shown as the session's site currency, one space, then the amount.
                    view.findViewById<TextView>(R.id.tvPaidAmount).text =
                        Session.getSession("siteCurrency", context) + " " + data.amount
                    view.findViewById<AppCompatTextView>(R.id.tvOutletLocation).text =
                        data.contact_address
                    view.findViewById<AppCompatTextView>(R.id.tvOutletLocation).isSelected =
                        true
                    // Reformats created_date from the year-month-day-with-time pattern string to
                    // the day-month-year-with-time one.
                    view.findViewById<TextView>(R.id.tvCreatedData).text = CommonFunctions.converdate(
                        context.getString(R.string.yearMonthDayWithTime),
                        context.getString(R.string.dayMonthYearWithTime),
                        data.created_date,
                        context
                    )
                    view.findViewById<TextView>(R.id.tvReferenceID).text =
                        data.order_id

                    // Loads the record's image with a center crop into the round image view.
                    Glide.with(view.rootView)
                        .load(data.image)
                        .centerCrop()
                        .into(view.findViewById<CircleImageView>(R.id.imOutlet))
                }
            }
            // Reached only for the last position while hasExtraRow is true, so networkState is
            // non-null here, and bindView relies on that.
            R.layout.network_state_item -> {
                (holder as NetworkStateItemViewHolder).bindView(networkState)
            }
        }
    }

    private fun hasExtraRow(): Boolean {
        // True for any non-null state except LOADED and MAXPAGE, so a null, loaded or max-page
        // state means the list shows data rows only.
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE

    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // Read before the field changes so that the old and new presence of the row can be
        // compared.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        // super.getItemCount() counts only data items, which is also the index where the status
        // row sits.
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // With 5 loaded items and a status row, itemCount is 6, so position 5 gets the status
        // layout and positions 0 to 4 get the item layout.
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.network_state_item
        } else {
            R.layout.payment_history_list_item
        }
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<PaymentHistory> =
            object : DiffUtil.ItemCallback<PaymentHistory>() {

                override fun areItemsTheSame(
                    oldItem: PaymentHistory, newItem: PaymentHistory
                ): Boolean {
                    return false
                }

                override fun areContentsTheSame(
                    oldItem: PaymentHistory,
                    newItem: PaymentHistory
                ): Boolean {
                    return false
                }
            }
    }

    class PostItemViewHolder(
        private val binding: PaymentHistoryListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        var rootLayout = binding.root
        /**
         * Sets the record on the generated binding and runs the pending bindings at once, so the
         * views hold the values before the row is drawn.
         */
        fun bind(item: PaymentHistory) {
            binding.paymentHistory = item
            binding.executePendingBindings()
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(orderId: String)
    }

    class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar =
            itemView.findViewById(R.id.progress_bar)
        private val errorMsg: CustomTextview =
            itemView.findViewById(R.id.error_msg)
        private val button: Button = itemView.findViewById<Button>(R.id.retry_button)
            .also {
                it.setOnClickListener {

                }
            }

        /**
         * Needs a non-null state, because the !! throws otherwise. The progress bar shows only
         * while the state is RUNNING. The message shows only for FAILED, with text from the state,
         * or for MAX, with fixed text.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---" + networkState!!.status)
            if (networkState.status == NetworkState.Status.RUNNING)
                progressBar.visibility = View.VISIBLE
            else progressBar.visibility = View.GONE

            if (networkState.status == NetworkState.Status.FAILED) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.setText(networkState.msg)
            } else if (networkState.status == NetworkState.Status.MAX) {
                errorMsg.visibility = View.VISIBLE
                errorMsg.setText("No More Page to Load")
            } else errorMsg.visibility = View.GONE

        }
    }
}
