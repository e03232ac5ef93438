/*
 * Drives the PUC centre screen through Robolectric. open() reaches it from Home and waits for the
 * state spinner to hold three items. choose() selects a spinner item by its ModelDisplayName text,
 * and checkCentre() taps the button after a second of main-looper time. One test makes a full
 * selection, follows it to SearchPucDetailActivity and reads the name and vehicle type of two list
 * rows. The other checks the toast for a missing state, then for a missing office.
 */
package com.pelmedex.vehicleinfo.puc

import android.os.Looper
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PucAdapter
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.entity.ModelDisplayName
import com.pelmedex.vehicleinfo.view.activity.PucCenterListActivity
import com.pelmedex.vehicleinfo.view.activity.SearchPucDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The PUC centre finder: Home's tile 13, a state and an office, then that office's centres. */
class PucCentreTest : AppTest() {

    private lateinit var screen: PucCenterListActivity
    private val states get() = screen.findViewById<Spinner>(R.id.spinner_state)
    private val offices get() = screen.findViewById<Spinner>(R.id.spinner_offices)

    private fun open() {
        screen = fromHome(R.string.label_puc_center_list, PucCenterListActivity::class.java)
        // The three items are what this test's data gives; choosing before the states load would
        // find nothing to pick.
        waitUntil { states.adapter?.count == 3 }
    }

    /**
     * Items that are not ModelDisplayName never match, since the safe cast yields null and null
     * never equals the name.
     */
    private fun choose(spinner: Spinner, name: String) = spinner.pick { (it as? ModelDisplayName)?.displayName == name }

    /** Taps Check centre, a second after the last tap, as the button ignores quicker ones. */
    private fun checkCentre() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<android.view.View>(R.id.btnCheckCenter).performClick()
    }

    @Test
    fun anOfficesCentresAreListedWithTheVehicleTypesOfTheirDuplicatesJoined() {
        open()
        choose(states, "Maharashtra")
        choose(offices, "Pune rto")
        checkCentre()
        val detail = next(screen, SearchPucDetailActivity::class.java).get()
        val rows = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Rows are read only once the adapter holds both, since the list fills after the detail
        // screen starts.
        waitUntil { rows.adapter?.itemCount == 2 }
        val centres = (0 until 2).map {
            val row = (rows.findViewHolderForAdapterPosition(it) as PucAdapter.PucHolder).bindingView
            row.pucList!!.pucAuthorisedName to row.pucList!!.pucVehicleType
        }
        // Lists compare by position, so the centres must also come in this order; "2W/4W" is the
        // joined vehicle type the test name refers to.
        assertEquals(listOf("Shree Auto Emission Centre" to "2W/4W", "Deccan PUC Centre" to "2W"), centres)
    }

    @Test
    fun checkCentreAsksForTheStateThenTheOffice() {
        open()
        checkCentre()
        assertEquals(screen.getString(R.string.toast_error_please_select_state), ShadowToast.getTextOfLatestToast())
        // A refused check starts no screen; only the toast changes.
        assertNull(shadowOf(screen).nextStartedActivity)
        choose(states, "Delhi")
        // With a state chosen but no office, the toast moves on to the office message.
        checkCentre()
        assertEquals(screen.getString(R.string.toast_error_please_puc_office), ShadowToast.getTextOfLatestToast())
    }
}
