/*
 * Opens fuel price graphs for one city, using a FuelPrice passed as JSON in the "fuel" extra. The
 * title shows the city with its state in parentheses below it. A pager with tabs hosts the graph
 * pages, and an analytics event is logged on open.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.FuelPagerAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.google.gson.Gson
import app.databinding.GraphBinding

class FuelGraphActivity : BaseActivity() {
    private lateinit var binding: GraphBinding
    private lateinit var fuelItem: FuelPrice

    override fun inflateLayout(): View {
        binding = GraphBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val fuelJson = intent.getStringExtra("fuel")
        // The extra must be JSON that Gson can map onto FuelPrice.
        fuelItem = Gson().fromJson(fuelJson, FuelPrice::class.java)
        findViewById<TextView>(R.id.tv_title).text =
            "${fuelItem.cityName}\n(${fuelItem.stateName})"
        binding.viewPager.adapter = FuelPagerAdapter(supportFragmentManager, this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps up to two pages on each side of the current one in memory, so switching between
        // nearby tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = 2
        val params = Bundle()
        params.putString("Fuel Graph activity", "Fuel Graph activity open")
        logEvent(params)
    }
}
