/*
 * Draws a line chart of diesel prices for up to six past entries plus today's price. The price
 * data arrives as JSON in the host activity's "fuel" intent extra and is parsed in onCreateView.
 * setupChart then runs loadChartData, which fills the chart entries and the shared dateLabels
 * list. After that it styles the axes, using the price bounds from axisMinimum and axisMaximum.
 * The x-axis formatter reads dateLabels by index, so the labels must stay in the same order as the
 * entries' x positions.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.firstCsvValue
import app.util.parseFloatValue
import app.chart.CustomMarkerView
import app.chart.FuelEntry
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.text.SimpleDateFormat
import java.util.Date

class DieselChartFragment : Fragment() {

    /**
     * Assigned in onCreateView before setupChart runs.
     */
    private lateinit var mChart: LineChart
    /**
     * Read by both axis-bound getters, so it must be set before either is accessed.
     */
    private lateinit var fuelItem: FuelPrice
    /**
     * Holds one label per x position from 0 to 6, filled by loadChartData and read by the x-axis
     * formatter.
     */
    private val dateLabels = ArrayList<String>()

    /**
     * Recomputed on each access from today's price and every item in dieselList, plus 1 of
     * headroom. For example, today 89.5 with history 88.2 and 90.1 gives 91.1.
     */
    private val axisMaximum: Float
        get() {
            var maximum = fuelItem.todayDieselPrice.parseFloatValue()
            fuelItem.dieselList.forEach {
                val price = it.price.parseFloatValue()
                if (maximum < price) maximum = price
            }
            return maximum + 1
        }

    /**
     * Mirror of axisMaximum with 1 of margin below. The same example prices give 87.2.
     */
    private val axisMinimum: Float
        get() {
            var minimum = fuelItem.todayDieselPrice.parseFloatValue()
            fuelItem.dieselList.forEach {
                val price = it.price.parseFloatValue()
                if (minimum > price) minimum = price
            }
            return minimum - 1
        }

    private fun setupChart() {
        // Loads data first, so the chart has its data set when the axes are configured.
        loadChartData()
        mChart.setDrawGridBackground(false)
        mChart.description.isEnabled = false
        mChart.setTouchEnabled(true)
        mChart.setDragEnabled(false)
        mChart.setScaleEnabled(false)
        mChart.setPinchZoom(false)

        val mv = CustomMarkerView(requireContext(), R.layout.custom_marker_view)
        mv.chartView = mChart
        mChart.marker = mv

        val xAxis = mChart.xAxis
        xAxis.setAvoidFirstLastClipping(true)
        // Pins x to start at 0, where the oldest history entry sits, even when that entry is
        // missing.
        xAxis.setAxisMinimum(0f)
        xAxis.labelCount = 5
        // Granularity keeps labels on whole x values, so value.toInt() picks a matching dateLabels
        // slot.
        xAxis.isGranularityEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setValueFormatter { value, _ ->
            dateLabels[value.toInt()]
        }

        mChart.axisLeft.setDrawGridLines(false)
        mChart.xAxis.setDrawGridLines(false)

        val axisLeft = mChart.axisLeft
        axisLeft.setDrawZeroLine(false)
        axisLeft.setAxisMinimum(axisMinimum)
        axisLeft.setAxisMaximum(axisMaximum)
        mChart.axisRight.isEnabled = false
        mChart.legend.form = Legend.LegendForm.LINE
        mChart.invalidate()
    }

    private fun loadChartData() {
        val entries = ArrayList<FuelEntry>()
        // Only the first comma-separated part of the formatted date becomes the label.
        val todayDate = SimpleDateFormat("MMM dd,yyyy").format(Date())
        dateLabels.add(todayDate.firstCsvValue())
        val currentDate = SimpleDateFormat("MMM dd,yyyy").format(Date())
        val diesel = fuelItem.dieselList
        // Seven labels in total, one for each x: today, then diesel[0] (x 5) to diesel[5] (x 0),
        // blank where the history is shorter.
        for (i in 0..5) dateLabels.add(diesel.getOrNull(i)?.date?.firstCsvValue() ?: "")
        // Entries are added in ascending x order. With fewer than six history items, the low x
        // positions get no point, so the line starts further right.
        try {
            if (diesel.size > 5) {
                entries.add(FuelEntry(0f, diesel[5].price.parseFloatValue(), diesel[5].date, diesel[5].price))
            }
            if (diesel.size > 4) {
                entries.add(FuelEntry(1f, diesel[4].price.parseFloatValue(), diesel[4].date, diesel[4].price))
            }
            if (diesel.size > 3) {
                entries.add(FuelEntry(2f, diesel[3].price.parseFloatValue(), diesel[3].date, diesel[3].price))
            }
            if (diesel.size > 2) {
                entries.add(FuelEntry(3f, diesel[2].price.parseFloatValue(), diesel[2].date, diesel[2].price))
            }
            if (diesel.size > 1) {
                entries.add(FuelEntry(4f, diesel[1].price.parseFloatValue(), diesel[1].date, diesel[1].price))
            }
            if (diesel.size > 0) {
                entries.add(FuelEntry(5f, diesel[0].price.parseFloatValue(), diesel[0].date, diesel[0].price))
            }
            // Today's price is always the point at x 6.
            entries.add(FuelEntry(6f, fuelItem.todayDieselPrice.parseFloatValue(), currentDate, fuelItem.todayDieselPrice))
            // labels were collected newest first; flip them to follow the x order of the entries
            dateLabels.reverse()

            // If any parse or build step throws, the catch leaves the chart without data.
            val dataSet = LineDataSet(entries, "")
            dataSet.lineWidth = 1.5f
            dataSet.circleRadius = 4f
            mChart.legend.isEnabled = false

            // create a data object with the datasets
            val data = LineData(dataSet)

            // set data
            mChart.data = data
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.setDrawVerticalHighlightIndicator(false)
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fuel_fragment, container, false)
        val fuelJson = requireActivity().intent.getStringExtra("fuel")
        // Must run before setupChart, because the getters and loadChartData read fuelItem.
        fuelItem = Gson().fromJson(fuelJson, FuelPrice::class.java)
        mChart = rootView.findViewById(R.id.mChart)
        setupChart()
        return rootView
    }
}
