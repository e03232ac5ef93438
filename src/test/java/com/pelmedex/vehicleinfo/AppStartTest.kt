/*
 * Robolectric tests of how the app starts. The launcher opens SplashActivity with its consent
 * screen, and accepting leads to HomeActivity, whose tiles come from the local server's config.
 * The drawer's store entries start market intents. Activities are built through AppTest's helpers,
 * and the tests run the main looper while background work finishes.
 */
package com.pelmedex.vehicleinfo

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.navigation.NavigationView

class AppStartTest : AppTest() {

    /**
     * Uses the package's launch intent rather than an explicit one, so the started activity is
     * whichever one the manifest declares as the launcher.
     */
    private fun launch(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun launcherShowsConsentThenAcceptOpensHomeWithTilesAndDrawer() {
        val splash = launch()
        assertEquals(app.getString(R.string.privacy_policy_title), splash.findViewById<TextView>(R.id.privacy_policy).text.toString())
        val accept = splash.findViewById<Button>(R.id.btnAccept)
        assertEquals(android.view.View.VISIBLE, accept.visibility)
        // Waits until the server's config has been stored in preferences before accepting, as
        // homeAfterConsent in AppTest does.
        waitUntil { splash.preferences.homeItemJson.isNotEmpty() }

        accept.performClick()
        val home = next(splash, HomeActivity::class.java).get()
        val tiles = home.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { tiles.adapter!!.itemCount > 0 }
        // With no tile hidden, the grid must show exactly as many tiles as the server's home_items
        // list holds.
        assertEquals((server.config()["home_items"] as List<*>).size, tiles.adapter!!.itemCount)
        val drawer = home.findViewById<NavigationView>(R.id.nav_view)
        assertTrue(drawer.menu.findItem(R.id.nav_history).isVisible)
    }

    @Test
    fun acceptedConsentIsRememberedSoTheNextStartGoesStraightHome() {
        val splash = launch()
        splash.findViewById<Button>(R.id.btnAccept).performClick()
        val home = next(splash, HomeActivity::class.java).get()
        // Home posts the accepted policy one second after it opens.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitUntil { home.preferences.privacyPolicyAccepted }

        // A second launch keeps the stored preferences, so the accept button is gone and the
        // splash moves to Home by itself. Two seconds of looper time cover its delay.
        val again = launch()
        assertEquals(android.view.View.GONE, again.findViewById<Button>(R.id.btnAccept).visibility)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(HomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDrawersStoreItemsOpenTheStoreAtTheMakersAppsAndThePaidApp() {
        val home = start(HomeActivity::class.java).get()
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        home.onNavigationItemSelected(menu.findItem(R.id.nav_more_apps))
        assertTrue(shadowOf(home).nextStartedActivity.dataString!!.startsWith("market://search?q=pub:"))

        // Remove ads opens a purchase dialog, and its button leads to the paid app's store page.
        home.onNavigationItemSelected(menu.findItem(R.id.nav_remove_ads))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnPurchase).performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "market://details?id=com.pelmedex.challaninfo.pro", store.action to store.dataString)
    }
}
