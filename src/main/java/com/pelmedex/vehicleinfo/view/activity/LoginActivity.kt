/*
 * Collects a mobile number and logs the user in through LoginViewModel, ending at HomeActivity. A
 * click validates the number and requests an OTP response. It then either logs in directly, on a
 * null response or allowTempLogin, or sends a second request whose success opens
 * OtpVerificationActivity for a result. A RESULT_OK from that screen, matched by otpRequestCode,
 * completes the login. Back navigation and the toolbar home item both start HomeActivity with a
 * fade.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.LoginOtpResponse
import com.pelmedex.vehicleinfo.model.database.entity.OtpResponse
import com.google.gson.Gson
import app.databinding.ActivityLoginBinding
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.intentFor
import app.util.isValidIndianMobile
import app.util.saveTodayAsFirstDate
import app.util.showInfoToast
import app.util.showSuccessToast
import viewmodel.LoginViewModel

class LoginActivity : BaseActivity(), View.OnClickListener {
    /**
     * Request code that ties OtpVerificationActivity's result back to onActivityResult; any other
     * code is ignored there.
     */
    private val otpRequestCode: Int = 765
    private lateinit var binding: ActivityLoginBinding

    public override fun inflateLayout(): View {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        return binding.rootLayout
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            startActivity(intentFor<HomeActivity>())
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // HomeActivity is started for the home item, but the call still falls through to the base
        // handling, which decides the returned value.
        return super.onOptionsItemSelected(item)
    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).setText(R.string.label_login)
        binding.loginButton.setOnClickListener(this)
        // Prefills the last saved number; the cursor moves to the end only when there is one, so
        // editing continues after the existing digits.
        binding.mobileNumberEdit.setText(preferences.mobileNumber)
        if (preferences.mobileNumber.isNotEmpty()) binding.mobileNumberEdit.setSelection(
            binding.mobileNumberEdit.text.length
        )
    }
    override fun onBackPressed() {
        startActivity(intentFor<HomeActivity>())
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // super.onBackPressed runs after the launch, so this screen closes while HomeActivity
        // opens.
        super.onBackPressed()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK from the OTP screen moves on; any other result leaves the user on
            // this screen to try again.
            otpRequestCode -> when (resultCode) {
                RESULT_OK -> {
                    startActivity(intentFor<HomeActivity>())
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    finishWithFade()
                }
            }
        }
    }
    override fun onClick(view: View?) {
        if (view == binding.loginButton) {
            if (validateInput()) {
                val progressDialog = indeterminateProgressDialog(R.string.alert_msg_please_wait)
                progressDialog.setCancelable(false)
                progressDialog.show()
                // Disabled until the response arrives, together with the non-cancelable dialog, so
                // a second tap cannot start a parallel request.
                binding.loginButton.isEnabled = false
                val mobileNumber = binding.mobileNumberEdit.text.toString().trim()
                val loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
                val responseLiveData = loginViewModel.getOtpResponse(mobileNumber)
                // Both the dialog and the button are restored before the response is inspected,
                // whatever its outcome.
                responseLiveData.observe(this) { otpResponse: OtpResponse? ->
                    if (progressDialog.isShowing) {
                        progressDialog.cancel()
                    }
                    binding.loginButton.isEnabled = true
                    // A non-null response without allowTempLogin still needs OTP verification,
                    // handled by verifyOtpResponse.
                    if (otpResponse != null) {
                        if (otpResponse.allowTempLogin){
                            // Temporary login stores the server's re-login flag and the number,
                            // records today's date, and goes straight home.
                            preferences.again_login_required = otpResponse.againLoginRequired
                            preferences.mobileNumber = mobileNumber
                            showSuccessToast(otpResponse.message)
                            saveTodayAsFirstDate();
                            startActivity(intentFor<HomeActivity>())
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                            finishWithFade()
                        }
                        else{
                            verifyOtpResponse(otpResponse, mobileNumber)
                        }
                    }
                    else{
                        // A null response is treated as a successful login with no re-login
                        // required.
                        preferences.again_login_required = false
                        preferences.mobileNumber = mobileNumber
                        showSuccessToast("Login Success")
                        saveTodayAsFirstDate();
                        startActivity(intentFor<HomeActivity>())
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                        finishWithFade()
                    }
                }
            }
        }
    }
    /**
     * Runs after the login button has already been re-enabled, so only this method's own
     * non-cancelable dialog blocks input during the second request.
     */
    private fun verifyOtpResponse(otpResponse: OtpResponse, mobileNumber: String) {
        val progressDialog = indeterminateProgressDialog(R.string.alert_msg_please_wait)
        progressDialog.setCancelable(false)
        progressDialog.show()
        val loginViewModel = ViewModelProvider(this).get(
            LoginViewModel::class.java
        )
        val responseLiveData =
            loginViewModel.makeOtpRequest(otpResponse, mobileNumber)
        responseLiveData.observe(this) { response: LoginOtpResponse? ->
            if (progressDialog.isShowing) {
                progressDialog.cancel()
            }
            // A null response just closes the dialog and shows no message.
            if (response != null) {
                // Any status other than the exact string "success" shows the server message and
                // stays on this screen.
                if (response.status == "success") {
                    showSuccessToast(response.message)
                    startActivityForResult(
                        intentFor<OtpVerificationActivity>().apply {
                            putExtra("Number", mobileNumber)
                            // The whole response is passed as JSON under the OtpJson extra, next
                            // to the number under Number.
                            putExtra("OtpJson", Gson().toJson(response))
                            }, otpRequestCode
                    )
                } else showInfoToast(response.message)
            }
        }
    }
    private fun validateInput(): Boolean {
        val mobileNumber: CharSequence? = binding.mobileNumberEdit.text
        // An empty field fails first, with its own toast and focus back on the input.
        if (mobileNumber == null || mobileNumber.isEmpty()) {
            showInfoToast(R.string.toast_error_email_id)
            binding.mobileNumberEdit.requestFocus()
            return false
        }
        // Checked on the trimmed text, which matches the trimmed value onClick sends.
        if (!mobileNumber.trim().toString().isValidIndianMobile()) {
            showInfoToast(R.string.toast_error_invalid_phone_number)
            binding.mobileNumberEdit.requestFocus()
            return false
        }
        return true
    }
}
