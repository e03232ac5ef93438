/*
 * Lets the user enter a vehicle registration number by typing, by speech recognition or from a
 * camera text-recognition screen, checks it, and opens SearchingActivity to look the number up as
 * a stolen-vehicle query. Taps go through onClick, which drops rapid repeats and hands off to
 * voice input, search, the camera-permission flow or an info dialog, while the keyboard's search
 * action calls submitSearch directly. Speech and OCR results come back through onActivityResult
 * and are written into numberEditText; when OCR returns several numbers, the user picks one and
 * the search starts at once. The last searched number is saved in preferences and refilled on the
 * next launch.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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

import app.databinding.StolenVehicleBinding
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

import java.util.ArrayList
import java.util.Locale

class SearchStolenVehicleActivity : BaseActivity(), View.OnClickListener,
    TextView.OnEditorActionListener {
    /**
     * Assigned only in inflateLayout, so that method must run before anything else here touches
     * binding; onCreate reads it right after super.onCreate.
     */
    private lateinit var binding: StolenVehicleBinding
    /**
     * Reset on each OCR tap and set once the rationale dialog is shown, so a permanent denial in
     * the same attempt does not show a second rationale.
     */
    private var rationaleShown = false
    /**
     * These request codes are how onActivityResult tells OCR results from speech results, so the
     * two values must stay distinct.
     */
    private val ocrRequestCode = 23
    private val speechRequestCode = 86

    override fun inflateLayout(): View {
        binding = StolenVehicleBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data are ignored, so the field keeps what it had.
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                if (requestCode == ocrRequestCode) {
                    val rcNumbers: ArrayList<String>? = it.getStringArrayListExtra("rcNumbers")
                    rcNumbers?.let {
                        // A single OCR number only fills the field and does not search, whereas
                        // several numbers lead to a choice dialog that searches right away.
                        if (rcNumbers.size == 1) {
                            logEvent(Bundle().apply {
                                putString(
                                    "ocr_detect_success",
                                    "ocr_detect_success " + rcNumbers[0]
                                )
                            })
                            binding.numberEditText.setText(rcNumbers[0])
                        } else if (rcNumbers.size > 1) {
                            showNumberChoices(rcNumbers)
                        }
                    }
                } else if (requestCode == speechRequestCode) {
                    // A missing results extra is treated as an empty list, so nothing is written.
                    val results: ArrayList<String> =
                        it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                            ?: arrayListOf()
                    if (results.isNotEmpty()) {
                        logEvent(Bundle().apply {
                            putString(
                                "speech_detect_success",
                                "speech_detect_success"
                            )
                        })
                        // Spaces are removed before trimming and uppercasing, so "mh 12 ab 1234"
                        // becomes "MH12AB1234".
                        val numberText = results[0].replace(" ", "")
                        val number = numberText.trim().uppercase(Locale.getDefault())
                        binding.numberEditText.setText(number)
                    }
                }
            }
        }

        // This check runs for any result code and even without data: when request code 101
        // returns, the OCR screen opens only if camera permission is now held.
        if (requestCode == 101) {
            if (hasCameraPermission()) {
                startActivityForResult<OCRDetectionActivity>(ocrRequestCode)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<TextView>(R.id.tv_title).setText(R.string.check_stolen_vehicle)

        ViewCompat.setElevation(binding.layoutEdt, 12f)

        binding.ivVoice.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.ivOcr.setOnClickListener(this)
        binding.ivInfo.setOnClickListener(this)

        // The OCR button is hidden wherever text recognition is unavailable, so the camera flow
        // can only start on devices that support it.
        binding.ivOcr.setVisibleOrGone(isTextRecognizerAvailable())

        //number et
        binding.numberEditText.setOnEditorActionListener(this)
        // append leaves the cursor after the restored number, so the user can keep typing or press
        // search.
        if (!TextUtils.isEmpty(preferences.lastStolenNumber)) {
            binding.numberEditText.append(preferences.lastStolenNumber)
        }
        // The watcher goes on after the stored number is restored, so it only sees later edits.
        binding.numberEditText.addTextChangedListener(UnderlineRemovingWatcher())
        //~number et

        if (!isNetworkAvailable()) {
            // Only a toast is shown; the screen stays usable and submitSearch does not check the
            // network.
            showInfoToast(R.string.internet_issue)
        }
    }

    override fun onClick(view: View?) {
        // Taps within 1000 ms of the last accepted tap are dropped: taps at 5000 and 5600 ms run
        // only the first, and a tap at 6100 runs. Only accepted taps move startTime.
        if (SystemClock.elapsedRealtime() - startTime < 1000) {
            return
        }

        startTime = SystemClock.elapsedRealtime()

        if (view === binding.ivVoice) {
            logEvent(Bundle().apply {
                putString(
                    "voice_button_click",
                    "voice_button_click"
                )
            })
            startVoiceInput()
        } else if (view === binding.btnSearch) {
            logEvent(Bundle().apply {
                putString(
                    "search_button_click",
                    "search_button_click"
                )
            })
            submitSearch()
        } else if (view === binding.ivOcr) {
            // Each OCR tap is a new permission attempt, so the rationale flag starts clear.
            rationaleShown = false
            logEvent(Bundle().apply {
                putString(
                    "ocr_button_click",
                    "ocr_button_click"
                )
            })
            requestCameraPermission()
        } else if (view === binding.ivInfo) {
            showStolenVehicleInfo()
        }
    }

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard's search key is not debounced; returning true consumes the action so the
        // default IME handling does not run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch()
            return true
        }

        return false
    }

    private fun requestCameraPermission() {
        Dexter.withActivity(this@SearchStolenVehicleActivity).withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    startActivityForResult<OCRDetectionActivity>(
                        ocrRequestCode
                    )
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // The other rationale is shown only for a permanent denial, and only when the
                    // token-based dialog was not already shown in this attempt.
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        if (!rationaleShown) {
                            showPermissionRationale()
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken,
                ) {
                    rationaleShown = true
                    // The token is passed on so the dialog's buttons can continue or cancel the
                    // pending request.
                    showPermissionRationale(permissionToken)
                }
            })
            .check()
    }

    /**
     * Normalises the text as submitSearch does, then rejects empty or shorter-than-6 input. A
     * match on rc_regex1 is accepted at once, even if rc_regex2 would reject it. Otherwise a
     * non-empty rc_regex2 must match. With both patterns empty, any 6+ character text passes:
     * "AB12" fails on length, while "MH12AB1234" passes.
     */
    private fun validateNumber(): Boolean {
        val numTxt = binding.numberEditText.text.toString().trim().uppercase(Locale.getDefault())

        if (TextUtils.isEmpty(numTxt)) {
            showInfoToast(R.string.toast_number_empty)
            binding.numberEditText.requestFocus()
            return false
        } else if (numTxt.length < 6) {
            showInfoToast(R.string.toast_number_invalid)
            binding.numberEditText.requestFocus()
            return false
        } else if (preferences.rc_regex1.isNotEmpty() &&
            Regex(preferences.rc_regex1).matches(numTxt)
        ) {
            return true
        } else if (preferences.rc_regex2.isNotEmpty() &&
            !Regex(preferences.rc_regex2).matches(numTxt)
        ) {
            showInfoToast(R.string.toast_number_invalid)
            binding.numberEditText.requestFocus()
            return false
        }

        return true
    }

    private fun submitSearch() {
        // The VPN check comes before validation, so no toast about the number appears while a VPN
        // is active.
        if (isVpnActive()) {
            showVpnDialog()
        } else if (validateNumber()) {
            // The number is normalised again here, the same way validateNumber did, so the saved
            // and sent value is the same text that was checked.
            val number = binding.numberEditText.text.toString().trim().uppercase(Locale.getDefault())

            hideKeyboardFromActivity()

            // Saved before navigating, so onCreate refills it the next time this screen opens.
            preferences.lastStolenNumber = number

            val title: String = getString(R.string.label_check_stolen_vehicle)
            startActivity<SearchingActivity>(
                "Title" to title,
                "Number" to number,
                "SearchIngType" to 4
            )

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

        // If launching fails, for example because no activity handles the speech intent, the
        // failure is logged and a toast is shown instead of crashing.
        try {
            startActivityForResult(intent, speechRequestCode)
        } catch (ignore: Exception) {
            logEvent(Bundle().apply {
                putString(
                    "speech_not_supported",
                    "speech_not_supported"
                )
            })
            showInfoToast(R.string.speech_not_supported)
        }
    }

    private fun showNumberChoices(rcNumbers: ArrayList<String>) {
        // The first item starts checked, so pressing OK with no change picks rcNumbers[0]; the
        // dialog has no cancel button.
        AlertDialog.Builder(this)
            .setTitle(R.string.choose_vehicle_number)
            .setSingleChoiceItems(rcNumbers.toTypedArray(), 0, null)
            .setPositiveButton(R.string.alert_ok) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()

                // The checked position from the dialog's list indexes back into rcNumbers, which
                // keeps the same order as the items shown.
                val number =
                    rcNumbers[(dialogInterface as AlertDialog).listView.checkedItemPosition]
                binding.numberEditText.setText(number)

                // Choosing a number searches at once, going through the same VPN and validation
                // checks as the search button.
                submitSearch()
            }
            .show()
    }

    /**
     * Each button must resolve the token, either continuing or cancelling, so that the request
     * that is waiting gets finished.
     */
    private fun showPermissionRationale(permissionToken: PermissionToken) {
        val title = getString(R.string.label_permission_issue)
        alert(title, getString(R.string.permission_issue)) {
            positiveButton(getString(R.string.label_ok)) { permissionToken.continuePermissionRequest() }
            negativeButton(getString(R.string.label_cancel)) { permissionToken.cancelPermissionRequest() }
        }.show()
    }

    /**
     * The info dialog shows only a message and a dismiss button and changes no state.
     */
    private fun showStolenVehicleInfo() {
        alert(R.string.stolen_vehicle_info_message, R.string.stolen_vehicle) {
            positiveButton(R.string.got_it) { dismiss() }
        }.show()
    }

    /**
     * After every edit it strips every UnderlineSpan across the whole text, including text set by
     * setText or append, so the number never shows underline spans.
     */
    internal class UnderlineRemovingWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val underlineSpans =
                s.getSpans(0, s.length, UnderlineSpan::class.java)

            underlineSpans.forEach {
                s.removeSpan(it)
            }
        }

        /**
         * These two callbacks are left empty on purpose, because only afterTextChanged is needed
         * to remove the spans.
         */
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
        }
    }
}
