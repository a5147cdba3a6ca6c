/*
 * Shows a bottom sheet where the user picks a from date, a to date and an order ID, then passes
 * all three as strings to the caller's OnApplySelected callback. On creation both date fields get
 * a default range ending today, and each field opens a DatePickerDialog. Each picker's limits are
 * parsed back from the other field's text, so the two text views are the only state the pickers
 * share. Apply forwards the texts exactly as shown, with no further checks.
 */
package broz.outletmanager.orderHistory.orderHistoryFilter

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import broz.outletmanager.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OrderHistoryFilterBottomSheetDialog(var onApplySelected: OnApplySelected) : BottomSheetDialogFragment() {

    private lateinit var viewModel: OrderHistoryFilterBottomSheetDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.order_history_filter_bottom_sheet_dialog_fragment,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(OrderHistoryFilterBottomSheetDialogViewModel::class.java)

        // Default range: from one month ago until today
        var calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add clamps the day to the target month's length, so from the 31st of March the
        // default start becomes the last day of February.
        calendar.add(Calendar.MONTH, -1)
        requireView().findViewById<TextView>(R.id.fromDate).text = SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.getDefault()
        ).format(calendar.time)

        requireView().findViewById<TextView>(R.id.toDate).text = SimpleDateFormat(
            "dd-MM-yyyy",
            Locale.getDefault()
        ).format(Date())

        // Both listeners must be set after the defaults are written, because each picker parses
        // the opposite field and needs text there.
        requireView().findViewById<TextView>(R.id.fromDate).setOnClickListener {
            openFromDateDialog()
        }

        requireView().findViewById<TextView>(R.id.toDate).setOnClickListener {
            openToDateDialog()
        }

        // The dates arrive in the callback either as the zero-padded default or as the unpadded
        // text a picker writes.
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener {
            onApplySelected.onApply(
                requireView().findViewById<TextView>(R.id.fromDate).text.toString(),
                requireView().findViewById<TextView>(R.id.toDate).text.toString(),
                requireView().findViewById<TextInputEditText>(R.id.orderId).text.toString()
            )
        }
    }

    private fun openToDateDialog() {
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker always opens on today's date rather than the field's current value. Its
        // listener adds 1 to the zero-based month and does not pad, so month index 2 and day 5
        // give "5-3-" followed by the year.
        val dpd = DatePickerDialog(
            context!!,
            DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
                requireView().findViewById<TextView>(R.id.toDate).text =
                    mDay.toString() + "-" + (mMonth + 1) + "-" + mYear
            },
            year,
            month,
            day
        )
        // The end date may not precede the chosen start date nor lie in the future
        val calendar1: Calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // Parsing ignores padding width, so unpadded picker text such as "5-3-…" reads back
        // correctly, while text that does not match throws ParseException.
        calendar1.time = dateFormat.parse(requireView().findViewById<TextView>(R.id.fromDate).text.toString())
        // The parsed date is midnight of the from day in the default time zone, so that whole day
        // stays selectable.
        dpd.datePicker.minDate = calendar1.time.time
        dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dpd.show()
    }

    private fun openFromDateDialog() {
        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(
            context!!,
            DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
                requireView().findViewById<TextView>(R.id.fromDate).text =
                    mDay.toString() + "-" + (mMonth + 1) + "-" + mYear
            },
            year,
            month,
            day
        )
        // The start date may not follow the chosen end date
        val calendar1: Calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        calendar1.time = dateFormat.parse(requireView().findViewById<TextView>(R.id.toDate).text.toString())
        // Only an upper bound is set here, so any earlier start date is allowed.
        dpd.datePicker.maxDate = calendar1.time.time
        dpd.show()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Receives the raw field texts, and orderId is an empty string when the user typed nothing.
     */
    public interface OnApplySelected {
        fun onApply(fromDate: String, toDate: String, orderId: String)
    }
}
