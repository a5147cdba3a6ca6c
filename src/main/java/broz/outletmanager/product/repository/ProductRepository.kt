/*
 * Wraps a set of product and outlet server calls so that each runs asynchronously through Retrofit
 * and reports its outcome into a MutableLiveData supplied by the caller. Every public method
 * follows the same path. It checks connectivity with NetworkStatus, builds a PostApi service, and
 * fills the request from caller arguments plus ids stored in Session before enqueuing it. On a
 * successful status with a body, the caller's LiveData receives that body. On an HTTP error, a
 * missing body, an exception in the callback or a transport failure, it receives null. When
 * offline, no request is made, the caller's LiveData is left unchanged and only a private
 * connection flag is set. A single shared instance is obtained through getInstance.
 */
package broz.outletmanager.product.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import broz.outletmanager.data.ProductCategoryRequestData
import broz.outletmanager.data.ProductCategoryResponseData
import broz.outletmanager.data.ProductDetailsRequest
import broz.outletmanager.data.ProductDetailsResponseData
import broz.outletmanager.data.UpdateProductDetailsRequestData
import broz.outletmanager.data.UpdateProductDetailsResponseData
import broz.outletmanager.data.VerifyPinRequestData
import broz.outletmanager.data.VerifyPinResponseData
import broz.outletmanager.data.WeightClassResponsedata
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.product.data.UpdateProductStatusRequestData
import broz.outletmanager.product.data.UpdateProductStatusResponseData
import broz.outletmanager.utils.NetworkStatus
import broz.outletmanager.utils.Session

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Context held here is used for the connectivity check, service creation and every Session
 * lookup. When the instance comes from getInstance, it is the Context given on the first call.
 */
class ProductRepository(val context: Context) {
    /**
     * Prefix for the println logging in every callback. It is nullable only because canonicalName
     * is declared nullable.
     */
    private var TAG: String? = ProductRepository::class.java.canonicalName
    /**
     * Set to false before each online request and to true when a method finds no connection. It is
     * private, and none of the methods shown read it. LiveData's value setter asserts the main
     * thread, so each method here must be called from the main thread.
     */
    private val dataConnectionStatus = MutableLiveData<Boolean>()


    companion object {
        // @Volatile makes a write by one thread visible to others, which the unlocked first read
        // in getInstance depends on.
        @Volatile
        private var instance: ProductRepository? = null

        // Uses double-checked locking. The outer check skips the lock once an instance exists. The
        // inner check, inside synchronized, stops two threads that both saw null from each
        // creating an instance. The context argument only matters on the first call; later calls
        // return the existing instance even if they pass a different Context.
        fun getInstance(context: Context): ProductRepository {
            return instance ?: synchronized(this) {
                instance ?: ProductRepository(context).also { instance = it }
            }
        }
    }

