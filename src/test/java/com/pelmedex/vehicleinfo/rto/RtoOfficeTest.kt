/*
 * Drives SearchRtoDetailActivity, reached from Home, which lists seven offices. search() types
 * into the filter box and maps each shown row to its district. tapInSheet() opens the
 * RtoDetailSheet of the first shown row, taps one field and returns whatever activity that
 * started. The tests check that matching is by prefix of district or code, in any case, and that
 * the sheet dials its phone number, while fields set to NA start nothing.
 */
package com.pelmedex.vehicleinfo.rto

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RtoAdapter
import app.ui.RtoDetailSheet
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.view.activity.SearchRtoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The RTO office directory: Home's tile 6, the bundled offices, the search box and the detail sheet. */
class RtoOfficeTest : AppTest() {

    private lateinit var screen: SearchRtoDetailActivity
    private val rows get() = screen.findViewById<RecyclerView>(R.id.recyclerView)

    private fun open() {
        screen = fromHome(R.string.label_rto_details, SearchRtoDetailActivity::class.java)
        waitUntil { rows.adapter?.itemCount == 7 }
    }

    /** The districts of the rows shown for the text typed; rows past the screen count as null. */
    private fun search(text: String): List<String?> {
        screen.findViewById<EditText>(R.id.edtSearch).setText(text)
        // Idle lets the filtered result reach the list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until rows.adapter!!.itemCount).map {
            (rows.findViewHolderForAdapterPosition(it) as RtoAdapter.RtoHolder?)?.bindingView?.rtoDetail?.district
        }
    }

    /** Opens the sheet of the first row shown and taps one of its fields. */
    private fun tapInSheet(field: Int): Intent? {
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one RtoDetailSheet is attached to the screen.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<RtoDetailSheet>().single()
        sheet.requireView().findViewById<View>(field).performClick()
        // nextStartedActivity also takes the intent off the queue, so each call sees only its own
        // tap.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun typingADistrictKeepsItsOfficeWhoseSheetDialsItsNumber() {
        open()
        assertEquals(listOf("Pune"), search("pu"))
        val dial = tapInSheet(R.id.tv_phone)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:020-26058080", dial.dataString)
    }

    @Test
    fun searchMatchesTheStartOfADistrictOrCodeInAnyCase() {
        open()
        // "mH1" matches codes beginning MH1 in any case, giving two offices. "chinch" is inside
        // "Pimpri Chinchwad" but not at its start, so it matches none.
        assertEquals(listOf("Pimpri Chinchwad", "Pune"), search("mH1"))
        assertEquals(emptyList<String>(), search("chinch"))
        // An empty filter brings back all seven offices.
        assertEquals(7, search("").size)
    }

    @Test
    fun aPhoneOrWebsiteOfNaStartsNothing() {
        open()
        // KA03's office is the one with NA in both fields, and it is left as the first row for
        // tapInSheet.
        search("KA03")
        assertNull(tapInSheet(R.id.tv_phone))
        assertNull(tapInSheet(R.id.tv_website))
    }
}
