/*
 * Runs the customer wallet API calls: requesting a debit OTP, submitting that OTP, searching a
 * customer by mobile number, listing offers and applying an offer. Every method follows the same
 * path: check connectivity, build a Retrofit service from ServiceGenerator, enqueue an
 * asynchronous call, and write the body or null into a MutableLiveData that the caller passes in
 * and observes. The only state the methods share is the Context and the private
 * dataConnectionStatus flag, set false when online and true when offline. One instance is kept
 * through getInstance, so every caller shares the Context captured by the first call.
 */
package broz.outletmanager.customerWallet.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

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
import broz.outletmanager.network.PostApi
import broz.outletmanager.network.ServiceGenerator
import broz.outletmanager.utils.NetworkStatus
import broz.outletmanager.utils.Session

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the application-facing network calls for the wallet screens; results are never returned,
 * only pushed into the caller's LiveData, so each method returns before its request completes.
 */
class CustomerRepository(val context: Context) {

    /**
     * Prefix for the println diagnostics in every callback; it is the class's canonical name and
     * is never reassigned.
     */
    private var TAG = CustomerRepository::class.java.canonicalName

    //we want to create a singleton for CustomerRepository - single instance
    //for entire app lifecycle
    companion object {
        /**
         * Volatile makes an instance written inside the synchronized block visible to threads that
         * read it on the unsynchronized fast path of getInstance.
         */
        @Volatile private var instance: CustomerRepository?  = null

        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner check stops two racing threads from each creating one. Only the first Context is
         * kept, so getInstance(a) followed by getInstance(b) returns the repository built with a.
         */
        fun getInstance(context: Context) =
                instance ?: synchronized(this) {
                    instance ?: CustomerRepository(context).also { instance = it }
                }
    }

    /**
     *
     * The Data connection status(Live data) to monitor the device data Connection status
     */
    private val dataConnectionStatus = MutableLiveData<Boolean>()



    /**
     * Asks the server to send a debit OTP for a wallet charge. The userID, outletID, amount and
     * referenceId arguments fill the request's customer_id, outlet_id, amount and order_id fields.
     * The LiveData gets the response body on success and null on any failure.
     */
    fun requestForDebitOTP(cashierUserOtpResponseData: MutableLiveData<CashierUserOtpResponseData>, outletID: String, userID: String, referenceId: String,amount:String) {

        //check wether device is in connected status
        if (NetworkStatus.isOnline(context)) {

            //update the network connection status
            dataConnectionStatus.value = false

            // A new service is created on every call rather than cached, so any configuration
            // ServiceGenerator reads from the Context applies to each request.
            val apiInterface = ServiceGenerator(context).createService(PostApi::class.java)

            // Argument order differs from field order, so a referenceId passed in the userID slot
            // would silently become the customer_id.
            val requestItem = apiInterface.requestWalletDebitOTP(CashierUserOtpRequestData(
                    customer_id = userID,outlet_id = outletID,amount = amount,order_id = referenceId))

            // enqueue runs the call off the calling thread. Setting value rather than posting it
            // relies on the callbacks arriving on the main thread, which is Retrofit's default on
            // Android.
            requestItem.enqueue(object : Callback<CashierUserOtpResponseData> {
                override fun onResponse(call: Call<CashierUserOtpResponseData>,
                                        response: Response<CashierUserOtpResponseData>) {

                    try {
                        // Both checks are needed: a 2xx status with an empty body, such as 204,
                        // still leads to null rather than a body.
                        if (response.isSuccessful && response.body() != null) {
                            cashierUserOtpResponseData.value = response.body()!!
                            println("$TAG onResponse size:${response.body()!!}")
                        } else {
                            // A non-2xx status such as 404 or 500 yields the same null as a
                            // transport failure, so observers cannot tell the two apart without
                            // the printed log.
                            cashierUserOtpResponseData.value = null
                            println("$TAG :${response.isSuccessful} *** ${response.message()}")
                        }
                    } catch (ex: Exception) {
                        println("$TAG onResponse :${ex.message}   ${ex.localizedMessage}")
                        cashierUserOtpResponseData.value = null
                    }

                }

                // Reached when no HTTP response was obtained or the body could not be converted,
                // for example on a timeout or malformed JSON.
                override fun onFailure(call: Call<CashierUserOtpResponseData>, t: Throwable) {

                    t.printStackTrace()
                    cashierUserOtpResponseData.value = null
                    println("$TAG onFailure :${t.message}   ${t.localizedMessage}")
                }

            })
        }
        else{
            // Offline, no request is made and the caller's LiveData is left untouched, so an
            // observer waiting for an OTP result receives nothing for this attempt.
            dataConnectionStatus.value = true
        }

    }


