/*
 * Collects a start number, an end number and any lucky digits from 1 to 9, then opens
 * FancyNumberActivity with them. Every digit toggle reports to one checked-change handler, which
 * adds or removes that digit in a shared SparseIntArray; the array is read back as a list only
 * when a search tap is accepted. A search tap must first clear a one-second debounce, then it is
 * logged and the fields are validated in order. If a check fails, a toast is shown, the faulty
 * field is focused and nothing is sent.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.pelmedex.challaninfo.R
import app.databinding.SearchFancyNumberBinding
import app.util.showInfoToast
import app.navigation.ActivityNavigator

/**
 * Captures starting/ending registration numbers and lucky digits before redirecting to [FancyNumberActivity].
 */
class SearchFancyNumberActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /** Fancy-number search form bindings. */
    private lateinit var binding: SearchFancyNumberBinding

    /** Lucky digits picked through the toggles, keyed by the digit itself. */
    private val selectedNumbers = SparseIntArray()

    /** Inflates the fancy-number search layout and returns its root view for Activity display. */
    override fun inflateLayout(): View {
        binding = SearchFancyNumberBinding.inflate(layoutInflater)
        return binding.root
    }

    /** Configures search inputs, toggle listeners, and the toolbar title. */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is read right after this call, so inflateLayout must already have run inside
        // it.
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).setText(R.string.label_search_fancy_number)
        ViewCompat.setElevation(binding.scrollView, 12.0f)

        binding.searchButton.setOnClickListener(this)
        // All nine toggles share this activity as their listener, and onCheckedChanged tells them
        // apart by comparing the view.
        binding.oneToggle.setOnCheckedChangeListener(this)
        binding.twoToggle.setOnCheckedChangeListener(this)
        binding.threeToggle.setOnCheckedChangeListener(this)
        binding.fourToggle.setOnCheckedChangeListener(this)
        binding.fiveToggle.setOnCheckedChangeListener(this)
        binding.sixToggle.setOnCheckedChangeListener(this)
        binding.sevenToggle.setOnCheckedChangeListener(this)
        binding.eightToggle.setOnCheckedChangeListener(this)
        binding.nineToggle.setOnCheckedChangeListener(this)
    }

    /**
     * Handles button taps and forwards to search submission when valid.
     */
    override fun onClick(view: View) {
        // startTime is updated before the view is matched, so any tap accepted by this check, on
        // any view, starts a new 1000 ms window. A tap at 1500 ms after a tap at 800 ms is
        // dropped.
        if ((SystemClock.elapsedRealtime() - startTime) < 1000L) {
            return
        }
        startTime = SystemClock.elapsedRealtime()
        when (view) {
            binding.searchButton -> {

                val bundle = Bundle()
                bundle.putString("search_fancy_number_click", "search_fancy_number_click")
                logEvent(bundle)

                submitSearch()
            }
        }
    }

    /** Adds or removes the toggle's digit from the selected lucky numbers. */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        // Each digit is stored as both key and value. Unchecking calls delete, which does nothing
        // if the key is absent, so repeated or unmatched events leave the set consistent.
        when(buttonView) {
            binding.oneToggle -> {
                if(isChecked){
                    selectedNumbers.put(1,1)
                }else{
                    selectedNumbers.delete(1)
                }
            }
            binding.twoToggle -> {
                if(isChecked){
                    selectedNumbers.put(2,2)
                }else{
                    selectedNumbers.delete(2)
                }
            }
            binding.threeToggle -> {
                if(isChecked){
                    selectedNumbers.put(3,3)
                }else{
                    selectedNumbers.delete(3)
                }
            }
            binding.fourToggle -> {
                if(isChecked){
                    selectedNumbers.put(4,4)
                }else{
                    selectedNumbers.delete(4)
                }
            }
            binding.fiveToggle -> {
                if(isChecked){
                    selectedNumbers.put(5,5)
                }else{
                    selectedNumbers.delete(5)
                }
            }
            binding.sixToggle -> {
                if(isChecked){
                    selectedNumbers.put(6,6)
                }else{
                    selectedNumbers.delete(6)
                }
            }
            binding.sevenToggle -> {
                if(isChecked){
                    selectedNumbers.put(7,7)
                }else{
                    selectedNumbers.delete(7)
                }
            }
            binding.eightToggle -> {
                if(isChecked){
                    selectedNumbers.put(8,8)
                }else{
                    selectedNumbers.delete(8)
                }
            }
            binding.nineToggle -> {
                if(isChecked){
                    selectedNumbers.put(9,9)
                }else{
                    selectedNumbers.delete(9)
                }
            }
        }
    }

    /** Returns the distinct non-zero digits currently selected. */
    private fun collectLuckyNumbers(): ArrayList<Int> {
        var currentNumber = 0
        val numbersList = ArrayList<Int>()

        // SparseIntArray keeps its keys sorted, so the list comes out in ascending order. For
        // example, checking 7 and then 3 yields [3, 7].
        for (index in 0 until selectedNumbers.size()) {
            var number = selectedNumbers.keyAt(index)
            currentNumber = selectedNumbers.get(number)
            // The stored values are the digits 1 to 9 and the keys are unique, so each selected
            // digit is added once.
            if(currentNumber != 0 && !numbersList.contains(currentNumber)) numbersList.add(currentNumber)
        }

        return numbersList
    }

    /**
     * Validates entered numbers and navigates to the result list.
     */
    private fun submitSearch() {
        if (!validateInputs()) return

        // The ArrayList<Int> sent under "LuckyNumbers".
        val luckyNumbers =  collectLuckyNumbers()
        // Both numbers are passed as the raw field text, untrimmed. The receiving screen reads
        // them under the keys "StartNumber" and "EndNumber".
        ActivityNavigator.navigate(
            this,
            FancyNumberActivity::class.java,
            "StartNumber" to binding.startNumberEdit.text.toString(),
            "EndNumber" to binding.endNumberEdit.text.toString(),
            "LuckyNumbers" to luckyNumbers
        )
        overridePendingTransition(R.anim.enter, R.anim.exit)
    }

    /**
     * Confirms both start and end numbers are provided with minimal length guarantees.
     * Error toasts keep the form forgiving yet informative.
     */
    private fun validateInputs(): Boolean {
        // The checks run from top to bottom, and the first one that fails decides the toast and
        // the focus. The end field is only looked at once the start field passes.
        if (binding.startNumberEdit.text.toString().isEmpty()) {
            showInfoToast(R.string.start_number_empty)
            binding.startNumberEdit.requestFocus()
            return false
        } else if (binding.startNumberEdit.text.toString().length < 4) {
            showInfoToast(R.string.start_number_error)
            binding.startNumberEdit.requestFocus()
            return false
        } else if (binding.endNumberEdit.text.toString().isEmpty()) {
            showInfoToast(R.string.end_number_empty)
            binding.endNumberEdit.requestFocus()
            return false
        } else if (binding.endNumberEdit.text.toString().length < 4) {
            showInfoToast(R.string.end_number_error)
            binding.endNumberEdit.requestFocus()
            return false
        }

        return true
    }

}
