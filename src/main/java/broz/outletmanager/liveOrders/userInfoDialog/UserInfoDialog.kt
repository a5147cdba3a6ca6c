/*
 * Shows a customer's name, phone number and address, taken from a UserDetails parcelable in the
 * bundle. Call and map requests go to the supplied OnClickListener. Each action button calls the
 * listener first and then dismisses the dialog, while the close button only dismisses it.
 */
package broz.outletmanager.liveOrders.userInfoDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView

import broz.outletmanager.R
import broz.outletmanager.liveOrders.scheduledOrders.data.UserDetails

class UserInfoDialog(context: Context, val bundle: Bundle, val onClickListener: OnClickListener) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_user_info)

       // The bundle must hold a UserDetails under the key "UserDetails"; if it is absent, the !!
       // below throws a NullPointerException during onCreate.
       val userDetails = bundle.getParcelable<UserDetails>("UserDetails")

        val tvCustomerName: TextView = findViewById(R.id.tvCustomerName)
        tvCustomerName.text = userDetails!!.user_first_name

        val tvPhoneNumber: TextView = findViewById(R.id.tvPhoneNumber)
        tvPhoneNumber.text = userDetails.user_mobile

        val tvCustomerLocation: TextView = findViewById(R.id.tvCustomerLocation)
        // Puts door number, landmark and full address on separate lines; any field that is null is
        // written as the text null by string concatenation.
        tvCustomerLocation.text = "Door.No : "+userDetails.doorNo+"\nLandmark : "+userDetails.landMark+
                "\nFull Address : "+userDetails.userDeliveryAddress

        val btnCallCustomer: TextView = findViewById(R.id.btnCallCustomer)
        btnCallCustomer.setOnClickListener {
            onClickListener.onCallCustomer(userDetails.user_mobile)
            dismiss()
        }

        val btnShowCustomerLocation: TextView = findViewById(R.id.btnShowCustomerLocation)
        btnShowCustomerLocation.setOnClickListener {
            // Latitude and longitude are passed on as the raw strings from UserDetails, without
            // parsing.
            onClickListener.onOpenMap(userDetails.user_latitude, userDetails.user_longitude)
            dismiss()
        }

        val imCloseDialog: ImageButton = findViewById(R.id.imCloseDialog)
        imCloseDialog.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Implemented by the host to act on the two buttons; the dialog itself neither dials nor opens
     * a map.
     */
    interface OnClickListener{
        fun onCallCustomer(userMobile : String)
        fun onOpenMap(userLatitude: String, userLongitude : String)
    }
}
