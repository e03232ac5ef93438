/*
 * Tests of the OTP login, with the test server's config set to require a login. `requireLogin`
 * turns the flag on before each test and `dropLoginRequirement` turns it off after, so other tests
 * sharing the server see no login step. `sendOtp` and `verify` fill in the login and OTP screens.
 * The server records the code it sends for each mobile number, and the tests read it back with
 * `server.sentOtp`. A successful login runs Splash, Login, OtpVerification, back to Login as an
 * activity result, then Home.
 */
package com.pelmedex.vehicleinfo.login

import android.app.Activity
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.LoginActivity
import com.pelmedex.vehicleinfo.view.activity.OtpVerificationActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTest() {

    @Before
    fun requireLogin() {
        // Changes the shared config map. It affects whatever the app fetches from the server after
        // this point.
        server.config()["loginRequired"] = true
    }

    @After
    fun dropLoginRequirement() {
        server.config()["loginRequired"] = false
    }

    /**
     * Types the number, taps login, waits for the next activity to be queued, and builds it as the
     * OTP screen.
     */
    private fun sendOtp(login: LoginActivity, mobile: String): OtpVerificationActivity {
        login.findViewById<EditText>(R.id.edt_mobile_number).setText(mobile)
        login.findViewById<Button>(R.id.btnLogin).performClick()
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        return next(login, OtpVerificationActivity::class.java).get()
    }

    /**
     * Does not wait for anything. Callers wait for a toast or for the screen to finish.
     */
    private fun OtpVerificationActivity.verify(otp: String) {
        findViewById<EditText>(R.id.edt_otp).setText(otp)
        findViewById<Button>(R.id.btnVerify).performClick()
    }

    @Test
    fun loginWithOtpOpensHomeAndLastsTheDay() {
        // A new install: the server's config asks for a login, and the user accepts the policy.
        val splash = start(SplashActivity::class.java).get()
        // The next line expects Accept to lead to LoginActivity. That needs the splash to have
        // stored the server's login flag first.
        waitUntil { splash.preferences.loginRequired }
        splash.findViewById<Button>(R.id.btnAccept).performClick()
        val login = next(splash, LoginActivity::class.java).get()

        val otpScreen = sendOtp(login, "9876543210")
        // Uses the exact code the server recorded for this number.
        otpScreen.verify(server.sentOtp("9876543210"))
        waitUntil { otpScreen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otpScreen).resultCode)
        // Activities built one by one in Robolectric do not pass results to each other. So the OTP
        // screen's result is handed to the login screen by hand.
        shadowOf(login).receiveResult(otpScreen.intent, Activity.RESULT_OK, shadowOf(otpScreen).resultIntent)
        val home = next(login, HomeActivity::class.java).get()
        // Runs Home's startup work before the privacy flag is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { home.preferences.privacyPolicyAccepted }

        // The next start the same day goes straight to Home.
        val again = start(SplashActivity::class.java).get()
        // Two seconds of looper time takes the splash past its wait. It must then start Home, not
        // Login, because the earlier login is remembered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        next(again, HomeActivity::class.java)
    }

    /** Empty and malformed numbers get the app's own messages and never reach the server. */
    @Test
    fun mobileNumberIsCheckedBeforeSending() {
        val login = start(LoginActivity::class.java).get()
        val field = login.findViewById<EditText>(R.id.edt_mobile_number)
        val button = login.findViewById<Button>(R.id.btnLogin)
        // An empty field has its own message. A number starting with 4, a five-digit number, and
        // +91 with only nine digits after it all get the invalid-number message.
        for ((mobile, message) in listOf(
            "" to R.string.toast_error_email_id,
            "4876543210" to R.string.toast_error_invalid_phone_number,
            "98765" to R.string.toast_error_invalid_phone_number,
            "+91987654321" to R.string.toast_error_invalid_phone_number,
        )) {
            field.setText(mobile)
            button.performClick()
            // The number is the assertion message, so a failure names its case.
            assertEquals(mobile, login.getString(message), ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(login).peekNextStartedActivity())
        // No code was recorded for the rejected number, so nothing reached the server.
        assertNull(server.sentOtp("4876543210"))
    }

    /** A short code is refused on the phone; a wrong one is refused by the server; neither logs in. */
    @Test
    fun wrongOtpDoesNotLogIn() {
        val login = start(LoginActivity::class.java).get()
        // A ten-digit number with a +91 prefix is accepted. The server records it without the
        // prefix, as the next line reads it.
        val otpScreen = sendOtp(login, "+919812345678")
        val sent = server.sentOtp("9812345678")

        // Five digits is too short. The screen refuses it at once, with no server call and no
        // wait.
        otpScreen.verify(sent.take(5))
        assertEquals(login.getString(R.string.toast_error_invalid_otp), ShadowToast.getTextOfLatestToast())

        // Clears the last toast, so the wait below sees only the server's answer.
        ShadowToast.reset()
        // Builds a six-digit code that differs from the sent one. For example, "012345" becomes
        // "012346", and "999999" wraps to 1000000 % 1000000 = 0, padded to "000000". This relies
        // on the sent code being six numeric digits.
        otpScreen.verify(((sent.toInt() + 1) % 1_000_000).toString().padStart(6, '0'))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(login.getString(R.string.toast_error_invalid_otp), ShadowToast.getTextOfLatestToast())
        // A refused code leaves the screen open with no result set, so its result code stays
        // RESULT_CANCELED.
        assertFalse(otpScreen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(otpScreen).resultCode)
    }
}
