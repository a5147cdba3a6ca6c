/*
 * Declares the app's HTTP API as a Retrofit interface: each method binds one POST endpoint to a
 * request body type and a response type. Callers get an implementation from a Retrofit instance
 * and call a method to get a Call, which they then execute or enqueue. The body object is
 * serialized by that instance's converter, and the reply is parsed into the declared class. Every
 * method except updateDeviceStatus names a relative path that resolves against the base URL, while
 * updateDeviceStatus takes its URL at call time; there an absolute value replaces the base URL and
 * a relative one resolves against it.
 */
package broz.outletmanager.network

import broz.outletmanager.OutletSigoutRequestData
import broz.outletmanager.customerWallet.addWalletAmount.data.ApplyOfferRequestData
import broz.outletmanager.customerWallet.addWalletAmount.data.ApplyOfferResponseData
import broz.outletmanager.customerWallet.addWalletAmount.data.OfferRequestData
import broz.outletmanager.customerWallet.addWalletAmount.data.OfferResponseData
import broz.outletmanager.customerWallet.dataClass.CashierSerachUserRequestData
import broz.outletmanager.customerWallet.dataClass.CashierSerachUserResponseData
import broz.outletmanager.customerWallet.dataClass.CashierUserOtpRequestData
import broz.outletmanager.customerWallet.dataClass.CashierUserOtpResponseData
import broz.outletmanager.customerWallet.dataClass.OutletCashierRequestData
import broz.outletmanager.customerWallet.dataClass.OutletCashierResponseData
import broz.outletmanager.customerWallet.dataClass.PaymentHistoryRequestData
import broz.outletmanager.customerWallet.dataClass.PaymentHistoryResponseData
import broz.outletmanager.data.CoreRequest
import broz.outletmanager.data.OrderListRequestData
import broz.outletmanager.data.ProductCategoryRequestData
import broz.outletmanager.data.ProductCategoryResponseData
import broz.outletmanager.data.ProductDetailsRequest
import broz.outletmanager.data.ProductDetailsResponseData
import broz.outletmanager.data.ProductListRequestData
import broz.outletmanager.data.ProductListResponseData
import broz.outletmanager.data.SplashResponseData
import broz.outletmanager.data.StoreStatusRequestData
import broz.outletmanager.data.StoreStatusResposnedata
import broz.outletmanager.data.UpdateDeviceStatusRequestData
import broz.outletmanager.data.UpdateDeviceStatusResponseData
import broz.outletmanager.data.UpdateProductDetailsRequestData
import broz.outletmanager.data.UpdateProductDetailsResponseData
import broz.outletmanager.data.VerifyPinRequestData
import broz.outletmanager.data.VerifyPinResponseData
import broz.outletmanager.data.WeightClassResponsedata
import broz.outletmanager.data.projectListReqData
import broz.outletmanager.data.projectListResData
import broz.outletmanager.liveOrders.newArrivalOrder.data.AssignSalesPersonRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.AssignSalesPersonResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.NewOrderArrivalResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderInProcessResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderProcessedResponseData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateRequestData
import broz.outletmanager.liveOrders.newArrivalOrder.data.OrderStatusUpdateResponseData
import broz.outletmanager.liveOrders.orderCancelled.data.OrderCancelledResponseData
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
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeMaterialDataRequestData
import broz.outletmanager.liveOrders.orderDetails.dialog.findAlternativeMatrial.data.AlterNativeMaterialDataResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverDirectDispatchRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverDirectDispatchResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverListRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AllDriverListResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AssignDriverRequestData
import broz.outletmanager.liveOrders.orderInProcess.data.AssignDriverResponseData
import broz.outletmanager.liveOrders.orderInProcess.data.AvailableDriverListResponseData
import broz.outletmanager.liveOrders.scheduledOrders.data.CancelScheduledOrderRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.CancelScheduledOrderResponseData
import broz.outletmanager.liveOrders.scheduledOrders.data.ConvertToOrderRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.ConvertToOrderResponseData
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrderRequestData
import broz.outletmanager.liveOrders.scheduledOrders.data.ScheduledOrdersResponseData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsRequestData
import broz.outletmanager.liveOrders.scheduledOrders.scheduledItemDetails.data.ScheduledOrderItemDetailsResponseData
import broz.outletmanager.newProductList.data.MainCategoryModel
import broz.outletmanager.newProductList.data.NewProductListRequest
import broz.outletmanager.orderHistory.data.OrderHistoryItemRequestData
import broz.outletmanager.orderHistory.data.OrderHistoryItemResponseData
import broz.outletmanager.orderHistory.data.OrderHistoryRequestData
import broz.outletmanager.orderHistory.data.OrderHistoryResponseData
import broz.outletmanager.product.data.UpdateProductStatusRequestData
import broz.outletmanager.product.data.UpdateProductStatusResponseData
import broz.outletmanager.revenu.data.RevenueExportRequestData
import broz.outletmanager.revenu.data.RevenueExportResponseData
import broz.outletmanager.revenu.data.RevenueRequestdata
import broz.outletmanager.revenu.data.RevenueResponseData
import broz.outletmanager.review.data.UserReviewRequestData
import broz.outletmanager.review.data.UserReviewResponseData
import broz.outletmanager.signIn.data.apiData.ForgotRequest
import broz.outletmanager.signIn.data.apiData.ForgotPasswordResponse
import broz.outletmanager.signIn.data.ResendOtpData
import broz.outletmanager.signIn.data.ResendOtpResponseData
import broz.outletmanager.signIn.data.apiData.BaseResponseData
import broz.outletmanager.signIn.data.apiData.OtpResponseData
import broz.outletmanager.signIn.data.apiData.PasswordRequestData
import broz.outletmanager.signIn.data.apiData.SignUpResponseData
import broz.outletmanager.signIn.data.apiData.SigninRequestData
import broz.outletmanager.signIn.data.apiData.SubmitOtpData
import broz.outletmanager.signIn.data.apiData.UpdatePasswordRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit builds this implementation at runtime from the annotations, and nothing is sent until
 * execute or enqueue runs on the returned Call. A Call can run only once, so a retry needs
 * clone().
 */
