/*
 * Shows a product from a Bundle and lets the user add it to the order with a chosen quantity, or
 * close. onCreate fills the views from bundle keys, then wires the close and add buttons, and each
 * reports to OnSelectListener before dismissing. It repeats the replacement dialog's view filling
 * and quantity check, but reports only ID, rate and quantity, with no category and no alternatives
 * button.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.addNewItem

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

class AddNewItemDialog(
    context: Context,
    val bundle: Bundle,
    private val onSelectListener: OnSelectListener
) : Dialog(context) {
    interface OnSelectListener {
        /**
         * The quantity is the raw field text, already checked to be non-blank, numeric and
         * non-zero.
         */
        fun onAddNewItem(newItemID: String, rate: String, quantity: String)
        fun onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_new_item_fragment)
        println("AddNewItemDialog")
        findViewById<TextView>(R.id.tvProduct).text = bundle.getString("productName")
        findViewById<TextView>(R.id.tvCategory).text =
            "Price: ${Session.getSession("siteCurrency", context)} ${bundle.getString("productRate")}"
        findViewById<TextView>(R.id.tvWeight).text =
            "Weight: ${bundle.getString("productWeight")} ${bundle.getString("productUnit")}"
        // Pre-fills the existing quantity, so adding can pass validation without typing.
        findViewById<TextInputEditText>(R.id.etQuantity).setText(bundle.getString("productQuantity"))
        findViewById<TextInputLayout>(R.id.etQuantityLayout)
            .helperText = "Enter item quantity in " + bundle.getString("productUnit")
        Glide.with(context)
            .load(bundle.getString("productImage"))
            .centerCrop()
            .placeholder(R.drawable.ic_launcher_foreground)
            .into(findViewById<ImageView>(R.id.imProductImage))

        findViewById<ImageButton>(R.id.imCloseDialog).setOnClickListener {
            onSelectListener.onCancel()
            dismiss()
        }

        // In this layout, the add action is bound to the view with the ID btnReplace.
        findViewById<Button>(R.id.btnReplace).setOnClickListener {
            // Blank or unparseable text falls back to 0.0 and is rejected, as is a parsed zero.
            // For example, "x" and "0" show the error, while "3" passes.
            if (findViewById<TextInputEditText>(R.id.etQuantity).text.toString()==""|| (findViewById<TextInputEditText>(R.id.etQuantity).text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
                findViewById<TextInputLayout>(R.id.etQuantityLayout).error = "Please enter valid quantity"
                findViewById<TextInputLayout>(R.id.etQuantityLayout).isErrorEnabled = true
            } else {
                findViewById<TextInputLayout>(R.id.etQuantityLayout).isErrorEnabled = false
                // productID and productRate are read with !!, so the bundle must hold both or the
                // click throws.
                onSelectListener.onAddNewItem(
                    bundle.getString("productID")!!,
                    bundle.getString("productRate")!!,
                    findViewById<TextInputEditText>(R.id.etQuantity).text.toString()
                )
                dismiss()
            }
        }
    }

}