    /**
     * Fetches one product's details for the outlet stored in Session. productID must be non-null
     * and parse as a base-10 Int, so "42" becomes 42. A null id throws NullPointerException and
     * "42a" throws NumberFormatException. Both happen synchronously before the request is
     * enqueued, so they reach the caller rather than the callbacks.
     */
    fun getProductDetails(
        productID: String?,
        projectDetailsResponseData: MutableLiveData<ProductDetailsResponseData>
    ) {

        // The connectivity check chooses between sending the request and only flagging offline. In
        // the offline branch the passed LiveData gets no value at all, so its observers see
        // nothing rather than null.
        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false



            // A new service is created on every call, here and in each method below.
            val postApi = ServiceGenerator(context).createService(PostApi::class.java)
            val outletId = Session.getSession("outletId", context)
            // The request's first field is the constant 1, followed by the Session outlet id and
            // the parsed product id, in that constructor order.
            postApi.getProductDetails(
                ProductDetailsRequest(
                    1, outletId, Integer.parseInt(
                        productID!!
                    )
                )
            )
                .enqueue(object : Callback<ProductDetailsResponseData> {
                    // Runs whenever the server answered, including non-2xx codes. Only a
                    // successful status with a non-null body is published; anything else becomes
                    // null, so null is the single failure signal for observers.
                    override fun onResponse(
                        call: Call<ProductDetailsResponseData>,
                        response: Response<ProductDetailsResponseData>
                    ) {
                        // The try covers reading the body and writing the LiveData. Any exception
                        // there ends with null being published instead of escaping the callback.
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val data: ProductDetailsResponseData? = response.body()
                                projectDetailsResponseData.value = data
                                // Despite the size label, this prints the whole body through its
                                // toString.
                                println("$TAG onResponse size:" + response.body())
                            } else {
                                projectDetailsResponseData.value = null
                                println(
                                    "$TAG :" + response.isSuccessful
                                            + " *** " + response.message()
                                )
                            }
                        } catch (ex: Exception) {
                            println("$TAG onResponse :" + ex.message + "   " + ex.localizedMessage)
                            projectDetailsResponseData.value = null
                        }
                    }

                    // Called when no usable HTTP response was obtained, such as a network error, a
                    // timeout, a body the converter cannot read, or cancellation. Observers
                    // receive null exactly as they would for an HTTP error.
                    override fun onFailure(
                        call: Call<ProductDetailsResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        projectDetailsResponseData.value = null
                        println(
                            "$TAG onFailure :"
                                    + t.message + "   " + t.localizedMessage
                        )
                    }
                })
        } else {
            // Offline: mark the data connection as unavailable
            dataConnectionStatus.value = true
        }
    }

    /**
     * Sends edited product fields to the server, converting string inputs before the request is
     * built. itemId must be non-null, and itemId, itemWeight, itemQuantity and
     * itemAdjustmentQuantity must be whole numbers, so "2.5" throws NumberFormatException. The two
     * prices go through toFloat, so "19.99" becomes 19.99f while an empty string throws. These
     * exceptions are raised on the calling thread and are not caught here. itemWeightClass and
     * stockStatus are sent unchanged.
     */
    fun updateProductDetails(
        itemId: String?, itemWeightClass: String, itemWeight: String,
        itemQuantity: String, itemOriginalPrice: String,
        itemDiscountPrice: String, itemAdjustmentQuantity: String, stockStatus: Int,
        updateProductDetailsResponseData: MutableLiveData<UpdateProductDetailsResponseData>
    ) {

        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false



            val postApi = ServiceGenerator(context).createService(PostApi::class.java)
            // Argument order must match UpdateProductDetailsRequestData's constructor. The literal
            // "en" and the Session outlet id fill the last two fields.
            postApi.updateProductDetails(
                UpdateProductDetailsRequestData(
                    Integer.parseInt(itemId!!), itemWeightClass,
                    Integer.parseInt(itemWeight),
                    Integer.parseInt(itemQuantity),
                    itemOriginalPrice.toFloat(),
                    itemDiscountPrice.toFloat(),
                    Integer.parseInt(itemAdjustmentQuantity),
                    stockStatus,
                    "en",
                    Session.getSession("outletId", context)
                )
            )
                .enqueue(object : Callback<UpdateProductDetailsResponseData> {
                    // Applies the same outcome rule as getProductDetails: the body on a successful
                    // status with a non-null body, otherwise null, including when the try block
                    // throws.
                    override fun onResponse(
                        call: Call<UpdateProductDetailsResponseData>,
                        response: Response<UpdateProductDetailsResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val data: UpdateProductDetailsResponseData? = response.body()
                                updateProductDetailsResponseData.value = data
                                println("$TAG onResponse size:" + response.body())
                            } else {
                                updateProductDetailsResponseData.value = null
                                println(
                                    "$TAG :" + response.isSuccessful
                                            + " *** " + response.message()
                                )
                            }
                        } catch (ex: Exception) {
                            println("$TAG onResponse :" + ex.message + "   " + ex.localizedMessage)
                            updateProductDetailsResponseData.value = null
                        }
                    }

                    // A transport failure and a server rejection both arrive as null, so observers
                    // cannot tell them apart from this value alone.
                    override fun onFailure(
                        call: Call<UpdateProductDetailsResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        updateProductDetailsResponseData.value = null
                        println(
                            "$TAG onFailure :"
                                    + t.message + "   " + t.localizedMessage
                        )
                    }
                })
        } else {
            // Offline: mark the data connection as unavailable
            dataConnectionStatus.value = true
        }
    }

    /**
     * Loads categories using the constant string "1" plus the outlet and vendor ids from Session.
     * Nothing is parsed here, so unlike the two methods above, no input can throw before the call
     * is enqueued.
     */
    fun getProductCategory(productCategoryResponseData: MutableLiveData<ProductCategoryResponseData>) {
        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false


            val postApi = ServiceGenerator(context).createService(PostApi::class.java)
            postApi.getProductCategory(
                ProductCategoryRequestData(
                    "1",
                    Session.getSession("outletId", context), Session.getSession("vendorId", context)

                )
            )
                .enqueue(object : Callback<ProductCategoryResponseData> {
                    // A 2xx response without a body, for example 204, fails the body check and is
                    // published as null.
                    override fun onResponse(
                        call: Call<ProductCategoryResponseData>,
                        response: Response<ProductCategoryResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val data: ProductCategoryResponseData? = response.body()
                                productCategoryResponseData.value = data
                                println("$TAG onResponse size:" + response.body())
                            } else {
                                productCategoryResponseData.value = null
                                println(
                                    "$TAG :" + response.isSuccessful
                                            + " *** " + response.message()
                                )
                            }
                        } catch (ex: Exception) {
                            println("$TAG onResponse :" + ex.message + "   " + ex.localizedMessage)
                            productCategoryResponseData.value = null
                        }
                    }

                    // On failure the category LiveData receives null and the stack trace is
                    // printed.
                    override fun onFailure(
                        call: Call<ProductCategoryResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        productCategoryResponseData.value = null
                        println(
                            "$TAG onFailure :"
                                    + t.message + "   " + t.localizedMessage
                        )
                    }
                })
        } else {
            // Offline: mark the data connection as unavailable
            dataConnectionStatus.value = true
        }
    }

    /**
     * Fetches the weight classes. The request is built with no arguments and no Session values, so
     * the only precondition is being online.
     */
    fun getWeightClass(weightClassResponsedata: MutableLiveData<WeightClassResponsedata>) {
        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false



            val postApi = ServiceGenerator(context).createService(PostApi::class.java)
            postApi.getWeightClass()
                .enqueue(object : Callback<WeightClassResponsedata> {
                    // Publishes the weight-class body only on success with content, otherwise
                    // null, following the shared callback pattern.
                    override fun onResponse(
                        call: Call<WeightClassResponsedata>,
                        response: Response<WeightClassResponsedata>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val data: WeightClassResponsedata? = response.body()
                                weightClassResponsedata.value = data
                                println("$TAG onResponse size:" + response.body())
                            } else {
                                weightClassResponsedata.value = null
                                println(
                                    "$TAG :" + response.isSuccessful
                                            + " *** " + response.message()
                                )
                            }
                        } catch (ex: Exception) {
                            println("$TAG onResponse :" + ex.message + "   " + ex.localizedMessage)
                            weightClassResponsedata.value = null
                        }
                    }

                    // Transport failures here also publish null, so observers of weight classes
                    // handle null the same way as every other call.
                    override fun onFailure(call: Call<WeightClassResponsedata>, t: Throwable) {
                        t.printStackTrace()
                        weightClassResponsedata.value = null
                        println(
                            "$TAG onFailure :"
                                    + t.message + "   " + t.localizedMessage
                        )
                    }
                })
        } else {
            // Offline: mark the data connection as unavailable
            dataConnectionStatus.value = true
        }
    }

    /**
     * Verifies the entered PIN with the server, sending it as given together with the constant "1"
     * and the Session outlet id. No format check happens here, so an empty sPin is sent as is. A
     * non-null VerifyPinResponseData carries the server's reply; null means the check could not be
     * completed.
     */
    fun checkSPin(
        sPin: String, verifyPinResponseData: MutableLiveData<VerifyPinResponseData>
    ) {

        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false



            val postApi = ServiceGenerator(context).createService(PostApi::class.java)
            postApi.verifySPin(
                VerifyPinRequestData(
                    sPin,
                    "1",
                    Session.getSession("outletId", context)
                )
            )
                .enqueue(object : Callback<VerifyPinResponseData> {
                    override fun onResponse(
                        call: Call<VerifyPinResponseData>,
                        response: Response<VerifyPinResponseData>
                    ) {
                        try {
                            // A non-null body is published whatever it says about the PIN, so
                            // observers read the verdict from the response's own fields.
                            if (response.isSuccessful && response.body() != null) {
                                val data: VerifyPinResponseData? = response.body()
                                verifyPinResponseData.value = data
                                // Prints the full response body to standard output.
                                println("$TAG onResponse size:" + response.body())
                            } else {
                                verifyPinResponseData.value = null
                                println(
                                    "$TAG :" + response.isSuccessful
                                            + " *** " + response.message()
                                )
                            }
                        } catch (ex: Exception) {
                            println("$TAG onResponse :" + ex.message + "   " + ex.localizedMessage)
                            verifyPinResponseData.value = null
                        }
                    }

                    // A failed PIN request gives null, the same value as a rejected HTTP status.
                    override fun onFailure(
                        call: Call<VerifyPinResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        verifyPinResponseData.value = null
                        println(
                            "$TAG onFailure :"
                                    + t.message + "   " + t.localizedMessage
                        )
                    }
                })
        } else {
            // Offline: mark the data connection as unavailable
            dataConnectionStatus.value = true
        }
    }


    /**
     * The request object is built by the caller and passed through untouched, so this method
     * performs no parsing or Session lookup. Any field values and ids are the caller's
     * responsibility.
     */
    fun updateProductStatus(
        updateProductStatusRequestData: UpdateProductStatusRequestData,
        updateProductStatusResponseData: MutableLiveData<UpdateProductStatusResponseData>
    ) {
        if (NetworkStatus.isOnline(context)) {

            dataConnectionStatus.value = false



            val postApi = ServiceGenerator(context).createService(PostApi::class.java)
            // The response type is fixed by PostApi's updateProductStatus declaration, and the
            // callback below must use the same type argument.
            postApi.updateProductStatus(updateProductStatusRequestData)
                .enqueue(object : Callback<UpdateProductStatusResponseData> {
                    // Uses the same success rule as the other methods: only a successful status
                    // with a non-null body reaches observers.
                    override fun onResponse(
                        call: Call<UpdateProductStatusResponseData>,
                        response: Response<UpdateProductStatusResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                val data: UpdateProductStatusResponseData? = response.body()
                                updateProductStatusResponseData.value = data
                                println("$TAG onResponse size:" + response.body())
                            } else {
                                updateProductStatusResponseData.value = null
                                println(
                                    "$TAG :" + response.isSuccessful
                                            + " *** " + response.message()
                                )
                            }
                        } catch (ex: Exception) {
                            println("$TAG onResponse :" + ex.message + "   " + ex.localizedMessage)
                            updateProductStatusResponseData.value = null
                        }
                    }

                    // Observers of the status update receive null on transport failure, after the
                    // stack trace is printed.
                    override fun onFailure(
                        call: Call<UpdateProductStatusResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        updateProductStatusResponseData.value = null
                        println(
                            "$TAG onFailure :"
                                    + t.message + "   " + t.localizedMessage
                        )
                    }
                })
        } else {
            // Offline: mark the data connection as unavailable
            dataConnectionStatus.value = true
        }
    }

}
