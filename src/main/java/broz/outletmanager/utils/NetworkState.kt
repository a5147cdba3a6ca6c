package broz.outletmanager.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * The load state of a paged list: running, loaded, failed with a message, or at its last page.
 */
class NetworkState(val status: Status, val msg: String?) {

    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED,
        MAX
    }

    companion object {
        @JvmField
        val LOADED = NetworkState(Status.SUCCESS, "Success")

        @JvmField
        val LOADING = NetworkState(Status.RUNNING, "Running")

        @JvmField
        val MAXPAGE = NetworkState(Status.MAX, "No more pages")
    }
}

/**
 * Adds, updates or removes a paged list's status row, which sits after the items at rowPosition,
 * as the list's network state changes.
 */
fun RecyclerView.Adapter<*>.updateStatusRow(hadExtraRow: Boolean, hasExtraRow: Boolean, rowPosition: Int) {
    if (hadExtraRow != hasExtraRow) {
        if (hadExtraRow) notifyItemRemoved(rowPosition) else notifyItemInserted(rowPosition)
    } else if (hasExtraRow) {
        notifyItemChanged(rowPosition)
    }
}