    /**
     * Submits the OTP the customer received, sent in the request's verfiy_pin field together with
     * the same customer, outlet, amount and order identifiers. The outcome lands in
     * outletCashierResponseData with the same null-on-failure rule.
     */
    fun submitDebitOTP(outletID: String, userID: String, referenceID: String,amount:String,debitOTP:String,
                        outletCashierResponseData: MutableLiveData<OutletCashierResponseData>) {

        //check wether device is in connected status
        if (NetworkStatus.isOnline(context)) {

            //update the network connection status
            dataConnectionStatus.value = false

            val apiInterface = ServiceGenerator(context).createService(PostApi::class.java)

            // referenceID becomes order_id here as it does in requestForDebitOTP, so passing the
            // same value to both keeps the two requests tied to one order.
            val requestItem = apiInterface.submitDebitOTP(OutletCashierRequestData(
                    customer_id = userID,outlet_id = outletID,amount = amount,verfiy_pin = debitOTP,order_id =referenceID ))

            requestItem.enqueue(object : Callback<OutletCashierResponseData> {
                override fun onResponse(call: Call<OutletCashierResponseData>,
                                        response: Response<OutletCashierResponseData>) {

                    try {
                        if (response.isSuccessful && response.body() != null) {
                            outletCashierResponseData.value = response.body()!!
                            println("$TAG onResponse size:${response.body()!!}")
                        } else {
                            outletCashierResponseData.value = null
                            println("$TAG :${response.isSuccessful} *** ${response.message()}")
                        }
                    } catch (ex: Exception) {
                        println("$TAG onResponse :${ex.message}   ${ex.localizedMessage}")
                        outletCashierResponseData.value = null
                    }

                }

                override fun onFailure(call: Call<OutletCashierResponseData>, t: Throwable) {

                    t.printStackTrace()
                    outletCashierResponseData.value = null
                    println("$TAG onFailure :${t.message}   ${t.localizedMessage}")

                }

            })
        }
        else{
            dataConnectionStatus.value = true
        }

    }


        /**
         * Looks up a customer by mobile number. Unlike the other methods, the outlet id is not a
         * parameter but is read from the stored session under the key outletId at call time.
         */
        fun searchCustomerDetails(mobileNumber:String, cashierSerachUserResponseData: MutableLiveData<CashierSerachUserResponseData>) {

        //check wether device is in connected status
        if (NetworkStatus.isOnline(context)) {

            //update the network connection status
            dataConnectionStatus.value = false

            val apiInterface = ServiceGenerator(context).createService(PostApi::class.java)

            // If the session holds no outletId, the request still goes out with whatever
            // Session.getSession returns for a missing key.
            val requestItem = apiInterface.getCustomerDetails(CashierSerachUserRequestData(
                    mobile = mobileNumber,outlet_id = Session.getSession("outletId", context)))

            requestItem.enqueue(object : Callback<CashierSerachUserResponseData> {
                override fun onResponse(call: Call<CashierSerachUserResponseData>,
                                        response: Response<CashierSerachUserResponseData>) {

                    try {
                        if (response.isSuccessful && response.body() != null) {
                            cashierSerachUserResponseData.value = response.body()!!
                            println("$TAG onResponse size:${response.body()!!}")
                        } else {
                            cashierSerachUserResponseData.value = null
                            println("$TAG :${response.isSuccessful} *** ${response.message()}")
                        }
                    } catch (ex: Exception) {
                        println("$TAG onResponse :${ex.message}   ${ex.localizedMessage}")
                        cashierSerachUserResponseData.value = null
                    }

                }

                override fun onFailure(call: Call<CashierSerachUserResponseData>, t: Throwable) {

                    t.printStackTrace()
                    cashierSerachUserResponseData.value = null
                    println("$TAG onFailure :${t.message}   ${t.localizedMessage}")

                }

            })
        }
        else{
            dataConnectionStatus.value = true
        }

    }

