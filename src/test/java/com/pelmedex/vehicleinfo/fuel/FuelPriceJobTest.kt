/*
 * A single Robolectric journey through fuel prices. It starts from consent and Home's fuel tile,
 * shows today's prices for the default city, adds a city from the search screen, then opens that
 * city's four-day history and its two charts. Robolectric does not pass activity results between
 * screens, so the add-city screen's result is handed to the prices screen with receiveResult. The
 * file also defines row and clockPastDoubleTapGuard, which FuelRulesTest in this package uses too.
 * row advances 50 ms of looper time before fetching a view holder, so the list has laid it out and
 * bound it.
 */
package com.pelmedex.vehicleinfo.fuel

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CityAdapter
import app.adapter.DailyFuelAdapter
import app.adapter.FuelPriceAdapter
import com.github.mikephil.charting.charts.LineChart
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.tapTile
import com.pelmedex.vehicleinfo.view.activity.AddCityActivity
import com.pelmedex.vehicleinfo.view.activity.FuelGraphActivity
import com.pelmedex.vehicleinfo.view.activity.FuelPriceActivity
import com.pelmedex.vehicleinfo.view.activity.FuelPriceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home's fuel tile: choose a city, read today's prices, open its history and its trend chart. */
class FuelPriceJobTest : AppTest() {

    @Test
    fun addedCityShowsTodaysPricesHistoryAndChart() {
        // From the start: the policy accepted, then Home's fuel tile; the first start chose New Delhi.
        val home = homeAfterConsent()
        home.tapTile("Fuel Price")
        val prices = next(home, FuelPriceActivity::class.java).get()
        val list = prices.findViewById<RecyclerView>(R.id.recyclerView)
        // The first row shows 94.72 once the default city's prices have loaded.
        waitUntil { row<FuelPriceAdapter.FuelPriceHolder>(list, 0)?.bindingView?.petrolPrice?.text?.toString() == "94.72" }

        prices.findViewById<View>(R.id.add_city).performClick()
        val addCity = next(prices, AddCityActivity::class.java).get()
        val cities = addCity.findViewById<RecyclerView>(R.id.recyclerView)
        // The full city list has 8 entries before any filtering.
        waitUntil { cities.adapter!!.itemCount == 8 }
        addCity.findViewById<EditText>(R.id.edtSearch).setText("pun")
        // Typing "pun" narrows the list to one city, and its row must be bound before it is read.
        waitUntil { cities.adapter!!.itemCount == 1 && row<CityAdapter.CityHolder>(cities, 0) != null }
        val pune = row<CityAdapter.CityHolder>(cities, 0)!!.bindingView
        assertEquals("Pune", pune.cityText.text.toString())
        pune.root.performClick()
        // The Done menu item finishes the add-city screen with a result.
        shadowOf(addCity).clickMenuItem(R.id.action_done)
        waitUntil { addCity.isFinishing }
        // The prices screen receives that result by hand, with the same intent, code and data the
        // add-city screen set.
        shadowOf(prices).receiveResult(addCity.intent, shadowOf(addCity).resultCode, shadowOf(addCity).resultIntent)

        // The server's pages: today 94.72/Ltr and 87.62/Ltr in New Delhi, 104.12 and 90.63 in Pune.
        fun shownCities() = (0 until list.adapter!!.itemCount).mapNotNull { row<FuelPriceAdapter.FuelPriceHolder>(list, it)?.bindingView }
        // This waits until both cities' rows show a petrol and a diesel price.
        waitUntil { shownCities().count { it.petrolPrice.text.isNotEmpty() && it.dieselPrice.text.isNotEmpty() } == 2 }
        assertEquals(listOf("New Delhi 94.72 87.62", "Pune 104.12 90.63"),
            shownCities().map { "${it.cityName.text} ${it.petrolPrice.text} ${it.dieselPrice.text}" }.sorted())
        val city = shownCities().first { it.cityName.text.toString() == "Pune" }

        // Moves the clock past the guard so the city tap is not ignored.
        clockPastDoubleTapGuard()
        city.root.performClick()
        val detail = next(prices, FuelPriceDetailActivity::class.java).get()
        val days = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for row 3 means all four history rows have been bound.
        waitUntil { row<DailyFuelAdapter.DailyFuelHolder>(days, 3) != null }
        val shown = (0 until days.adapter!!.itemCount).map { i ->
            row<DailyFuelAdapter.DailyFuelHolder>(days, i)!!.bindingView.run {
                listOf(date.text, petrolPrice.text, dieselPrice.text).joinToString(" ")
            }
        }
        assertEquals(4, shown.size)
        assertEquals("Today 104.12 90.63", shown[0])
        // History rows put ₹ before their prices; today's row does not.
        assertEquals("Yesterday ₹ 104.05 ₹ 90.57", shown[1])
        // Only the prices of row 3 are checked; its date text is not.
        assertTrue(shown[3].endsWith(" ₹ 103.98 ₹ 90.50"))

        // On the detail screen, the add_city view opens the chart screen.
        detail.findViewById<View>(R.id.add_city).performClick()
        val graph = next(detail, FuelGraphActivity::class.java).get()
        // The chart screen holds two fragments, each with one line chart.
        waitUntil { graph.supportFragmentManager.fragments.size == 2 }
        val charts = graph.supportFragmentManager.fragments.map { it.requireView().findViewById<LineChart>(R.id.mChart) }
        // In fragment order, the last point of each chart is today's petrol price and today's
        // diesel price.
        assertEquals(listOf(104.12f, 90.63f), charts.map { it.data.dataSets[0].entries.last().y })
        charts.forEach { assertEquals(4, it.data.dataSets[0].entries.size) }
    }
}

/** The row at the given position, after a frame has passed (lists lay out and bind on frames). */
@Suppress("UNCHECKED_CAST")
fun <H : RecyclerView.ViewHolder> row(list: RecyclerView, position: Int): H? {
    // Fifty milliseconds of looper time lets the list lay out and bind on its frames.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    // The cast is unchecked, so a wrong holder type only fails where the caller uses it. The
    // result is null for a row not yet laid out.
    return list.findViewHolderForAdapterPosition(position) as H?
}

/** Screens ignore a tap within a second of the last accepted one (the clock starts near 0). */
fun clockPastDoubleTapGuard() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
