/*
 * Plots a petrol price line chart of up to six past prices plus today's price, taken from a
 * FuelPrice passed as JSON in the host activity's "fuel" intent extra. onCreateView decodes that
 * price, finds the chart view and calls setupChart. setupChart first fills the data through
 * loadChartData and then styles the axes. loadChartData also fills the shared xLabels list, which
 * the x-axis formatter indexes by each entry's x, so the labels and the entries are built in the
 * same pass. The y-axis range is padded by one unit beyond the lowest and highest plotted price.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chart.CustomMarkerView
import app.chart.FuelEntry
import app.util.firstCsvValue
import app.util.parseFloatValue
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

class PetrolChartFragment : Fragment()
{
    /**
     * Set in onCreateView from the intent JSON; every chart method reads it, so it must be
     * assigned before setupChart runs.
     */
    private lateinit var fuelPrice: FuelPrice
    private lateinit var chart: LineChart

    /**
     * Scans today's price and every past price for the largest and adds one unit of headroom; e.g.
     * today 100.5 with past prices 99.2 and 101.0 gives 102.0.
     */
    private fun computeAxisMax(): Float
    {
        var max = fuelPrice.todayPetrolPrice.parseFloatValue()
        for(fuel in fuelPrice.petrolList)
        {
            val value = fuel.price.parseFloatValue()
            if(max < value)
            {
                max = value
            }
        }
        return max + 1
    }

    /**
     * Mirrors computeAxisMax with one unit below the lowest price; the same example gives 99.2
     * minus 1, so the axis starts at 98.2.
     */
    private fun computeAxisMin(): Float
    {
        var min = fuelPrice.todayPetrolPrice.parseFloatValue()
        for(fuel in fuelPrice.petrolList)
        {
            val value = fuel.price.parseFloatValue()
            if(min > value)
            {
                min = value
            }
        }
        return min - 1
    }

    /**
     * loadChartData runs first so chart.data is set before the axes are configured and invalidate
     * redraws.
     */
    private fun setupChart()
    {
        loadChartData()
        chart.setDrawGridBackground(false)
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.isDragEnabled = false
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)

        // context!! throws if the fragment is not attached; here it is reached from onCreateView,
        // while attached.
        val marker = CustomMarkerView(context!!, R.layout.custom_marker_view)
        marker.chartView = chart // For bounds control
        chart.marker = marker
        val xAxis = chart.xAxis
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setAxisMinimum(0f)
        xAxis.labelCount = 5
        xAxis.isGranularityEnabled = true
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // The formatter runs at draw time, so xLabels only needs its seven labels by then; x spans
        // 0 to 6 and value.toInt() picks the label at that index.
        xAxis.setValueFormatter { value, axis -> xLabels[value.toInt()] }

        val axisLeft = chart.axisLeft
        axisLeft.setDrawGridLines(false)
        chart.xAxis.setDrawGridLines(false)
        axisLeft.setDrawZeroLine(false)

        // The range comes from the same prices that are plotted, so every point lies inside the
        // fixed axis.
        axisLeft.setAxisMinimum(computeAxisMin())
        axisLeft.setAxisMaximum(computeAxisMax())
        val axisRight = chart.axisRight
        axisRight.isEnabled = false
        chart.legend.form = Legend.LegendForm.LINE
        chart.invalidate()
    }

    /**
     * Filled by loadChartData and read by the x-axis formatter; a label's index equals the x of
     * its entry.
     */
    private val xLabels = ArrayList<String>()
    private fun loadChartData()
    {
        val entries: ArrayList<FuelEntry> = ArrayList()

        // The label uses "MMM dd, yyyy", while today's entry below stores its date in the "MMM
        // dd,yyyy" form from df.
        val date = SimpleDateFormat("MMM dd, yyyy").format(Date())
        xLabels.add(date.firstCsvValue())
        val df = SimpleDateFormat("MMM dd,yyyy")
        val currentDate = df.format(Date())
        val list = fuelPrice.petrolList
        // One label for each x: list[0] (x=5) to list[5] (x=0), blank where the list is shorter.
        for (i in 0..5) xLabels.add(list.getOrNull(i)?.date?.firstCsvValue() ?: "")
        // Entries are added from x=0 upward, keeping the data set in ascending x order; each block
        // adds only if the list reaches that index. With two past prices, only x=4 (list[1]) and
        // x=5 (list[0]) are added, then today at 6, and labels 0 to 3 stay blank.
        if (list.size > 5) {
            entries.add(
                FuelEntry(
                    0f,
                    list[5].price.parseFloatValue(),
                    list[5].date,
                    list[5].price
                )
            )
        }
        if (list.size > 4) {
            entries.add(
                FuelEntry(
                    1f,
                    list[4].price.parseFloatValue(),
                    list[4].date,
                    list[4].price
                )
            )
        }
        if (list.size > 3) {
            entries.add(
                FuelEntry(
                    2f,
                    list[3].price.parseFloatValue(),
                    list[3].date,
                    list[3].price
                )
            )
        }
        if (list.size > 2) {
            entries.add(
                FuelEntry(
                    3f,
                    list[2].price.parseFloatValue(),
                    list[2].date,
                    list[2].price
                )
            )
        }
        if (list.size > 1) {
            entries.add(
                FuelEntry(
                    4f,
                    list[1].price.parseFloatValue(),
                    list[1].date,
                    list[1].price
                )
            )
        }
        if (list.size > 0) {
            entries.add(
                FuelEntry(
                    5f,
                    list[0].price.parseFloatValue(),
                    list[0].date,
                    list[0].price
                )
            )
        }
        // Today's price is plotted at x=6 in every case, so the chart has a point even when the
        // list is empty.
        entries.add(
            FuelEntry(
                6f,
                fuelPrice.todayPetrolPrice.parseFloatValue(),
                currentDate,
                fuelPrice.todayPetrolPrice
            )
        )
        // Labels were collected starting from today, so reversing puts today last and matches
        // x=0 (list[5]) through x=6 (today).
        xLabels.reverse()

        val dataSet: LineDataSet
        // The label is empty because the legend is disabled just below.
        dataSet = LineDataSet(entries, "")
        dataSet.lineWidth = 1.5f
        dataSet.circleRadius = 4f
        chart.legend.isEnabled = false

        val data = LineData(dataSet)
        chart.data = data
        // With both highlight lines off, touching a point shows only the marker view.
        dataSet.setDrawHorizontalHighlightIndicator(false)
        dataSet.setDrawVerticalHighlightIndicator(false)
    }

    /**
     * fuelPrice and chart are assigned before setupChart because it and its helpers read both
     * lateinit fields.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val rootView = inflater.inflate(R.layout.fuel_fragment, container, false)
        // The host activity must carry a "fuel" extra holding FuelPrice JSON; activity!! throws if
        // the fragment is detached.
        val activity = this.activity!!
        val fuelJson = activity.intent.getStringExtra("fuel")
        fuelPrice = Gson().fromJson(fuelJson, FuelPrice::class.java)
        chart = rootView.findViewById(R.id.mChart)
        setupChart()
        return rootView
    }
}
