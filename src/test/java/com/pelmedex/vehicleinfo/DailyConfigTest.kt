/*
 * Tests that the config served by the local server drives the app: tile visibility, the update
 * prompt, referral-based pro status and the encrypted RC lookup. The server's config is shared
 * between tests and changed in place, so every change is reverted in a finally block to leave
 * later tests on the defaults.
 */
package com.pelmedex.vehicleinfo

import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import viewmodel.HomeViewModel
import viewmodel.SearchVehicleViewModel

class DailyConfigTest : AppTest() {

    /**
     * Turns AUTO_TIME on so Home shows no clock warning, then launches the splash through the
     * launcher intent.
     */
    private fun splash(): SplashActivity {
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun serverConfigSetsTheHomeTilesAndAnUpdateMakesHomeAsk() {
        val tiles = server.config()["home_items"] as List<*>
        @Suppress("UNCHECKED_CAST") val hidden = tiles.last() as MutableMap<String, Any?>
        hidden["visible"] = false
        // Raising latest_version_code is what makes the app set shouldUpdate. The finally block
        // puts back 87 and the hidden tile.
        server.config()["latest_version_code"] = 88
        try {
            val splash = splash()
            waitUntil { splash.preferences.shouldUpdate }
            splash.findViewById<Button>(R.id.btnAccept).performClick()
            val home = next(splash, HomeActivity::class.java).get()

            val grid = home.findViewById<RecyclerView>(R.id.recyclerView)
            waitUntil { grid.adapter!!.itemCount > 0 }
            // One tile fewer than the config lists, because the last tile was marked not visible.
            assertEquals(tiles.size - 1, grid.adapter!!.itemCount)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals("Update available", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        } finally {
            server.config()["latest_version_code"] = 87
            hidden["visible"] = true
        }
    }

    @Test
    fun fiveReferralsTurnProOnAndHideRemoveAds() {
        val deviceId = "referred-device-5"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        val home = HomeViewModel(app)
        // Five referrals are recorded for this device's ANDROID_ID before the splash starts, so
        // its config fetch sees them and sets isProEnable with totalShare 5.
        repeat(5) { runBlocking { home.referralService.addReferralToDb(deviceId) } }

        val splash = splash()
        waitUntil { splash.preferences.isProEnable }
        assertEquals(5, splash.preferences.totalShare)
        splash.findViewById<Button>(R.id.btnAccept).performClick()
        val next = next(splash, HomeActivity::class.java).get()
        assertFalse(next.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_remove_ads).isVisible)
    }

    @Test
    fun requestsAreDecryptedAndAnsweredFromTheServersDataAndAnUnknownNumberGetsTheErrorReply() {
        splash()
        // The view model is used only for its injected RcDetailService. Requests go through the
        // real body encryption and reply decoding.
        val rc = SearchVehicleViewModel(app).rcDetailService
        val known = runBlocking { rc.getNumberDetailSuspend("MH12AB1234") }
        assertEquals(200, known.status)
        assertFalse(known.result?.owner.isNullOrEmpty())

        // A number unknown to the server comes back as its error_message reply, which
        // readRcResponse turns into a custom message with a title.
        val unknown = runBlocking { rc.getNumberDetailSuspend("ZZ99ZZ9999") }
        assertTrue(unknown.isCustomMessage)
        assertTrue(unknown.customTitle.isNotEmpty())
    }
}
