/*
 * Feeds pages of completed trips into a list, one row per trip, and lets DiffUtil decide which
 * rows change when a new page list arrives. Each row's binding gets the trip as its variable, and
 * its texts are also set directly. The amount is prefixed with the currency saved in the session.
 */
package broz.outletmanager.revenu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import broz.outletmanager.databinding.RecyclerRevenueListBinding
import broz.outletmanager.revenu.data.CompletedTripData
import broz.outletmanager.utils.Session

/**
 * Rows of the revenue list: order id, date, payment type, amount and status of a completed trip.
 */
class RevenueAdapter(val context: Context) :
    PagedListAdapter<CompletedTripData, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CompletedTripData>() {
            // Two trips are the same row when their ids match; contents use data-class equality,
            // so any changed field redraws the row.
            override fun areItemsTheSame(oldItem: CompletedTripData, newItem: CompletedTripData) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: CompletedTripData, newItem: CompletedTripData) = oldItem == newItem
        }
    }

    class TripViewHolder(val binding: RecyclerRevenueListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TripViewHolder(RecyclerRevenueListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * A paged list returns null for a placeholder that is not loaded yet, and nothing is bound
         * for it.
         */
        val trip = getItem(position) ?: return
        val binding = (holder as TripViewHolder).binding
        binding.completedTripList = trip
        binding.tvOrderID.text = trip.id
        binding.tvOrderCreatedDate.text = trip.created_date
        binding.tvPaymentType.text = trip.payment_type
        /**
         * A saved currency of USD and an amount of 120 shows as "USD 120".
         */
        binding.tvPaymentAmount.text = Session.getSession("siteCurrency", context) + " " + trip.total_amount
        binding.tvOrderStatus.text = trip.order_status
        /**
         * Applies the trip variable now rather than on the next frame, so a recycled row is filled
         * before it is drawn.
         */
        binding.executePendingBindings()
    }
}
