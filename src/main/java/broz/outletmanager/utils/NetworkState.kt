package broz.outletmanager.utils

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
