/*
 * Robolectric tests for the driving-licence lookup: fill in the search form, tap Check status,
 * wait for the searching screen and check the details screen it opens. The helpers chain together.
 * search returns the form, next builds the searching activity from the form's started intent, and
 * opened waits until that activity starts its own next screen. The tests expect fixed answers for
 * the numbers and dates they send. One test writes a stored answer straight into the app database
 * so the searching screen finds it there. The validation cases check that bad input gives only a
 * toast and starts nothing.
 */
package com.pelmedex.vehicleinfo.dl

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.DlDetail
import com.pelmedex.vehicleinfo.model.database.entity.DlDetailResponse
import com.pelmedex.vehicleinfo.model.database.entity.LicenseDetailOffline
import com.pelmedex.vehicleinfo.view.activity.DLDetailActivity
import com.pelmedex.vehicleinfo.view.activity.SearchDLActivity
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import com.pelmedex.vehicleinfo.view.view.RCDetailTwoValuesField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DlLookupTest : AppTest() {

    /** The search form filled in and Check status tapped (a second after the last tap, as a person taps). */
    private fun search(number: String, dob: String): SearchDLActivity {
        // fromHome opens the form through Home's driving-licence tile, so the route from Home is
        // tested too.
        val form = fromHome(R.string.label_driving_licence, SearchDLActivity::class.java)
        form.findViewById<EditText>(R.id.edtDlNumber).setText(number)
        // The birth date is set as plain text, skipping the picker dialog, which a separate test
        // covers.
        form.findViewById<TextView>(R.id.edtDob).text = dob
        // Idling two seconds of looper time also runs any work the form posted while it was being
        // filled in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        form.findViewById<View>(R.id.button_check_status).performClick()
        return form
    }

    /**
     * The lookup finishes later, so this waits until the searching screen has started another
     * activity. peekNextStartedActivity leaves that intent in place for next to build from.
     */
    private fun <T : Activity> opened(searching: Activity, screen: Class<T>): T {
        waitUntil { shadowOf(searching).peekNextStartedActivity() != null }
        return next(searching, screen).get()
    }

    /**
     * Reads the value half of a two-value detail row, found by its view id.
     */
    private fun Activity.field(id: Int) = findViewById<RCDetailTwoValuesField>(id).getValue()

    @Test
    fun aKnownLicenceOpensItsDetailsAndItsChallans() {
        // The number is typed in lower case, and the details below show it in upper case.
        val searching = next(search("mh1220190012345", "15-08-1990"), SearchingActivity::class.java).get()
        val details = opened(searching, DLDetailActivity::class.java)

        assertEquals("MH1220190012345", details.field(R.id.licence_number))
        assertEquals("Rahul Sharma", details.field(R.id.owner_name))
        assertEquals(app.getString(R.string.male), details.field(R.id.gender))
        assertEquals("Active", details.field(R.id.licence_status))
        assertEquals("PUNE RTO", details.field(R.id.rto_name))
        // This licence is expected to show four licence-type rows.
        assertEquals(4, details.findViewById<LinearLayout>(R.id.layout_licence_types).childCount)
        // Tapping the photo opens a popup window, which is checked through the application
        // shadow's latest popup.
        details.findViewById<View>(R.id.iv_user).performClick()
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)

        details.findViewById<View>(R.id.button_check_challan).performClick()
        val challanSearch = next(details, SearchingActivity::class.java)
        // The challan button starts another search, passing the licence number and a type extra of
        // 3.
        assertEquals(3, challanSearch.intent.getIntExtra("SearchIngType", 0))
        assertEquals("MH1220190012345", challanSearch.intent.getStringExtra("Number"))
    }

    @Test
    fun theNumberAndBirthDateAreCheckedBeforeAnySearch() {
        // Each case pairs (number, date) with its toast. The cases are: an empty number, 13
        // characters instead of 15, a digit as the second character, a letter among the trailing
        // digits, and an empty date.
        val cases = listOf(
            "" to "15-08-1990" to R.string.toast_license_number_empty,
            "MH12201900123" to "15-08-1990" to R.string.toast_license_number_invalid,
            "M11220190012345" to "15-08-1990" to R.string.toast_license_number_invalid,
            "MH12201900123A5" to "15-08-1990" to R.string.toast_license_number_invalid,
            "MH1220190012345" to "" to R.string.toast_error_choose_dob,
        )
        // input is the (number, date) pair and message is the string resource. input.toString()
        // labels whichever case fails.
        for ((input, message) in cases) {
            val form = search(input.first, input.second)
            assertEquals(input.toString(), app.getString(message), ShadowToast.getTextOfLatestToast())
            // A null next activity shows that no search screen was opened for a refused input.
            assertNull(input.toString(), shadowOf(form).nextStartedActivity)
        }
    }

    @Test
    fun theBirthDateIsPickedAsDayMonthYearAtMost18YearsBack() {
        // The form is started directly here, not through Home.
        val form = start(SearchDLActivity::class.java).get()
        form.findViewById<View>(R.id.edtDob).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // That starting date is expected to be today minus 18 years, in the same dd-MM-yyyy form
        // the text field shows.
        val latest = LocalDate.now().minusYears(18).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
        assertEquals(latest, form.findViewById<TextView>(R.id.edtDob).text.toString())
    }

    @Test
    fun aLicenceTheServerRefusesShowsNoResult() {
        // The number is the same as the known licence, but the date is one day later, and the
        // server refuses this pair.
        val searching = next(search("MH1220190012345", "16-08-1990"), SearchingActivity::class.java).get()
        // The refusal dialog appears only after the request returns, so the test waits for it.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(app.getString(R.string.no_result_found), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(shadowOf(searching).nextStartedActivity)
    }

    @Test
    fun aStoredLicenceIsAnsweredFromTheStoreHoweverOld() {
        // The stored answer is built in memory and saved as Gson JSON, the form the offline row
        // holds.
        val stored = DlDetailResponse().apply {
            status = 200
            result = DlDetail().apply { licenceNo = "KA0120100000001"; ownerName = "Anil Kumar" }
        }
        // The row's last value is 0L, and the search is still expected to answer from this row.
        AppDatabase.getInstance(app).licenseDetailOfflineDao()
            .insert(LicenseDetailOffline("KA0120100000001", Gson().toJson(stored), 0L))

        // The searching screen is started directly, with its number, dob and type extras set by
        // hand.
        val intent = Intent().putExtra("Number", "KA0120100000001").putExtra("dob", "01-01-1980").putExtra("SearchIngType", 2)
        val details = opened(start(SearchingActivity::class.java, intent).get(), DLDetailActivity::class.java)
        // The owner name shown is the one from the stored JSON.
        assertEquals("Anil Kumar", details.field(R.id.owner_name))
    }
}
