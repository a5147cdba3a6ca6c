/*
 * Bottom sheet that lets the user pick a date range and a rating, then passes them to the
 * OnApplySelected given to the constructor. onActivityCreated fills the rating spinner from a
 * string array and pre-fills From as one month ago and To as today, both in dd-MM-yyyy. It also
 * wires both date fields to picker dialogs. Each picker bounds its choices by parsing the other
 * field's current text, so From cannot pass To, and To cannot precede From or pass today. Apply
 * reads the texts and the spinner position straight from the views.
 */
package broz.outletmanager.review.reviewFilter

import android.app.DatePickerDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import broz.outletmanager.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserReviewFilterDialog(var onApplySelected: OnApplySelected) : BottomSheetDialogFragment() {

    private lateinit var viewModel: UserReviewFilterDialogViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater
            .inflate(R.layout.user_review_filter_dialog_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment. The dialog keeps its filter values in the views, not here.
        viewModel = ViewModelProviders.of(this).get(UserReviewFilterDialogViewModel::class.java)

        ArrayAdapter.createFromResource(context!!, R.array.userRatingFilter, R.layout.spinner_custom)
            .also { arrayAdapter ->
                // Specify the layout to use when the list of choices appears
                arrayAdapter.setDropDownViewResource(R.layout.spinner_custom)
                // Apply the adapter to the spinner
                requireView().findViewById<Spinner>(R.id.userRatingFilter).adapter = arrayAdapter
            }


        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                0xFF616261.toInt(),
                0xFF131313.toInt()
            )
        )
        gd.cornerRadius = 0f


        val instance = Calendar.getInstance()
        instance.time = Date()
        // Calendar clamps the day when the previous month is shorter, so a day 31 becomes that
        // month's last day.
        instance.add(Calendar.MONTH, -1)
        // Uses the same pattern the pickers parse back, so the bounds they compute depend on this
        // format.
        requireView().findViewById<TextView>(R.id.fromDate).text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(instance.time)
        requireView().findViewById<TextView>(R.id.toDate).text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

        requireView().findViewById<TextView>(R.id.fromDate).setOnClickListener {
            openFromDateDialog()
        }

        requireView().findViewById<TextView>(R.id.toDate).setOnClickListener {
            openToDateDialog()
        }
        requireView().findViewById<Button>(R.id.btnApply).setOnClickListener {
            // Rating is the spinner index as text, and index 0 becomes an empty string. For
            // example, the third entry sends "2".
            onApplySelected.onApply(
                requireView().findViewById<TextView>(R.id.fromDate).text.toString(),
                requireView().findViewById<TextView>(R.id.toDate).text.toString(),
                if (requireView().findViewById<Spinner>(R.id.userRatingFilter).selectedItemPosition.toString() == "0") "" else requireView().findViewById<Spinner>(R.id.userRatingFilter).selectedItemPosition.toString()
            )
        }

    }

    private fun openToDateDialog() {
        Toast.makeText(context, "ToDate", Toast.LENGTH_LONG).show()
        val year: Int
        val month: Int
        val day: Int
        // The picker always opens on today's date, not on the date currently shown in the field.
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)

        // The listener writes day-month-year without zero padding, for example 5-3 instead of
        // 05-03. SimpleDateFormat ignores digit count for separated numeric fields when parsing,
        // so this text still parses.
        val datePickerDialog = DatePickerDialog(
            context!!,
            DatePickerDialog.OnDateSetListener { view, calYear, monthOfYear, dayOfMonth ->
                requireView().findViewById<TextView>(R.id.toDate).text = (dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + calYear)
            }, year, month, day
        )
        val c1 = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        // parse throws ParseException if the From text does not match dd-MM-yyyy.
        val strDate = sdf.parse(requireView().findViewById<TextView>(R.id.fromDate).text.toString())
        c1.time = strDate
        // To may range from the chosen From date up to the present moment.
        datePickerDialog.datePicker.minDate = c1.time.time
        datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis

        datePickerDialog.show()


    }

    private fun openFromDateDialog() {
        Toast.makeText(context, "FromDate", Toast.LENGTH_LONG).show()
        val year: Int
        val month: Int
        val day: Int
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            context!!,
            DatePickerDialog.OnDateSetListener { view, calYear, monthOfYear, dayOfMonth ->
                requireView().findViewById<TextView>(R.id.fromDate).text = (dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + calYear)

            }, year, month, day
        )

        val c1 = Calendar.getInstance()
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val strDate = sdf.parse(requireView().findViewById<TextView>(R.id.toDate).text.toString())
        c1.time = strDate
        // From is capped at the current To date and has no lower bound.
        datePickerDialog.datePicker.maxDate = c1.time.time

        datePickerDialog.show()


    }

    /**
     * Implemented by the host. It receives the raw field texts and the rating string built in the
     * Apply listener.
     */
    interface OnApplySelected {
        fun onApply(fromDate: String, toDate: String, userRating: String)
    }
}
