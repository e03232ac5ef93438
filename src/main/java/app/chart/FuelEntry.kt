package app.chart

import com.github.mikephil.charting.data.Entry

/**
 * A point of the fuel price charts that keeps the row's date and price text for the marker.
 */
class FuelEntry(x: Float, y: Float, val date: String, val price: String) : Entry(x, y)
