/*
 * Shows a product's name, unit and image taken from a Bundle. When the delete button is pressed,
 * it hands the order and product ids from that same Bundle to the constructor's listener, then
 * closes.
 */
package broz.outletmanager.liveOrders.orderDetails.dialog.orderItemDeleteDialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import broz.outletmanager.R
import com.bumptech.glide.Glide

class OrderItemDeleteDialog(context: Context,
                            val bundle: Bundle,
                            private val onOrderItemDeleteListener: OnOrderItemDeleteListener) : Dialog(context) {


    private var listener: OnOrderItemDeleteListener? = null

    /**
     * These lazy lookups must not be read before setContentView in onCreate has run, or no view is
     * found.
     */
    private val productName : TextView by lazy { findViewById(R.id.tvProduct)}
    private val tvCurrentQuantity  : TextView by lazy { findViewById(R.id.tvCurrentQuantity)}
    private val imProductImage : ImageView by lazy { findViewById(R.id.imProductImage)}
    private val imCloseDialog : ImageButton by lazy { findViewById(R.id.imCloseDialog)}
    private val btnDeleteItem : Button by lazy { findViewById(R.id.btnDeleteItem)}

    interface OnOrderItemDeleteListener{
        fun onDeleteItem(orderId : String , productId : String)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_order_item_delete_dialog)
        productName.text = bundle.getString("productName")
        tvCurrentQuantity.text = bundle.getString("orderUnit")
        // Glide shows the launcher foreground drawable until the image has loaded.
        Glide.with(context)
                .load(bundle.getString("productImage"))
                .centerCrop()
                .placeholder(R.drawable.ic_launcher_foreground)
                .into(imProductImage)
        imCloseDialog.setOnClickListener {dismiss() }
        btnDeleteItem.setOnClickListener {
            // The bundle must hold both orderId and productId; a missing one makes !! throw here,
            // and the listener is never reached.
            onOrderItemDeleteListener.onDeleteItem(bundle.getString("orderId")!!,bundle.getString(
                    "productId")!!)
            dismiss()
        }


    }
}
