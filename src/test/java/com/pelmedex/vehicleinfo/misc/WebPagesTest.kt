/*
 * Tests of the screens that show web pages. These are the guide lists in MoreLinksActivity that
 * open bundled HTML assets, server pages reached from the splash and Home tiles, the FASTag coupon
 * and shop page, the payment receipt, and link and back handling in WebViewActivity. `title()` and
 * `loadedUrl()` read WebViewActivity's title view and the last address its shadow WebView was
 * asked to load. So the tests check addresses, and check page content only by reading the asset
 * files directly. `firstRow` idles the looper in 16 ms steps until row 0 of a list is laid out.
 */
package com.pelmedex.vehicleinfo.misc

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.tapTile
import com.pelmedex.vehicleinfo.view.activity.ChallanWebViewActivity
import com.pelmedex.vehicleinfo.view.activity.FastTagInputActivity
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.MoreLinksActivity
import com.pelmedex.vehicleinfo.view.activity.RenewInsuranceActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import com.pelmedex.vehicleinfo.view.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import viewmodel.HomeViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class WebPagesTest : AppTest() {

    private fun WebViewActivity.title() = findViewById<TextView>(R.id.tv_title).text.toString()
    private fun WebViewActivity.loadedUrl() = shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /** The list's first row, once the list has been laid out. */
    private fun firstRow(list: RecyclerView): android.view.View {
        waitUntil {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            list.findViewHolderForAdapterPosition(0) != null
        }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun guidesListBothTabsAndOpenTheChosenPageFromTheAssets() {
        val links = fromHome(R.string.label_more_links, MoreLinksActivity::class.java)
        val tabs = links.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(app.getString(R.string.rc_help), tabs.getTabAt(0)!!.text)
        assertEquals(app.getString(R.string.dl_help), tabs.getTabAt(1)!!.text)

        val pager = links.findViewById<ViewPager>(R.id.view_pager)
        // Picks the pager child at the current page's index. This relies on children being added
        // in page order.
        fun shownList() = pager.getChildAt(pager.currentItem).findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { shownList().adapter!!.itemCount > 0 }
        // The first tab, the RC guides, lists 14 pages.
        assertEquals(14, shownList().adapter!!.itemCount)

        // The first RC guide: the interstitial stand-in has no ad, so the page opens at once.
        val row = firstRow(shownList())
        // Each row is itself a TextView showing the guide's title.
        assertEquals(app.getString(R.string.label_temporary_registration), (row as TextView).text.toString())
        row.performClick()
        val page = next(links, WebViewActivity::class.java).get()
        assertEquals(app.getString(R.string.label_temporary_registration), page.title())
        // Guides load from the app's assets, under the same title.
        assertEquals("file:///android_asset/temporaryRegistration.html", page.loadedUrl())

        pager.currentItem = 1
        // The second page's view must exist before its list can be read. That list holds 6 guides.
        waitUntil { pager.childCount > 1 && shownList().adapter!!.itemCount > 0 }
        assertEquals(6, shownList().adapter!!.itemCount)
        // Every guide that either list names ships as a page with its title.
        for (type in 1..2) {
            // Loads each guide list the same way the screen does, for types 1 and 2.
            val guides = HomeViewModel(app).getMoreLinks(type)
            waitUntil { guides.value != null }
            for (guide in guides.value!!) {
                // Strips the asset URL prefix to get a path inside the assets, then reads that
                // page.
                val html = app.assets.open(guide.url.removePrefix("file:///android_asset/")).bufferedReader().readText()
                // The guide's URL is the assertion message, so a failure names the page. Each page
                // must have an h1 with exactly the guide's title string.
                assertTrue(guide.url, html.contains("<h1>${app.getString(guide.title)}</h1>"))
            }
        }
    }

    @Test
    fun partnerPagesOpenTheirSettingsAddressesAndTheCouponIsCopied() {
        // Base address of the local test server. The pages checked below are expected under
        // "/pages".
        val serverUrl = "http://127.0.0.1:${server.port()}"

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The splash's privacy link opens the server's privacy page with its own title.
        splash.findViewById<TextView>(R.id.privacy_policy).performClick()
        val privacy = next(splash, WebViewActivity::class.java).get()
        assertEquals(app.getString(R.string.privacy_policy_title), privacy.title())
        assertEquals("$serverUrl/pages/privacy.html", privacy.loadedUrl())

        // Home, with the tiles of the server's config, leads to the insurance and FASTag screens.
        waitUntil { splash.preferences.homeItemJson.isNotEmpty() }
        splash.findViewById<View>(R.id.btnAccept).performClick()
        val home = next(splash, HomeActivity::class.java).get()
        // Tiles are found by their label text.
        home.tapTile("Insurance")
        val insurance = next(home, RenewInsuranceActivity::class.java).get()
        insurance.findViewById<TextView>(R.id.btnRenewNow).performClick()
        val insurancePage = next(insurance, WebViewActivity::class.java).get()
        assertEquals(app.getString(R.string.label_insurance), insurancePage.title())
        assertEquals("$serverUrl/pages/insurance.html", insurancePage.loadedUrl())
        // The insurance page shows ads and the FASTag shop page below does not. So `showAds`
        // depends on which screen opened the page.
        assertTrue(insurancePage.showAds)

        home.tapTile("FASTag at Rs 140")
        val fastTag = next(home, FastTagInputActivity::class.java).get()
        // The price is formatted with the config's "140".
        assertEquals(app.getString(R.string.rs_fast_tag, "140"), fastTag.findViewById<TextView>(R.id.tv_price).text.toString())
        fastTag.findViewById<TextView>(R.id.copyCoupon).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The coupon is copied to the clipboard as plain text.
        assertEquals("RTO65", clipboard.primaryClip!!.getItemAt(0).text.toString())
        fastTag.findViewById<TextView>(R.id.btnBuyFasTag).performClick()
        val shop = next(fastTag, WebViewActivity::class.java).get()
        assertEquals("https://parkplus.io/f/buy-fastag", shop.loadedUrl())
        assertFalse(shop.showAds)

        // The payment receipt, started by its intent with the page's address.
        val receipt = start(ChallanWebViewActivity::class.java, Intent().putExtra("LocalUrl", "$serverUrl/pages/challan_payment.html")).get()
        assertEquals(app.getString(R.string.label_payment_receipt), receipt.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("$serverUrl/pages/challan_payment.html", shadowOf(receipt.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun pageLinksGoToAnotherAppAndBackWalksThePageHistory() {
        // "Title" holds a string resource id, not text.
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("Title", R.string.label_insurance).putExtra("LocalUrl", "file:///android_asset/trade.html")
        val controller = start(WebViewActivity::class.java, intent)
        val page = controller.get()
        val web = page.findViewById<WebView>(R.id.webView)
        val client = shadowOf(web).webViewClient

        // A main-frame GET made with a user gesture, for an outside https address.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://parivahan.gov.in/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // Returning true means the WebView does not load the address. A view intent for it is
        // started instead, so another app opens it.
        assertTrue(client.shouldOverrideUrlLoading(web, request))
        val outside = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://parivahan.gov.in/", outside.dataString)

        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(web, "file:///android_asset/ownership.html")
        assertEquals("file:///android_asset/ownership.html", shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView keeps no history of its own: record the two pages as a WebView does.
        shadowOf(web).pushEntryToHistory("file:///android_asset/trade.html")
        shadowOf(web).pushEntryToHistory("file:///android_asset/ownership.html")
        // The first back steps back through the page history and leaves the screen open. With no
        // history left, the second back finishes the screen.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