interface PostApi {

    /**
     * The path has no leading slash, so it is appended to the base URL's path: a base ending in
     * api/ gives api/newProductList. The reply has the same ProductListResponseData type as
     * getProductListPaging.
     */
    @POST("newProductList")
    fun getProductList(
        @Body productSearchRequestData: ProductListRequestData
    ) : Call<ProductListResponseData>


    /**
     * Paged fetch with a NewProductListRequest body; it yields the same response type as
     * getProductList, so both results share one shape.
     */
    @POST("outlet/product/list")
    fun getProductListPaging(
        @Body newProductListRequest: NewProductListRequest
    ) : Call<ProductListResponseData>

    /**
     * The body parameter's name has no effect on the request; only the object's type and field
     * values, run through the converter, form the JSON sent to getItemDetails.
     */
    @POST("getItemDetails")
    fun getProductDetails(
        @Body updatePasswordRequest: ProductDetailsRequest
    ) : Call<ProductDetailsResponseData>


    /**
     * Writes product edits back; the reply is parsed as UpdateProductDetailsResponseData, not the
     * ProductDetailsResponseData that getProductDetails returns.
     */
    @POST("updateProductDetails")
    fun updateProductDetails(
        @Body productDetailsRequest: UpdateProductDetailsRequestData
    ) : Call<UpdateProductDetailsResponseData>


    /**
     * Posts ProductCategoryRequestData and parses the category details reply.
     */
    @POST("getCategoryDetail")
    fun getProductCategory(
        @Body productCategoryRequestData: ProductCategoryRequestData
    ) : Call<ProductCategoryResponseData>


    /**
     * The reply uses the shared BaseResponseData instead of a dedicated type, so the caller can
     * read only the fields that class declares.
     */
    @POST("change_password")
    fun updatePassword(
        @Body updatePasswordRequest: UpdatePasswordRequest
    ) : Call<BaseResponseData>


    @POST("admin/grocery/subcategory?lang=en")
    fun getMainCategoryList(
    ) : Call<MainCategoryModel?>

    /**
     * Posts UpdateProductStatusRequestData to ProductStatusUpdate and parses
     * UpdateProductStatusResponseData.
     */
    @POST("ProductStatusUpdate")
    fun updateProductStatus(
        @Body updateProductStatusRequestData: UpdateProductStatusRequestData
    ) : Call<UpdateProductStatusResponseData>


    /**
     * First of four methods on outletOrders that share the OrderListRequestData body type. They
     * differ only in the declared response class, so here the JSON is parsed as
     * OrderInProcessResponseData.
     */
    @POST("outletOrders")
    fun getOrderInProcess(
        @Body orderListRequestData: OrderListRequestData
    ) : Call<OrderInProcessResponseData>

    /**
     * Same endpoint and body type as getOrderInProcess; only the target class changes, to
     * NewOrderArrivalResponseData.
     */
    @POST("outletOrders")
    fun getNewOrderArrivalList(
        @Body orderListRequestData: OrderListRequestData
    ) : Call<NewOrderArrivalResponseData>


