/*
 * Collects a vehicle or licence number and hands it to SearchingActivity. The number can be typed,
 * prefilled from intent extras or saved preferences, spoken through the speech recognizer, or read
 * by OCRDetectionActivity. Typed searches go from onSearchClicked through a VPN check and
 * validateInput to openSearchingScreen. Voice and OCR results come back through onActivityResult,
 * which tells them apart by request code. OCR results that give a number open the search without
 * validation. The camera permission flow uses Dexter and shares rationaleShown with onClick, so
 * one OCR attempt shows either the issue dialog or the permanent-denial rationale, not both.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.ViewCompat

import app.databinding.ChallanSearchBinding
import app.util.hasCameraPermission
import app.util.hideKeyboardFromActivity
import app.util.isAlphabeticOnly
import app.util.isTextRecognizerAvailable
import app.util.isNetworkAvailable
import app.util.isVpnActive
import app.util.setVisibleOrGone
import app.util.showInfoToast
import app.util.showPermissionRationale

import com.pelmedex.challaninfo.R
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import app.navigation.ActivityNavigator
import org.jetbrains.anko.alert

import java.util.Locale

class SearchChallanActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both request codes are matched in onActivityResult, so they must differ from each other and
     * from the literal 101 checked there.
     */
    private val ocrRequestCode = 23
    private val speechRequestCode = 86

    /**
     * Set when Dexter asks for a rationale and reset on each OCR tap. While true,
     * onPermissionDenied skips showPermissionRationale.
     */
    private var rationaleShown = false

    private lateinit var binding: ChallanSearchBinding
    /**
     * Every call inflates a fresh layout and replaces binding, and binding stays unset until it
     * has run once, so touching binding earlier throws UninitializedPropertyAccessException.
     */
    override fun inflateLayout(): View {
        binding = ChallanSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.search_challan)

        // binding must already be set by this point, so inflateLayout has to run inside
        // super.onCreate.
        ViewCompat.setElevation(binding.editLayout, 12F)

        // Only the "Number" extra is upper-cased with the default locale, so "mh12ab1234" becomes
        // "MH12AB1234". The last-search and saved numbers are set as given.
        val number = intent.getStringExtra("Number")?.uppercase(Locale.getDefault())
        if (!number.isNullOrEmpty()) {
            binding.numberEdit.setText(number)
        } else {
            val lastNumber = intent.getStringExtra("LastLicenseSearchNumber")
            // The saved number fills the field only when the intent gives neither a number nor a
            // last-search number; a last-search number fills it itself.
            if (!lastNumber.isNullOrEmpty()) {
                binding.numberEdit.setText(lastNumber)
            } else if (preferences.lastChallanNumber.isNotEmpty()) {
                binding.numberEdit.setText(preferences.lastChallanNumber)
            }
        }

        binding.voiceImage.setOnClickListener(this)
        binding.searchButton.setOnClickListener(this)

        // The OCR button is shown only when isTextRecognizerAvailable() returns true.
        binding.ivOcr.setVisibleOrGone(isTextRecognizerAvailable())
        binding.ivOcr.setOnClickListener(this)

        // Returning true consumes the search action. Any other action returns false, so the
        // default editor handling still runs.
        binding.numberEdit.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClicked()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

    }

    private fun startSpeechRecognition() {
        // Asks for free-form speech in the device locale's language tag, with a prompt shown by
        // the recognizer.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_your_registration_number))
        }

        // If no activity can handle the recognizer intent, the thrown exception is caught here.
        // The failure is logged and a toast is shown instead of the activity crashing.
        try {
            startActivityForResult(intent, speechRequestCode)
        } catch (e: Exception) {
            val params = Bundle()
            params.putString("speech_not_supported", "speech_not_supported")
            logEvent(params)
            showInfoToast(R.string.speech_not_supported)
        }
    }

    private fun onSearchClicked() {
        // The VPN check comes first, so with a VPN active the input is never validated. When
        // validateInput fails it has already shown its toast, so nothing else happens here.
        when {
            isVpnActive() -> showVpnDialog()
            validateInput() -> {
                hideKeyboardFromActivity()
                openSearchingScreen()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result leaves the field unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                speechRequestCode -> {
                    // Only the first recognizer result is used, with spaces removed and then
                    // upper-cased, so "mh 12 ab 1234" becomes "MH12AB1234".
                    val results =
                        data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) ?: arrayListOf()
                    if (results.isNotEmpty()) {
                        val params = Bundle()
                        params.putString("speech_detect_success", "speech_detect_success")
                        logEvent(params)
                        binding.numberEdit.setText(
                            results[0].replace(" ", "").trim().uppercase(
                                Locale.getDefault()
                            )
                        )
                    }
                }
                ocrRequestCode -> {
                    // With exactly one OCR number the field is filled and the search opens at
                    // once, skipping validateInput. Several numbers go to the chooser, and a
                    // missing or empty list does nothing.
                    data.getStringArrayListExtra("rcNumbers")?.let { numbers ->
                        if (numbers.size == 1) {
                            val params = Bundle()
                            params.putString(
                                "ocr_detect_success",
                                "ocr_detect_success " + numbers[0]
                            )
                            logEvent(params)
                            binding.numberEdit.setText(numbers[0])
                            openSearchingScreen()
                        } else if (numbers.size > 1) {
                            val params = Bundle()
                            params.putString(
                                "multiple_ocr_detect_success",
                                "multiple_ocr_detect_success"
                            )
                            logEvent(params)
                            showRcNumberChooser(numbers)
                        }
                    }
                }
            }
        }

        // This runs whatever the resultCode is. Returning from request 101 with camera permission
        // held opens OCRDetectionActivity under ocrRequestCode.
        if (requestCode == 101 && hasCameraPermission()) {
            ActivityNavigator.startActivityForResult(this, OCRDetectionActivity::class.java, ocrRequestCode, emptyArray())
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    private fun showPermissionIssueDialog(token: PermissionToken) {
        alert(
            getString(R.string.permission_issue),
            getString(R.string.label_permission_issue)
        ) {
            // OK lets Dexter continue the pending request and Cancel cancels it. The token must be
            // answered one way or the other for the request to finish.
            positiveButton(getString(R.string.label_ok)) { token.continuePermissionRequest() }
            negativeButton(getString(R.string.label_cancel)) { token.cancelPermissionRequest() }
        }.show()
    }

    private fun requestCameraPermission() {
        // On grant, OCRDetectionActivity is started directly under ocrRequestCode, so its result
        // arrives in onActivityResult.
        Dexter.withActivity(this).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val intent = Intent(this@SearchChallanActivity, OCRDetectionActivity::class.java)
                    startActivityForResult(intent,ocrRequestCode)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    // The rationale appears only for a permanent denial, and only if the issue
                    // dialog was not already shown during this OCR attempt.
                    if (response.isPermanentlyDenied && !rationaleShown) {
                        this@SearchChallanActivity.showPermissionRationale()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Marked before the dialog is shown, so a denial that follows it in the same
                    // attempt does not show a second prompt.
                    rationaleShown = true
                    showPermissionIssueDialog(token)

                }
            }).check()
    }

    private fun showRcNumberChooser(rcNumbers: ArrayList<String>) {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.choose_vehicle_number)
            // Item 0 is preselected and no click listener is given, so the choice is read only
            // when OK is pressed. Dismissing the dialog any other way leaves the field as it was.
            setSingleChoiceItems(rcNumbers.toTypedArray(), 0, null)
            setPositiveButton(R.string.alert_ok) { dialog, _ ->
                dialog.dismiss()
                val alertDialog = dialog as AlertDialog
                // Because item 0 starts checked, this position points into rcNumbers. The chosen
                // number is searched without validateInput.
                val selectedPosition = alertDialog.listView.checkedItemPosition
                binding.numberEdit.setText(rcNumbers[selectedPosition])
                openSearchingScreen()
            }
        }.show()
    }

    override fun onClick(view: View?) {
        // Views are matched against the binding's own instances, and each branch logs its event
        // before acting.
        when (view) {
            binding.voiceImage -> {
                val params = Bundle()
                params.putString("voice_button_click", "voice_button_click")
                logEvent(params)
                startSpeechRecognition()
            }
            binding.searchButton -> {
                val params = Bundle()
                params.putString("search_button_click", "search_button_click")
                logEvent(params)
                onSearchClicked()
            }
            binding.ivOcr -> {
                // Reset so every OCR tap can again lead to the permanent-denial rationale.
                rationaleShown = false
                val params = Bundle()
                params.putString("ocr_button_click", "ocr_button_click")
                logEvent(params)
                requestCameraPermission()
            }
        }
    }

    private fun validateInput(): Boolean {
        // Without a network the number is not checked at all, and only the internet toast appears.
        if (!isNetworkAvailable()) {
            showInfoToast(R.string.internet_issue)
            return false
        }
        val number = binding.numberEdit.text.toString().trim().uppercase(Locale.getDefault())
        // Inputs of 14 or more characters are checked as driving licence numbers
        if (number.length >= 14) {
            if (number.isEmpty()) {
                showInfoToast(R.string.toast_error_enter_dl_number)
                binding.numberEdit.requestFocus()
                return false
            }
            if (number.length < 14) {
                showInfoToast(R.string.toast_dl_number_invalid)
                binding.numberEdit.requestFocus()
                return false
            }
            if (!number.take(2).isAlphabeticOnly()) {
                showInfoToast(R.string.toast_dl_number_invalid)
                binding.numberEdit.requestFocus()
                return false
            }
            return if (TextUtils.isDigitsOnly(number.takeLast(12))) {
                true
            } else {
                showInfoToast(R.string.toast_dl_number_invalid)
                binding.numberEdit.requestFocus()
                false
            }
        }

        when {
            number.isEmpty() -> {
                showInfoToast(R.string.toast_number_empty)
                binding.numberEdit.requestFocus()
                return false
            }
            number.length < 6 -> {
                showInfoToast(R.string.toast_number_invalid)
                binding.numberEdit.requestFocus()
                return false
            }
            // A match on rc_regex1 accepts the number. Otherwise rc_regex2, if set, must match. If
            // rc_regex2 is empty, the number is accepted even though rc_regex1 failed.
            preferences.rc_regex1.isNotEmpty() -> {
                // Each Regex is compiled from preferences on every call, and matches() requires
                // the whole number to fit the pattern, not just a part of it.
                val patternMatcher = Regex(preferences.rc_regex1)
                return if (patternMatcher.matches(number)) {
                    true
                } else if (preferences.rc_regex2.isNotEmpty()) {
                    val requiredPatternMatcher = Regex(preferences.rc_regex2)
                    return if (requiredPatternMatcher.matches(number)) {
                        true
                    } else {
                        showInfoToast(R.string.toast_number_invalid)
                        binding.numberEdit.requestFocus()
                        false
                    }
                } else {
                    true
                }
            }
            // Reached only when rc_regex1 is empty, so here rc_regex2 alone decides.
            preferences.rc_regex2.isNotEmpty() -> {
                val requiredPatternMatcher = Regex(preferences.rc_regex2)
                return if (requiredPatternMatcher.matches(number)) {
                    true
                } else {
                    showInfoToast(R.string.toast_number_invalid)
                    binding.numberEdit.requestFocus()
                    false
                }

            }
        }
        // With both regexes empty, any number of 6 to 13 characters is accepted. For example,
        // "AB1234" passes and "AB12" was already rejected.
        return true
    }

    private fun openSearchingScreen() {
        // Reads the field text as it stands, not the trimmed, upper-cased form that validateInput
        // checked.
        val number = binding.numberEdit.text.toString()
        val title = getString(R.string.vehicle_challan_detail)
        val searchingParams = arrayOf(
            Pair("Title", title),
            Pair("Number", number),
            Pair("SearchIngType", 3)
        )
        // The pairs are spread as varargs. "SearchIngType" is passed as the Int 3 alongside the
        // string title and number.
        ActivityNavigator.navigate(this, SearchingActivity::class.java, *searchingParams)
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

}
