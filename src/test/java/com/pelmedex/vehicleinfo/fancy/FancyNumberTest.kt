/*
 * Robolectric tests for the fancy number finder: enter a range, toggle lucky digits, then check
 * the listed rows and the share intent. The view model is also called directly to check its
 * one-digit sums. search either starts from Home's tile or opens the form directly, and it waits
 * two seconds of looper time before tapping Search. The h1000dp qualifier makes the screen tall
 * enough for every row to be laid out, so each row's view holder can be fetched by position.
 */
package com.pelmedex.vehicleinfo.fancy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FancyNumberItemBinding
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.entity.FancyNumber
import com.pelmedex.vehicleinfo.tapTile
import com.pelmedex.vehicleinfo.view.activity.FancyNumberActivity
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SearchFancyNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import viewmodel.FancyNumberViewModel
import java.time.Duration

@Config(qualifiers = "h1000dp") // the whole list on one screen
class FancyNumberTest : AppTest() {

    /** The search form (opened from Home's tile), filled in and sent. */
    private fun search(start: String, end: String, vararg lucky: Int, fromHome: Boolean = false): SearchFancyNumberActivity {
        val screen = if (fromHome) {
            val home = start(HomeActivity::class.java).get()
            home.tapTile(R.string.label_fancy_numbers)
            next(home, SearchFancyNumberActivity::class.java).get()
        } else start(SearchFancyNumberActivity::class.java).get()
        screen.findViewById<EditText>(R.id.edtStartNumber).setText(start)
        screen.findViewById<EditText>(R.id.edtEndNumber).setText(end)
        val toggles = intArrayOf(R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five,
            R.id.tv_six, R.id.tv_seven, R.id.tv_eight, R.id.tv_nine)
        // Each lucky digit d taps toggles[d - 1]; for example, 5 taps tv_five.
        lucky.forEach { screen.findViewById<View>(toggles[it - 1]).performClick() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.button_search).performClick()
        return screen
    }

    @Test
    fun luckyNumbersInTheRangeAreListedAndTheCheckedOnesShared() {
        // The range is 1000 to 1100, with 5 as the only lucky digit.
        val screen = next(search("1000", "1100", 5, fromHome = true), FancyNumberActivity::class.java).get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // The count must be above 1 because row 0 is the header.
        waitUntil { list.adapter!!.itemCount > 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        fun row(position: Int) = DataBindingUtil.getBinding<FancyNumberItemBinding>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
        val rows = (0 until list.adapter!!.itemCount).map { "${row(it).numberText.text} | ${row(it).sumText.text}" }
        // After the header come the numbers whose digit sum reduces to 5. For example, 1004 gives
        // 1+0+0+4 = 5, and each later match is 9 higher. The next one, 1103, is outside the range.
        assertEquals(listOf("Fancy number | Sum") + listOf(1004, 1013, 1022, 1031, 1040, 1049, 1058, 1067, 1076, 1085, 1094).map { "$it | 5" }, rows)

        // With the header at row 0, rows 2 and 6 are 1013 and 1049.
        row(2).root.performClick()
        row(6).root.performClick()
        screen.findViewById<View>(R.id.iv_share).performClick()
        // Sharing starts a chooser, and the ACTION_SEND intent is carried in its EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the checked numbers joined by commas, in the order they were
        // tapped.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Selected Fancy number is 1013,1049"))
    }

    @Test
    fun sumIsTakenDownToOneDigitAndNoLuckyDigitKeepsTheWholeRange() {
        var numbers: List<FancyNumber>? = null
        // With an empty lucky-digit list, the LiveData result is observed forever and copied into
        // numbers.
        FancyNumberViewModel(app).generateFancyNumbers("0998", "1010", arrayListOf())
            .observeForever(Observer { numbers = it })
        waitUntil { numbers != null }
        // The whole range comes back unfiltered, each number padded to four characters, e.g. 998
        // becomes "0998".
        assertEquals((998..1010).map { it.toString().padStart(4, '0') }, numbers!!.map { it.number })
        // 0998: 26 → 8; 0999: 27 → 9; 1009: 10 → 1
        assertEquals(listOf("8", "9", "1", "2"), numbers!!.take(4).map { it.sum })
        // 1009 sums to 10, and 1+0 reduces that to 1.
        assertEquals("1", numbers!!.single { it.number == "1009" }.sum)
    }

    @Test
    fun aStartShorterThanFourCharactersIsRefused() {
        // The three-character start is refused with a toast before any list screen opens.
        val screen = search("123", "1100")
        assertEquals(app.getString(R.string.start_number_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