    /**
     * Login call; the reply shares SignUpResponseData with submitPassword, so both calls parse
     * into the same shape.
     */
    @POST("outletsManager_login")
    fun signIn(
        @Body submitOtpData: SigninRequestData
    ) : Call<SignUpResponseData>


    /**
     * Starts password recovery with a ForgotRequest and parses ForgotPasswordResponse.
     */
    @POST("forgot_password")
    fun forgotPassword(
        @Body forgotPasswordRequest: ForgotRequest
    ) : Call<ForgotPasswordResponse>


    /**
     * Submits the data in SubmitOtpData to otp_process; resendOtp is a separate endpoint with its
     * own request and reply types.
     */
    @POST("otp_process")
    fun submitOtp(
        @Body submitOtpData: SubmitOtpData
    ) : Call<OtpResponseData>


    /**
     * Returns ResendOtpResponseData rather than the OtpResponseData that submitOtp uses.
     */
    @POST("resendOtp")
    fun resendOtp(
        @Body resendOtpData: ResendOtpData
    ) : Call<ResendOtpResponseData>



    /**
     * Posts to update_new_password and yields SignUpResponseData, unlike updatePassword, which
     * uses change_password and returns BaseResponseData.
     */
    @POST("update_new_password")
    fun submitPassword(
        @Body submitOtpData: PasswordRequestData
    ) : Call<SignUpResponseData>


    /**
     * Loads order item packing details. removeOrderItem, addNewItemToOrder,
     * updateOrderItemQuantity and adjustQuantity all return this same
     * OrderItemPackingDetailsResponseData.
     */
    @POST("orderItemDetails")
    fun getOrderDetails(
        @Body orderItemPackingDetailsRequestData: OrderItemPackingDetailsRequestData
    ) : Call<OrderItemPackingDetailsResponseData>

    /**
     * Posts an OrderStatusUpdateRequestData and parses OrderStatusUpdateResponseData.
     */
    @POST("updateOrderStatus")
    fun updateOrderStatus(
        @Body orderStatusUpdateRequestData: OrderStatusUpdateRequestData
    ) : Call<OrderStatusUpdateResponseData>


    /**
     * Posts to orderAction, a separate route from updateOrderStatus with its own request and
     * response types.
     */
    @POST("orderAction")
    fun updateOrderAction(
        @Body orderActionRequestData: OrderActionRequestData
    ) : Call<OrderActionResponseData>


    /**
     * Third user of outletOrders: the same OrderListRequestData body type, parsed as
     * OrderProcessedResponseData.
     */
    @POST("outletOrders")
    fun getOrderProcessed(
        @Body orderListRequestData: OrderListRequestData
    ) : Call<OrderProcessedResponseData>


    /**
     * Fourth user of outletOrders, parsed as OrderCancelledResponseData.
     */
    @POST("outletOrders")
    fun getOrderCancelled(
        @Body orderListRequestData: OrderListRequestData
    ) : Call<OrderCancelledResponseData>






    /**
     * The path string is sent verbatim, so it must stay exactly as the server route is spelled;
     * the method name verifySPin plays no part in the URL.
     */
    @POST("verfiyOutletpin")
    fun verifySPin(
        @Body verifyPinRequestData: VerifyPinRequestData
    ) : Call<VerifyPinResponseData>


    /**
     * Fetches the history list; the items for one entry come from getOrderHistoryItemList on a
     * different route.
     */
    @POST("getOrderHistory")
    fun getOrderHistory(
        @Body orderHistoryRequestData: OrderHistoryRequestData
    ) : Call<OrderHistoryResponseData>




    /**
     * Fetches revenue data; exportRevenueData is the companion call, with its own request and
     * reply types.
     */
    @POST("outeletRevenue")
    fun getRevenueData(
        @Body revenueRequestdata: RevenueRequestdata
    ) : Call<RevenueResponseData>


    /**
     * Posts OrderHistoryItemRequestData to morder_detail and parses OrderHistoryItemResponseData.
     */
    @POST("morder_detail")
    fun getOrderHistoryItemList(
        @Body orderHistoryItemRequestData: OrderHistoryItemRequestData
    ) : Call<OrderHistoryItemResponseData>


    /**
     * Despite the get prefix this is a POST, like every method here, and the UserReviewRequestData
     * body is its only input.
     */
    @POST("store_review")
    fun getUserRating(
        @Body userReviewRequestData: UserReviewRequestData
    ) : Call<UserReviewResponseData>


