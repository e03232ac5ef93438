/*
 * Takes a six-digit code for the mobile number passed in by the caller and checks it through
 * LoginViewModel. onCreate reads the number, the Gson-encoded LoginOtpResponse and IS_REGISTERED
 * from the intent. Verify runs validateOtp and then verifyOtp, and tapping the shown number closes
 * the screen. On a "success" status the number is saved to preferences and the activity finishes
 * with RESULT_OK; any other outcome shows an invalid-code toast and leaves the screen open.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.LoginOtpResponse
import com.pelmedex.vehicleinfo.model.database.entity.LoginSuccess
import com.google.gson.Gson
import app.databinding.ActivityVerifyOtpBinding
import org.jetbrains.anko.indeterminateProgressDialog
import app.util.saveTodayAsFirstDate
import app.util.showInfoToast
import app.util.showSuccessToast
import viewmodel.LoginViewModel

class OtpVerificationActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityVerifyOtpBinding

    private lateinit var loginOtpResponse: LoginOtpResponse

    /**
     * Empty when the caller passed no "Number" extra; it is sent to the verify call without the
     * +91 prefix.
     */
    private var mobileNumber: String = ""

    private var otpTimeoutMillis: Long = 31 * 1000

    private var countdownIntervalMillis: Long = 1 * 1000

    private var isRegistered = 0

    override fun inflateLayout(): View {
        binding = ActivityVerifyOtpBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.editMobileText -> {
                finishWithSlide()
            }

            binding.verifyButton -> {
                if (validateOtp()) verifyOtp()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolBarTitle: TextView = findViewById(R.id.tv_title)

        toolBarTitle.setText(R.string.otp_verification)

        mobileNumber = intent.getStringExtra("Number").orEmpty()

        // The response from the earlier OTP request is passed unchanged into the verify call.
        loginOtpResponse = Gson().fromJson(intent.getStringExtra("OtpJson"), LoginOtpResponse::class.java)

        isRegistered = intent.getIntExtra("IS_REGISTERED", 0)

        // The +91 prefix is only for display.
        binding.editMobileText.text = "+91 $mobileNumber"

        binding.editMobileText.setOnClickListener(this)

        binding.verifyButton.setOnClickListener(this)

        binding.resendButton.setOnClickListener(this)

    }


    /**
     * Checks run in order: an empty field gets one toast and a length other than 6 gets another,
     * so "12345" fails. Only the length is checked.
     */
    private fun validateOtp(): Boolean {
        if (binding.otpEditText.text.isNullOrEmpty()) {
            this@OtpVerificationActivity.showInfoToast(R.string.toast_error_otp)
            binding.otpEditText.requestFocus()
            return false
        } else {
            if (binding.otpEditText.text.length != 6) {
                this@OtpVerificationActivity.showInfoToast(R.string.toast_error_invalid_otp)
                binding.otpEditText.requestFocus()
                return false
            }
        }
        return true
    }

    private fun verifyOtp() {
        // The dialog cannot be dismissed and the button stays disabled until the response comes
        // back, which stops repeat submissions.
        val progress = indeterminateProgressDialog(R.string.alert_msg_please_wait)
        progress.setCancelable(false)
        progress.show()
        binding.verifyButton.isEnabled = false

        val loginViewModel = ViewModelProvider(this@OtpVerificationActivity)[LoginViewModel::class.java]

        loginViewModel.getVerifyOtpResponse(
            mobileNumber,
            binding.otpEditText.text.toString(),
            loginOtpResponse

        ).observe(this@OtpVerificationActivity) { loginSuccess: LoginSuccess? ->
            if (progress.isShowing) progress.cancel()
            // The button is re-enabled before the outcome is checked, so a failed attempt can be
            // retried.
            binding.verifyButton.isEnabled = true
            // A null response, like any status but success, is treated as a wrong code.
            if (loginSuccess != null) {
                // The status must equal "success" exactly, with the same case.
                if (loginSuccess.status == "success") {

                    preferences.mobileNumber = mobileNumber

                    // Clears the flag that asks for a new login, now that the number is verified.
                    preferences.again_login_required = false

                    this@OtpVerificationActivity.showSuccessToast(loginSuccess.message)

                    this@OtpVerificationActivity.saveTodayAsFirstDate()

                    // The caller learns only that verification passed; the Intent carries no
                    // extras.
                    setResult(RESULT_OK, Intent())

                    finish()
                } else {
                    this@OtpVerificationActivity.showInfoToast(R.string.toast_error_invalid_otp)
                }

            } else {
                this@OtpVerificationActivity.showInfoToast(R.string.toast_error_invalid_otp)

                binding.otpEditText.requestFocus()
            }
        }

    }


}
