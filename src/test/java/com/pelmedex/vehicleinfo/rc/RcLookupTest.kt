/*
 * Covers the RC lookup. A number typed on SearchVehicleActivity passes to the SearchingActivity
 * loader, which leads to RCDetailActivity with its share menu and its buttons for challans, resale
 * value and PUC centres. The helpers can start the loader directly with the extras Search uses,
 * wait for either the next screen or an alert, and read RCDetailTwoValuesField values. Other tests
 * cover input checks, a running VPN, the server's error reply, an unreachable server and a record
 * handed out in a second step. One test checks the history and cache kept for a found number.
 * Hawk's vehicle_detail_url is pointed away wherever the reply must not come from the server.
 */
package com.pelmedex.vehicleinfo.rc

import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.texts
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.view.activity.PucCenterListActivity
import com.pelmedex.vehicleinfo.view.activity.RCDetailActivity
import com.pelmedex.vehicleinfo.view.activity.ResaleValueCategoryActivity
import com.pelmedex.vehicleinfo.view.activity.SearchVehicleActivity
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class RcLookupTest : AppTest() {

    /** Home's tile, then the number typed on the search screen and Search tapped, past the 1 s tap guard. */
    private fun typeAndSearch(number: String): SearchVehicleActivity {
        val screen = fromHome(R.string.label_search_vehicle, SearchVehicleActivity::class.java)
        screen.findViewById<EditText>(R.id.numberEditText).setText(number)
        // Two seconds, not one, still clears the guard when one test calls this several times in a
        // row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnSearch).performClick()
        return screen
    }

    /** The loader screen for an RC number, as Search and History start it. */
    private fun searching(number: String): SearchingActivity = start(
        SearchingActivity::class.java,
        Intent().putExtra("Title", "Vehicle").putExtra("Number", number).putExtra("SearchIngType", 1)
    ).get()

    private fun detailOf(searching: SearchingActivity): RCDetailActivity {
        // Waits for whichever comes first, a started screen or an alert, so a lookup that fails
        // ends the wait instead of hanging it.
        waitUntil { shadowOf(searching).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null }
        return next(searching, RCDetailActivity::class.java).get()
    }

    private fun RCDetailActivity.value(id: Int) = findViewById<RCDetailTwoValuesField>(id).getValue()

    private fun alertShown(): AlertDialog {
        // Waits until the alert is showing, not merely created.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun `a registration number typed and searched opens its details, which share and lead to challans, resale and PUC`() {
        // Typed in lower case; the toolbar check below expects the number in upper case.
        val search = typeAndSearch("mh12ab1234")
        val detail = detailOf(next(search, SearchingActivity::class.java).get())

        assertTrue("MH12AB1234" in detail.toolbar!!.texts())
        assertEquals("Rahul Sharma", detail.value(R.id.owner_name))
        assertEquals("First Owner", detail.value(R.id.vehicle_owner_ship))
        assertEquals("SWIFT VXI", detail.value(R.id.model))
        assertEquals("HDFC BANK LTD", detail.value(R.id.financier))
        assertEquals("14-Feb-2019", detail.value(R.id.registration_date))
        assertEquals("Life Time Tax", detail.value(R.id.tax_paid_upto))
        assertTrue(detail.value(R.id.pollution_certificate_valid_upto).contains("(Expired)"))

        shadowOf(detail).clickMenuItem(R.id.menu_share)
        // Share goes through a chooser, so the ACTION_SEND intent is the one wrapped in the
        // chooser's EXTRA_INTENT.
        val send = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Only the owner line is checked: its label resource, then ": ", then the value.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(detail.getString(R.string.label_owner_name) + ": Rahul Sharma"))

        detail.findViewById<View>(R.id.button_check_challan).performClick()
        val challans = shadowOf(detail).nextStartedActivity
        assertEquals(SearchingActivity::class.java.name, challans.component?.className)
        // 3 marks a challan search, and the number passed on is the upper-case form.
        assertEquals(3, challans.getIntExtra("SearchIngType", 0))
        assertEquals("MH12AB1234", challans.getStringExtra("Number"))
        detail.findViewById<View>(R.id.button_resale_value).performClick()
        assertEquals(ResaleValueCategoryActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        detail.findViewById<View>(R.id.button_puc_expire).performClick()
        assertEquals(PucCenterListActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
    }

    @Test
    fun `a number is searched only when no VPN runs, it is filled in and it fits one of the two patterns`() {
        val empty = typeAndSearch("")
        assertEquals(empty.getString(R.string.toast_number_empty), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)

        // Both are filled in but refused: each gives the invalid toast and starts no loader.
        for (number in listOf("MH12", "ABCDEFGH")) {
            val invalid = typeAndSearch(number)
            assertEquals(invalid.getString(R.string.toast_number_invalid), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(invalid).nextStartedActivity)
        }
        // The BH series fits only the second pattern.
        assertEquals("22BH1234AA", next(typeAndSearch("22BH1234AA"), SearchingActivity::class.java).get().intent.getStringExtra("Number"))

        // With a VPN transport on the active network, even a valid number shows a dialog instead
        // of starting the loader.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_VPN) })
        val vpn = typeAndSearch("MH12AB1234")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(vpn).nextStartedActivity)
    }

    @Test
    fun `the server's error reply and an unreachable server are told, and the loader closes on OK`() {
        // An unknown number: the server's error reply becomes an alert titled "No record found"
        // that names the number.
        val unknown = searching("XX99ZZ9999")
        val error = alertShown()
        assertEquals("No record found", shadowOf(error).title)
        assertTrue(shadowOf(error).message.contains("XX99ZZ9999"))
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idle lets the click's handler run before the loader's finishing state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(unknown.isFinishing)

        // From here the lookup cannot reach a server, so the alert takes label_opps as its title
        // instead of a server message.
        Hawk.put("vehicle_detail_url", "http://127.0.0.1:1/rc")
        searching("MH12AB1234")
        val down = alertShown()
        assertEquals(unknown.getString(R.string.label_opps), shadowOf(down).title)
    }

    @Test
    fun `a record that the server hands out in a second step opens like any other`() {
        // detailOf returns only once a screen or an alert appears, so it waits through both steps
        // of the reply.
        assertEquals("Anil Kumar", detailOf(searching("KA01MJ2020")).value(R.id.owner_name))
    }

    @Test
    fun `a found number is kept, recalled on the search screen, in history, and answered from the cache that day`() {
        // The cache holds a record for the day it was fetched: the device clock reads today, not 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        detailOf(next(typeAndSearch("DL3CAX4567"), SearchingActivity::class.java).get())

        // A fresh search screen comes back with the last number found already filled in.
        assertEquals("DL3CAX4567", start(SearchVehicleActivity::class.java).get().findViewById<EditText>(R.id.numberEditText).text.toString())
        // History is read straight from the database the app writes, not through a screen.
        val history = AppDatabase.getInstance(app).historyDao().getHistory(1)
        assertEquals(listOf("DL3CAX4567"), history.map { it.number })

        // With the server address pointed away, the owner name can only come from the record
        // cached by the search above.
        Hawk.put("vehicle_detail_url", "http://127.0.0.1:1/rc")
        assertEquals("Priya Verma", detailOf(searching("DL3CAX4567")).value(R.id.owner_name))
    }
}
