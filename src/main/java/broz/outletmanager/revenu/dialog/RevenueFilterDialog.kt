/*
 * Shows a dialog with two date fields, preset to one month ago and today. Tapping a field opens a
 * date picker bounded by the other field's current text. The filter button passes both texts to
 * the callback and then closes the dialog.
 */
package broz.outletmanager.revenu.dialog

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import broz.outletmanager.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RevenueFilterDialog(context: Context, val revenueFilterInterface: RevenueFilterInterface) : Dialog(context) {

    interface RevenueFilterInterface{
        /**
         * Called once for each press of the filter button, with both field texts exactly as shown,
         * just before the dialog is dismissed.
         */
        fun OnFilter(fromDate : String , toDate : String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_revenue_filter_dialog)
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.add clamps the day when the previous month is shorter, so the end of a long
        // month maps to the last day of the month before.
        calendar.add(Calendar.MONTH  ,-1 )
        findViewById<TextView>(R.id.tvFromDate).text = SimpleDateFormat("dd-MM-yyyy",Locale.getDefault()).format(calendar.time)
        findViewById<TextView>(R.id.tvToDate).text = SimpleDateFormat("dd-MM-yyyy",Locale.getDefault()).format(Date())

        findViewById<TextView>(R.id.tvFromDate).setOnClickListener {
            openFromDateDialog()
        }

        findViewById<TextView>(R.id.tvToDate).setOnClickListener {
            openToDateDialog()
        }
        findViewById<Button>(R.id.btnFilter).setOnClickListener {
            revenueFilterInterface.OnFilter(findViewById<TextView>(R.id.tvFromDate).text.toString() , findViewById<TextView>(R.id.tvToDate).text.toString())
            dismiss()
        }

    }




    private fun openToDateDialog(){
        val calendar = Calendar.getInstance()
        val xyear = calendar.get(Calendar.YEAR)
        val xmonth = calendar.get(Calendar.MONTH)
        val xday = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker always opens at today, whatever the field holds. The listener writes an
        // unpadded one-based month and day, so the fifth of March appears as "5-3-" plus the year.
        val dialog : DatePickerDialog = DatePickerDialog(context , OnDateSetListener { view, year, month, dayOfMonth ->
            findViewById<TextView>(R.id.tvToDate).text = "${dayOfMonth}-${month+1}-$year"
        },xyear ,xmonth,xday )

        // The end date can range from the chosen start date up to today
        val fromDate = Calendar.getInstance()
        // The two-digit pattern still parses the unpadded text the listeners write, giving
        // midnight at the start of that day.
        fromDate.time =  SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(findViewById<TextView>(R.id.tvFromDate).text.toString())
        dialog.datePicker.minDate = fromDate.time.time
        dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
        dialog.show()

    }
    private fun openFromDateDialog(){
        val calendar = Calendar.getInstance()
        val xyear = calendar.get(Calendar.YEAR)
        val xmonth = calendar.get(Calendar.MONTH)
        val xday = calendar.get(Calendar.DAY_OF_MONTH)

        val dialog : DatePickerDialog = DatePickerDialog(context , OnDateSetListener { view, year, month, dayOfMonth ->
            findViewById<TextView>(R.id.tvFromDate).text = "${dayOfMonth}-${month+1}-$year"
        },xyear ,xmonth,xday )

        // The start date cannot be after the chosen end date
        val toDate = Calendar.getInstance()
        toDate.time =  SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(findViewById<TextView>(R.id.tvToDate).text.toString())
        // Only an upper bound is set here, so any start date up to the chosen end date stays
        // selectable.
        dialog.datePicker.maxDate = toDate.time.time
        dialog.show()

    }
}
