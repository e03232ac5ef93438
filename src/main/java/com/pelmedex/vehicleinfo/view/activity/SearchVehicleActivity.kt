/*
 * Lets the user enter a vehicle registration number by typing, speech recognition or camera text
 * detection, then validates it and opens SearchingActivity with it. The edit field starts with the
 * last searched number from preferences. Voice and OCR results come back through onActivityResult
 * and are written into that field; several OCR hits are offered in a single-choice dialog that
 * searches straight away. Clicks are throttled through a shared startTime timestamp, and every
 * search goes through startSearch (VPN check, then validateNumber, then saving and launching),
 * while the camera path first asks for permission through Dexter.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.Manifest.permission.CAMERA
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.pelmedex.challaninfo.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import app.databinding.SearchVehicleBinding
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import app.util.hasCameraPermission
import app.util.hideKeyboardFromActivity
import app.util.isTextRecognizerAvailable
import app.util.isNetworkAvailable
import app.util.isVpnActive
import app.util.setVisibleOrGone
import app.util.showInfoToast
import app.util.showPermissionRationale
import java.util.Locale

class SearchVehicleActivity : BaseActivity(), View.OnClickListener, TextView.OnEditorActionListener {

    private lateinit var binding: SearchVehicleBinding
    /**
     * Set when Dexter asks for a rationale and reset on each OCR tap, so a permanent denial in the
     * same request does not also show the general rationale.
     */
    private var rationaleShown = false
    /**
     * Request codes let onActivityResult tell OCR results from speech results.
     */
    private val ocrRequestCode = 23
    private val speechRequestCode = 86
    
    override fun inflateLayout(): View {
        binding = SearchVehicleBinding.inflate(layoutInflater)
        return binding.root
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are used only when the launched screen returned RESULT_OK with data.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == ocrRequestCode) {
                val rcNumbers = data.getStringArrayListExtra("rcNumbers")
                if (rcNumbers != null) {
                    // One detected number fills the field directly, several open a chooser, and an
                    // empty list changes nothing.
                    if (rcNumbers.size == 1) {
                        binding.numberEdit.setText(rcNumbers[0])
                    } else if (rcNumbers.size > 1) {
                        showNumberChoices(rcNumbers)
                    }
                }
            } else if (requestCode == speechRequestCode) {
                val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: arrayListOf()
                if (results.isNotEmpty()) {
                    // Only the top-ranked hypothesis is used, with spaces removed and letters
                    // uppercased, e.g. "mh 12 ab 1234" becomes "MH12AB1234".
                    binding.numberEdit.setText(results[0].replace(" ", "").trim().uppercase(Locale.getDefault()))
                }
            }
        }

        // Code 101 is handled whatever the result code; OCR starts only if camera permission is
        // held on return.
        if (requestCode == 101) {
            if (hasCameraPermission()) {
                startActivityForResult<OCRDetectionActivity>(ocrRequestCode)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_title).setText(R.string.label_search_vehicle)
        ViewCompat.setElevation(binding.editLayout, 12f)

        binding.voiceImage.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)
        binding.ivOcr.setOnClickListener(this)

        // The OCR icon is hidden when no text recognizer is available.
        binding.ivOcr.setVisibleOrGone(isTextRecognizerAvailable())

        binding.numberEdit.setOnEditorActionListener(this)
        // append leaves the cursor after the restored number.
        if (!TextUtils.isEmpty(preferences.lastRcNumber)) binding.numberEdit.append(preferences.lastRcNumber)

        binding.numberEdit.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* unused */ }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* unused */ }

            // Every UnderlineSpan is stripped after each edit, so no underline stays on the
            // number.
            override fun afterTextChanged(s: Editable) {
                val underlineSpans = s.getSpans(0, s.length, UnderlineSpan::class.java)
                underlineSpans.forEach {
                    s.removeSpan(it)
                }
            }
        })

        if (!isNetworkAvailable()) showInfoToast(R.string.internet_issue)
    }
    
    override fun onClick(view: View?) {
        // A click within 1000 ms of the last accepted one is dropped, e.g. a second tap at 600 ms;
        // only accepted clicks move startTime.
        if (SystemClock.elapsedRealtime() - startTime < 1000) return
        
        startTime = SystemClock.elapsedRealtime()

        if (view == binding.voiceImage) {
            startVoiceInput()
        } else if (view == binding.searchButton) {
            startSearch()
        } else if (view == binding.ivOcr) {
            rationaleShown = false
            requestCameraPermission()
        }
    }
    
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search key starts a search; returning false leaves other actions to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch()
            return true
        }
        return false
    }
    
    /**
     * Normalizes the field the same way startSearch does, rejects empty or under-6-character
     * input, then applies the regex rules from preferences, showing a toast and refocusing the
     * field on failure.
     */
    private fun validateNumber(): Boolean {
        val number = binding.numberEdit.text.toString().trim().uppercase(Locale.getDefault())
        
        if (number.isEmpty()) {
            showInfoToast(R.string.toast_number_empty)
            binding.numberEdit.requestFocus()
            return false
        } else if (number.length < 6) {
            showInfoToast(R.string.toast_number_invalid)
            binding.numberEdit.requestFocus()
            return false
        } else if (!(preferences.rc_regex1.isNotEmpty() && Regex(preferences.rc_regex1).matches(number))) {
            if ((preferences.rc_regex2.isNotEmpty() && !Regex(preferences.rc_regex2).matches(number))) {
                showInfoToast(R.string.toast_number_invalid)
                binding.numberEdit.requestFocus()
                return false
            }
        }
        
        return true
    }
    
    private fun startSearch() {
        // While a VPN is active the number is not validated or searched.
        if (isVpnActive()) {
            showVpnDialog()
        } else if (validateNumber()) {
            // Recomputed with the same trim and uppercase as in validateNumber, so the saved and
            // sent value is what was checked.
            val number = binding.numberEdit.text.toString().trim().uppercase(Locale.getDefault())
            hideKeyboardFromActivity()
            
            // Saved so the next onCreate prefills the field with it.
            preferences.lastRcNumber = number
            
            val title = getString(R.string.label_vehicle_detail)
            startActivity<SearchingActivity>(
                "Title" to title, "Number" to number,
                "SearchIngType" to 1)
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }
    
    private fun startVoiceInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_your_registration_number))

        // If starting the recognizer throws, e.g. no activity handles the intent, a toast reports
        // that speech input is unsupported.
        try {
            startActivityForResult(intent, speechRequestCode)
        } catch (e: Exception) {
            showInfoToast(R.string.speech_not_supported)
        }
    }
    
    private fun requestCameraPermission() {
        Dexter.withActivity(this)
            .withPermission(CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    // Launched with ocrRequestCode so its numbers arrive in onActivityResult.
                    startActivityForResult<OCRDetectionActivity>(
                        ocrRequestCode
                    )
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // The rationale appears only for a permanent denial and only if the
                    // permission-issue dialog was not shown during this request.
                    if (response.isPermanentlyDenied && !rationaleShown) {
                        this@SearchVehicleActivity.showPermissionRationale()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Marked before the dialog so a later denial in this request skips
                    // showPermissionRationale.
                    rationaleShown = true
                    showPermissionIssue(token)
                }
            }).check()
    }
    
    private fun showNumberChoices(rcNumbers: ArrayList<String>) {
        AlertDialog.Builder(this)
            .setTitle(R.string.choose_vehicle_number)
            .setSingleChoiceItems(rcNumbers.toTypedArray(), 0, null)
            .setPositiveButton(R.string.alert_ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()

                // Reads the checked row when OK is pressed; row 0 is preselected, so a position is
                // always set, and the choice is searched immediately.
                val number = rcNumbers[(dialog as AlertDialog).listView.checkedItemPosition]
                binding.numberEdit.setText(number)
                startSearch()
            }
            .show()
    }
    
    private fun showPermissionIssue(token: PermissionToken) {
        // The token must be continued or cancelled for Dexter to finish the request; OK re-asks
        // for the permission and Cancel ends it.
        alert(getString(R.string.label_permission_issue), getString(R.string.permission_issue)) {
            positiveButton(getString(R.string.label_ok)) {
                token.continuePermissionRequest()
            }

            negativeButton(getString(R.string.label_cancel)) {
                token.cancelPermissionRequest()
            }
        }.show()
    }
}
