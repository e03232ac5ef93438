package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.chart.CustomMarkerView
import app.util.firstCsvValue
import app.util.parseFloatValue
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.github.mikephil.charting.charts.LineChart
import com.google.gson.Gson
import p3.i_2
import p3.j_2
import p3.k_2
import java.text.SimpleDateFormat
import java.util.Date

class FuelChartFragment2 : Fragment()
{
    private lateinit var fuelPrice: FuelPrice
    private lateinit var chart: LineChart

    /**
     * Upper y-axis bound: the highest of today's price and every listed petrol price, plus 1 for
     * headroom. Example: today 101.2 and a listed high of 102.5 give 103.5. With an empty list the
     * result is today's price + 1.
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
     * Lower y-axis bound: the lowest of today's price and every listed price, minus 1. Example:
     * today 101.2 and a listed low of 99.8 give 98.8.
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

    private fun setupChart()
    {
        // This runs first because it fills xLabels, which the x-axis label lambda below indexes.
        loadChartData()
        chart.setDrawGridBackground(false)
        chart.description.g(false)
        chart.setTouchEnabled(true)
        chart.isDragEnabled = false
        chart.isScaleEnabled = false
        chart.setPinchZoom(false)

        val marker = CustomMarkerView(context!!, R.layout.custom_marker_view)
        marker.chartView = chart // For bounds control
        chart.marker = marker
        val xAxis = chart.xAxis
        xAxis.N(true)
        xAxis.D(0f)
        xAxis.G(5)
        xAxis.F(true)
        chart.axisRight
        xAxis.O(o3.i_2.a_2.BOTTOM)
        // The label is looked up by the integer part of x, so every plotted x must have a matching
        // xLabels entry or the lookup throws.
        xAxis.J { value, axis -> xLabels[value.toInt()] }

        val axisLeft = chart.axisLeft
        axisLeft.E(false)
        chart.xAxis.E(false)
        axisLeft.Z(false)

        axisLeft.D(computeAxisMin())
        axisLeft.C(computeAxisMax())
        val axisRight = chart.axisRight
        axisRight.g(false)
        chart.legend.F(o3.e_2.c_2.LINE)
        chart.invalidate()
    }

    private val xLabels = ArrayList<String>()
    private fun loadChartData()
    {
        // Points run oldest to newest: list[5] at x=0 through list[0] at x=5, so list[0] sits
        // beside today's point.
        val xValues: ArrayList<i_2> = ArrayList()

        val date = SimpleDateFormat("MMM dd, yyyy").format(Date())
        xLabels.add(date.firstCsvValue())
        val df = SimpleDateFormat("MMM dd,yyyy")
        val currentDate = df.format(Date())
        val list = fuelPrice.petrolList
        if (list.size > 5) {
            xValues.add(
                i_2(
                    0f,
                    list[5].price.parseFloatValue(),
                    list[5].date,
                    list[5].price
                )
            )
            xLabels.add(list[0].date.firstCsvValue())
        }
        if (list.size > 4) {
            xValues.add(
                i_2(
                    1f,
                    list[4].price.parseFloatValue(),
                    list[4].date,
                    list[4].price
                )
            )
            xLabels.add(list[1].date.firstCsvValue())
        }
        if (list.size > 3) {
            xValues.add(
                i_2(
                    2f,
                    list[3].price.parseFloatValue(),
                    list[3].date,
                    list[3].price
                )
            )
            xLabels.add(list[2].date.firstCsvValue())
        }
        if (list.size > 2) {
            xValues.add(
                i_2(
                    3f,
                    list[2].price.parseFloatValue(),
                    list[2].date,
                    list[2].price
                )
            )
            xLabels.add(list[3].date.firstCsvValue())
        }
        if (list.size > 1) {
            xValues.add(
                i_2(
                    4f,
                    list[1].price.parseFloatValue(),
                    list[1].date,
                    list[1].price
                )
            )
            xLabels.add(list[4].date.firstCsvValue())
        }
        if (list.size > 1) {
            xValues.add(
                i_2(
                    5f,
                    list[0].price.parseFloatValue(),
                    list[0].date,
                    list[0].price
                )
            )
        }
        // Today's price is always plotted at x=6, whatever the list size.
        xValues.add(
            i_2(
                6f,
                fuelPrice.todayPetrolPrice.parseFloatValue(),
                currentDate,
                fuelPrice.todayPetrolPrice
            )
        )
        if (list.size > 5) {
            xLabels.add(list[5].date.firstCsvValue())
        }
        // Labels were collected starting from today, so reversing puts today last. With more than
        // five entries this matches x=0 (list[5]) through x=6 (today).
        xLabels.reverse()

        val set1: k_2
        set1 = k_2(xValues, "")
        set1.v0(1.5f)
        set1.w0(4f)
        chart.legend.g(false)

        val data = j_2(set1)
        chart.data = data
        set1.t0(false)
        set1.u0(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        val rootView = inflater.inflate(R.layout.fuel_fragment, container, false)
        val activity = this.activity!!
        // The price comes as JSON in the host activity's "fuel" intent extra, not in the fragment
        // arguments.
        val bundle = activity.intent.getStringExtra("fuel")
        fuelPrice = Gson().fromJson(bundle, FuelPrice::class.java)
        chart = rootView.findViewById(R.id.mChart)
        setupChart()
        return rootView
    }
}
