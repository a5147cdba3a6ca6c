/*
 * Loads one order's history details for the fragment. getData checks connectivity, builds a
 * request from the user id, the language "en" and the order id, and sends it asynchronously
 * through Retrofit. The callback publishes the parsed body to orderHistoryItem, or null after an
 * unsuccessful response, an exception or a network failure. When the device is offline, it only
 * sets dataConnectionStatus and sends no request.
 */
package broz.outletmanager.orderHistory.orderHistoryItem

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.orderHistory.data.OrderHistoryItemRequestData
import broz.outletmanager.orderHistory.data.OrderHistoryItemResponseData
import broz.outletmanager.utils.NetworkStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderHistoryItemDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val TAG = "OrderHistoryItemDetailsViewModel"

    /**
     * This is true when the last getData call found the device offline, and false when a request
     * was sent.
     */
    private val dataConnectionStatus = MutableLiveData<Boolean>()
    internal val orderHistoryItem = MutableLiveData<OrderHistoryItemResponseData>()

    fun getData(context: Context,orderID : String,userID :  String) {

        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false

            val api = ServiceGenerator(context).createService(PostApi::class.java)
            val call = api.getOrderHistoryItemList(OrderHistoryItemRequestData(userID,"en",orderID))

            // With Retrofit on Android, enqueue runs the call off the main thread and delivers
            // callbacks on the main thread, which is why setting .value here is allowed.
            call.enqueue(object : Callback<OrderHistoryItemResponseData> {
                override fun onResponse(call: Call<OrderHistoryItemResponseData>, response: Response<OrderHistoryItemResponseData>) {
                    try {
                        // A successful HTTP status with a null body is treated like an error and
                        // publishes null.
                        if (response.isSuccessful && response.body() != null) {
                            orderHistoryItem.value = response.body()
                            println("$TAG onResponse size:${response.body()}")
                        } else {
                            orderHistoryItem.value = null
                            println("$TAG :${response.isSuccessful} *** ${response.message()}")
                        }
                    } catch (e: Exception) {
                        println("$TAG onResponse :${e.message}   ${e.localizedMessage}")
                        orderHistoryItem.value = null
                    }
                }

                // Retrofit calls this for network or conversion errors; HTTP error codes reach
                // onResponse instead.
                override fun onFailure(call: Call<OrderHistoryItemResponseData>, t: Throwable) {
                    t.printStackTrace()
                    orderHistoryItem.value = null
                    println("$TAG onFailure :${t.message}   ${t.localizedMessage}")
                }

            })

        } else {
            dataConnectionStatus.value = true
        }

    }

}
