/*
 * Shows one city's fuel prices by day, from a FuelPrice decoded from the "fuel" extra. onCreate
 * first builds fuelWithDateList: a today row, then one row per petrolList entry, each paired by
 * position with the dieselList entry. Only after that does the lazy block bind the list to a
 * DailyFuelAdapter. It reuses the list screen's layout, turning the add button into a trend button
 * that passes the same item on to FuelGraphActivity.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.DailyFuelAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.pelmedex.vehicleinfo.model.database.entity.FuelWithDate
import com.google.gson.Gson
import app.databinding.ActivityFuelPriceBinding
import org.jetbrains.anko.startActivity

class FuelPriceDetailActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFuelPriceBinding
    lateinit var adapter: DailyFuelAdapter
    private lateinit var fuelItem: FuelPrice
    /**
     * Rows are always in this order: today, yesterday, then the remaining dated entries in
     * petrolList order.
     */
    private val fuelWithDateList = ArrayList<FuelWithDate>()
    /**
     * This runs once, on first access, and only after the list is complete, so the adapter starts
     * with every row.
     */
    private val lazyInit by lazy {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = DailyFuelAdapter(fuelWithDateList)
        binding.recyclerView.adapter = adapter
    }

    private fun initLazyValue() {
        lazyInit
    }

    override fun inflateLayout(): View {
        binding = ActivityFuelPriceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.addCity -> {
                // The decoded item is serialized again, so the graph screen gets the same "fuel"
                // extra format that this screen receives.
                val gson = Gson()
                startActivity<FuelGraphActivity>(
                    "fuel" to gson.toJson(fuelItem)
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is shared with the list screen, so the add button is re-iconed here and used
        // to open the graph.
        binding.addCity.setImageResource(R.drawable.ic_trending)
        ViewCompat.setElevation(binding.recyclerView, 12f)
        ViewCompat.setElevation(binding.addCity, 12f)
        binding.addCity.setOnClickListener(this)
        val fuelJson = intent.getStringExtra("fuel")
        fuelItem = Gson().fromJson(fuelJson, FuelPrice::class.java)
        findViewById<TextView>(R.id.tv_title).text = "${fuelItem.cityName}\n(${fuelItem.stateName})"
        fuelWithDateList.add(
            FuelWithDate(
                getString(R.string.today),
                fuelItem.todayPetrolPrice,
                fuelItem.todayDieselPrice
            )
        )
        // The index pairs each petrol entry with the diesel entry at the same position, so
        // dieselList needs at least as many entries as petrolList.
        var index = 0
        fuelItem.petrolList.forEach {
            // The first history entry is labelled "yesterday" instead of its date. For example,
            // three petrol entries give the rows today, yesterday, entry 1's date and entry 2's
            // date.
            if (index==0) {
                fuelWithDateList.add(
                    FuelWithDate(
                        getString(R.string.yesterday),
                        it.price,
                        fuelItem.dieselList[index].price
                    )
                )
            } else {
                fuelWithDateList.add(
                    FuelWithDate(
                        it.date,
                        it.price,
                        fuelItem.dieselList[index].price
                    )
                )
            }
            index++
        }
        initLazyValue()
    }


}
