/*
 * Robolectric tests of the search history screen, run through the real screens and the app's
 * database. Searches are made through SearchingActivity, or rows are written straight through the
 * history DAO; then HistoryActivity is opened. `tab()` idles the main looper until the fragment
 * for one type has drawn rows, and `numbers()` reads the History bound to each of those rows.
 * Types 1, 2 and 3 are the `SearchIngType` values of the RC, licence and challan searches in the
 * first test. The delete test goes from a row's options popup to a confirmation dialog.
 */
package com.pelmedex.vehicleinfo.history

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HistoryItemBinding
import app.ui.HistoryFragment
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.History
import com.pelmedex.vehicleinfo.view.activity.DLDetailActivity
import com.pelmedex.vehicleinfo.tapTile
import com.pelmedex.vehicleinfo.view.activity.HistoryActivity
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class HistoryTest : AppTest() {

    /**
     * A getter, so each use asks `AppDatabase.getInstance(app)` again. The tests write and read
     * rows through this DAO alongside the screen.
     */
    private val dao get() = AppDatabase.getInstance(app).historyDao()

    /** The list of the tab that shows the given type, once it has loaded. */
    private fun tab(screen: HistoryActivity, type: Int): RecyclerView {
        // Assigned inside the lambda on each pass. It is read only after `waitUntil` has seen a
        // non-empty list.
        lateinit var list: RecyclerView
        // Each pass returns false while the fragment or its view is missing. An empty tab keeps
        // this waiting, because it needs at least one drawn child.
        waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // lets the screen draw its frames
            val fragment = screen.supportFragmentManager.fragments
                .firstOrNull { it is HistoryFragment && it.requireArguments().getInt("Type") == type }
            list = fragment?.view?.findViewById(R.id.recyclerView) ?: return@waitUntil false
            list.childCount > 0
        }
        return list
    }

    /** The numbers that the tab's rows show, top down. */
    private fun numbers(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        // `findViewHolderForAdapterPosition` gives null for a row that is not laid out, and the
        // `!!` then fails. So this helper suits lists whose rows are all on screen.
        DataBindingUtil.getBinding<HistoryItemBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!.history!!.number
    }

    @Test
    fun eachSearchShowsInItsTabAndTheLicenceReopensItsResult() {
        // An RC, a licence and a challan search, each through the loader screen to its result.
        for (search in listOf(Intent().putExtra("Number", "MH12AB1234").putExtra("SearchIngType", 1),
                Intent().putExtra("Number", "MH1220190012345").putExtra("dob", "15-08-1990").putExtra("SearchIngType", 2),
                Intent().putExtra("Number", "MH12AB1234").putExtra("SearchIngType", 3))) {
            // Each search runs in the loader screen until it starts its result screen. The history
            // assertions below expect every search to be stored by then.
            val searching = start(SearchingActivity::class.java, search.putExtra("Title", "Search")).get()
            // Waits only until the next activity is queued; the result screen itself is never
            // built.
            waitUntil { shadowOf(searching).peekNextStartedActivity() != null }
        }
        val home = start(HomeActivity::class.java).get()
        home.tapTile(R.string.label_history)
        val screen = next(home, HistoryActivity::class.java).get()

        // The RC and challan searches used the same number, yet each shows once and only in its
        // own tab.
        assertEquals(listOf("MH12AB1234"), numbers(tab(screen, 1)))
        assertEquals(listOf("MH1220190012345"), numbers(tab(screen, 2)))
        assertEquals(listOf("MH12AB1234"), numbers(tab(screen, 3)))

        // Tapping the licence row must start the search again. The date of birth has to come back
        // from the stored history, because a licence search needs it.
        tab(screen, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val searching = next(screen, SearchingActivity::class.java).get()
        assertEquals("15-08-1990", searching.intent.getStringExtra("dob"))
        waitUntil { shadowOf(searching).peekNextStartedActivity() != null }
        // A type 2 search ends in DLDetailActivity.
        assertEquals(DLDetailActivity::class.java.name, shadowOf(searching).peekNextStartedActivity().component!!.className)
    }

    @Test
    fun deleteAsksFirstThenRemovesOnlyThatSearch() {
        // Both rows are type 1, so both land in the same tab.
        dao.insert(History("MH12AB1234", "Rahul Sharma", 1))
        dao.insert(History("DL04CA9876", "Priya Verma", 1))
        val screen = start(HistoryActivity::class.java).get()

        // Opens row 0's options popup, picks its first entry, and returns the confirmation dialog
        // that follows. Row 0 is whatever the adapter puts first.
        fun askToDelete(): AlertDialog {
            tab(screen, 1).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textViewOptions).performClick()
            val menu = shadowOf(app).latestPopupWindow.contentView as ListView
            menu.performItemClick(menu.adapter.getView(0, null, menu), 0, 0)
            return ShadowAlertDialog.getLatestAlertDialog()
        }

        // The negative button cancels. After the looper idles, both rows are still in the
        // database.
        askToDelete().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, dao.getHistory(1).size)

        // Destructuring takes the second row's number. Since deletion always targets row 0, the
        // survivor must be this row, whatever order the adapter uses.
        val (_, other) = numbers(tab(screen, 1))
        askToDelete().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The toast is the screen's confirmation; the list then has to shrink to one row before
        // its numbers are read.
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.alert_delete_success) }
        waitUntil { tab(screen, 1).adapter!!.itemCount == 1 }
        assertEquals(listOf(other), numbers(tab(screen, 1)))
        // The row must be gone from the database too, not just from the list.
        assertEquals(listOf(other), dao.getHistory(1).map { it.number })
    }
}
