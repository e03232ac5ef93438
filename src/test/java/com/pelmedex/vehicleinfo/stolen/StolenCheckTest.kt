/*
 * Tests the stolen vehicle check. A number typed on SearchStolenVehicleActivity, or
 * SearchingActivity started directly with SearchIngType 4, leads either to StolenDetailActivity or
 * to a congratulation alert. StolenDetailActivity shows the FIR fields and has a share button; the
 * alert comes when no report exists. The last test checks what stolenVehicleDao keeps. A found
 * report is stored and still served when stolen_vehicle_url points where no server answers, while
 * a reply without a report leaves no entry.
 */
package com.pelmedex.vehicleinfo.stolen

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.orhanobut.hawk.Hawk
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.view.activity.SearchStolenVehicleActivity
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import com.pelmedex.vehicleinfo.view.activity.StolenDetailActivity
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class StolenCheckTest : AppTest() {

    private fun typeAndCheck(number: String): SearchStolenVehicleActivity {
        val screen = fromHome(R.string.label_check_stolen_vehicle, SearchStolenVehicleActivity::class.java)
        screen.findViewById<EditText>(R.id.numberEditText).setText(number)
        // Two seconds of looper time to get past the search button's tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.btnSearch).performClick()
        return screen
    }

    private fun checking(number: String): SearchingActivity = start(
        SearchingActivity::class.java,
        Intent().putExtra("Number", number).putExtra("SearchIngType", 4)
    ).get()

    private fun detailOf(searching: SearchingActivity): StolenDetailActivity {
        // Ends on a started screen or an alert, whichever comes first.
        waitUntil { shadowOf(searching).peekNextStartedActivity() != null || ShadowAlertDialog.getLatestAlertDialog() != null }
        return next(searching, StolenDetailActivity::class.java).get()
    }

    private fun StolenDetailActivity.value(id: Int) = findViewById<RCDetailTwoValuesField>(id).getValue()

    @Test
    fun `a number with a theft report opens its FIR details, which share`() {
        // Typed in lower case, the way a user might enter it.
        val detail = detailOf(next(typeAndCheck("dl3cax4567"), SearchingActivity::class.java).get())

        // Compared after trim, so spaces around these two values do not matter.
        assertEquals("0456/2024", detail.value(R.id.fir_number).trim())
        assertEquals("Hauz Khas", detail.value(R.id.police_station).trim())
        assertEquals("ME4XXXXXXXXX98765", detail.value(R.id.chasis_no))
        assertEquals("011-26851234", detail.value(R.id.phone))

        detail.findViewById<View>(R.id.iv_share).performClick()
        // Share goes through a chooser, whose EXTRA_INTENT holds the text sent.
        val send = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("0456/2024"))
    }

    @Test
    fun `an empty field warns and starts nothing, a number without a report is congratulated`() {
        val empty = typeAndCheck("")
        assertEquals(empty.getString(R.string.toast_number_empty), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)

        // Started directly, so the search screen's checks are skipped.
        checking("MH12AB1234")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(empty.getString(R.string.congratulation), shadowOf(dialog).title)
        assertEquals(empty.getString(R.string.no_fir_found_for_rc), shadowOf(dialog).message)
    }

    @Test
    fun `a theft report is kept and answered from the cache, a reply without one is asked again`() {
        detailOf(checking("DL3CAX4567"))
        checking("MH12AB1234")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dao = AppDatabase.getInstance(app).stolenVehicleDao()
        // Null: the reply without a report left nothing cached, so the next check of this number
        // asks the server again.
        assertNull(dao.getStolenJson("MH12AB1234"))

        // The address now reaches no server, so the FIR number below can only come from the cache
        // filled by the first check.
        Hawk.put("stolen_vehicle_url", "http://127.0.0.1:1/stolen")
        assertEquals("0456/2024", detailOf(checking("DL3CAX4567")).value(R.id.fir_number).trim())
    }
}