    /**
     * Posts StoreStatusRequestData to updateOutletStatus; the reply class name
     * StoreStatusResposnedata is used as declared.
     */
    @POST("updateOutletStatus")
    fun updateStoreStatus(
        @Body storeStatusRequestData: StoreStatusRequestData
    ) : Call<StoreStatusResposnedata>


    /**
     * Posts AssignSalesPersonRequestData and parses AssignSalesPersonResponseData.
     */
    @POST("assignSalesPerson")
    fun assignSalesPerson(
        @Body assignSalesPersonRequestData: AssignSalesPersonRequestData
    ) : Call<AssignSalesPersonResponseData>

    /**
     * Uses orderCancel; cancelScheduledOrder posts to the separate scheduleOrderCancel route with
     * different types.
     */
    @POST("orderCancel")
    fun cancelOrder(
        @Body cancelOrderRequestData: CancelOrderRequestData
    ) : Call<CancelOrderResponseData>


    /**
     * The route is deleteProduct, yet the reply is parsed as the packing-details type, the same as
     * getOrderDetails.
     */
    @POST("deleteProduct")
    fun removeOrderItem(
        @Body removeOrderItemRequestData: RemoveOrderItemRequestData
    ) : Call<OrderItemPackingDetailsResponseData>



    /**
     * Unlike the other item edits, this one returns OrderItemResponseData rather than the full
     * packing-details type.
     */
    @POST("orderPackestatus")
    fun updateOrderItemPackedStatus(
        @Body updateItemPackedStatus: UpdateItemPackedStatus
    ) : Call<OrderItemResponseData>


    /**
     * Posts BarcodeItemDetailRequestData to mbarcode and parses BarcodeItemDetailResponseData.
     */
    @POST("mbarcode")
    fun getBarcodeItem(
        @Body barcodeItemDetailRequestData: BarcodeItemDetailRequestData
    ) : Call<BarcodeItemDetailResponseData>


    /**
     * Posts to addProduct; the reply is parsed as the packing-details type, like getOrderDetails.
     */
    @POST("addProduct")
    fun addNewItemToOrder(
        @Body addNewItemRequestData: AddNewItemRequestData
    ) : Call<OrderItemPackingDetailsResponseData>


    /**
     * Another item edit that returns the shared packing-details type.
     */
    @POST("updateItemQuantity")
    fun updateOrderItemQuantity(
        @Body updateOrderItemQuantityRequestData: UpdateOrderItemQuantityRequestData
    ) : Call<OrderItemPackingDetailsResponseData>


    /**
     * Posts a CoreRequest to outletgetcoreconfig and parses the reply as SplashResponseData.
     */
    @POST("outletgetcoreconfig")
    fun getCoreData(
        @Body coreRequest: CoreRequest
    ) : Call<SplashResponseData>



    /**
     * Requests a wallet debit OTP. Nothing in this interface ties this call to submitDebitOTP, so
     * any ordering between them is up to the caller.
     */
    @POST("getWalletDebitOTP")
    fun requestWalletDebitOTP(
        @Body cashierUserOtpRequestData: CashierUserOtpRequestData
    ) : Call<CashierUserOtpResponseData>



    /**
     * Posts CashierSerachUserRequestData to searchUser; the class names are used as declared.
     */
    @POST("searchUser")
    fun getCustomerDetails(
        @Body cashierSerachUserRequestData: CashierSerachUserRequestData
    ) : Call<CashierSerachUserResponseData>



    /**
     * Posts OutletCashierRequestData to userWalletDebit and parses OutletCashierResponseData.
     */
    @POST("userWalletDebit")
    fun submitDebitOTP(
        @Body outletCashierRequestData: OutletCashierRequestData
    ) : Call<OutletCashierResponseData>


    /**
     * Posts to adjustments; the reply again uses the packing-details type shared with
     * getOrderDetails.
     */
    @POST("adjustments")
    fun adjustQuantity(
        @Body adjustmentQuantityRequestData: AdjustmentQuantityRequestData
    ) : Call<OrderItemPackingDetailsResponseData>


    /**
     * Fetches the offer list; applyOffer posts to the separate addOutletWalletOffer route.
     */
    @POST("outletPromotionOfferlist")
    fun getOfferList(
        @Body offerRequestData: OfferRequestData
    ) : Call<OfferResponseData>


    /**
     * Posts ApplyOfferRequestData and parses ApplyOfferResponseData.
     */
    @POST("addOutletWalletOffer")
    fun applyOffer(
        @Body applyOfferRequestData: ApplyOfferRequestData
    ) : Call<ApplyOfferResponseData>


