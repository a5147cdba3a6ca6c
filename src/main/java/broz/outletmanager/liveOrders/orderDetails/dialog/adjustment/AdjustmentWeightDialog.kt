/*
 * Shows a dialog for adjusting one order line's weight and amount, filling its header from string
 * extras in the supplied Bundle and reporting through OnSelectListener. onCreate inflates the
 * layout and wires both buttons, so nothing responds before it runs. Confirming with both text
 * fields filled passes the bundle values plus the two entries to OnAdjust and closes the dialog.
 * Otherwise the empty fields get inline errors and the dialog stays open.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.adjustment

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

class AdjustmentWeightDialog(
    context: Context,
    val bundle: Bundle,
    val onSelectListener: OnSelectListener
) : Dialog(context) {

    /**
     * Callbacks fired by the dialog's buttons; OnAdjust receives the bundle values followed by the
     * user's two entries, while OnCancel carries no data.
     */
    interface OnSelectListener {
        fun OnAdjust(
            orderId: String,
            productId: String,
            unitCode: String,
            weight: String,
            productImage: String,
            productName: String, title: String,
            discountPrice: String, orderUnit: String, adjustQuantity: String, tilAdjustAmount: String
        )

        fun OnCancel()
    }

    private lateinit var viewModel: AdjustmentWeightDialogViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.adjustment_quantity_dialog_fragment)
        findViewById<TextView>(R.id.tvProduct).text = bundle.getString("productName")
        // A missing title or weight key is concatenated as the text null, so the result reads like
        // "Weight: null 500".
        findViewById<TextView>(R.id.tvWeight).text =
            "Weight: " + bundle.getString("title") + " " + bundle.getString(
                "weight"
            )

        Glide.with(context)
            .load(bundle.getString("productImage"))
            .centerCrop()
            .placeholder(R.drawable.ic_launcher_foreground)
            .into(findViewById<ImageView>(R.id.imProductImage))

        findViewById<ImageButton>(R.id.imCloseDialog).setOnClickListener {
            onSelectListener.OnCancel()
            dismiss()
        }

        findViewById<Button>(R.id.btnReplace).setOnClickListener {
            if (checkAllRequiredFields()) {
                // Every bundle key is asserted non-null, so a Bundle lacking any of the nine keys
                // throws when the user confirms; the weight entry is passed as adjustQuantity and
                // the amount entry as tilAdjustAmount.
                onSelectListener.OnAdjust(
                    bundle.getString("orderId")!!,
                    bundle.getString("productId")!!,
                    bundle.getString("unitCode")!!,
                    bundle.getString("weight")!!,
                    bundle.getString("productImage")!!,
                    bundle.getString("productName")!!,
                    bundle.getString("title")!!,
                    bundle.getString("discountPrice")!!,
                    bundle.getString("orderUnit")!!,
                    findViewById<TextInputEditText>(R.id.etAdjustWeight).text.toString(),
                    findViewById<TextInputEditText>(R.id.etAdjustedAmount).text.toString(),
                )
                dismiss()
            } else {

                // Each empty field is flagged separately, so with weight "2" and a blank amount
                // only the amount layout shows an error.
                if (findViewById<TextInputEditText>(R.id.etAdjustWeight).length() == 0) {
                    findViewById<TextInputLayout>(R.id.tilAdjustWeight).error = "please enter weight"
                }
                if (findViewById<TextInputEditText>(R.id.etAdjustedAmount).length() == 0) {
                    findViewById<TextInputLayout>(R.id.tilAdjustAmount).error =
                        "please enter amount"
                }
            }


        }


    }

    /**
     * True only when both fields hold at least one character; whitespace-only text counts as
     * filled.
     */
    private fun checkAllRequiredFields(): Boolean {
        return !(findViewById<TextInputEditText>(R.id.etAdjustWeight).length() == 0
                || findViewById<TextInputEditText>(R.id.etAdjustedAmount).length() == 0)
    }


}
