/*
 * Runs the splash screen and decides where the app goes next. On creation it does first-run setup,
 * stores the device's Android ID, and either shows the privacy-policy prompt or posts a delayed
 * navigation on a Handler. Back press and destruction remove that same Runnable so it cannot fire
 * afterwards. Alongside this it may copy update-popup details into preferences, and it reads an
 * incoming dynamic link's invitedby parameter to record a referral.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelmedex.challaninfo.R
import com.pelmedex.challaninfo.nativelib.EncodeDecode
import app.databinding.SplashBinding
import app.util.isReminderDue
import app.util.isTodayMarked
import app.util.saveTodayAsSecondDate
import app.util.setGoneIf
import viewmodel.HomeViewModel
import viewmodel.FuelViewModel
import viewmodel.UpdatePopupViewModel
import app.navigation.ActivityNavigator
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * Milliseconds before navigateNext runs: 2000 ms is 2 seconds. It applies only when the policy
     * was already accepted.
     */
    private val splashDelay: Long = 2000
    /**
     * One shared instance, so removeCallbacks can match exactly the Runnable that was posted.
     */
    private val navigateRunnable = Runnable { navigateNext() }
    /**
     * Stays null when the policy is not yet accepted, and the cancel paths then do nothing.
     */
    private var pendingHandler: Handler? = null
    lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is cleared right after, so the default city selection runs on the first launch
        // only.
        if (preferences.isFirstTime) {
            selectDefaultFuelCity()
            preferences.isFirstTime = false
        }
        // Saved before handleDeepLink runs, so a referrer id can be compared against this device.
        preferences.deviceId = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        // Once accepted, the prompt views are gone and the timer drives navigation. Otherwise no
        // timer is posted and only btnAccept moves on.
        binding.privacyPolicy.setGoneIf(preferences.privacyPolicyAccepted)
        binding.btnAccept.setGoneIf(preferences.privacyPolicyAccepted)
        binding.tvMessage.setGoneIf(preferences.privacyPolicyAccepted)
        binding.privacyPolicy.setOnClickListener { openPrivacyPolicy() }
        binding.privacyPolicy.paintFlags =
            binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnAccept.setOnClickListener { navigateOnAccept() }
        if (preferences.privacyPolicyAccepted) {
            pendingHandler = Handler()
            pendingHandler?.postDelayed(navigateRunnable, splashDelay)
        }
        // Skipped when isTodayMarked reports true. saveTodayAsSecondDate runs only after the popup
        // values have been stored.
        if (!isTodayMarked()) {
            observeUpdatePopup()
        }
        handleDeepLink()
    }

    private fun selectDefaultFuelCity() {
        val fuelViewModel = ViewModelProvider(this).get(
            FuelViewModel::class.java
        )
        // the result is not used
        fuelViewModel.updateCitySelection(366, 1).observe(this@SplashActivity, { }
        )
    }

    private fun observeUpdatePopup() {
        val updatePopupViewModel = ViewModelProvider(this).get(UpdatePopupViewModel::class.java)
        // If getUpdatePopupDetail returns null, nothing is observed. Null emissions are ignored.
        updatePopupViewModel.getUpdatePopupDetail()?.observe(this) { updatePopup ->
            if (updatePopup != null) {
                try {
                    preferences.totalShare = updatePopup.refferalCount
                    // Pro turns on at five or more referrals: a count of 4 gives false, and 5
                    // gives true.
                    preferences.isProEnable = updatePopup.refferalCount >= 5
                    preferences.shouldUpdate = updatePopup.shouldUpdate
                    preferences.forceUpdate = updatePopup.forceUpdate
                    // A null loginRequired is stored as false.
                    preferences.loginRequired = updatePopup.loginRequired ?: false
                    preferences.title = updatePopup.title
                    preferences.message = updatePopup.message
                    // Any exception thrown by the assignments above skips this call, so the day
                    // stays unsaved.
                    saveTodayAsSecondDate()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun navigateNext() {
        // Keeps a timer that fires late from starting a second screen once the activity is
        // finishing.
        if (!isFinishing) {
            // The timed path picks Home when a reminder is due and Login otherwise. The accept
            // button instead chooses by loginRequired.
            if (isReminderDue()) {
                ActivityNavigator.navigate(
                    this,
                    HomeActivity::class.java
                )
            } else {
                startActivity(ActivityNavigator.createIntent(this, LoginActivity::class.java))
            }
            // Called after the start call, so the fade applies to that transition.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
        }
    }

    private fun openPrivacyPolicy() {
        ActivityNavigator.navigate(
            this,
            WebViewActivity::class.java,
            "Title" to R.string.privacy_policy_title,
            "LocalUrl" to (EncodeDecode.a(preferences.privacy_policy_link, this))
        )
    }

    private fun navigateOnAccept() {
        if (preferences.loginRequired) {
            ActivityNavigator.navigate(this, LoginActivity::class.java)
        } else {
            ActivityNavigator.navigate(this, HomeActivity::class.java)
        }
        finish()
    }

    private fun sendReferrer(referralCode: String) {
        val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        homeViewModel.addReferralToDb(referralCode)
    }

    override fun inflateLayout(): View {
        binding = SplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onBackPressed() {
        if (pendingHandler != null) {
            pendingHandler!!.removeCallbacks(navigateRunnable)
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        if (pendingHandler != null) {
            pendingHandler!!.removeCallbacks(navigateRunnable)
        }
        super.onDestroy()
    }

    private fun handleDeepLink() {
        val pendingDynamicLinkData =
            FirebaseDynamicLinks.getInstance().getDynamicLink(this.intent)

        // read the inviter's id from the dynamic link, if there is one
        pendingDynamicLinkData.addOnSuccessListener(this) { dynamicLink ->
            try {
                val deepLink: Uri? = dynamicLink?.link
                // This is true when the parameter is present and not "false" or "0". For example,
                // invitedby=abc passes, while a missing parameter falls back to false.
                if (deepLink?.getBooleanQueryParameter("invitedby", false) == true) {
                    deepLink.getQueryParameter("invitedby")?.let { referrerId ->
                        if (referrerId != preferences.deviceId) {
                            val bundle = Bundle()
                            bundle.putString(
                                "getInviteInfo", "getInviteInfo"
                            )
                            this.logEvent(bundle)
                            sendReferrer(referrerId)
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
