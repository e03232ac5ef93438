/*
 * Exercises WatchListActivity against the server that the tests use, with a fresh deviceId in Hawk
 * before each test. open() waits for the progress view to go and add() goes through the toolbar's
 * "+" dialog. rows() reads each row's number and switch through data binding, and save() taps Save
 * after the tap guard. The tests cover a list saved and then reloaded, numbers that are refused, a
 * switched-off number kept off after reload, and Save with every number deleted.
 */
package com.pelmedex.vehicleinfo.watchlist

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WatchListItemBinding
import com.orhanobut.hawk.Hawk
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.tapTile
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.WatchListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class WatchListTest : AppTest() {

    /** The server keeps a list per device: each test is a device of its own. */
    @Before
    fun newDevice() {
        // Builds Hawk only when nothing has built it yet, so the put below always has storage
        // behind it.
        if (!Hawk.isBuilt()) Hawk.init(app).build()
        // A random id per test keeps lists saved by other tests out of this one.
        Hawk.put("deviceId", java.util.UUID.randomUUID().toString())
    }

    /** Opens the screen (from Home's tile, when asked) and waits until the server's list is shown. */
    private fun open(fromHome: Boolean = false): WatchListActivity {
        val screen = if (fromHome) {
            val home = start(HomeActivity::class.java).get()
            home.tapTile(R.string.label_add_to_watch_list)
            next(home, WatchListActivity::class.java).get()
        } else start(WatchListActivity::class.java).get()
        // The progress view going GONE marks the load as finished; rows may still lag, so tests
        // then wait on itemCount.
        waitUntil { screen.findViewById<View>(R.id.progress).visibility == View.GONE }
        return screen
    }

    private fun list(screen: WatchListActivity) = screen.findViewById<RecyclerView>(R.id.recyclerView)

    private fun row(screen: WatchListActivity, position: Int): WatchListItemBinding {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets the list draw its rows
        // The row view carries a binding because rows are data-bound; the !! fails if that
        // position has no holder yet.
        return DataBindingUtil.getBinding(list(screen).findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** Each row as "number on|off". */
    private fun rows(screen: WatchListActivity) = (0 until list(screen).adapter!!.itemCount).map {
        // For example, "KA01CD5678 off" when that row's switch is unchecked.
        row(screen, it).let { row -> "${row.vehicleNumber.text} ${if (row.enableSwitch.isChecked) "on" else "off"}" }
    }

    /** "+" in the toolbar, the number typed, Add pressed; the dialog is handed back. */
    private fun add(screen: WatchListActivity, number: String): AlertDialog {
        shadowOf(screen).clickMenuItem(R.id.add_to_watchlist)
        // The latest dialog is the one the "+" just opened.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.edt_number)!!.setText(number)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idle lets the tap's outcome, a toast or a new row, happen before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun save(screen: WatchListActivity) {
        // Two seconds of looper time to clear the Save button's tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.button_save).performClick()
    }

    @Test
    fun numbersSavedComeBackFromTheServerWhenTheScreenOpensAgain() {
        val screen = open(fromHome = true)
        add(screen, "MH12AB1234")
        add(screen, "KA01CD5678")
        save(screen)
        // The success toast means the server took the list; only then does reopening test a
        // reload.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.success) }

        val again = open()
        // The reopened screen fills from the server, so the test waits for both rows.
        waitUntil { list(again).adapter!!.itemCount == 2 }
        assertEquals(listOf("MH12AB1234 on", "KA01CD5678 on"), rows(again))
    }

    @Test
    fun malformedNumbersAreRefusedAndTheDialogStaysOpen() {
        val screen = open()
        // Cases in turn: empty, too short ("MH12AB1"), a digit where the first letter goes
        // ("1H12AB1234"), and a letter among the last four digits ("MH12AB12X4").
        for ((number, message) in listOf(
            "" to R.string.toast_number_empty,
            "MH12AB1" to R.string.toast_number_invalid,
            "1H12AB1234" to R.string.toast_number_invalid,
            "MH12AB12X4" to R.string.toast_number_invalid
        )) {
            val dialog = add(screen, number)
            // The number is the assertion message, so a failure names the case.
            assertEquals(number, app.getString(message), ShadowToast.getTextOfLatestToast())
            assertTrue(number, dialog.isShowing)
            // Closed by hand, so the next add finds the dialog that its own "+" opens.
            dialog.dismiss()
        }
        // None of the refused numbers reached the list.
        assertEquals(0, list(screen).adapter!!.itemCount)
    }

    @Test
    fun aSwitchedOffNumberIsKeptOffAndSaveWithNoNumberAsksForOne() {
        val screen = open()
        add(screen, "MH12AB1234")
        add(screen, "KA01CD5678")
        // Row 1 is KA01CD5678; its switch is turned off before saving.
        row(screen, 1).enableSwitch.performClick()
        save(screen)
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.success) }
        val again = open()
        waitUntil { list(again).adapter!!.itemCount == 2 }
        assertEquals(listOf("MH12AB1234 on", "KA01CD5678 off"), rows(again))

        // Both removed (each after confirming), Save has nothing to send.
        repeat(2) {
            // Always row 0: after each delete the remaining number moves up to that position.
            row(again, 0).deleteIcon.performClick()
            // The confirmation is a platform AlertDialog, tracked by ShadowAlertDialog, unlike the
            // appcompat one that add() uses.
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        save(again)
        // With the list empty, Save shows this alert instead of sending anything.
        assertEquals(app.getString(R.string.please_add_rc_number_first),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
