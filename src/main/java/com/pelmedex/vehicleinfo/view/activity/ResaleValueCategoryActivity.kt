/*
 * Lists vehicle categories for the resale-value flow and passes the tapped position to
 * ResaleValueInputActivity. onCreate sets the header text and elevations, then forces lazyInit.
 * lazyInit decorates the RecyclerView, attaches ResaleListAdapter to the items list and observes
 * ResaleViewModel.getVehicleTypes. Each non-null emission replaces the list contents and refreshes
 * the adapter. Taps go through openSection, which applies the startTime debounce and logs a
 * category event before navigating.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.ResaleListAdapter
import app.databinding.ResaleCategoryBinding
import app.decoration.SpaceItemDecoration
import app.navigation.ActivityNavigator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ResaleItem
import viewmodel.ResaleViewModel

class ResaleValueCategoryActivity : BaseActivity() {
    private lateinit var binding: ResaleCategoryBinding
    private val items = ArrayList<ResaleItem>()
    private var adapter: ResaleListAdapter? = null

    /**
     * Evaluated once, on the first ensureInitialized call; reading binding requires inflateLayout
     * to have run first.
     */
    private val lazyInit by lazy {
        ViewCompat.setElevation(binding.recyclerView, 12f)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(this, R.dimen._2sdp))

        adapter = ResaleListAdapter(items) { position: Int -> openSection(position) }
        binding.recyclerView.adapter = adapter

        loadItems()
    }

    private fun ensureInitialized() {
        lazyInit
    }

    private fun loadItems() {
        val viewModel = ViewModelProvider(this)[ResaleViewModel::class.java]
        // A null emission returns only from the observer lambda and leaves the current list and
        // adapter untouched.
        viewModel.getVehicleTypes().observe(this) { newItems ->
            onItemsLoaded(newItems ?: return@observe)
        }
    }

    /**
     * Replaces the contents in place, so the list object shared with ResaleListAdapter stays the
     * same and no item is duplicated across emissions.
     */
    private fun onItemsLoaded(result: ArrayList<ResaleItem>) {
        items.clear()
        items.addAll(result)
        adapter?.notifyDataSetChanged()
    }

    private fun openSection(position: Int) {
        // Ignore taps that follow the previous one within 700 ms
        if (SystemClock.elapsedRealtime() - startTime < 700) {
            return
        }
        // Set only after the 700 ms check passes, so a dropped tap does not extend the window.
        startTime = SystemClock.elapsedRealtime()

        // Positions 1, 2 and 3 tag the event as car, motorcycle and scooter; the bundle is logged
        // whatever the position.
        val params = Bundle()
        when (position) {
            1 -> params.putString("resale_value_category_click", "resale_value_category_click car")
            2 -> params.putString("resale_value_category_click", "resale_value_category_click motorcycle")
            3 -> params.putString("resale_value_category_click", "resale_value_category_click scooter")
        }
        logEvent(params)

        // ResaleType carries the raw adapter position; for example, tapping position 2 sends 2,
        // the same tap logged as motorcycle above.
        ActivityNavigator.navigate(
            this, ResaleValueInputActivity::class.java,
            "ResaleType" to position
        )
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    override fun inflateLayout(): View {
        binding = ResaleCategoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.header.title.text = getString(R.string.check_resale_value)
        ViewCompat.setElevation(binding.recyclerView, 12f)
        ViewCompat.setElevation(binding.footer, 12f)
        ensureInitialized()
    }
}
