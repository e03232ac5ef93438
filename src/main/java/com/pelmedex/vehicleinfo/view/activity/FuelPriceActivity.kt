/*
 * Lists today's fuel prices for each city the user has saved, and lets the user add or delete
 * cities. loadFuelPrices observes the saved cities from FuelViewModel and rebuilds fuelList with
 * one FuelPrice per city. It then starts separate petrol and diesel observers for each city, and
 * each of these redraws the list whenever it emits. The adapter and fuelList share one backing
 * list, so changing the list and calling notifyDataSetChanged is how the screen updates. Tapping a
 * row opens the detail screen with the item as JSON, and a successful AddCityActivity result
 * reloads the list.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.FuelPriceAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FuelPrice
import com.pelmedex.vehicleinfo.model.database.entity.StateCity
import com.google.gson.Gson
import app.databinding.ActivityFuelPriceBinding
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton
import app.util.isNetworkAvailable
import app.util.setGoneIf
import app.util.setVisibleOrGone
import app.util.showErrorToast
import app.util.showInfoToast
import app.util.showPopupMenuIcons
import viewmodel.FuelViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FuelPriceActivity : BaseActivity(), FuelPriceAdapter.FuelPriceListener, View.OnClickListener {
    /**
     * The adapter holds this same list by reference, so it is the one source of rows and every
     * change here needs a notifyDataSetChanged call to show.
     */
    private val fuelList = ArrayList<FuelPrice>()
    /**
     * The same value is passed when AddCityActivity is started and checked in onActivityResult, so
     * the reload only happens while the two uses match.
     */
    private val addCityRequestCode = 200 // Request code for AddCityActivity
    private lateinit var binding: ActivityFuelPriceBinding
    private lateinit var adapter: FuelPriceAdapter
    /**
     * The adapter calls this for a row's menu. Only the delete entry is handled; any other id
     * returns false, so the click is not consumed.
     */
    override fun onOptionsMenu(fuelItem: FuelPrice, v: View) {
        val popup = PopupMenu(this, v)
        popup.inflate(R.menu.options_delete)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_delete -> {
                    showDeleteConfirmation(fuelItem)
                    true
                }

                else -> false
            }
        }
        popup.gravity = Gravity.END
        showPopupMenuIcons(popup)
        popup.show()
    }

    /**
     * Show confirmation dialog before deletion
     */
    private fun showDeleteConfirmation(item: FuelPrice) {
        alert(R.string.alert_delete_msg, R.string.alert_delete_title) {
            yesButton {
                dismiss()
                deleteFuelPrice(item)
            }
            noButton {
                dismiss()
            }
        }.show()
    }

    /**
     * Delete fuel price data from ViewModel
     */
    private fun deleteFuelPrice(price: FuelPrice) {
        val progress = indeterminateProgressDialog(R.string.alert_msg_please_wait)
        progress.show()
        // A ViewModelProvider with the same owner hands back the same FuelViewModel instance, so
        // every method here talks to one view model.
        ViewModelProvider(this).get(FuelViewModel::class.java)
            .deleteFuelPrice(price)
            .observe(this) { response ->
                progress.dismiss()
                // The row is removed only when the response is true. On false the list is left as
                // it was.
                if (response) {
                    showErrorToast(R.string.alert_delete_success)
                    fuelList.remove(price)
                    adapter.notifyDataSetChanged()
                    logEvent(Bundle().apply {
                        putString("delete_fuel_city", "delete_fuel_city")
                    })
                }
                // This runs after every response, so the empty-state text is rechecked even when
                // nothing was removed.
                binding.noDataTextView.setVisibleOrGone(fuelList.isEmpty())
            }
    }

    /**
     * Observe fuel prices for a single city
     */
    private fun observeFuelPrices(city: StateCity, item: FuelPrice) {
        val viewModel = ViewModelProvider(this).get(FuelViewModel::class.java)
        // Every emission redraws the whole list, including a null one, so a row can show a partial
        // result before both fetches finish.
        viewModel.getPetrolPrice(city, item).observe(this) {
            // A null result counts as a failed lookup. If the device is offline the user gets a
            // toast; otherwise the failing city name is logged.
            if (it == null) {
                if (!isNetworkAvailable())
                    showInfoToast(R.string.internet_issue)
                else {
                    logEvent(Bundle().apply {
                        putString("fuel_search_error", "petrol fuel search error ${item.cityName}")
                    })
                }
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.getDieselPrice(city, item).observe(this) {
            if (it == null) {
                if (!isNetworkAvailable())
                    showInfoToast(R.string.internet_issue)
                else {
                    logEvent(Bundle().apply {
                        putString("fuel_search_error", "diesel fuel search error ${item.cityName}")
                    })
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The body runs at most once per activity instance, on first access, so the adapter is created
     * and the first load starts only once.
     */
    private val lazyInit by lazy {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = FuelPriceAdapter(fuelList, this)
        binding.recyclerView.adapter = adapter
        // This must come after the adapter is assigned, because the load observer calls
        // adapter.notifyDataSetChanged.
        loadFuelPrices()
    }

    private fun initLazyValue() {
        lazyInit
    }

    /**
     * Load all fuel prices for user's saved cities
     */
    private fun loadFuelPrices() {
        binding.progressBar.visibility = View.GONE
        // Each emission clears fuelList, rebuilds it from the current cities and registers fresh
        // price observers for every city.
        ViewModelProvider(this).get(FuelViewModel::class.java).getSavedCities().observe(this) { list ->
            fuelList.clear()
            list.forEach { city ->
                val fuelItem = FuelPrice().apply {
                    // The !! throws if a saved city has a null id.
                    cityId = city.id!!
                    cityName = city.cityValue
                    stateName = city.stateValue
                }
                fuelList.add(fuelItem)
                adapter.notifyDataSetChanged()
                observeFuelPrices(city, fuelItem)
                logEvent(Bundle().apply {
                    putString("fuel_price_loaded", "fuel_price_data_loaded")
                })
            }
            // An empty city list shows the no-data text and hides the recycler; a non-empty list
            // does the reverse.
            binding.noDataTextView.setVisibleOrGone(list.isEmpty())
            binding.recyclerView.setGoneIf(list.isEmpty())
        }
    }

    override fun onPriceSelected(fuelItem: FuelPrice) {
        // Ignore clicks that come less than a second apart
        if (SystemClock.elapsedRealtime() - startTime < 1000) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
        // A row opens only once both today prices are non-empty, so rows still waiting for either
        // fetch do nothing.
        if (fuelItem.todayPetrolPrice.isNotEmpty() && fuelItem.todayDieselPrice.isNotEmpty()
        ) {
            val gson = Gson()
            // The whole item goes as a JSON string under the key "fuel", which
            // FuelPriceDetailActivity decodes with Gson.
            startActivity<FuelPriceDetailActivity>(
                "fuel" to gson.toJson(fuelItem)
            )
            overridePendingTransition(R.anim.enter, R.anim.exit)
        }
    }

    override fun inflateLayout(): View {
        binding = ActivityFuelPriceBinding.inflate(layoutInflater)
        return binding.root
    }

    // Handle result from AddCityActivity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a different request code leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == addCityRequestCode) {
            loadFuelPrices() // Refresh city list
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.addCity -> {
                // `startActivityForResult` with request code
                startActivityForResult(Intent(this, AddCityActivity::class.java), addCityRequestCode)
                overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setElevation(binding.recyclerView, 12f)
        ViewCompat.setElevation(binding.addCity, 12f)
        val date = SimpleDateFormat("dd MMM yyyy", Locale.US).format(Date())
        // The title reads as the label, a dash and then a date with a two-digit day, an English
        // month abbreviation (from Locale.US) and a four-digit year.
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.label_fuel_price) + "-" + date
        binding.addCity.setOnClickListener(this)
        if (!isNetworkAvailable())
            showInfoToast(R.string.internet_issue)
        // This triggers lazyInit, which builds the adapter and starts the first load. Since it
        // reads binding, it runs after super.onCreate, by which point inflateLayout must have
        // assigned binding.
        initLazyValue()
    }
}
