/*
 * Shows the pollution-check (PUC) centres of one office and lets the user narrow them with a
 * search box. onCreate sets up the view and touches the lazy initializer, which builds the list
 * and starts loadPucList. Each list the view model emits is reduced into pucList: records with the
 * same name and the same normalized address become one entry, whose vehicle types are joined with
 * "/". Typing filters pucList into a new list for the adapter and leaves pucList itself unchanged.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PucAdapter
import app.databinding.PucDetailBinding
import app.util.addDividerDecoration
import app.util.removeSpecialCharacters
import app.util.setGoneIf
import app.util.setVisibleOrGone
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.PUCList
import com.pelmedex.vehicleinfo.view.view.LinearLayoutManagerWrapper
import viewmodel.PucViewModel
import java.util.Locale

class SearchPucDetailActivity : BaseActivity(), TextWatcher {

    /**
     * Assigned only in inflateLayout, so inflateLayout must have run before onCreate reads
     * binding.
     */
    private lateinit var binding: PucDetailBinding
    /**
     * Assigned only inside initializer, so afterTextChanged would throw if text changed before
     * initializer ran.
     */
    private lateinit var mAdapter: PucAdapter
    /**
     * Holds the merged, unfiltered list and is the source for every search.
     */
    private var pucList = ArrayList<PUCList>()
    override fun inflateLayout(): View {
        binding = PucDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun afterTextChanged(s: Editable?) {
        val filteredPucList = ArrayList<PUCList>()
        // trim with it <= ' ' strips spaces and control characters at both ends. An empty query
        // matches every centre, because contains("") is true.
        val query = s.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }

        for (puc in pucList) {
            // Matching is a case-insensitive substring test on either the name or the address, so
            // "road" matches the address "MG Road".
            if (puc.pucAuthorisedName.lowercase(Locale.getDefault()).contains(query) ||
                puc.pucAddress.lowercase(Locale.getDefault()).contains(query)) {
                filteredPucList.add(puc)
            }
        }

        mAdapter.updatePucList(filteredPucList)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //nothing
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewCompat.setElevation(binding.recyclerView, 12.0f)
        ViewCompat.setElevation(binding.searchEdit, 12.0f)

        binding.searchEdit.addTextChangedListener(this)
        //Setup toolbar title
        val officeName = intent.getStringExtra("PucOfficeName") ?: ""
        val titleText = findViewById<TextView>(R.id.tv_title)
        titleText.text = getString(R.string.label_puc_center_detail, officeName)
        initializer
    }

    /**
     * The lazy delegate runs this block once, on first access from onCreate. Later reads return
     * the cached result and do not reload.
     */
    private val initializer by lazy {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addDividerDecoration()
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = PucAdapter(pucList)
        binding.recyclerView.adapter = mAdapter
        loadPucList()
    }

    private fun loadPucList() {
        binding.progressBar.setVisibleOrGone(true)
        // Missing ids are sent to the view model as empty strings.
        val stateId = intent.getStringExtra("PucStateId") ?: ""
        val officeId = intent.getStringExtra("PucOfficeId") ?: ""
        ViewModelProvider(this)[PucViewModel::class.java].getPucList(stateId, officeId).observe(this) {
            // The progress bar is hidden on every emission, including a null one.
            binding.progressBar.setGoneIf(true)
            pucList.clear()
            if (it != null) {
                logEvent(Bundle().apply {putString("puc_list_loaded","puc_list_loaded")})
                pucList.clear()
                // groupBy keeps first-seen order, so entries come out ordered by the first
                // appearance of each name, then of each address within that name.
                val groupByName = it.groupBy { n -> n.pucAuthorisedName }
                for ((_, sameName) in groupByName) {
                    for (puc in sameName) {
                        // addressKey is rewritten on every emission and serves only as the
                        // grouping key below.
                        puc.addressKey = puc.pucAddress.removeSpecialCharacters().replace(" ", "")
                    }
                    val groupByAddress = sameName.groupBy { n -> n.addressKey }
                    for ((_, sameAddress) in groupByAddress) {
                        // The group's first record stands for the whole group and is changed in
                        // place. find returns the first record with that id, which can differ from
                        // sameAddress[0] when ids repeat.
                        val item = it.find { n -> n.id == sameAddress[0].id }
                        // Example: two records share a name and addressKey and have types "2W" and
                        // "4W". The loop builds "2W/4W", and that value is written onto the kept
                        // record.
                        var pucVehicleType = ""
                        for (puc in sameAddress) {
                            pucVehicleType = if (pucVehicleType.isEmpty()) {
                                puc.pucVehicleType
                            } else {
                                "$pucVehicleType/${puc.pucVehicleType}"
                            }
                        }
                        item?.pucVehicleType = pucVehicleType
                        if (item != null) {
                            pucList.add(item)
                        }
                    }
                }
                // The adapter is refreshed only when a non-null list arrives.
                mAdapter.notifyDataSetChanged()
            } else {
                logEvent(Bundle().apply {putString("puc_list_loaded_error","puc_list_loaded_error")})
            }
        }
    }

}