    /**
     * Fetches the offers available at the given outlet. The result or null reaches
     * offerItemResponseData asynchronously, and offline calls leave it unchanged.
     */
    fun getOfferData(outletID:String, offerItemResponseData: MutableLiveData<OfferResponseData>) {

        //check wether device is in connected status
        if (NetworkStatus.isOnline(context)) {

            //update the network connection status
            dataConnectionStatus.value = false

            val apiInterface = ServiceGenerator(context).createService(PostApi::class.java)

            val requestItem = apiInterface.getOfferList(OfferRequestData(outlet_id = outletID))

            requestItem.enqueue(object : Callback<OfferResponseData> {
                override fun onResponse(call: Call<OfferResponseData>,
                                        response: Response<OfferResponseData>) {

                    try {
                        if (response.isSuccessful && response.body() != null) {
                            offerItemResponseData.value = response.body()!!
                            println("$TAG onResponse size:${response.body()!!}")
                        } else {
                            offerItemResponseData.value = null
                            println("$TAG :${response.isSuccessful} *** ${response.message()}")
                        }
                    } catch (ex: Exception) {
                        println("$TAG onResponse :${ex.message}   ${ex.localizedMessage}")
                        offerItemResponseData.value = null
                    }

                }

                override fun onFailure(call: Call<OfferResponseData>, t: Throwable) {

                    t.printStackTrace()
                    offerItemResponseData.value = null
                    println("$TAG onFailure :${t.message}   ${t.localizedMessage}")


                }

            })
        }
        else{
            dataConnectionStatus.value = true
        }

    }

    /**
     * Applies the chosen offer for the selected user, sending the outlet manager id and
     * verification pin with it. The parameter order differs from the request's field order, so
     * callers must match arguments by name or position carefully.
     */
    fun applyOffer(paymentType: Int, description: String, selectedOfferId: String, outletId: String,
                   selectedUserId: String, applyOfferResponseData: MutableLiveData<ApplyOfferResponseData>,
                   verificationPin: String, outletManagerId: String) {

        //check wether device is in connected status
        if (NetworkStatus.isOnline(context)) {

            //update the network connection status
            dataConnectionStatus.value = false

            val apiInterface = ServiceGenerator(context).createService(PostApi::class.java)

            // The description argument fills the request's description field, and paymentType is
            // sent as given.
            val requestItem = apiInterface.applyOffer(ApplyOfferRequestData(user_id = selectedUserId,
                    description = description,outlet_id = outletId,payment_type = paymentType,
                    offer_id = selectedOfferId,outlet_manager_id = outletManagerId,verification_pin = verificationPin))

            // Like the other callbacks, a success needs both a 2xx status and a non-null body.
            // Every other outcome, including an exception while handling the response, sets
            // applyOfferResponseData to null.
            requestItem.enqueue(object : Callback<ApplyOfferResponseData> {
                override fun onResponse(call: Call<ApplyOfferResponseData>,
                                        response: Response<ApplyOfferResponseData>) {

                    try {
                        if (response.isSuccessful && response.body() != null) {
                            applyOfferResponseData.value = response.body()!!
                            println("$TAG onResponse size:${response.body()!!}")
                        } else {
                            applyOfferResponseData.value = null
                            println("$TAG :${response.isSuccessful} *** ${response.message()}")
                        }
                    } catch (ex: Exception) {
                        println("$TAG onResponse :${ex.message}   ${ex.localizedMessage}")
                        applyOfferResponseData.value = null
                    }

                }

                override fun onFailure(call: Call<ApplyOfferResponseData>, t: Throwable) {

                    t.printStackTrace()
                    applyOfferResponseData.value = null
                    println("$TAG onFailure :${t.message}   ${t.localizedMessage}")


                }

            })
        }
        else{
            // The method ends here with the offline branch: it only flips the private connection
            // flag, and no request or LiveData update happens.
            dataConnectionStatus.value = true
        }

    }

}
