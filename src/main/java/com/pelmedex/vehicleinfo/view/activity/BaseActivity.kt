package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.VehicleApplication
import service.AppPrefs
import javax.inject.Inject

/**
 * The base of every screen: injects the preferences, sets the layout that the screen inflates,
 * and takes the layout's toolbar as the action bar.
 */
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var preferences: AppPrefs

    val appPreferences: AppPrefs
        get() = preferences

    var toolbar: Toolbar? = null
    var rootView: View? = null
    var startTime: Long = 0
    var lastClickTime: Long = 0
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Called by onCreate before the screen's own onCreate body runs.
     */
    abstract fun inflateLayout(): View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as VehicleApplication).appComponent.inject(this)
        rootView = inflateLayout()
        setContentView(rootView)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.tv_title)?.text = title
    }

    fun logEvent(bundle: Bundle) {
        FirebaseAnalytics.getInstance(this).logEvent(javaClass.simpleName, bundle)
    }

    fun finishWithSlide() {
        finish()
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    fun finishWithFade() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    fun showVpnDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.vpn_title)
            .setMessage(R.string.vpn_message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Called when the ad shown before a screen is closed, or when there is none to show.
     */
    interface Callback {
        fun onComplete() {}
        fun onAdDismissed() {}
    }

    interface AdCallback : Callback
}
