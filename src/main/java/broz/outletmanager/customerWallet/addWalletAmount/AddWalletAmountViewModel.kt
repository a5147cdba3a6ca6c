/*
 * Holds one LiveData for the outlet's offer list and one for the result of applying an offer. Each
 * method hands its LiveData to CustomerRepository together with the request values, then returns
 * that same instance for the fragment to observe.
 */
package broz.outletmanager.customerWallet.addWalletAmount

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import broz.outletmanager.customerWallet.addWalletAmount.data.ApplyOfferResponseData
import broz.outletmanager.customerWallet.addWalletAmount.data.OfferResponseData
import broz.outletmanager.customerWallet.repository.CustomerRepository

class AddWalletAmountViewModel : ViewModel() {
    private val offerItem = MutableLiveData<OfferResponseData>()
    private val applyOfferResponseData = MutableLiveData<ApplyOfferResponseData>()
    /**
     * Every call starts a new repository request but returns the same offerItem, so existing
     * observers also receive the new values.
     */
    fun getData(
        outletID: String,
        customerRepository: CustomerRepository
    ): MutableLiveData<OfferResponseData> {
        customerRepository.getOfferData(outletID, offerItem)
        return offerItem
    }

    /**
     * Passes the arguments on to applyOffer in a different order. The result LiveData goes sixth,
     * between selectedUserId and verificationPin.
     */
    fun addWalletAmount(
        customerRepository: CustomerRepository,
        paymentType: Int,
        description: String,
        selectedOfferId: String,
        OutletId: String,
        selectedUserId: String,
        verificationPin: String,
        outletManagerId: String
    ): MutableLiveData<ApplyOfferResponseData> {
        customerRepository.applyOffer(
            paymentType,
            description,
            selectedOfferId,
            OutletId,
            selectedUserId,
            applyOfferResponseData,
            verificationPin,
            outletManagerId
        )
        return applyOfferResponseData
    }
}
