package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.util.firstCsvValue
import app.util.parseFloatValue
import app.widget.CustomMarkerView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import p3.i_2
import p3.j_2
import p3.k_2
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Draws the diesel price history plus today's price as one line, read from the "fuel" JSON passed
 * in the activity intent.
 */
class FuelChartFragment : Fragment() {

    private lateinit var mChart: LineChart
    private lateinit var fuelItem: FuelPrice
    private val dateLabels = ArrayList<String>()

    /**
     * Highest diesel price, including today's, plus one, so the top point never sits on the chart
     * edge. For prices from 89.5 to 91.2 this gives 92.2.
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
     * Lowest diesel price, including today's, minus one. For prices from 89.5 to 91.2 this gives
     * 88.5.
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
        loadChartData()
        mChart.setDrawGridBackground(false)
        mChart.description.g(false)
        mChart.setTouchEnabled(true)
        mChart.setDragEnabled(false)
        mChart.setScaleEnabled(false)
        mChart.setPinchZoom(false)

        val mv = CustomMarkerView(requireContext(), R.layout.custom_marker_view)
        mv.chartView = mChart
        mChart.marker = mv

        val xAxis = mChart.xAxis
        xAxis.N(true)
        xAxis.D(0f)
        xAxis.G(5)
        xAxis.F(true)
        xAxis.O(o3.i_2.a_2.BOTTOM)
        // The x value is used as a list index, so dateLabels needs one entry for each x position
        // from 0 to 6.
        xAxis.J { value, _ ->
            dateLabels[value.toInt()]
        }

        mChart.axisLeft.E(false)
        mChart.xAxis.E(false)

        val axisLeft = mChart.axisLeft
        axisLeft.Z(false)
        axisLeft.D(axisMinimum)
        axisLeft.C(axisMaximum)
        mChart.axisRight.g(false)
        mChart.legend.F(o3.e_2.c_2.LINE)
        mChart.invalidate()
    }

    private fun loadChartData() {
        val yValues = ArrayList<i_2>()
        val todayDate = SimpleDateFormat("MMM dd,yyyy").format(Date())
        dateLabels.add(todayDate.firstCsvValue())
        val currentDate = SimpleDateFormat("MMM dd,yyyy").format(Date())
        val diesel = fuelItem.dieselList
        try {
            // Older records get lower x values: diesel[5] is plotted at x 0 and today's price at x
            // 6.
            if (diesel.size > 5) {
                yValues.add(i_2(0f, diesel[5].price.parseFloatValue(), diesel[5].date, diesel[5].price))
                dateLabels.add(diesel[0].date.firstCsvValue())
            }
            if (diesel.size > 4) {
                yValues.add(i_2(1f, diesel[4].price.parseFloatValue(), diesel[4].date, diesel[4].price))
                dateLabels.add(diesel[1].date.firstCsvValue())
            }
            if (diesel.size > 3) {
                yValues.add(i_2(2f, diesel[3].price.parseFloatValue(), diesel[3].date, diesel[3].price))
                dateLabels.add(diesel[2].date.firstCsvValue())
            }
            if (diesel.size > 2) {
                yValues.add(i_2(3f, diesel[2].price.parseFloatValue(), diesel[2].date, diesel[2].price))
                dateLabels.add(diesel[3].date.firstCsvValue())
            }
            // This branch adds two points: diesel[1] at x 4 and diesel[0] at x 5.
            if (diesel.size > 1) {
                yValues.add(i_2(4f, diesel[1].price.parseFloatValue(), diesel[1].date, diesel[1].price))
                dateLabels.add(diesel[4].date.firstCsvValue())
                yValues.add(i_2(5f, diesel[0].price.parseFloatValue(), diesel[0].date, diesel[0].price))
            }
            // Today's price is always the last point, even when the history is empty.
            yValues.add(i_2(6f, fuelItem.todayDieselPrice.parseFloatValue(), currentDate, fuelItem.todayDieselPrice))
            // With six or more records there are seven labels in total: today, diesel[0] to
            // diesel[4], then diesel[5].
            if (diesel.size > 5) {
                dateLabels.add(diesel[5].date.firstCsvValue())
            }
            // labels were collected newest first; flip them to follow the x order of the entries
            dateLabels.reverse()

            val set1 = k_2(yValues, "")
            set1.v0(1.5f)
            set1.w0(4f)
            mChart.legend.g(false)

            // create a data object with the datasets
            val data = j_2(set1)

            // set data
            mChart.data = data
            set1.t0(false)
            set1.u0(false)
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fuel_fragment, container, false)
        val fuel = requireActivity().intent.getStringExtra("fuel")
        // fuelItem must be set before setupChart, because the axis bounds and the chart data both
        // read it.
        fuelItem = Gson().fromJson(fuel, FuelPrice::class.java)
        mChart = v.findViewById(R.id.mChart)
        setupChart()
        return v
    }
}
