/*
 * Shows a dialog for changing the quantity of one order line, filling the header from string
 * extras in the supplied Bundle and reporting through OnSelectListener. onCreate inflates the
 * layout and wires both buttons, so nothing responds before it runs. Confirming with a non-empty
 * quantity field passes the bundle values plus that entry to onAdjustQuantity and closes the
 * dialog. An empty field instead gets an inline error, and the dialog stays open.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.adjustment_quantity

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import broz.outletmanager.R

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

private const val ARG_PARAM1 = "param1"

class AdjustmentQuantityDialog(
    context: Context,
    val bundle: Bundle,
    val onSelectListener: OnSelectListener
) : Dialog(context) {

    interface OnSelectListener {
        fun onAdjustQuantity(
            orderId: String,
            productId: String,
            unitCode: String,
            weight: String,
            productImage: String,
            productName: String,
            title: String,
            discountPrice: String,
            orderUnit: String,
            adjustQuantity: String
        )

        fun onCancel()
    }

    private var param1: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_adjustment_quantity_dialog)
        findViewById<TextView>(R.id.tvProduct).text = bundle.getString("productName")
        // The order unit string from the Bundle is displayed as the current quantity.
        findViewById<TextView>(R.id.tvCurrentQuantity).text = bundle.getString("orderUnit")


        Glide.with(context)
            .load(bundle.getString("productImage"))
            .centerCrop()
            .placeholder(R.drawable.ic_launcher_foreground)
            .into(findViewById<ImageView>(R.id.imProductImage))

        // The listener hears of the cancel before the dialog is dismissed.
        findViewById<ImageButton>(R.id.imCloseDialog).setOnClickListener {
            onSelectListener.onCancel()
            dismiss()
        }

        findViewById<Button>(R.id.btnReplace).setOnClickListener {
            if (checkAllRequiredFields()) {
                // All nine bundle keys are asserted non-null, so a missing one throws on confirm;
                // the typed quantity is appended last as adjustQuantity.
                onSelectListener.onAdjustQuantity(
                    bundle.getString("orderId")!!,
                    bundle.getString("productId")!!,
                    bundle.getString("unitCode")!!,
                    bundle.getString("weight")!!,
                    bundle.getString("productImage")!!,
                    bundle.getString("productName")!!,
                    bundle.getString("title")!!,
                    bundle.getString("discountPrice")!!,
                    bundle.getString("orderUnit")!!,
                    findViewById<TextInputEditText>(R.id.etAdjustQuantity).text.toString()
                )
                dismiss()
            } else {
                if (findViewById<TextInputEditText>(R.id.etAdjustQuantity).length() == 0) {
                    findViewById<TextInputLayout>(R.id.tilAdjustQuantity).error = "please enter quantity"
                }
            }
        }


    }

    /**
     * Returns false only for an empty field; a single space passes.
     */
    private fun checkAllRequiredFields(): Boolean {
        return !((findViewById<TextInputEditText>(R.id.etAdjustQuantity).length() == 0))
    }


}
