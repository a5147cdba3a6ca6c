/*
 * Sends an outlet's live-order actions to the server and hands each result back through a LiveData
 * that the caller supplies. The actions are status changes, staff and driver assignment, item
 * edits, cancellations and scheduled-order conversion. Every request method follows the same path:
 * check connectivity with NetworkStatus, record the outcome in the private dataConnectionStatus
 * flag, build a PostApi from ServiceGenerator, then enqueue one Retrofit call whose callback sets
 * the caller's LiveData to the response body or to null. The only state shared between calls is
 * that flag and the single instance held by the companion object, which callers reach through
 * getInstance. No method blocks, and when the device is offline nothing is written to the caller's
 * LiveData.
 */
package broz.outletmanager.liveOrders.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import broz.outletmanager.liveOrders.newArrivalOrder.data.AssignSalesPersonRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.AssignSalesPersonResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderDetails.data.AddNewItemRequestData
import broz.outletmanager.liveOrders.orderDetails.data.AdjustmentQuantityRequestData
import broz.outletmanager.liveOrders.orderDetails.data.ApplyItemReplacementRequestData
import broz.outletmanager.liveOrders.orderDetails.data.ApplyItemReplacementResponseData
import broz.outletmanager.liveOrders.orderDetails.data.BarcodeItemDetailRequestData
import broz.outletmanager.liveOrders.orderDetails.data.BarcodeItemDetailResponseData
import broz.outletmanager.liveOrders.orderDetails.data.CancelOrderRequestData
import broz.outletmanager.liveOrders.orderDetails.data.CancelOrderResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderActionRequestData
import broz.outletmanager.liveOrders.orderDetails.data.OrderActionResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsRequestData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsResponseData
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemResponseData
import broz.outletmanager.liveOrders.orderDetails.data.RemoveOrderItemRequestData
import broz.outletmanager.liveOrders.orderDetails.data.UpdateItemPackedStatus
import broz.outletmanager.liveOrders.orderDetails.data.UpdateOrderItemQuantityRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverDirectDispatchRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverDirectDispatchResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverListRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverListResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AssignDriverRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AssignDriverResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AvailableDriverListResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AvailableDriversRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.CancelScheduledOrderRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.CancelScheduledOrderResponseData
import broz.outletmanager.liveOrders.scheduledOrders.data.ConvertToOrderRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.ConvertToOrderResponseData
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkStatus
import broz.outletmanager.utils.Session

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the Context used both for the connectivity check and for building the network service.
 * getInstance passes in the application context, while calling this constructor directly keeps
 * whatever context is given. Each method receives its output LiveData as a parameter instead of
 * returning one, so screens sharing this repository each observe their own result holder.
 */
class LiveOrderRepository(val context: Context) {

    /**
     * Records whether the last request attempt found the device offline: true when NetworkStatus
     * reported no connection, false once a request was about to be sent. It is created lazily on
     * first use. It is set synchronously on the calling thread, and MutableLiveData.setValue
     * requires the main thread, so every request method must be called from the main thread.
     */
    private val dataConnectionStatus: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Prefix for the println log lines. canonicalName is non-null for a named top-level class like
     * this one, so the non-null assertion holds.
     */
    private var TAG : String = LiveOrderRepository::class.java.canonicalName!!

