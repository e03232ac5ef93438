/*
 * Lists RTO offices and filters them as the user types a prefix of a district or code. onCreate
 * touches the lazy initializer, which builds the list and starts loadRtoList. Tapping a row opens
 * RtoDetailSheet with the chosen RtoDetail passed as JSON. Through ItemClickListener the sheet
 * calls onShare back, which builds a text summary and shares it with a subject.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RtoAdapter
import app.databinding.SearchRtoDetailBinding
import app.ui.RtoDetailSheet
import app.util.addDividerDecoration
import app.util.setGoneIf
import app.util.setVisibleOrGone
import app.util.shareTextWithSubject
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.RtoDetail
import com.pelmedex.vehicleinfo.view.view.LinearLayoutManagerWrapper
import com.google.gson.Gson
import viewmodel.RtoViewModel
import java.util.Locale

class SearchRtoDetailActivity : BaseActivity(), TextWatcher , RtoDetailSheet.ItemClickListener{

    private lateinit var binding: SearchRtoDetailBinding
    private lateinit var mAdapter: RtoAdapter
    /**
     * Holds the full list from the view model. Searches build new lists from it and never change
     * it.
     */
    private var rtoList = ArrayList<RtoDetail>()
    override fun inflateLayout(): View {
        binding = SearchRtoDetailBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun afterTextChanged(s: Editable?) {
        val list = ArrayList<RtoDetail>()
        val query = s.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

        for (detail in rtoList) {
            // Matching is a case-insensitive prefix test, so "pu" matches the district "Pune" but
            // not "Sangli Pune". An empty query matches all.
            if (detail.district.lowercase(Locale.getDefault()).startsWith(query) ||
                detail.code.lowercase(Locale.getDefault()).startsWith(query)) {
                list.add(detail)
            }
        }

        mAdapter.updateRtoList(list)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing
    }

    //RTO Detail Sheet click listener will call from Detail Sheet
    override fun onShare(item: RtoDetail) {
        val shareText = buildShareText(item)
        val title = getString(R.string.vehicle_rto_detail)
        shareTextWithSubject(shareText, title)
    }
    //Building the share text here
    private fun buildShareText(rto: RtoDetail): String {
        // Sections are separated by blank lines, and the text ends with a store link built from
        // this app's packageName.
        return StringBuffer()
            .append(getString(R.string.vehicle_rto_detail)+"\n")
            .append("\n\n"+getString(R.string.rto_name)+": ${rto.district}")
            .append("\n\n"+getString(R.string.rto_code)+": ${rto.code}")
            .append("\n\n"+getString(R.string.rto_address)+": ${rto.address}")
            .append("\n\n"+getString(R.string.rto_phone)+": ${rto.phone}")
            .append("\n\n"+getString(R.string.rto_website)+": ${rto.website}")
            .append("\n\n")
            .append(getString(R.string.more_info)+" "+getString(R.string.app_name))
            .append("\n\n")
            .append("http://play.google.com/store/apps/details?id=$packageName")
            .toString()
    }

    //Opens the RTO Detail Sheet for the clicked item
    private fun openDetailSheet(rto: RtoDetail) {
        val fragmentManager = supportFragmentManager
        val rtoDetailSheet = RtoDetailSheet.newInstance(Bundle().apply {
            // The sheet receives the item serialized with Gson under the key "RTO_Detail_Bundle".
            putString("RTO_Detail_Bundle", Gson().toJson(rto))
        })
        rtoDetailSheet.show(fragmentManager, rtoDetailSheet.tag)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setElevation(binding.recyclerView, 12.0f)
        ViewCompat.setElevation(binding.searchEdit, 12.0f)

        binding.searchEdit.addTextChangedListener(this)
        //Setup toolbar title
        val titleText = findViewById<TextView>(R.id.tv_title)
        titleText.text = getString(R.string.search_rto_detail)
        initializer
    }

    /**
     * Runs once, on first access in onCreate. Each row tap is routed to openDetailSheet.
     */
    private val initializer by lazy {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = RtoAdapter(rtoList) { item ->
            openDetailSheet(item)
        }
        binding.recyclerView.adapter = mAdapter
        loadRtoList()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 is handled, and it just logs a share event. Any other code passes
        // through to super only.
        when (requestCode) {
            200 -> {
                logEvent(Bundle().apply { putString("share_rto_detail", "share_rto_detail") })
            }
        }
    }

    //Calling for list of rto details
    private fun loadRtoList() {
        binding.progressBar.setVisibleOrGone(true)
        // Each emission replaces rtoList completely and hides the progress bar. A search already
        // typed is not reapplied to the new list.
        ViewModelProvider(this)[RtoViewModel::class.java].getRtoDetails().observe(this) {
            binding.progressBar.setGoneIf(true)
            rtoList.clear()
            rtoList.clear()
            rtoList.addAll(it)
            mAdapter.notifyDataSetChanged()
        }
    }


}
