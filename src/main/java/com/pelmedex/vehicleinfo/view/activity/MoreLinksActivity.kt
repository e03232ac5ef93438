/*
 * Shows help pages as tabs: a HelpPagerAdapter feeds the view pager, and the tab layout is linked
 * to it so tabs follow the pager's pages.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import app.adapter.HelpPagerAdapter
import app.databinding.ActivityMoreLinksBinding

class MoreLinksActivity : BaseActivity() {
    private lateinit var binding: ActivityMoreLinksBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = HelpPagerAdapter(supportFragmentManager, this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps up to two pages on each side of the current one alive, so switching between nearby
        // tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 2
    }
    public override fun inflateLayout(): View {
        binding = ActivityMoreLinksBinding.inflate(layoutInflater)
        return binding.rootLayout
    }
}
