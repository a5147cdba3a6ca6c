/*
 * Shows a paged list of user reviews in a RecyclerView, plus one status row after the items
 * whenever the stored network state is set and is neither LOADED nor MAXPAGE. The paging library
 * supplies items through getItem and compares them with DIFF_CALLBACK. setNetworkState stores the
 * latest state, which hasExtraRow reads so that getItemCount adds one and the last position gets
 * the status view type. Layout resource ids double as view types, so getItemViewType,
 * onCreateViewHolder and onBindViewHolder all switch on the same ids.
 */
package broz.outletmanager.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import broz.outletmanager.R
import broz.outletmanager.databinding.UserReviewBinding
import broz.outletmanager.review.data.UserReViewData
import broz.outletmanager.utils.NetworkState
import broz.outletmanager.utils.updateStatusRow
import broz.outletmanager.utils.widgets.CustomTextview

class UserReviewAdapter(val context: Context) : PagedListAdapter<UserReViewData, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserReViewData>() {
            override fun areItemsTheSame(oldItem: UserReViewData, newItem: UserReViewData): Boolean {
                return false
            }

            override fun areContentsTheSame(oldItem: UserReViewData, newItem: UserReViewData): Boolean {
                return false
            }
        }
    }

    /**
     * Null until setNetworkState is first called, and while it is null there is no status row.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is whichever layout id getItemViewType returned for the position.
        return when (viewType) {
            R.layout.network_state_item -> {
                val itemView = layoutInflater.inflate(R.layout.network_state_item, parent, false)
                NetworkStateItemViewHolder(itemView)
            }
            R.layout.user_review -> {
                val binding: UserReviewBinding =
                    UserReviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,

                        false
                    )
                PostItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("unknown type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (getItemViewType(position)) {

            R.layout.user_review -> {
                // With placeholders enabled, getItem gives null for rows not yet loaded, and such
                // a row stays unbound.
                val item:UserReViewData? = getItem(position)
                if (item != null){
                    (holder as PostItemViewHolder).bind(item)
                    // The tag lets code holding only the row view read back the review bound to
                    // it.
                    holder.itemView.tag = item
                }
            }
            R.layout.network_state_item -> (holder as NetworkStateItemViewHolder).bindView(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 10 reviews and a status row, itemCount is 11, so only position 10 gets the
        // status layout.
        return if (hasExtraRow() && position == itemCount - 1) {

            R.layout.network_state_item
        } else {
            R.layout.user_review
        }

    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED && networkState != NetworkState.MAXPAGE
    }

    /**
     * Takes the list's latest network state and adds, updates or removes the status row to match.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        // Whether the row existed has to be read before the state is replaced, so that the helper
        // can compare old and new presence. super.getItemCount gives the review count without the
        // status row.
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        updateStatusRow(hadExtraRow, hasExtraRow(), super.getItemCount())
    }

    // The status row, when there is one, comes after the items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    class NetworkStateItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = itemView.findViewById<View>(R.id.progress_bar) as ProgressBar
        private val errorMsg: CustomTextview
        private val button: Button

        /**
         * The progress bar shows only for RUNNING. The message shows for FAILED with the server's
         * text and for MAX with fixed text, and is hidden for any other status.
         */
        fun bindView(networkState: NetworkState?) {
            println("networkstate---" + networkState!!.status)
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

        /**
         * Kotlin runs this block after the progressBar initializer, in declaration order, so both
         * remaining vals are assigned before bindView can be called.
         */
        init {
            errorMsg = itemView.findViewById<View>(R.id.error_msg) as CustomTextview
            button = itemView.findViewById<View>(R.id.retry_button) as Button
            button.setOnClickListener { }
        }
    }

    class PostItemViewHolder(private val binding: UserReviewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: UserReViewData) {
            // executePendingBindings applies the new review at once, so a recycled row does not
            // show the previous review for a frame.
            binding.userReviewData=item
            binding.executePendingBindings()
        }
    }

}
