/*
 * Sends revenue totals for a date range to the server and reports the result through a LiveData
 * the caller passes in. One shared instance builds the request from Session values plus the
 * caller's counts, enqueues it with Retrofit and posts the body or null to that LiveData; when
 * offline it sends nothing.
 */
package broz.outletmanager.revenu.data

import android.content.Context

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkStatus
import broz.outletmanager.utils.Session

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RevenueRepository(val context: FragmentActivity) {
    private var TAG = RevenueRepository::class.java.canonicalName

    companion object {
        @Volatile
        private var instance: RevenueRepository? = null

        /**
         * Double-checked locking keeps the first caller's context, which must be a
         * FragmentActivity or the cast throws, and every later call gets that same instance
         * whatever context it passes.
         */
        fun getInstance(context: Context) =
            instance ?: synchronized(this) {
                instance ?: RevenueRepository(context as FragmentActivity).also { instance = it }
            }
    }

    /**
     * Set to false when a request is sent and to true when the device was offline at the last
     * call.
     */
    private val dataConnectionStatus = MutableLiveData<Boolean>()

    fun exportRevenueData(
        revenueExportResponseData: MutableLiveData<RevenueExportResponseData>,
        sTotalAmount: String,
        sCompletedCount: String,
        sCancelCount: String
    ) {
        if (NetworkStatus.isOnline(context)) {
            dataConnectionStatus.value = false

            val service = ServiceGenerator(context)
            val retrofitAPI = service.createService(PostApi::class.java)
            // The outlet id and both dates are read from Session at call time, so they must be
            // stored before this call; the three counts are forwarded as given.
            val responseCallBack = retrofitAPI.exportRevenueData(
                RevenueExportRequestData(
                    Session.getSession("outletId", context),
                    Session.getSession("RevenueFromDate", context),
                    Session.getSession("RevenueToDate", context),
                    sTotalAmount,
                    sCompletedCount,
                    sCancelCount
                )
            )
            responseCallBack.enqueue(object : Callback<RevenueExportResponseData> {
                override fun onResponse(
                    call: Call<RevenueExportResponseData>,
                    response: Response<RevenueExportResponseData>
                ) {
                    try {
                        // A non-2xx status or an empty body falls through to null, so observers
                        // get null on every failure path, including the catch and onFailure below.
                        if (response.isSuccessful && response.body() != null) {
                            revenueExportResponseData.value = response.body()!!
                            println("$TAG onResponse size:${response.body()}")
                        } else {
                            revenueExportResponseData.value = null
                            println(TAG + " :" + response.isSuccessful + " *** " + response.message())
                        }
                    } catch (e: Exception) {
                        println(TAG + " onResponse :" + e.message + "   " + e.localizedMessage)
                        revenueExportResponseData.value = null
                    }
                }

                override fun onFailure(call: Call<RevenueExportResponseData>, t: Throwable) {
                    t.printStackTrace()
                    revenueExportResponseData.value = null
                    println(TAG + " onFailure :" + t.message + "   " + t.localizedMessage)
                }
            })
        } else {
            // No request is made here and the LiveData keeps its previous value, so observers see
            // no update.
            this.dataConnectionStatus.value = true
        }
    }
}