    /**
     * Posts a new status for one order. The request is built as status, comments, order id, sPin,
     * which is not the order of this parameter list, so keep the two in step when either changes.
     * The method returns before the server answers; the result reaches
     * orderStatusUpdateResponseData only through the callback below.
     */
    fun updateOrderStatus(
        orderid: String,
        orderStatusUpdateResponseData: MutableLiveData<OrderStatusUpdateResponseData>,
        orderStatus: String,
        orderComments: String,
            sPin: String
    ) {

        // Connectivity is checked before anything is built, so no Retrofit call exists when the
        // device is offline. In that case the caller's LiveData is left untouched and only the
        // shared flag changes.
        if(NetworkStatus.isOnline(context = context)) {

            // Cleared before enqueueing, so an earlier offline result does not linger once a
            // request is actually being sent.
            dataConnectionStatus.value = false

            // A service object is created on every call; this class keeps nothing from an earlier
            // request.
            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // enqueue runs the request asynchronously and later invokes exactly one of onResponse
            // or onFailure. Both callbacks set LiveData.value directly, so they rely on being
            // delivered on the main thread.
            postApi.updateOrderStatus(OrderStatusUpdateRequestData(orderStatus,orderComments,orderid, sPin))
                .enqueue(object : Callback<OrderStatusUpdateResponseData> {
                    // Reached whenever the server sent any HTTP response, including error codes
                    // such as 404 or 500, which is why success is checked explicitly below.
                    override fun onResponse(
                        call: Call<OrderStatusUpdateResponseData>,
                        response: Response<OrderStatusUpdateResponseData>
                    ) {
                        try {
                            // Both conditions are needed. isSuccessful covers codes 200 to 299,
                            // and even then the body can be null, for example on a 204 reply;
                            // either case sends null to observers.
                            if (response.isSuccessful && response.body() != null) {

                                // The non-null assertion cannot fail here, because the check just
                                // above confirmed this same body is present.
                                orderStatusUpdateResponseData.value = response.body()!!
                                println(TAG + " onResponse size:" + response.body()!!)

                            } else {

                                // Observers receive null here, after an exception and after a
                                // network failure alike. A null value therefore only means the
                                // update did not succeed; it does not say which of these cases
                                // occurred.
                                orderStatusUpdateResponseData.value = null
                                println(TAG + " :" + response.isSuccessful + " *** " + response.message())

                            }
                        } catch (exp: Exception) {
                            // An exception raised while handling the response is logged and turned
                            // into the same null result instead of escaping the callback.
                            println(TAG + " onResponse :" + exp.message + "   " + exp.localizedMessage)
                            orderStatusUpdateResponseData.value = null
                        }
                    }

                    // Called when no HTTP response arrived, for example after a timeout, a dropped
                    // connection or a body that could not be converted.
                    override fun onFailure(
                        call: Call<OrderStatusUpdateResponseData>,
                        t: Throwable
                    ) {
                        // The stack trace goes to standard error before null is published, in
                        // addition to the println line that follows.
                        t.printStackTrace()
                        orderStatusUpdateResponseData.value = null
                        println(TAG + " onFailure :" + t.message + "   " + t.localizedMessage)
                    }

                })


        }else{

            // When offline, only the flag is set. Nothing is enqueued and
            // orderStatusUpdateResponseData keeps its previous value, so a screen that observes
            // only that holder sees no reply at all.
            dataConnectionStatus.value = true

        }

    }

