/*
 * End-to-end challan tests. A number typed into SearchChallanActivity goes to SearchingActivity,
 * which uses today's stored result or asks the local server, then opens ChallanDetailActivity or
 * shows an alert. From the list, a row opens the single-challan screen, and a pending row offers
 * payment in a browser. The helpers wait on the main looper because lookups finish on background
 * threads.
 */
package com.pelmedex.vehicleinfo.challan

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.ChallanDbItem
import com.pelmedex.vehicleinfo.model.database.entity.ChallanDetailResponse
import com.pelmedex.vehicleinfo.model.database.entity.ChallanResult
import com.pelmedex.vehicleinfo.view.activity.ChallanDetailActivity
import com.pelmedex.vehicleinfo.view.activity.ChallanSingleDetailActivity
import com.pelmedex.vehicleinfo.view.activity.SearchChallanActivity
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import com.pelmedex.vehicleinfo.view.view.TwoValuesField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class ChallanLookupTest : AppTest() {

    /**
     * Opens the form from Home's challan tile and submits the number; the caller checks what the
     * form started or showed.
     */
    private fun search(number: String): SearchChallanActivity {
        val form = fromHome(R.string.label_view_challan, SearchChallanActivity::class.java)
        form.findViewById<EditText>(R.id.numberEditText).setText(number)
        form.findViewById<View>(R.id.btnSearch).performClick()
        return form
    }

    /** The loader screen for a number, as Search, RC or DL details start it. */
    private fun searching(number: String) =
        start(SearchingActivity::class.java, Intent().putExtra("Number", number).putExtra("SearchIngType", 3)).get()

    /**
     * Waits until the loader has started a screen, which it does only after its lookup returns,
     * then requires that screen to be of the expected class.
     */
    private fun <T : Activity> opened(searching: Activity, screen: Class<T>): T {
        waitUntil { shadowOf(searching).peekNextStartedActivity() != null }
        return next(searching, screen).get()
    }

    private fun alertShown(): AlertDialog {
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    /**
     * Scrolls to the position and waits until RecyclerView has bound a holder there, since only
     * rows near the visible area have views.
     */
    private fun row(list: Activity, position: Int): View {
        list.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(position)
        waitUntil { list.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position) != null }
        return list.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aVehicleWithChallansListsThemShowsOneAndPaysAPendingOne() {
        val list = opened(next(search("MH12AB1234"), SearchingActivity::class.java).get(), ChallanDetailActivity::class.java)
        // The local server has two challans for MH12AB1234. The second row hides its pay button,
        // while the first, pending, row offers it below.
        assertEquals(2, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.btnPayChallan).visibility)
        assertEquals(list.getString(R.string.accussedName), row(list, 0).findViewById<TextView>(R.id.tvAccusedName).text.toString())

        row(list, 0).findViewById<View>(R.id.btnMoreDetail).performClick()
        val one = next(list, ChallanSingleDetailActivity::class.java).get()
        assertEquals("Driving without seat belt", one.findViewById<TwoValuesField>(R.id.tvOffenceName).title)
        assertEquals("FC Road, Pune", one.findViewById<TwoValuesField>(R.id.tvChallanPlace).title)

        // A fake browser is registered for the payment URL so the VIEW intent resolves. The pay
        // button asks for confirmation before the URL is opened.
        val payment = Uri.parse("http://127.0.0.1:${server.port()}/pages/challan_payment.html?challan=MH35124567891230")
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, payment),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        row(list, 0).findViewById<View>(R.id.btnPayChallan).performClick()
        alertShown().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(list).peekNextStartedActivity() != null }
        val browser = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(payment, browser.data)
    }

    /** Rows without an accused name show the challan number; a row reused for a named challan shows the name and its details button. */
    @Test
    fun aReusedRowShowsWhatItsOwnChallanHas() {
        // Scrolling through twelve rows makes the list reuse its row views. The first six challans
        // have no accused name and the rest do, so a recycled row that kept stale label or button
        // state would fail the check.
        val challans = (1..12).map { n -> ChallanResult().apply { challanNumber = "GJ0100$n"; amount = "100"; accusedName = if (n > 6) "Owner $n" else null } }
        val list = start(ChallanDetailActivity::class.java, Intent().putExtra("ChallanDetail", Gson().toJson(challans)).putExtra("Number", "GJ01AA0001")).get()
        for ((position, challan) in challans.withIndex()) {
            val row = row(list, position)
            val named = challan.accusedName != null
            assertEquals(list.getString(if (named) R.string.accussedName else R.string.challan_number), row.findViewById<TextView>(R.id.tvAccusedName).text.toString())
            assertEquals(if (named) View.VISIBLE else View.GONE, row.findViewById<View>(R.id.btnMoreDetail).visibility)
        }
    }

    /** A list too long to hand over comes with the number alone: the screen asks the server and shows its challans. */
    @Test
    fun aListGivenOnlyTheNumberShowsTheFetchedChallans() {
        // Given only the Number extra, the screen fetches the list itself; the test passes once
        // two rows are laid out.
        val list = start(ChallanDetailActivity::class.java, Intent().putExtra("Number", "MH12AB1234")).get()
        waitUntil { list.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
    }

    @Test
    fun theInputIsCheckedAsALicenceFrom14CharactersElseAsAVehicleNumber() {
        // Each input must raise its toast and start nothing: empty, too short, containing dashes,
        // and a 14-character value judged as a malformed licence. The final check shows that a
        // 15-character licence is accepted and passed on as the Number extra.
        val cases = listOf(
            "" to R.string.toast_number_empty,
            "MH12A" to R.string.toast_number_invalid,
            "MH-12-AB-1234" to R.string.toast_number_invalid,
            "MH12AB12345678" to R.string.toast_dl_number_invalid,
        )
        for ((input, message) in cases) {
            val form = search(input)
            assertEquals(input, app.getString(message), ShadowToast.getTextOfLatestToast())
            assertNull(input, shadowOf(form).nextStartedActivity)
        }
        assertEquals("MH1220190012345", next(search("MH1220190012345"), SearchingActivity::class.java).intent.getStringExtra("Number"))
    }

    @Test
    fun todaysStoredChallansAreShownAndAnOlderStoreAsksTheServer() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis()) // the device's date is today (Robolectric's starts in 1970)
        val stored = ChallanDetailResponse().apply {
            status = 200
            result = arrayListOf(ChallanResult().apply { challanNumber = "GJ0100001"; amount = "300"; accusedName = "Stored" })
        }
        val store = AppDatabase.getInstance(app).challanDao()
        // One entry is stored now and one 86,400,000 ms (a day) earlier. Only the first counts as
        // today's, so GJ01AA0001 is shown from the store without asking the server.
        store.insert(ChallanDbItem(System.currentTimeMillis(), "GJ01AA0001", Gson().toJson(stored)))
        store.insert(ChallanDbItem(System.currentTimeMillis() - 86_400_000L, "GJ01AA0002", Gson().toJson(stored)))

        val list = opened(searching("GJ01AA0001"), ChallanDetailActivity::class.java)
        assertEquals(1, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // Yesterday's store is not used: the server, which knows no such vehicle, answers with its error reply.
        searching("GJ01AA0002")
        // The server's error reply becomes an alert that carries the error title and names the
        // number.
        val refused = shadowOf(alertShown())
        assertEquals("No record found", refused.title)
        assertTrue(refused.message.toString().contains("GJ01AA0002"))
    }

    @Test
    fun aVehicleWithoutChallansShowsNoChallanFound() {
        // The server answers this number with no challans, which the loader shows as a
        // congratulation alert instead of an empty list.
        searching("KA01MJ2020")
        val shown = shadowOf(alertShown())
        assertEquals(app.getString(R.string.congratulation), shown.title)
        assertEquals(app.getString(R.string.no_challan_found_for_rc), shown.message)
    }
}
