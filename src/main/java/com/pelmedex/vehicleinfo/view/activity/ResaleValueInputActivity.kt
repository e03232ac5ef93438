/*
 * Collects a vehicle's maker, model, year, trim and kilometres driven through cascading spinners
 * and a text field, then asks ResaleViewModel for a resale value and hands the result to
 * ResaleValueDetailActivity. The ResaleType intent extra picks the toolbar title and is passed to
 * every view-model query. Each spinner choice past the prompt fetches the next level's list
 * through LiveData, while picking the prompt resets every spinner below it to static resource
 * arrays. On button press the inputs are validated and submitted, and ResponseHandler dismisses
 * the progress dialog and routes the response to an alert, a toast or the detail screen, sometimes
 * after an interstitial.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.StringArraySpinnerAdapter
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.AdapterView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ResaleResponse
import com.google.gson.Gson
import app.databinding.ResaleInputBinding
import app.listener.SimpleItemSelectedListener
import app.listener.SimpleTextWatcher
import org.jetbrains.anko.AlertBuilder
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.okButton
import org.jetbrains.anko.startActivity
import app.util.InterstitialManager
import app.util.hideKeyboardFromActivity
import app.util.isNetworkAvailable
import app.util.setErrorBackground
import app.util.setSpinnerErrorBackground
import app.util.showInfoToast
import viewmodel.ResaleViewModel

class ResaleValueInputActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned only in inflateLayout, so touching it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResaleInputBinding

    override fun inflateLayout(): View {
        binding = ResaleInputBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra yields 0, which falls to the else branch and leaves the title empty; for
        // example 61 shows the electric scooter label. The same extra is read again in
        // setupSpinnerListeners and submitPriceCheck.
        val resaleType = intent.getIntExtra("ResaleType", 0)
        val resaleValueTitle = when (resaleType) {
            1 -> getString(R.string.label_car_sale_value)
            2 -> getString(R.string.label_motor_cycle_sale_value)
            61 -> getString(R.string.label_electric_scooter_sale_value)
            3 -> getString(R.string.label_scooter_sale_value)
            111 -> getString(R.string.label_electric_bike_sale_value)
            51 -> getString(R.string.label_electric_car_sale_value)
            41 -> getString(R.string.label_tractor_sale_value)
            7 -> getString(R.string.label_taxi_sale_value)
            else -> ""
        }
        binding.toolbar.title.text = resaleValueTitle

        // ViewCompat.setElevation takes pixels, so 12F is 12 px rather than 12 dp.
        ViewCompat.setElevation(binding.scrollView, 12F)
        ViewCompat.setElevation(binding.subtitleText, 12F)


        binding.checkPriceButton.setOnClickListener(this)
        // LiveData only delivers to observers once the owner is at least STARTED, so the maker
        // list cannot reach the spinner before the listeners below are installed.
        loadMakers(resaleType)

        setupSpinnerListeners()
    }

    /**
     * Wires the cascade so that each level's list depends on the current selections above it, and
     * clears the red error backgrounds that validateInputs sets once the user corrects a field.
     */
    private fun setupSpinnerListeners() {
        val resaleType = intent.getIntExtra("ResaleType", 0)

        binding.spinnerMaker.onItemSelectedListener = object : SimpleItemSelectedListener() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the prompt item prepended by the load methods. A real maker, say
                // at position 3, fetches its models. Choosing the prompt again replaces the model,
                // year and trim adapters, so no stale lower selection stays valid for a maker that
                // is no longer chosen.
                if (position != 0) {
                    // The cast to String holds because every adapter installed on these spinners
                    // is built from a String array.
                    val selectedMaker = parent!!.selectedItem as String
                    binding.spinnerMaker.setBackgroundResource(R.drawable.spinner_background)
                    loadModels(resaleType, selectedMaker)
                    val bundle = Bundle().apply {
                        putString("maker_loaded", "maker_loaded")
                    }
                    logEvent(bundle)
                } else {
                    val models = resources.getStringArray(R.array.model_array)
                    val modelAdapter = StringArraySpinnerAdapter(this@ResaleValueInputActivity, models)
                    binding.spinnerModel.adapter = modelAdapter

                    val years = resources.getStringArray(R.array.year_array)
                    val yearAdapter = StringArraySpinnerAdapter(this@ResaleValueInputActivity, years)
                    binding.spinnerYear.adapter = yearAdapter

                    val trims = resources.getStringArray(R.array.trim_array)
                    val trimAdapter = StringArraySpinnerAdapter(this@ResaleValueInputActivity, trims)
                    binding.spinnerTrim.adapter = trimAdapter
                }
            }
        }

        binding.spinnerModel.onItemSelectedListener = object : SimpleItemSelectedListener() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    val selectedModel = parent!!.selectedItem as String
                    binding.spinnerModel.setBackgroundResource(R.drawable.spinner_background)
                    // The maker is read back from its spinner rather than kept in a field, so the
                    // query always uses what is currently shown.
                    val selectedMaker = binding.spinnerMaker.selectedItem as String
                    loadYears(resaleType, selectedMaker, selectedModel)
                } else {
                    // Only the levels below the model are reset here; the maker choice is kept.
                    val years = resources.getStringArray(R.array.year_array)
                    val yearAdapter = StringArraySpinnerAdapter(this@ResaleValueInputActivity, years)
                    binding.spinnerYear.adapter = yearAdapter

                    val trims = resources.getStringArray(R.array.trim_array)
                    val trimAdapter = StringArraySpinnerAdapter(this@ResaleValueInputActivity, trims)
                    binding.spinnerTrim.adapter = trimAdapter
                }
            }
        }

        binding.spinnerYear.onItemSelectedListener = object : SimpleItemSelectedListener() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    val selectedYear = parent!!.selectedItem as String
                    binding.spinnerYear.setBackgroundResource(R.drawable.spinner_background)
                    val selectedMaker = binding.spinnerMaker.selectedItem as String
                    val selectedModel = binding.spinnerModel.selectedItem as String
                    // Trims are keyed by all three higher selections, read live from their
                    // spinners.
                    loadTrims(resaleType, selectedMaker, selectedModel, selectedYear)
                } else {
                    val trims = resources.getStringArray(R.array.trim_array)
                    val trimAdapter = StringArraySpinnerAdapter(this@ResaleValueInputActivity, trims)
                    binding.spinnerTrim.adapter = trimAdapter
                }
            }
        }

        binding.spinnerTrim.onItemSelectedListener = object : SimpleItemSelectedListener() {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // The trim is the last level, so a real choice only clears its error background and
            // triggers no further load.
            if (position != 0) {
                binding.spinnerTrim.setBackgroundResource(R.drawable.spinner_background)
            }
            }
        }

        // Any edit, even one that leaves the field blank, restores the normal background;
        // validation runs again only on the next button press.
        binding.edtKmDriven.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.edtKmDriven.setBackgroundResource(R.drawable.edittext_bg)
            }
        })
    }

    /**
     * The keyboard is hidden first so the toasts and scrolling done by validation are not covered.
     * Invalid input shows its own toast and never reaches the network check.
     */
    override fun onClick(v: View?) {
        if (v == binding.checkPriceButton) {
            hideKeyboardFromActivity()
            if(validateInputs()) {
                if (isNetworkAvailable()) {
                    submitPriceCheck()
                } else {
                    this@ResaleValueInputActivity.showInfoToast(R.string.internet_issue)
                }
            }
        }
    }

    /**
     * The click event is logged before the inputs are read, so it is recorded even when reading
     * them fails.
     */
    private fun submitPriceCheck() {
        val bundle = Bundle().apply {
            putString("check_price_click", "check_price_click")
        }
        logEvent(bundle)
        try {
            val resaleType = intent.getIntExtra("ResaleType", 0)
            val maker = binding.spinnerMaker.selectedItem as String
            val model = binding.spinnerModel.selectedItem as String
            val year = binding.spinnerYear.selectedItem as String
            val trim = binding.spinnerTrim.selectedItem as String
            // Kilometres are sent as trimmed text; no numeric parsing happens here.
            val kmDriven = binding.edtKmDriven.text.trim().toString()

            // The dialog cannot be dismissed by the user; ResponseHandler is what closes it once a
            // response arrives.
            val progressDialog = indeterminateProgressDialog(R.string.searching).apply {
                setCancelable(false)
                show()
            }

            // ViewModelProvider keyed on this activity returns the same ResaleViewModel instance
            // on every call within its lifetime, and the returned LiveData is observed with the
            // activity as owner, so delivery stops when it is destroyed.
            val liveData = ViewModelProvider(this)[ResaleViewModel::class.java]
                .getResaleValue(resaleType, maker, model, year, trim, kmDriven)

            liveData.observe(this, ResponseHandler(progressDialog, this)::handleResponse)
        } catch (_: Exception) {
        }
    }

    /**
     * Fills the maker spinner from the view model, passing the stored dbKey. A non-empty result
     * such as ["A","B"] becomes [prompt, "A", "B"], so "A" sits at position 1 and position 0
     * always means nothing chosen. A null or empty result shows a connectivity toast when offline,
     * otherwise a generic error toast plus an error event.
     */
    private fun loadMakers(resaleType: Int) {

        val liveData = ViewModelProvider(this)[ResaleViewModel::class.java]
            .getMaker(resaleType, preferences.dbKey)

        liveData.observe(this) { makers ->
            if (!makers.isNullOrEmpty()) {
                val makerList = ArrayList<String>()
                makerList.add(getString(R.string.label_select_maker))
                makerList.addAll(makers)
                val adapter = StringArraySpinnerAdapter(this, makerList.toTypedArray())
                binding.spinnerMaker.adapter = adapter
                // Analytics events here and in the other loaders use the same string for key and
                // value.
                val bundle = Bundle().apply {
                    putString("maker_loaded_success", "maker_loaded_success")
                }
                logEvent(bundle)
            } else if(!isNetworkAvailable()) {
                showInfoToast(R.string.internet_issue)
            } else {
                showInfoToast(R.string.some_error_occured)
                val bundle = Bundle().apply {
                    putString("maker_loaded_error", "maker_loaded_error")
                }
                logEvent(bundle)
            }
        }

    }

    /**
     * Same pattern as loadMakers, keyed on type, maker, model and year. The new adapter starts at
     * the prompt, so a trim must be chosen again after any higher level changes.
     */
    private fun loadTrims(resaleType: Int, maker: String, model: String, year: String) {

        val liveData = ViewModelProvider(this)[ResaleViewModel::class.java]
            .getTrim(resaleType, maker, model, year, preferences.dbKey)

        liveData.observe(this) { trims ->
            if (!trims.isNullOrEmpty()) {
                val trimList = ArrayList<String>()
                trimList.add(getString(R.string.label_select_trim))
                trimList.addAll(trims)
                val adapter = StringArraySpinnerAdapter(this, trimList.toTypedArray())
                binding.spinnerTrim.adapter = adapter
                val bundle = Bundle().apply {
                    putString("trim_loaded_success", "trim_loaded_success")
                }
                logEvent(bundle)
            } else if(!isNetworkAvailable()) {
                showInfoToast(R.string.internet_issue)
            } else {
                showInfoToast(R.string.some_error_occured)
                val bundle = Bundle().apply {
                    putString("trim_loaded_error", "trim_loaded_error")
                }
                logEvent(bundle)
            }
        }

    }

    /**
     * Same pattern as loadMakers for the model level. Setting the adapter makes the spinner report
     * position 0, which runs the model listener's reset branch and clears year and trim.
     */
    private fun loadModels(resaleType: Int, maker: String) {

        val liveData = ViewModelProvider(this)[ResaleViewModel::class.java]
            .getModel(resaleType, maker, preferences.dbKey);

        liveData.observe(this) { models ->
            if (!models.isNullOrEmpty()) {
                val modelList = ArrayList<String>()
                modelList.add(getString(R.string.label_select_model))
                modelList.addAll(models)
                val adapter = StringArraySpinnerAdapter(this, modelList.toTypedArray<String>())
                binding.spinnerModel.adapter = adapter
                val bundle = Bundle().apply {
                    putString("model_loaded_success", "model_loaded_success")
                }
                logEvent(bundle)
            } else if(!isNetworkAvailable()) {
                showInfoToast(R.string.internet_issue)
            } else {
                showInfoToast(R.string.some_error_occured)
                val bundle = Bundle().apply {
                    putString("model_loaded_error", "model_loaded_error")
                }
                logEvent(bundle)
            }
        }

    }

    /**
     * Same pattern as loadMakers for the year level, keyed on the chosen maker and model; the new
     * adapter again starts at the prompt.
     */
    private fun loadYears(resaleType: Int, maker: String, model: String) {

        val liveData = ViewModelProvider(this)[ResaleViewModel::class.java]
            .getYear(resaleType, maker, model, preferences.dbKey)

        liveData.observe(this) { years ->
            if (!years.isNullOrEmpty()) {
                val yearList = ArrayList<String>()
                yearList.add(getString(R.string.label_select_year))
                yearList.addAll(years)
                val adapter = StringArraySpinnerAdapter(this, yearList.toTypedArray())
                binding.spinnerYear.adapter = adapter
                val bundle = Bundle().apply {
                    putString("year_loaded_success", "year_loaded_success")
                }
                logEvent(bundle)
            } else if(!isNetworkAvailable()) {
                showInfoToast(R.string.internet_issue)
            } else {
                showInfoToast(R.string.some_error_occured)
                val bundle = Bundle().apply {
                    putString("year_loaded_error", "year_loaded_error")
                }
                logEvent(bundle)
            }
        }

    }

    /**
     * Checks the fields top to bottom and stops at the first failure. For example, with a maker
     * chosen but the model still at position 0, the model toast shows, the view scrolls to that
     * spinner's top offset and false is returned without checking year, trim or kilometres.
     */
    private fun validateInputs(): Boolean {
        if (binding.spinnerMaker.selectedItemPosition == 0) {
            showInfoToast(R.string.toast_error_please_select_maker)
            binding.spinnerMaker.requestFocus()
            binding.scrollView.scrollTo(0, binding.spinnerMaker.top)
            binding.spinnerMaker.setSpinnerErrorBackground()
            return false;
        }

        if (binding.spinnerModel.selectedItemPosition == 0) {
            showInfoToast(R.string.toast_error_please_select_model)
            binding.spinnerModel.requestFocus()
            binding.scrollView.scrollTo(0, binding.spinnerModel.top)
            binding.spinnerModel.setSpinnerErrorBackground()
            return false;
        }

        if (binding.spinnerYear.selectedItemPosition == 0) {
            showInfoToast(R.string.toast_error_please_select_year)
            binding.spinnerYear.requestFocus()
            binding.scrollView.scrollTo(0, binding.spinnerYear.top)
            binding.spinnerYear.setSpinnerErrorBackground()
            return false;
        }

        if (binding.spinnerTrim.selectedItemPosition == 0) {
            showInfoToast(R.string.toast_error_please_select_trim)
            binding.spinnerTrim.requestFocus()
            binding.scrollView.scrollTo(0, binding.spinnerTrim.top)
            binding.spinnerTrim.setSpinnerErrorBackground()
            return false;
        }

        // Input made only of whitespace fails after trim; any other text passes, since the value
        // is not checked as a number.
        if (binding.edtKmDriven.text.trim().toString().isEmpty()) {
            showInfoToast(R.string.toast_error_please_enter_kms_driven)
            binding.edtKmDriven.requestFocus()
            binding.scrollView.scrollTo(0, binding.edtKmDriven.top)
            binding.edtKmDriven.setErrorBackground()
            return false;
        }

        return true;
    }

    /**
     * Built once per submission and holds that submission's progress dialog along with the
     * activity it reports back to.
     */
    private class ResponseHandler(private val dialog: ProgressDialog?, private val activity: ResaleValueInputActivity) {

        fun handleResponse(response: ResaleResponse?) {
            try {
                // The check and the try keep a dialog that is already gone or detached from
                // throwing before the response is handled.
                if (dialog?.isShowing == true) {
                    dialog.dismiss()
                }
            } catch (_: Exception) {
            }

            try {
                // A null response throws here and ends in the generic error toast, as does any
                // status but 200. Server-down takes precedence over a custom message, which takes
                // precedence over status 200.
                if (response!!.serverDown) {
                    activity.alert(
                        activity.getString(R.string.server_down),
                        activity.getString(R.string.label_opps), ServerDownAlert(activity)::buildAlert
                    )
                        .show()
                } else if (response.isCustomMessage) {
                    activity.alert(
                        response.customMessage,
                        response.customTitle, CustomMessageAlert(activity)::buildAlert
                    ).show()
                } else if (response.status == 200) {
                    // A remote preference flag picks the path: when set, the detail screen opens
                    // only from DetailScreenCallback.onComplete after the interstitial, otherwise
                    // it opens at once.
                    if (activity.preferences.resale_value_input_activity_image_ad) {
                        val instance = InterstitialManager.getInstance()
                        instance?.show(activity, DetailScreenCallback(response, activity))
                    } else {
                        // The whole response goes to the detail screen as JSON under
                        // "ResaleVehicles", so that screen must read the same key and parse the
                        // same type.
                        val responseJson = Gson().toJson(response)
                        activity.startActivity<ResaleValueDetailActivity>(
                            "ResaleVehicles" to responseJson
                        )
                        // The transition override comes right after startActivity so it applies to
                        // that launch.
                        activity.overridePendingTransition(R.anim.enter, R.anim.exit)
                    }
                } else {
                    activity.showInfoToast(R.string.some_error_occured)
                }
            } catch (_: Exception) {
                activity?.showInfoToast(R.string.some_error_occured)
            }
        }

        /**
         * Adds an OK button to the custom-message alert that dismisses it and closes this screen
         * with the slide transition.
         */
        private class CustomMessageAlert(private val activity: ResaleValueInputActivity) {
            fun buildAlert(builder: AlertBuilder<DialogInterface>) {
                builder.okButton(CustomMessageOkAction(activity)::onOkClicked)
            }

            private class CustomMessageOkAction(private val activity: ResaleValueInputActivity) {
                fun onOkClicked(dialog: DialogInterface) {
                    dialog.dismiss()
                    activity.finishWithSlide()
                }
            }
        }

        /**
         * Same OK behaviour for the server-down alert: dismiss, then leave this screen.
         */
        private class ServerDownAlert(private val activity: ResaleValueInputActivity) {
            fun buildAlert(builder: AlertBuilder<DialogInterface>) {
                builder.okButton(ServerDownOkAction(activity)::onOkClicked)
            }

            private class ServerDownOkAction(private val activity: ResaleValueInputActivity) {
                fun onOkClicked(dialog: DialogInterface) {
                    dialog.dismiss()
                    activity.finishWithSlide()
                }
            }
        }

        /**
         * Keeps the successful response until the interstitial reports completion, then launches
         * the detail screen with the same extra and transition as the direct path.
         */
        private class DetailScreenCallback(
            private val response: ResaleResponse,
            private val activity: ResaleValueInputActivity
        ) : BaseActivity.Callback {
            override fun onComplete() {
                val responseJson = Gson().toJson(response)
                activity.startActivity<ResaleValueDetailActivity>(
                    "ResaleVehicles" to responseJson
                )
                activity.overridePendingTransition(R.anim.enter, R.anim.exit)
            }
        }
    }
}