    /**
     * Assigns a sales person to an order. The request is built as salesPersonId, orderId, the
     * literal "1", then packingByAdmin, so the first two arguments change places relative to this
     * signature.
     */
    fun assignSalesPerson(
        orderId: String,
        assignSalesPersonResponseData: MutableLiveData<AssignSalesPersonResponseData>,
        salesPersonId: String,
        packingByAdmin: String
    ) {
        // Same offline rule as updateOrderStatus: without a connection nothing is sent and
        // assignSalesPersonResponseData is not written.
        if(NetworkStatus.isOnline(context = context)) {

            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // Every field is a String, so a mistaken swap of salesPersonId and orderId here would
            // still compile.
            postApi.assignSalesPerson(AssignSalesPersonRequestData(salesPersonId, orderId, "1", packingByAdmin))
                .enqueue(object : Callback<AssignSalesPersonResponseData> {
                    override fun onResponse(
                        call: Call<AssignSalesPersonResponseData>,
                        response: Response<AssignSalesPersonResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // The body is published as received. Only the HTTP outcome is
                                // checked, so a rejection that the server reports inside a 2xx
                                // body still reaches observers as a non-null value.
                                assignSalesPersonResponseData.value = response.body()!!
                                println(TAG + " onResponse size:" + response.body()!!)

                            } else {

                                // A non-2xx code or an empty body both end up as null.
                                assignSalesPersonResponseData.value = null
                                println(TAG + " :" + response.isSuccessful + " *** " + response.message())

                            }
                        } catch (exp: Exception) {
                            println(TAG + " onResponse :" + exp.message + "   " + exp.localizedMessage)
                            assignSalesPersonResponseData.value = null
                        }
                    }

                    // A transport failure leaves observers with null, the same value they get for
                    // an HTTP error code.
                    override fun onFailure(
                        call: Call<AssignSalesPersonResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        assignSalesPersonResponseData.value = null
                        println(TAG + " onFailure :" + t.message + "   " + t.localizedMessage)
                    }

                })


        }else{

            // Offline attempts are reported only through the flag; assignSalesPersonResponseData
            // receives no value.
            dataConnectionStatus.value = true

        }
    }

    /**
     * Publishes the server's OrderItemPackingDetailsResponseData into the given holder.
     * adjustQuantity, addNewItemToOrder, removeOrderItem and updateItemQuantity return the same
     * type, so one observer can serve all five methods.
     */
    fun getOrderDetails(orderItemPackingDetailsResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>) {

        if(NetworkStatus.isOnline(context = context)) {

            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            postApi.getOrderDetails(OrderItemPackingDetailsRequestData("123", " en","3190","245"))
                .enqueue(object : Callback<OrderItemPackingDetailsResponseData> {
                    override fun onResponse(
                        call: Call<OrderItemPackingDetailsResponseData>,
                        response: Response<OrderItemPackingDetailsResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // A successful reply replaces whatever packing details the holder
                                // held before, including details set by one of the item-edit
                                // methods.
                                orderItemPackingDetailsResponseData.value = response.body()!!
                                println(TAG + " onResponse size:" + response.body()!!)

                            } else {

                                // On an HTTP error the holder is set to null, so observers that
                                // render details must handle null as well as data.
                                orderItemPackingDetailsResponseData.value = null
                                println(TAG + " :" + response.isSuccessful + " *** " + response.message())

                            }
                        } catch (exp: Exception) {
                            println(TAG + " onResponse :" + exp.message + "   " + exp.localizedMessage)
                            orderItemPackingDetailsResponseData.value = null
                        }
                    }

                    // On a network failure the previous details are replaced by null rather than
                    // kept.
                    override fun onFailure(
                        call: Call<OrderItemPackingDetailsResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        orderItemPackingDetailsResponseData.value = null
                        println(TAG + " onFailure :" + t.message + "   " + t.localizedMessage)
                    }

                })


        }else{

            // Offline: the holder keeps its last value, and only dataConnectionStatus records the
            // failed attempt.
            dataConnectionStatus.value = true

        }
    }

    /**
     * Asks for the drivers available to the current vendor. Latitude, longitude and vendorId are
     * read from Session at call time, so values saved after an earlier call are picked up by the
     * next one; the caller supplies only the result holder.
     */
    fun getAvailableDriverList(availableDriverListResponseData: MutableLiveData<AvailableDriverListResponseData>) {

        if(NetworkStatus.isOnline(context = context)) {

            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // The three Session reads happen before enqueue, on the calling thread, and are passed
            // in the order latitude, longitude, vendorId.
            postApi.getAvailableDriverList(
                AvailableDriversRequestData(
                    Session.getSession(
                        "latitude",
                        context
                    ),Session.getSession(
                        "longitude",
                        context
                    ),
                    Session.getSession(
                        "vendorId",
                        context
                    )
                )
            )
                .enqueue(object : Callback<AvailableDriverListResponseData> {
                    // Called for any HTTP reply to the driver query. Only a 2xx code with a body
                    // counts as a list.
                    override fun onResponse(
                        call: Call<AvailableDriverListResponseData>,
                        response: Response<AvailableDriverListResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // The whole response object is published; picking drivers out of
                                // it is left to the observer.
                                availableDriverListResponseData.value = response.body()!!
                                println(TAG + " onResponse size:" + response.body()!!)

                            } else {

                                availableDriverListResponseData.value = null
                                println(TAG + " :" + response.isSuccessful + " *** " + response.message())

                            }
                        } catch (exp: Exception) {
                            println(TAG + " onResponse :" + exp.message + "   " + exp.localizedMessage)
                            // An exception while handling the reply clears the holder, so a list
                            // shown from an earlier call would be replaced by null.
                            availableDriverListResponseData.value = null
                        }
                    }

                    override fun onFailure(
                        call: Call<AvailableDriverListResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        // A network failure also publishes null instead of keeping the previous
                        // driver list.
                        availableDriverListResponseData.value = null
                        println(TAG + " onFailure :" + t.message + "   " + t.localizedMessage)
                    }

                })


        }else{

            // Offline calls change only the flag, and the driver holder keeps its last list.
            dataConnectionStatus.value = true

        }
    }
    
    /**
     * Assigns one driver to an order. The request pairs orderId with driverid in the same order as
     * the parameters.
     */
    fun assignDriver(
        orderId: String,
        driverid: String,
        assignDriverResponseData: MutableLiveData<AssignDriverResponseData>
    ) {
        if(NetworkStatus.isOnline(context = context)) {

            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // The two ids go out as given, with no check for empty strings.
            postApi.assignDriver(AssignDriverRequestData(orderId, driverid))
                .enqueue(object : Callback<AssignDriverResponseData> {
                    override fun onResponse(
                        call: Call<AssignDriverResponseData>,
                        response: Response<AssignDriverResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // The assignment result reaches observers only here, on a 2xx
                                // reply with a body.
                                assignDriverResponseData.value = response.body()!!
                                println(TAG + " onResponse size:" + response.body()!!)

                            } else {

                                assignDriverResponseData.value = null
                                println(TAG + " :" + response.isSuccessful + " *** " + response.message())

                            }
                        } catch (exp: Exception) {
                            println(TAG + " onResponse :" + exp.message + "   " + exp.localizedMessage)
                            // An exception during handling is reported to observers as null, just
                            // like an HTTP error.
                            assignDriverResponseData.value = null
                        }
                    }

                    override fun onFailure(
                        call: Call<AssignDriverResponseData>,
                        t: Throwable
                    ) {
                        t.printStackTrace()
                        // After a transport failure the outcome on the server is not known to this
                        // code; observers only get null.
                        assignDriverResponseData.value = null
                        println(TAG + " onFailure :" + t.message + "   " + t.localizedMessage)
                    }

                })


        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Looks up one item for the outlet stored in the session. The request carries itemID, the
     * literal "en", the outletId read from Session, and selectedSubcategory, in that order.
     */
    fun getBarcodeItem(
        itemID: String,
        selectedSubcategory: String,
        barcodeItemDetailResponseData: MutableLiveData<BarcodeItemDetailResponseData>
    ) {

        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // outletId is read from Session each time this line runs, not cached in the
            // repository.
            postApi.getBarcodeItem(BarcodeItemDetailRequestData(itemID,"en",Session.getSession("outletId", context = context),selectedSubcategory))
                .enqueue(object : Callback<BarcodeItemDetailResponseData> {
                    override fun onResponse(
                        call: Call<BarcodeItemDetailResponseData>,
                        response: Response<BarcodeItemDetailResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // The body is assigned here without the non-null assertion used in
                                // the earlier methods; the null check just above makes both forms
                                // equivalent.
                                barcodeItemDetailResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                barcodeItemDetailResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            // A lookup that throws while its reply is handled shows up as null,
                            // the same as an unknown item that comes back as an HTTP error.
                            barcodeItemDetailResponseData.value = null
                        }
                    }

                    // Network failures also produce null, so a scanner screen cannot tell an
                    // unreachable server from a missing item by this holder alone.
                    override fun onFailure(call: Call<BarcodeItemDetailResponseData>, t: Throwable) {
                        t.printStackTrace()
                        barcodeItemDetailResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Replaces a product in an order with another product. The seven values are passed to
     * ApplyItemReplacementRequestData in the same order as the parameters after the LiveData, from
     * orderID through categoryId. Quantities, prices and offers travel as strings; no conversion
     * or validation happens here.
     */
    fun applyOrderItemReplacement(
        applyItemReplacementResponseData: MutableLiveData<ApplyItemReplacementResponseData>,
        orderID: String,
        productID: String,
        replacemtProductID: String,
        itemQuantity: String,
        itemDiscountPrice: String,
        itemOffer: String,
        categoryId: String
    ) {
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // Positional String arguments: reordering the signature means reordering this call
            // too, and the compiler will not catch a swap.
            postApi.applyOrderItemReplacement(ApplyItemReplacementRequestData(orderID,productID,replacemtProductID,itemQuantity,itemDiscountPrice,itemOffer,categoryId))
                .enqueue(object : Callback<ApplyItemReplacementResponseData> {
                    override fun onResponse(
                        call: Call<ApplyItemReplacementResponseData>,
                        response: Response<ApplyItemReplacementResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // A successful reply overwrites any earlier replacement result in
                                // the holder.
                                applyItemReplacementResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                applyItemReplacementResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            // As elsewhere, an exception during handling turns into null for
                            // observers.
                            applyItemReplacementResponseData.value = null
                        }
                    }

                    override fun onFailure(call: Call<ApplyItemReplacementResponseData>, t: Throwable) {
                        t.printStackTrace()
                        applyItemReplacementResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Adjusts an item's quantity and replies with the refreshed packing details. The request order
     * is orderId, productId, adjustQuantity, orderUnit, discountPrice, the literal "0",
     * actualweight, tilAdjustAmount, so adjustQuantity and orderUnit appear in the opposite order
     * from the parameters.
     */
    fun adjustQuantity(
        orderId: String,
        productId: String,
        orderUnit: String,
        adjustQuantity: String,
        adjustmentQuantityResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>,
        discountPrice: String,
        actualweight: String,
        tilAdjustAmount: String
    ) {
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // Every value passed here is a String, so a mix-up in AdjustmentQuantityRequestData's
            // constructor order would compile and send fields in the wrong slots.
            postApi.adjustQuantity(
                AdjustmentQuantityRequestData(
                    orderId,
                    productId,
                    adjustQuantity,
                    orderUnit,
                    discountPrice,
                    "0",
                    actualweight,
                    tilAdjustAmount
                )
            )
                .enqueue(object : Callback<OrderItemPackingDetailsResponseData> {
                    override fun onResponse(
                        call: Call<OrderItemPackingDetailsResponseData>,
                        response: Response<OrderItemPackingDetailsResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {
                                // The reply is a full packing-details object, not just the changed
                                // item, so observers can redraw the whole order from it.
                                adjustmentQuantityResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                // An HTTP error clears the holder, which also drops the details it
                                // held before the adjustment.
                                adjustmentQuantityResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            adjustmentQuantityResponseData.value = null
                        }
                    }

                    // A transport failure publishes null just as an HTTP error does.
                    override fun onFailure(call: Call<OrderItemPackingDetailsResponseData>, t: Throwable) {
                        t.printStackTrace()
                        adjustmentQuantityResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Sends a caller-built UpdateItemPackedStatus as is; this is the only method here whose
     * request object is not assembled inside the repository. Its reply type,
     * OrderItemResponseData, differs from the packing-details type that the other item edits
     * return.
     */
    fun updateOrderItemPacked(updateItemPackedStatus: UpdateItemPackedStatus, orderItemPackedStatus: MutableLiveData<OrderItemResponseData>) {

        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // The request object goes to Retrofit unchanged, so its contents are entirely the
            // caller's responsibility.
            postApi.updateOrderItemPackedStatus(updateItemPackedStatus)
                .enqueue(object : Callback<OrderItemResponseData> {
                    override fun onResponse(
                        call: Call<OrderItemResponseData>,
                        response: Response<OrderItemResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // The packed-status reply goes into its own holder, separate from
                                // the packing-details holders used by the other edits.
                                orderItemPackedStatus.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                orderItemPackedStatus.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            orderItemPackedStatus.value = null
                        }
                    }

                    // On failure the holder becomes null, so a screen toggling a packed flag must
                    // be ready to revert its display.
                    override fun onFailure(call: Call<OrderItemResponseData>, t: Throwable) {
                        t.printStackTrace()
                        orderItemPackedStatus.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            // Offline: no request is made and orderItemPackedStatus is not written.
            dataConnectionStatus.value = true

        }

    }

    /**
     * Adds an item to an order and replies with the updated packing details. The request is built
     * from orderID, newItemID, newItemQuantity, the literal "0", and the outletId read from
     * Session, in that order.
     */
    fun addNewItemToOrder(orderID: String, newItemID: String, newItemPrice: String, newItemQuantity: String, addNewItemResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>) {

        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // outletId comes from Session when the call is built, so the item is added under
            // whichever outlet is stored at that moment.
            postApi.addNewItemToOrder(AddNewItemRequestData(orderID, newItemID, newItemQuantity, "0", Session.getSession("outletId", context)))
                .enqueue(object : Callback<OrderItemPackingDetailsResponseData> {
                    override fun onResponse(
                        call: Call<OrderItemPackingDetailsResponseData>,
                        response: Response<OrderItemPackingDetailsResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {



                                // A successful reply replaces the holder's contents with the
                                // updated packing details.
                                addNewItemResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                addNewItemResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            addNewItemResponseData.value = null
                        }
                    }

                    // A network failure sends null; the item may or may not have been added on the
                    // server.
                    override fun onFailure(call: Call<OrderItemPackingDetailsResponseData>, t: Throwable) {
                        t.printStackTrace()
                        addNewItemResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            // Offline calls leave addNewItemResponseData unchanged and only set the flag.
            dataConnectionStatus.value = true

        }




    }

    /**
     * Removes one product from an order, identified by orderId and productId alone, and replies
     * with the packing details after the removal.
     */
    fun removeOrderItem(
        orderId: String,
        productId: String,
        removeOrderItemResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>
    ) {
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // Both ids go out unchecked; an unknown product is left for the server to report.
            postApi.removeOrderItem(RemoveOrderItemRequestData(orderId,productId))
                .enqueue(object : Callback<OrderItemPackingDetailsResponseData> {
                    override fun onResponse(
                        call: Call<OrderItemPackingDetailsResponseData>,
                        response: Response<OrderItemPackingDetailsResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // The reply is the order's packing details after removal,
                                // published into the caller's holder.
                                removeOrderItemResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                removeOrderItemResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            removeOrderItemResponseData.value = null
                        }
                    }

                    override fun onFailure(call: Call<OrderItemPackingDetailsResponseData>, t: Throwable) {
                        t.printStackTrace()
                        removeOrderItemResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Sets an item's quantity through updateOrderItemQuantity. It sends only the order id, product
     * id and quantity, whereas adjustQuantity also sends unit, price, weight and amount; both fill
     * an OrderItemPackingDetailsResponseData holder.
     */
    fun updateItemQuantity(
        orderId: String,
        productId: String,
        adjustQuantity: String,
        orderItemPackingDetailsResponseData: MutableLiveData<OrderItemPackingDetailsResponseData>
    ) {

        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // The three values go out in the same order as the parameters.
            postApi.updateOrderItemQuantity(UpdateOrderItemQuantityRequestData(orderId,productId, adjustQuantity))
                .enqueue(object : Callback<OrderItemPackingDetailsResponseData> {
                    override fun onResponse(
                        call: Call<OrderItemPackingDetailsResponseData>,
                        response: Response<OrderItemPackingDetailsResponseData>
                    ) {
                        try {
                            if (response.isSuccessful && response.body() != null) {

                                // A successful reply carries the packing details after the
                                // quantity change.
                                orderItemPackingDetailsResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            } else {

                                orderItemPackingDetailsResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            orderItemPackingDetailsResponseData.value = null
                        }
                    }

                    override fun onFailure(call: Call<OrderItemPackingDetailsResponseData>, t: Throwable) {
                        t.printStackTrace()
                        orderItemPackingDetailsResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Sends an action for an order, with a third field chosen from selectedAction: an empty string
     * sends "0" and any other value sends "1". For example, selectedAction "" gives
     * OrderActionRequestData(orderID, "", "0"), and "pack" gives (orderID, "pack", "1"). Both
     * branches use identical callbacks, so the result holder does not show which branch ran.
     */
    fun updateOrderAction(orderID: String, selectedAction: String, orderActionResponseData: MutableLiveData<OrderActionResponseData>) {

        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // equals("") matches only the empty string; a blank value such as " " takes the "1"
            // branch.
            if(!selectedAction.equals("")){

                // Non-empty action branch: sends the action together with "1".
                postApi.updateOrderAction(OrderActionRequestData(orderID,selectedAction,"1"))
                    .enqueue(object : Callback<OrderActionResponseData> {
                        override fun onResponse(
                            call: Call<OrderActionResponseData>,
                            response: Response<OrderActionResponseData>
                        ) {
                            try {
                                if (response.isSuccessful && response.body() != null) {

                                    orderActionResponseData.value = response.body()
                                    println(TAG+" onResponse size:"+response.body()!!)

                                } else {

                                    orderActionResponseData.value = null
                                    println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                                }
                            }catch (exp : Exception){
                                println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                                orderActionResponseData.value = null
                            }
                        }

                        override fun onFailure(call: Call<OrderActionResponseData>, t: Throwable) {
                            t.printStackTrace()
                            orderActionResponseData.value = null
                            println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                        }

                    })

            }else{
                // Empty action branch: the empty string is still sent, now paired with "0".
                postApi.updateOrderAction(OrderActionRequestData(orderID,selectedAction,"0"))
                    .enqueue(object : Callback<OrderActionResponseData> {
                        override fun onResponse(
                            call: Call<OrderActionResponseData>,
                            response: Response<OrderActionResponseData>
                        ) {
                            try {
                                if (response.isSuccessful && response.body() != null) {

                                    // The handling matches the other branch exactly, so both
                                    // publish into orderActionResponseData the same way.
                                    orderActionResponseData.value = response.body()
                                    println(TAG+" onResponse size:"+response.body()!!)

                                } else {

                                    orderActionResponseData.value = null
                                    println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                                }
                            }catch (exp : Exception){
                                println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                                orderActionResponseData.value = null
                            }
                        }

                        // Failure in this branch also publishes null, so observers treat both
                        // branches alike.
                        override fun onFailure(call: Call<OrderActionResponseData>, t: Throwable) {
                            t.printStackTrace()
                            orderActionResponseData.value = null
                            println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                        }

                    })
            }


        }else{

            // Offline: neither branch runs and the action holder keeps its last value.
            dataConnectionStatus.value = true

        }
    }

    /**
     * Unlike getAvailableDriverList, which reads vendorId from Session, this takes
     * vendorId from the caller.
     */
    fun getDriverFromAllDriver(vendorId: String, allDriverListResponseData: MutableLiveData<AllDriverListResponseData>) {
        // The same connectivity gate applies before the vendor's full driver list is fetched.
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // The request holds only vendorId, and any string the caller passes, including an
            // empty one, is sent without checks.
            postApi.getAllDrivers(AllDriverListRequestData(vendorId))
                .enqueue(object : Callback<AllDriverListResponseData> {
                    override fun onResponse(
                        call: Call<AllDriverListResponseData>,
                        response: Response<AllDriverListResponseData>
                    ) {
                        try {
                            if(response.isSuccessful && response.body() != null){

                                allDriverListResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            }else{

                                allDriverListResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            // Here null is set before logging, the reverse of the other catch
                            // blocks; observers see the same result either way.
                            allDriverListResponseData.value = null
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                        }

                    }

                    override fun onFailure(call: Call<AllDriverListResponseData>, t: Throwable) {
                        t.printStackTrace()
                        allDriverListResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })
        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Dispatches an order directly to a driver picked from the full driver list, through
     * assignDriverFromAllDriverList rather than assignDriver. The two paths use different request
     * and response types, so a screen must observe the holder that matches the list it picked
     * from.
     */
    fun assignDriverFromAllDriver(orderId: String, driverId: String, allDriverDirectDispatchResponseData: MutableLiveData<AllDriverDirectDispatchResponseData>) {
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // orderId and driverId are sent in parameter order, without checks.
            postApi.assignDriverFromAllDriverList(AllDriverDirectDispatchRequestData(orderId,driverId))
                .enqueue(object : Callback<AllDriverDirectDispatchResponseData>{
                    override fun onResponse(
                        call: Call<AllDriverDirectDispatchResponseData>,
                        response: Response<AllDriverDirectDispatchResponseData>
                    ) {
                        try {
                            if(response.isSuccessful && response.body() != null){

                                // The dispatch result goes only into
                                // allDriverDirectDispatchResponseData, never into the holder used
                                // by assignDriver.
                                allDriverDirectDispatchResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            }else{

                                allDriverDirectDispatchResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            allDriverDirectDispatchResponseData.value = null
                        }
                    }

                    override fun onFailure(call: Call<AllDriverDirectDispatchResponseData>, t: Throwable) {
                        t.printStackTrace()
                        allDriverDirectDispatchResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })


        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Turns a scheduled entry into a regular order using only its scheduleId; the reply lands in
     * convertOrderResponseData.
     */
    fun convertToOrder(scheduleId: String, convertOrderResponseData: MutableLiveData<ConvertToOrderResponseData>) {
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // The request carries nothing but the scheduleId string.
            postApi.convertToOrder(ConvertToOrderRequestData(scheduleId)).enqueue(object : Callback<ConvertToOrderResponseData> {
                override fun onResponse(
                    call: Call<ConvertToOrderResponseData>,
                    response: Response<ConvertToOrderResponseData>
                ) {
                    try {
                        if(response.isSuccessful && response.body() != null){

                            // A successful conversion is published as the server's response
                            // object.
                            convertOrderResponseData.value = response.body()
                            println(TAG+" onResponse size:"+response.body()!!)

                        }else{

                            convertOrderResponseData.value = null
                            println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                        }
                    }catch (exp : Exception){
                        println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                        convertOrderResponseData.value = null
                    }
                }

                override fun onFailure(call: Call<ConvertToOrderResponseData>, t: Throwable) {
                    t.printStackTrace()
                    convertOrderResponseData.value = null
                    println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                }

            })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Cancels an order. The ids and the pin arrive as strings and are converted with toInt while
     * the request is built, outside any try block. A value such as "12a", an empty string or a
     * number above Int.MAX_VALUE therefore throws NumberFormatException straight to the caller,
     * after the flag was set to false but before anything is sent.
     */
    fun cancelOrder(orderId: String, reason: String, pin: String, managerId: String, outletId: String, vendorId: String, cancelOrderResponseData: MutableLiveData<CancelOrderResponseData>) {


        if(NetworkStatus.isOnline(context = context)){
            // Set before the conversions below, so a NumberFormatException leaves the flag false
            // even though no request went out.
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // CancelOrderRequestData takes orderId, pin, reason, vendorId, outletId, managerId, so
            // the last three reverse the parameter order managerId, outletId, vendorId. All of
            // them are Int, so a swap here compiles without warning.
            postApi.cancelOrder(
                CancelOrderRequestData(
                    orderId.toInt(),
                    pin.toInt(),
                    reason,
                    vendorId.toInt(),
                    outletId.toInt(),
                    managerId.toInt()
                )
            ).enqueue(object : Callback<CancelOrderResponseData> {
                override fun onResponse(
                    call: Call<CancelOrderResponseData>,
                    response: Response<CancelOrderResponseData>
                ) {
                    try {
                        if(response.isSuccessful && response.body() != null){

                            // The cancellation reply reaches observers only on a 2xx code with a
                            // body.
                            cancelOrderResponseData.value = response.body()
                            println(TAG+" onResponse size:"+response.body()!!)

                        }else{

                            cancelOrderResponseData.value = null
                            println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                        }
                    }catch (exp : Exception){
                        println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                        cancelOrderResponseData.value = null
                    }
                }

                override fun onFailure(call: Call<CancelOrderResponseData>, t: Throwable) {
                    t.printStackTrace()
                    cancelOrderResponseData.value = null
                    println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                }

            })

        }else{

            dataConnectionStatus.value = true

        }
    }

    /**
     * Uses the same conversions and field order as cancelOrder, but goes through
     * cancelScheduledOrder with its own request and response types. toInt accepts a leading zero,
     * so "007" becomes 7, and accepts a sign, so "-5" becomes -5; neither is rejected here.
     */
    fun cancelScheduledOrder(orderId: String, reason: String, pin: String, managerId: String, outletId: String, vendorId: String, cancelScheduledOrderResponseData: MutableLiveData<CancelScheduledOrderResponseData>) {
        if(NetworkStatus.isOnline(context = context)){
            dataConnectionStatus.value = false

            val postApi = ServiceGenerator(context).createService(PostApi::class.java);

            // Any of the five toInt calls can throw before enqueue, so the caller must pass
            // numeric strings or catch NumberFormatException.
            postApi.cancelScheduledOrder(CancelScheduledOrderRequestData(orderId.toInt(),pin.toInt(),reason,vendorId.toInt(),outletId.toInt(),managerId.toInt()))
                .enqueue(object : Callback<CancelScheduledOrderResponseData> {
                    override fun onResponse(
                        call: Call<CancelScheduledOrderResponseData>,
                        response: Response<CancelScheduledOrderResponseData>
                    ) {
                        try {
                            if(response.isSuccessful && response.body() != null){

                                // A successful reply is published into the scheduled-order holder,
                                // separate from the one used by cancelOrder.
                                cancelScheduledOrderResponseData.value = response.body()
                                println(TAG+" onResponse size:"+response.body()!!)

                            }else{

                                cancelScheduledOrderResponseData.value = null
                                println(TAG+" :"+response.isSuccessful+ " *** " +response.message())

                            }
                        }catch (exp : Exception){
                            println(TAG+" onResponse :"+exp.message+"   "+exp.localizedMessage)
                            cancelScheduledOrderResponseData.value = null
                        }
                    }

                    override fun onFailure(call: Call<CancelScheduledOrderResponseData>, t: Throwable) {
                        t.printStackTrace()
                        cancelScheduledOrderResponseData.value = null
                        println(TAG+" onFailure :"+t.message+"   "+t.localizedMessage)
                    }

                })

        }else{

            dataConnectionStatus.value = true

        }
    }


    /**
     * Holds the single shared repository that getInstance hands out.
     */
    companion object {

        @Volatile
        private var instance: LiveOrderRepository? = null

        /**
         * Only the first call's application context is kept, so no screen is held. Every later
         * call returns that same repository and ignores its argument.
         */
        fun getInstance(context: Context): LiveOrderRepository {
            // The first check avoids locking once an instance exists. The second check, inside
            // synchronized, stops two threads that both saw null from each creating a repository.
            return instance ?: synchronized(this) {
                instance
                    ?: LiveOrderRepository(context.applicationContext).also { instance = it }
            }
        }
    }


}
