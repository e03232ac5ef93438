/*
 * Screen that lists cities from FuelViewModel in a searchable, selectable list. onCreate wires the
 * search box to the adapter filter and runs initViews once, which builds the adapter and starts
 * loading. The done action logs the chosen cities, sends one selection update per city and closes
 * once that many results have arrived.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.CityAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.StateCity
import app.databinding.AddCityBinding
import app.util.addDividerDecoration
import app.util.setGoneIf
import app.util.setVisibleOrGone
import viewmodel.FuelViewModel

class AddCityActivity : BaseActivity(), TextWatcher {

    override fun inflateLayout(): View {
        binding = AddCityBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Each edit filters by the whole current text; a null Editable would filter by the string
     * "null".
     */
    override fun afterTextChanged(s: Editable?) {
        mAdapter.getFilter().filter(s.toString())
    }


    /**
     * The lazy delegate runs initViews at most once, however often ensureInitialized is called.
     */
    private val lazyInit by lazy {
        initViews()
    }

    private fun ensureInitialized() {
        lazyInit // ensure initViews() is called immediately
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewCompat.setElevation(binding.recyclerView, 12.0f)
        ViewCompat.setElevation(binding.edtSearch, 12.0f)
        binding.edtSearch.addTextChangedListener(this)

        findViewById<TextView>(R.id.tv_title)!!.text = this.getString(R.string.city_list)

        ensureInitialized()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.done_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // With three selected cities, the screen returns RESULT_OK and fades out when the third
        // update result arrives; with none, the loop never runs and the screen stays open.
        return if (item.itemId == R.id.action_done) {
            val selectedCities = mAdapter.getSelectedCities()
            var totalRequests = 0

            val params = Bundle()
            // The selected cities are logged as one string, joined with the default
            // comma-and-space separator.
            params.putString("add_city_chage_fuel_city", selectedCities.joinToString())
            logEvent(params)

            for (city in selectedCities) {
                // ViewModelProvider returns the same FuelViewModel for this activity on
                // every pass. Each emitted value is the count of rows updated, which is redrawn as
                // an adapter position.
                ViewModelProvider(this).get(FuelViewModel::class.java)
                        .updateCitySelection(city.id!!, city.selected)
                        .observe(this, Observer { updatedRows: Int? ->
                            mAdapter.notifyItemChanged(updatedRows!!)
                            // totalRequests is shared by all the observers registered in this
                            // loop, so it counts results across cities.
                            totalRequests++
                            if (totalRequests == selectedCities.size) {
                                val returnIntent = Intent()
                                setResult(Activity.RESULT_OK, returnIntent)
                                finishWithFade()
                            }
                        })
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun initViews() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        // The adapter gets the cities list, which loadCities later refills in place.
        mAdapter = CityAdapter(cities)
        binding.recyclerView.adapter = mAdapter
        loadCities()
    }

    private fun loadCities() {
        binding.progressBar.setVisibleOrGone(true)
        ViewModelProvider(this)
                .get(FuelViewModel::class.java)
                .getCities()
                .observe(this, Observer { cList: List<StateCity>? ->
                    binding.progressBar.setGoneIf(true)
                    // The list is cleared before filling, so a null result leaves it empty;
                    // resetFilteredCities runs only when data arrived, while notifyDataSetChanged
                    // runs in both cases.
                    cities.clear()
                    if (cList != null) {
                        cities.addAll(cList)
                        mAdapter.resetFilteredCities()
                    }
                    mAdapter.notifyDataSetChanged()
                })
    }

    private val cities = ArrayList<StateCity>()

    private lateinit var binding: AddCityBinding
    private lateinit var mAdapter: CityAdapter
}
