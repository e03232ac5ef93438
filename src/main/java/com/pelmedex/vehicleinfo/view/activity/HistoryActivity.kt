/*
 * Shows the history screen as tabbed pages: the layout is inflated into a view binding, and a
 * pager adapter fills a ViewPager whose pages the tab layout mirrors.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.adapter.HistoryPagerAdapter
import app.databinding.ActivityHistoryBinding
import com.pelmedex.challaninfo.R

class HistoryActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryBinding

    override fun inflateLayout(): View {
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        return binding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.menu_history)
        binding.viewPager.adapter = HistoryPagerAdapter(supportFragmentManager, this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps two pages on each side of the current one alive instead of recreating them on each
        // swipe.
        binding.viewPager.offscreenPageLimit = 2
    }
}
