package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.pelmedex.challaninfo.R
import app.databinding.SearchDlBinding
import app.util.hideKeyboardFromActivity
import app.util.isAlphabeticOnly
import app.util.isNetworkAvailable
import app.util.isVpnActive
import app.util.showInfoToast
import app.navigation.ActivityNavigator
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Presents the driving-licence (DL) lookup form with a DL number field, a date-of-birth selector
 * and a "check status" button.
 */
class SearchDLActivity : BaseActivity(), View.OnClickListener{

    /** ViewBinding instance used to access DL search inputs. */
    private lateinit var binding: SearchDlBinding

    /** Inflates the view binding and returns the root layout for the activity. */
    override fun inflateLayout(): View {
        binding = SearchDlBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Listener for click target that submits the DL status request.
     *
     * Taps within a second of the previous one are ignored. Each accepted tap is logged through
     * [logEvent].
     */
    override fun onClick(v: View?) {
        // startTime is shared with BaseActivity and reset before the view is matched, so any tap
        // within 1000 ms of the last accepted one is dropped.
        if ((SystemClock.elapsedRealtime() - startTime) < 1000L) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
        when(v) {
            binding.buttonCheckStatus -> {

                val bundle = Bundle()
                bundle.putString("button_check_status_click", "button_check_status_click")
                logEvent(bundle)

                submitSearch()

            }
        }
    }

    /**
     * Sets the title, wires the listeners, restores the last searched values and warns when offline.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).setText(R.string.label_search_dl_number)
        ViewCompat.setElevation(binding.scrollView, 12.0f)

        binding.buttonCheckStatus.setOnClickListener(this)

        if (preferences.lastDlNumber.isNotEmpty()) {
            // The restored number is added before the TextWatcher below is attached, so it is not
            // re-processed. It was stored already uppercased by submitSearch.
            binding.edtDlNumber.append(preferences.lastDlNumber)
        }

        if (preferences.lastDobNumber.isNotEmpty()) {
            binding.edtDob.setText(preferences.lastDobNumber)
        }

        binding.edtDlNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            // Every UnderlineSpan is stripped after each edit, before the case check.
            override fun afterTextChanged(s: Editable) {


                val spans = s.getSpans(0, s.length, UnderlineSpan::class.java)

                for (span in spans) {
                    s.removeSpan(span)
                }

                val input = s.toString()
                // setText re-enters this watcher. The second pass sees text that is already
                // uppercase, so it stops there.
                if (input != input.uppercase(Locale.getDefault())) {
                    binding.edtDlNumber.setText(input.uppercase(Locale.getDefault()))
                    // setText moves the cursor to the start; this puts it back at the end so
                    // typing continues in place.
                    binding.edtDlNumber.setSelection(binding.edtDlNumber.length())
                }
            }
        })

        binding.edtDob.setOnClickListener { v: View? ->
            showDatePicker { date ->
                binding.edtDob.setText(date)
            }
        }

        // This is only a warning. The form stays usable and the search can still be submitted
        // offline.
        if (!isNetworkAvailable()) {
            showInfoToast(R.string.internet_issue)
        }
    }

    /**
     * Shows a spinner date picker and passes the picked date, formatted as dd-MM-yyyy, to [callback].
     * The year bounds are offsets from the current year.
     */
    private fun showDatePicker(
        defaultYearOffset: Int = 0,
        minYearsBack: Int = 60,
        maxYearOffset: Int = -18,
        callback: (String) -> Unit
    ) {

        val calendar = Calendar.getInstance()

        SpinnerDatePickerDialogBuilder()
            .context(this)
            .callback { _, year, monthOfYear, dayOfMonth ->

                val calendar = Calendar.getInstance()
                // All three fields are resolved together when calendar.time is read. Setting the
                // month first therefore cannot roll the day over, for example a current day of 31
                // with a 30-day target month.
                calendar[Calendar.YEAR] = year
                // monthOfYear is passed straight into Calendar.MONTH, so it is zero-based. For
                // example, 2 gives "03" in the output.
                calendar[Calendar.MONTH] = monthOfYear
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                // Locale.US keeps the output in ASCII digits on any device locale. Day 5 with
                // monthOfYear 2 formats as "05-03-yyyy".
                val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                val formattedDate = dateFormat.format(calendar.time)

                callback(formattedDate)

            }
            .spinnerTheme(R.style.NumberPickerStyle)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(
                calendar.get(Calendar.YEAR) + defaultYearOffset,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            .minDate(
                calendar.get(Calendar.YEAR) - minYearsBack,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            .maxDate(calendar.get(Calendar.YEAR) + maxYearOffset,
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            .build()
            .show()

    }

    /**
     * Shows the VPN dialog when a VPN is active; otherwise gathers the DL number and DOB, validates
     * them, hides the keyboard, and launches the searching screen.
     */
    private fun submitSearch() {
        // While a VPN is active nothing is validated, saved or launched.
        if (isVpnActive())
            showVpnDialog()
        else
        {

            if (!validateInputs())
                return
            val dlNumber = binding.edtDlNumber.text.toString().trim().toString().uppercase()
            this@SearchDLActivity.hideKeyboardFromActivity()
            // Values are saved only after validation passes, so onCreate prefills the last
            // accepted search.
            preferences.lastDlNumber = dlNumber
            val title = getString(R.string.label_licence_detail)
            val dob = binding.edtDob.text.toString()
            preferences.lastDobNumber = dob
            // These key strings must match the ones SearchingActivity reads. The 2 is sent as an
            // Int.
            ActivityNavigator.navigate(
                this,
                SearchingActivity::class.java,
                "Title" to title, "Number" to dlNumber, "dob" to dob, "SearchIngType" to 2
            )
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    /**
     * Verifies that the entered DL number conforms to expected length and character requirements and that a DOB has been selected.
     * Toast messages guide the user toward correcting the input before submission.
     */
    private fun validateInputs(): Boolean {
        // The length check runs before the take and takeLast checks, so those calls always get at least 14
        // characters. The first failing check decides the toast and the focused field.
        val dlNumber = binding.edtDlNumber.text.toString().trim().toString().uppercase(Locale.getDefault())
        if (dlNumber.isEmpty()) {
            showInfoToast(R.string.toast_license_number_empty)
            binding.edtDlNumber.requestFocus()
            return false
        } else if (dlNumber.length < 14) {
            showInfoToast(R.string.toast_license_number_invalid)
            binding.edtDlNumber.requestFocus()
            return false
        } else if (!dlNumber.take(2).isAlphabeticOnly()) {
            showInfoToast(R.string.toast_license_number_invalid)
            binding.edtDlNumber.requestFocus()
            return false
        } else if (!TextUtils.isDigitsOnly(dlNumber.takeLast(12))) {
            showInfoToast(R.string.toast_license_number_invalid)
            binding.edtDlNumber.requestFocus()
            return false
        } else if ((binding.edtDob.text).isEmpty()) {
            showInfoToast(R.string.toast_error_choose_dob)
            binding.edtDob.requestFocus()
            return false
        }

        return true
    }

}