    /**
     * Posts PaymentHistoryRequestData to getPaymentHistory.
     */
    @POST("getPaymentHistory")
    fun getPaymentHistory(
        @Body paymentHistoryRequestData: PaymentHistoryRequestData
    ) : Call<PaymentHistoryResponseData>


    /**
     * The nested path project/listall resolves under the base URL like the others; the lower-case
     * class names are used as declared.
     */
    @POST("project/listall")
    fun getList(
        @Body projectListReqData: projectListReqData
    ) : Call<projectListResData>

    /**
     * Posts to alternateProductList; the replacement itself is sent by applyOrderItemReplacement
     * to substitution.
     */
    @POST("alternateProductList")
    fun getAlternativeItemProductList(
        @Body alterNativeMaterialDataRequestData: AlterNativeMaterialDataRequestData
    ) : Call<AlterNativeMaterialDataResponseData>


    /**
     * Posts ApplyItemReplacementRequestData and parses ApplyItemReplacementResponseData.
     */
    @POST("substitution")
    fun applyOrderItemReplacement(
        @Body applyItemReplacementRequestData: ApplyItemReplacementRequestData
    ) : Call<ApplyItemReplacementResponseData>


    /**
     * Posts ConvertToOrderRequestData to convertToOrder.
     */
    @POST("convertToOrder")
    fun convertToOrder(
        @Body convertToOrderRequestData: ConvertToOrderRequestData
    ) : Call<ConvertToOrderResponseData>


    /**
     * Fetches scheduled orders; the items for one of them come from getScheduledOrderItemDetails.
     */
    @POST("scheduleOrders")
    fun getScheduledOrderData(
        @Body scheduledOrderRequestData: ScheduledOrderRequestData
    ) : Call<ScheduledOrdersResponseData>



    /**
     * Posts ScheduledOrderItemDetailsRequestData to scheduleItemDetails.
     */
    @POST("scheduleItemDetails")
    fun getScheduledOrderItemDetails(
        @Body scheduledOrderItemDetailsRequestData: ScheduledOrderItemDetailsRequestData
    ) : Call<ScheduledOrderItemDetailsResponseData>


    /**
     * Posts RevenueExportRequestData to revenuExport and parses RevenueExportResponseData.
     */
    @POST("revenuExport")
    fun exportRevenueData(
        @Body revenueExportRequestData: RevenueExportRequestData
    ) : Call<RevenueExportResponseData>


    // The full endpoint URL is supplied by the caller
    @POST
    fun updateDeviceStatus(
        @Url url: String,
        @Body updateDeviceStatusRequestData: UpdateDeviceStatusRequestData
    ) : Call<UpdateDeviceStatusResponseData>


    /**
     * Its reply type, OutletSignoutResponseData, carries only status and message strings.
     */
    @POST("outletManagerLogout")
    fun outletSignout(
        @Body outletSigoutRequestData: OutletSigoutRequestData
    ) : Call<OutletSignoutResponseData>

    /**
     * Posts to scheduleOrderCancel, separate from the orderCancel route used by cancelOrder.
     */
    @POST("scheduleOrderCancel")
    fun cancelScheduledOrder(
        @Body cancelScheduledOrderRequestData: CancelScheduledOrderRequestData
    ) : Call<CancelScheduledOrderResponseData>


    /**
     * With no parameters, Retrofit sends a POST with an empty body.
     */
    @POST("getWeightclasses")
    fun getWeightClass() : Call<WeightClassResponsedata>


    /**
     * Posts to directDispatch, a different route from assignDriver, with its own request and reply
     * types.
     */
    @POST("directDispatch")
    fun assignDriverFromAllDriverList(
        @Body allDriverDirectDispatchRequestData: AllDriverDirectDispatchRequestData
    ) : Call<AllDriverDirectDispatchResponseData>


    /**
     * Posts AssignDriverRequestData to assignDriver and parses AssignDriverResponseData.
     */
    @POST("assignDriver")
    fun assignDriver(
        @Body assignDriverRequestData: AssignDriverRequestData
    ) : Call<AssignDriverResponseData>


    /**
     * Posts to driverList, a separate route from availableDrivers, which getAvailableDriverList
     * uses.
     */
    @POST("driverList")
    fun getAllDrivers(
        @Body allDriverListRequestData: AllDriverListRequestData
    ) : Call<AllDriverListResponseData>


    /**
     * The body is typed Any, so the compiler accepts any object and checks nothing about its
     * shape; what is sent depends entirely on how the converter serializes the runtime object.
     */
    @POST("availableDrivers")
    fun getAvailableDriverList(
        @Body availableDriversReQuestData: Any
    ) : Call<AvailableDriverListResponseData>

}
