/*
 * Shows one order line's product details from a Bundle and lets the user close, replace the item
 * with a chosen quantity, or ask for alternative materials. onCreate first fills the views from
 * bundle keys, then wires three buttons. Each button calls the OnSelectListner callback first and
 * then dismisses the dialog. The replace path fires only after the quantity field passes
 * validation.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.Replacement

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import broz.outletmanager.R
import broz.outletmanager.utils.Session
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ReplacementItemDialog(
    context: Context,
    val bundle: Bundle,
    private val onSelectListener: OnSelectListner
) : Dialog(context) {
    private lateinit var viewModel: ReplacementItemDialogViewModel
    interface OnSelectListner {
        fun OnCancel()
        /**
         * The quantity arrives as the raw etQuantity text, not parsed. It has already passed the
         * empty, number and zero checks.
         */
        fun OnReplace(
            productID: String,
            productRate: String,
            etQuantity: String,
            categoryId: String
        )

        fun onViewAlternativeMaterial(productID: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.replacement_item_dialog_fragment)
        findViewById<TextView>(R.id.tvProduct).text = bundle.getString("productName")
        findViewById<TextView>(R.id.tvCategory).text =
            "Price: ${Session.getSession("siteCurrency", context)} ${bundle.getString("productRate")}"
        findViewById<TextView>(R.id.tvWeight).text =
            "Weight: ${bundle.getString("productWeight")} ${bundle.getString("productUnit")}"
        // Pre-fills the current quantity, so Replace can pass validation without any typing.
        findViewById<TextInputEditText>(R.id.etQuantity).setText(bundle.getString("productQuantity"))
        findViewById<TextInputLayout>(R.id.etQuantityLayout).helperText =
            "Enter item quantity in ${bundle.getString("productUnit")}"
        // Glide shows the launcher placeholder until the image loads, then center-crops it into
        // the view.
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
            if (findViewById<TextInputEditText>(R.id.etQuantity).text.toString()==""|| (findViewById<TextInputEditText>(R.id.etQuantity).text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
                findViewById<TextInputLayout>(R.id.etQuantityLayout).error = "Please enter valid quantity"
                findViewById<TextInputLayout>(R.id.etQuantityLayout).isErrorEnabled = true
            } else {
                findViewById<TextInputLayout>(R.id.etQuantityLayout).isErrorEnabled = false
                // The listener runs before dismiss, and the quantity goes out as the typed text,
                // not a parsed number.
                onSelectListener.OnReplace(
                    bundle.getString("productID")!!,
                    bundle.getString("productRate")!!,
                    findViewById<TextInputEditText>(R.id.etQuantity).text.toString(),
                    bundle.getString("categoryId")!!
                )
                dismiss()
            }
        }

        findViewById<Button>(R.id.btnViewAlternativeMaterials).setOnClickListener {
            onSelectListener.onViewAlternativeMaterial(bundle.getString("productID")!!)
            dismiss()
        }
    }

}
