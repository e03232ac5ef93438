/*
 * Shows the question bank as tabbed pages: a fragment pager adapter fills the view pager, and the
 * tab layout mirrors its pages.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import app.adapter.QuestionPagerAdapter
import app.databinding.ActivityHistoryBinding
import com.pelmedex.challaninfo.R

class QuestionBankActivity : BaseActivity() {

    private lateinit var binding: ActivityHistoryBinding

    override fun inflateLayout(): View {
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        // The history screen's binding is reused here, and its rootLayout becomes the content
        // view.
        return binding.rootLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let {
            it.titleText.text = getString(R.string.label_question_bank)
        }

        binding.viewPager.adapter = QuestionPagerAdapter(supportFragmentManager, this)
        // setupWithViewPager builds the tabs from the adapter's pages, so the adapter must be set
        // first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Keeps up to two pages on each side of the current one alive instead of recreating them.
        binding.viewPager.offscreenPageLimit = 2
    }
}
