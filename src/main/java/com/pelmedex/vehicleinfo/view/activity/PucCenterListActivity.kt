/*
 * Lets the user pick a state and then a pollution-check office from two spinners, and opens the
 * search screen for that office. Both lists come from `PucViewModel` LiveData. Picking a state
 * loads that state's offices into the second spinner. The spinner listeners copy the chosen ids
 * and names into four string fields, and empty strings mean nothing is chosen. A debounced click
 * validates those fields, then navigates with them as extras and logs an analytics event.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.DisplayNameAdapter
import app.adapter.StringArraySpinnerAdapter
import app.databinding.PucCentersBinding
import app.util.isNetworkAvailable
import app.util.setSpinnerErrorBackground
import app.util.showInfoToast
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.PUCOffices
import com.pelmedex.vehicleinfo.model.database.entity.PUCStateList
import app.listener.SimpleItemSelectedListener
import app.navigation.ActivityNavigator
import viewmodel.PucViewModel

class PucCenterListActivity : BaseActivity(), View.OnClickListener {

    /**
     * An empty string means no state is chosen; validateSelection relies on this.
     */
    private var stateId = ""
    private var stateName = ""
    /**
     * An empty string means no office is chosen; validateSelection checks this field after
     * stateId.
     */
    private var officeId = ""
    private var officeName = ""
    private lateinit var binding: PucCentersBinding

    override fun inflateLayout(): View {
        binding = PucCentersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(v: View?) {
        // Ignore clicks within a second of the previous one
        if ((SystemClock.elapsedRealtime() - startTime) < 1000){
            return
        }
        // The timestamp is updated only for clicks that pass the one-second guard, so a rapid
        // burst is measured from the first accepted click.
        startTime = SystemClock.elapsedRealtime()
        when (v) {
            binding.checkCenterButton -> if (validateSelection()){
                // The four extras keys are the names the search screen reads; a state and office
                // chosen in the spinners travel as their ids and display names.
                ActivityNavigator.navigate(
                    this,
                    SearchPucDetailActivity::class.java,
                    Pair("PucStateId", stateId),
                    Pair("PucStateName", stateName),
                    Pair("PucOfficeId", officeId),
                    Pair("PucOfficeName", officeName)
                )
                overridePendingTransition(R.anim.enter, R.anim.exit)
                Bundle().also {
                    it.putString(
                        "puc_center_check_office_click",
                        "puc_center_check_office_click"
                    )
                    logEvent(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.let {
            it.titleText.text = getString(R.string.label_puc_center_list)
        }
        binding.checkCenterButton.let {
            it.setOnClickListener(this)
        }
        binding.subtitleText.let {
            ViewCompat.setElevation(it, 12f)
        }
        binding.mainLayout.let {
            ViewCompat.setElevation(it, 12f)
        }
        loadStates()
        setupSpinnerListeners()
    }

    private fun setupSpinnerListeners() {
        binding.spinnerState.onItemSelectedListener = object : SimpleItemSelectedListener() {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is treated as no selection; any other position is cast to
                // PUCStateList, so the spinner adapter must hold those objects there.
                if (position != 0) {
                    val selectedItem = adapterView!!.selectedItem as PUCStateList
                    binding.spinnerState.setBackgroundResource(R.drawable.spinner_background)
                    // Each real state choice starts a new office lookup for that state's id.
                    loadOffices(selectedItem)
                    stateId = selectedItem.pucStateId
                    stateName = selectedItem.pucState
                } else {
                    stateId = ""
                    stateName = ""

                    // Going back to the empty state replaces the office list with the fixed
                    // string-array adapter, so no offices from the earlier state stay selectable.
                    val adapter =
                        StringArraySpinnerAdapter(
                            this@PucCenterListActivity,
                            items = resources.getStringArray(R.array.model_offices)
                        )
                    binding.spinnerOffices.adapter = adapter
                }
            }
        }

        binding.spinnerOffices.onItemSelectedListener = object : SimpleItemSelectedListener() {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Same rule as the state spinner: position 0 clears the office, other positions
                // must hold PUCOffices.
                if (position != 0) {
                    val selectedItem = adapterView!!.selectedItem as PUCOffices
                    binding.spinnerOffices.setBackgroundResource(R.drawable.spinner_background)
                    officeId = selectedItem.pucOfficeId
                    officeName = selectedItem.pucOfficeName
                } else {
                    officeId = ""
                    officeName = ""
                }
            }
        }
    }

    private fun loadOffices(stateData: PUCStateList) {
        ViewModelProvider(this).get(PucViewModel::class.java).getPucOffices(stateData.pucStateId).observe(this) {
            // Branches are checked in order: a non-empty list fills the spinner; an empty list
            // while offline shows the connection toast; an empty list while online shows a general
            // error and logs a failure event.
            when {
                it.isNotEmpty() -> {
                    binding.spinnerOffices.adapter =
                        DisplayNameAdapter(
                            this@PucCenterListActivity,
                            android.R.layout.simple_spinner_item,
                            items = it
                        )
                    Bundle().also {
                        it.putString(
                            "puc_center_district_load_success",
                            "puc_center_district_load_success"
                        )
                        logEvent(it)
                    }
                }
                !this@PucCenterListActivity.isNetworkAvailable() -> {
                    showInfoToast(R.string.internet_issue)
                }
                else -> {
                    showInfoToast(R.string.some_error_occured)
                    Bundle().also {
                        it.putString(
                            "puc_center_district_load_error",
                            "puc_center_district_load_error"
                        )
                        logEvent(it)
                    }
                }
            }
        }
    }

    private fun loadStates() {
        // Uses the same three-way handling as loadOffices, but fills the state spinner and logs
        // state events.
        ViewModelProvider(this).get(PucViewModel::class.java).getPucStateList().observe(this) {
            when {
                it.isNotEmpty() -> {
                    binding.spinnerState.adapter =
                        DisplayNameAdapter(
                            this@PucCenterListActivity,
                            android.R.layout.simple_spinner_item,
                            items = it
                        )
                    Bundle().also {
                        it.putString(
                            "puc_center_state_load_success",
                            "puc_center_state_load_success"
                        )
                        logEvent(it)
                    }
                }
                !this@PucCenterListActivity.isNetworkAvailable() -> {
                    showInfoToast(R.string.internet_issue)
                }
                else -> {
                    showInfoToast(R.string.some_error_occured)
                    Bundle().also {
                        it.putString(
                            "puc_center_state_load_error",
                            "puc_center_state_load_error"
                        )
                        logEvent(it)
                    }
                }
            }
        }
    }

    /**
     * The state is checked before the office, so with neither chosen only the state spinner is
     * marked and focused, and it returns false without looking at officeId.
     */
    private fun validateSelection(): Boolean {
        when {
            stateId.isEmpty() -> {
                binding.spinnerState.requestFocus()
                binding.spinnerState.setSpinnerErrorBackground()
                showInfoToast(R.string.toast_error_please_select_state)
                return false
            }
            officeId.isEmpty() -> {
                binding.spinnerOffices.requestFocus()
                binding.spinnerOffices.setSpinnerErrorBackground()
                showInfoToast(R.string.toast_error_please_puc_office)
                return false
            }
            else -> return true
        }
    }
}
