/*
 * Robolectric tests for two fuel rules: a city is removed only after its confirmation is accepted,
 * and the charts' x-axis labels are right. The removal test marks a city as selected in the
 * database and opens the prices screen. It reaches the row's popup menu through the window
 * manager's shadow, because that menu is in its own window. The chart test builds a FuelPrice by
 * hand and passes it as Gson JSON in the "fuel" extra, once with a short history and once with a
 * long one. listViews walks a view tree to collect its ListViews.
 */
package com.pelmedex.vehicleinfo.fuel

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FuelPriceAdapter
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.model.database.entity.Fuel
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.pelmedex.vehicleinfo.view.activity.FuelGraphActivity
import com.pelmedex.vehicleinfo.view.activity.FuelPriceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.text.SimpleDateFormat
import java.util.Date

class FuelRulesTest : AppTest() {

    /** A city stays chosen, in the list and in the database, until its removal is confirmed. */
    @Test
    fun cityIsRemovedOnlyAfterConfirmation() {
        val cities = AppDatabase.getInstance(app).stateCityDao()
        cities.updateSelected(366, 1) // as the first start does
        val prices = start(FuelPriceActivity::class.java).get()
        val list = prices.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { row<FuelPriceAdapter.FuelPriceHolder>(list, 0)?.bindingView?.petrolPrice?.text?.toString() == "94.72" }

        fun remove(answer: Int) {
            row<FuelPriceAdapter.FuelPriceHolder>(list, 0)!!.bindingView.textViewOptions.performClick()
            // The popup menu is the last view added to the window manager, and its single ListView
            // holds the options.
            val menu = Shadow.extract<ShadowWindowManagerImpl>(prices.windowManager).views.last().listViews().single()
            // The tap goes to the menu's first item, at position 0.
            menu.performItemClick(null, 0, 0)
            ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick()
        }
        // Declining the confirmation must leave the city where it is.
        remove(DialogInterface.BUTTON_NEGATIVE)
        waitUntil { true }
        assertEquals(1, list.adapter!!.itemCount)
        // The database still has New Delhi as its only chosen city.
        assertEquals(listOf("New Delhi"), cities.getCities().map { it.cityValue })

        remove(DialogInterface.BUTTON_POSITIVE)
        // After confirming, the empty-state text becomes visible.
        waitUntil { prices.findViewById<View>(R.id.noDataTextView).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        // The city is gone from the database as well as from the list.
        assertEquals(emptyList<Any>(), cities.getCities())
    }

    /** Each plotted day is labelled with its own date, today last, with a short history as with a long one. */
    @Test
    fun chartLabelsEachDayWithItsDate() {
        // The last label is today's date in the same MMM dd form.
        val today = SimpleDateFormat("MMM dd").format(Date())
        for (days in listOf(3, 7)) {
            // History entry N has day N and price ₹ 9N.50; for example, N = 3 gives day 03 and ₹
            // 93.50.
            val history = (1..days).map { Fuel().apply { date = "0$it Jan, 2025"; price = "₹ 9$it.50" } }
            val fuel = FuelPrice().apply {
                cityName = "Pune"
                todayPetrolPrice = "100.00"
                todayDieselPrice = "90.00"
                petrolList = ArrayList(history)
                dieselList = ArrayList(history)
            }
            val graph = start(FuelGraphActivity::class.java, Intent().putExtra("fuel", Gson().toJson(fuel))).get()
            waitUntil { graph.supportFragmentManager.fragments.size == 2 }
            // There are seven expected labels: one slot for each of days 6 down to 1, blank where
            // the history is shorter, then today. For 3 days this gives "", "", "", "03 Jan", "02
            // Jan", "01 Jan" and today's date.
            val expected = (6 downTo 1).map { if (it <= days) "0$it Jan" else "" } + today
            for (fragment in graph.supportFragmentManager.fragments) {
                val chart = fragment.requireView().findViewById<LineChart>(R.id.mChart)
                // The point count is min(days, 6) + 1: 4 for the 3-day history and 7 for the 7-day
                // one, where the seventh day is not plotted.
                assertEquals(minOf(days, 6) + 1, chart.data.dataSets[0].entries.size)
                // The labels are read at x values 0 to 6, and the day count labels any failure.
                assertEquals("$days days", expected, (0..6).map { chart.xAxis.getFormattedLabel(it.toFloat()) })
            }
        }
    }
}

/**
 * Searches depth-first: a ListView returns itself, a ViewGroup gathers its children's results in
 * order, and any other view adds nothing.
 */
private fun View.listViews(): List<ListView> = when (this) {
    is ListView -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).listViews() }
    else -> emptyList()
}
