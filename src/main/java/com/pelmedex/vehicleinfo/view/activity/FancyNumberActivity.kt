/*
 * Shows a selectable list of fancy numbers that a view model generates from the start number, end
 * number and lucky numbers passed in the intent. onCreate triggers the lazy setup once, which
 * attaches the adapter and starts the load; the observed result replaces the shared fancyNumbers
 * list, which the adapter was given at construction. Checking items in the adapter shows or hides
 * the share icon, and tapping that icon shares a text naming every checked number.
 */
package com.pelmedex.vehicleinfo.view.activity

import app.adapter.FancyNumberAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.FancyNumber
import app.databinding.FancyNumberListBinding
import app.util.addDividerDecoration
import app.util.setGoneIf
import app.util.setVisibleOrGone
import org.jetbrains.anko.share
import viewmodel.FancyNumberViewModel

class FancyNumberActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: FancyNumberListBinding
    private lateinit var adapter: FancyNumberAdapter
    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private val fancyNumbers: ArrayList<FancyNumber> = ArrayList()

    // Sets up the list and starts loading only once, on first access.
    private val lazyInit by lazy {
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // updateShareButton is given to the adapter as its callback, so the share icon can follow
        // the checked state.
        adapter = FancyNumberAdapter(fancyNumbers) { updateShareButton() }
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.adapter = adapter
        loadFancyNumbers()
    }

    private fun loadFancyNumbers() {
        binding.progressBar.setVisibleOrGone(true)
        val viewModel = ViewModelProvider(this)[FancyNumberViewModel::class.java]
        // All three extras are required: a missing one makes the !! throw. The observer is tied to
        // this activity's lifecycle.
        viewModel.generateFancyNumbers(
            intent.getStringExtra("StartNumber")!!, intent.getStringExtra("EndNumber")!!,
            intent.getIntegerArrayListExtra("LuckyNumbers")!!
        ).observe(this) { onNumbersLoaded(it) }
    }

    private fun onNumbersLoaded(list: List<FancyNumber>) {
        binding.progressBar.setGoneIf(true)
        fancyNumbers.clear()
        // Index 0 holds a header row built from the two label strings, so generated results start
        // at index 1.
        fancyNumbers.add(
            FancyNumber(
                getString(R.string.label_fancy_number),
                getString(R.string.label_sum)
            )
        )
        fancyNumbers.addAll(list)
        // A full refresh is needed because the whole list was cleared and refilled.
        adapter.notifyDataSetChanged()
        binding.recyclerView.setVisibleOrGone(fancyNumbers.isNotEmpty())
        val bundle = Bundle()
        bundle.putString("fancy_number_generate", "fancy_number_generate")
        logEvent(bundle)
    }

    /**
     * Touching lazyInit runs setupRecycler on the first call only; later calls do nothing.
     */
    private fun ensureLazyInit() { lazyInit }

    private fun buildShareText(): String =
        "Check out the App at:\n\nhttps://play.google.com/store/apps/details?id=$packageName \n" +
                "Selected Fancy number is ".let { t ->
                    adapter.getCheckedItems().fold(t) { acc, o ->
                        acc + o.number + ","
                    }.let { if (it.endsWith(",")) it.substring(0, it.length - 1) else it }
                }

    private fun updateShareButton() {
        binding.ivShare.setVisibleOrGone(adapter.getCheckedItems().isNotEmpty())
    }

    override fun inflateLayout(): View {
        binding = FancyNumberListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.ivShare -> {
                val bundle = Bundle()
                bundle.putString("Share_fancy_number_click", "share_fancy_number")
                logEvent(bundle)
                buildShareText().let { text -> getString(R.string.app_name).let { title -> share(text, title) } }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // binding must already be assigned through inflateLayout by this point; reading an
        // unassigned lateinit throws.
        ViewCompat.setElevation(binding.recyclerView, 12f)
        ViewCompat.setElevation(binding.ivShare, 12f)
        binding.ivShare.setOnClickListener(this)
        ensureLazyInit()
    }
}
