/*
 * Fills the order details screen from each packing-details response. Status "1" closes the loading
 * screen and shows the content area. It then fills the order, customer, payment and amount fields,
 * makes the address and phone tappable, and titles the action bar. While the order is still at the
 * salesperson-assigned or packing-by-seller stage, it hands the response to fragment.allPacked.
 * Status "2" hides the content and shows the message in a long toast, and any other status changes
 * nothing. Every view lookup goes through the fragment's requireView, and the action bar is
 * reached through its AppCompatActivity, so updates must arrive only while the fragment's view
 * exists.
 */
package broz.outletmanager.liveOrders.orderDetails

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import broz.outletmanager.R
import broz.outletmanager.liveOrders.orderDetails.data.OrderItemPackingDetailsResponseData
import broz.outletmanager.utils.CommonFunctions
import broz.outletmanager.utils.ORDER_CANCELLED
import broz.outletmanager.utils.PACKING_BY_SELLER
import broz.outletmanager.utils.SALESPERSON_ASSIGNED

    /**
     * Holds only the fragment it updates. onChanged reads the fragment's viewModel, orderStatus
     * and allPacked, so the fragment must have those ready before the first response is delivered.
     */
    internal class OrderItemPackingDetailsObserver<T>(
        private val fragment: OrderItemPackingDetailsFragment
    ) :

        Observer<OrderItemPackingDetailsResponseData> {

        override fun onChanged(data: OrderItemPackingDetailsResponseData) {

            when (data.status) {

                "1" -> {

                    // On success, a non-empty message is toasted and the item list is refreshed by
                    // invalidating the current paged list's data source. itemPagedList and its
                    // value must be non-null at that point, or the !! throws.
                    if (data.message != "") {
                        Toast.makeText(fragment.context, data.message, Toast.LENGTH_SHORT).show()
                        fragment.viewModel.itemPagedList!!.value!!.dataSource.invalidate()
                    }

                    val orderData = data.orderData
                    CommonFunctions.closeLoadingScreen()

                    fragment.requireView().findViewById<LinearLayout>(R.id.contentLayout)
                        .visibility = View.VISIBLE

                    fragment.requireView().findViewById<TextView>(R.id.tvOrderStatus).text =
                        data.orderData.name

                    fragment.requireView().findViewById<TextView>(R.id.tvOrderedDateTime).text =
                        data.orderData.createdDate

                    fragment.requireView().findViewById<TextView>(R.id.tvOrderID).text =
                        data.orderData.orderId

                    fragment.requireView().findViewById<TextView>(R.id.tvDeliveryAddress).text =
                        data.orderData.deliveryAddress

                    // Status codes come back as strings, so the constant is compared in string
                    // form. The cancel button is hidden only for a cancelled order and shown for
                    // every other status.
                    if (data.orderData.orderStatus == ORDER_CANCELLED.toString()) {
                        fragment.requireView().findViewById<Button>(R.id.btnCancelOrder)
                            .visibility = View.GONE
                    } else {
                        fragment.requireView().findViewById<Button>(R.id.btnCancelOrder)
                            .visibility = View.VISIBLE
                    }

                    // A new click listener is set on each emission and replaces the previous one,
                    // so tapping always opens maps at the latest response's coordinates.
                    fragment.requireView().findViewById<TextView>(R.id.tvDeliveryAddress)
                        .setOnClickListener {
                            CommonFunctions.openGoogleMaps(
                                fragment.requireContext(),
                                data.deliveryDetails.userLatitude,
                                data.deliveryDetails.userLongitude
                            )
                        }

                    fragment.requireView().findViewById<TextView>(R.id.tvCustomerName).text =
                        data.deliveryDetails.customerName

                    fragment.requireView().findViewById<TextView>(R.id.tvCustomerPhone).text =
                        data.deliveryDetails.mobileNumber

                    // Like the address, the phone listener captures this response, so a tap dials
                    // the most recently received mobile number.
                    fragment.requireView().findViewById<TextView>(R.id.tvCustomerPhone)
                        .setOnClickListener {
                            CommonFunctions.makePhoneCall(
                                fragment.requireContext(),
                                data.deliveryDetails.mobileNumber
                            )
                        }

                    fragment.requireView().findViewById<TextView>(R.id.tvSpecialInstruction)
                        .text = data.deliveryDetails.deliveryInstructions

                    fragment.requireView().findViewById<TextView>(R.id.tvpaymentMethod)
                        .text = data.orderData.paymentGatewayName

                    // Door number and landmark are joined with "/ ". For example, "12" and "Near
                    // park" give "12/ Near park".
                    fragment.requireView().findViewById<TextView>(R.id.tvDeliveryAddress2)
                        .text =
                        (data.deliveryDetails.doorNo + "/ " + data.deliveryDetails.landMark)

                    // The swipe-machine text is set only when the flag is 1. For any other value
                    // the view keeps whatever text it already had.
                    if (data.deliveryDetails.swipeMachineRequired == 1) {
                        fragment.requireView().findViewById<TextView>(R.id.tvBingSwipeMachine).text =
                            fragment.getString(R.string.bring_swipe_machine)
                    }

                    // show or hide note alert based on data
                    if (data.orderData.actionType != 1) {

                        // For any actionType other than 1, both the note text and its clear button
                        // are hidden.
                        fragment.requireView().findViewById<TextView>(R.id.tvNoteAlert).visibility =
                            View.GONE
                        fragment.requireView().findViewById<ImageButton>(R.id.imClearNote).visibility =
                            View.GONE
                    } else {

                        // The note reads the "you have marked" string, a space, then the action
                        // name, built with "%s %s".
                        fragment.requireView().findViewById<TextView>(R.id.tvNoteAlert).text =
                            String.format(
                                "%s %s",
                                fragment.getString(R.string.you_have_marked),
                                data.orderData.action
                            )

                        fragment.requireView().findViewById<TextView>(R.id.tvNoteAlert).visibility =
                            View.VISIBLE
                        fragment.requireView().findViewById<ImageButton>(R.id.imClearNote).visibility =
                            View.VISIBLE
                    }

                    // An empty packer name shows "Not assigned". Unlike the driver name below,
                    // this value is not trimmed, so a name of only spaces is displayed as is.
                    if (data.orderData.salesFleetName == "") {
                        fragment.requireView().findViewById<TextView>(R.id.tvPackedBy).text =
                            "Not assigned"
                    } else {
                        fragment.requireView().findViewById<TextView>(R.id.tvPackedBy).text =
                            data.orderData.salesFleetName
                    }

                    // The driver name is trimmed before the check, so a blank or whitespace-only
                    // name both show "Not assigned".
                    if (data.deliveryDetails.driverName.trim() == "") {
                        fragment.requireView().findViewById<TextView>(R.id.tvDeliveryBy).text =
                            "Not assigned"
                    } else {
                        fragment.requireView().findViewById<TextView>(R.id.tvDeliveryBy).text =
                            data.deliveryDetails.driverName
                    }

                    fragment.requireView().findViewById<TextView>(R.id.tvQuantity).text =
                        data.orderData.orderQuantity

                    // show old and updated subtotal
                    if (String.format(
                            "%.2f",
                            data.deliveryDetails.subTotal.toFloat()
                        ) == String.format("%.2f", data.deliveryDetails.oldSubtotal.toFloat())
                    ) {

                        // Both subtotals are compared after rounding to two decimals, so tiny
                        // float differences count as equal. For example, "100.004" and "100.00"
                        // both give "100.00" and show a single value, while old "120" and new
                        // "100" show "120.00 | Updated : 100.00". Each toFloat throws
                        // NumberFormatException on a non-numeric string.
                        fragment.requireView().findViewById<TextView>(R.id.tvTotalAmount).text =
                            String.format("%.2f", data.deliveryDetails.subTotal.toFloat())
                    } else {

                        fragment.requireView().findViewById<TextView>(R.id.tvTotalAmount).text =
                            String.format(
                                "%.2f",
                                data.deliveryDetails.oldSubtotal.toFloat()
                            ) + " | Updated : " + String.format(
                                "%.2f",
                                data.deliveryDetails.subTotal.toFloat()
                            )
                    }

                    // The amount to collect is shown through Float.toString rather than "%.2f".
                    // For example, "150" displays as "150.0".
                    var toCollectAmount =
                        data.deliveryDetails.toCollect.toFloat()

                    // The online transaction, coupon and wallet amounts are prefixed with "- " to
                    // show them as deductions from the total.
                    fragment.requireView().findViewById<TextView>(R.id.tvOnlineTransaction).text =
                        String.format(
                            "- %.2f",
                            data.deliveryDetails.transactionAmount.toFloat()
                        )

                    // The collect label, the collect amount and the price-update message are made
                    // visible on every successful response. This observer never hides them again.
                    fragment.requireView().findViewById<TextView>(R.id.tvToCollectLabel).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.tvToCollect).visibility =
                        View.VISIBLE
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvProductPriceUpdateMessage).visibility =
                        View.VISIBLE
                    fragment.requireView().findViewById<TextView>(R.id.tvToCollect).text =
                        toCollectAmount.toString()

                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvDeliveryCharge).text =
                        String.format("%.2f", data.deliveryDetails.deliveryCharge.toFloat())

                    fragment.requireView().findViewById<TextView>(R.id.tvTax).text =
                        String.format("%.2f", data.deliveryDetails.serviceTax.toFloat())

                    fragment.requireView().findViewById<TextView>(R.id.tvCoupon).text =
                        "- " + String.format("%.2f", data.deliveryDetails.couponAmount.toFloat())

                    fragment.requireView().findViewById<TextView>(R.id.tvWallet).text =
                        "- " + String.format("%.2f", data.deliveryDetails.walletAmountUsed.toFloat())

                    fragment.requireView().findViewById<TextView>(R.id.tvTotalPayable).text =
                        String.format("%.2f", data.deliveryDetails.totalAmount.toFloat())

                    (fragment.activity as AppCompatActivity).supportActionBar!!.title =
                        "#" + data.orderData.orderId
                    (fragment.activity as AppCompatActivity).supportActionBar!!.subtitle =
                        data.orderData.name


                    // The add-item button depends on the fragment's own orderStatus, not on the
                    // response. It is only ever made visible here and never hidden.
                    if (fragment.orderStatus == SALESPERSON_ASSIGNED.toString() || fragment.orderStatus == PACKING_BY_SELLER.toString())
                        fragment.requireView().findViewById<Button>(R.id.btnAddNewItem).visibility =
                            View.VISIBLE

                    // Unlike the button check above, this check uses the status from the response.
                    // At either stage, the whole response is passed to allPacked.
                    if (data.orderData.orderStatus == SALESPERSON_ASSIGNED.toString() || data.orderData.orderStatus == PACKING_BY_SELLER.toString()) {

                        fragment.allPacked(data)
                    }
                }

                "2" -> {

                    // Status "2" hides the content area and closes the loading screen so the
                    // server's message is shown on its own.
                    fragment.requireView().findViewById<LinearLayout>(R.id.contentLayout).visibility =
                        View.GONE
                    CommonFunctions.closeLoadingScreen()
                    Toast.makeText(
                        fragment.context,
                        data.message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
