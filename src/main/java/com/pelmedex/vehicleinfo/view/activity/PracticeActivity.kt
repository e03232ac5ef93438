/*
 * Shows practice items in a swipeable pager with previous and next buttons. The pager is built
 * lazily around the shared `practices` list. `loadPractices` refills that list in place whenever
 * `RtoViewModel` emits and then notifies the adapter. Page changes from swiping or from the
 * buttons go through `onPageSelected`, which records `currentPosition` and shows or hides the
 * buttons. `onClick` uses `currentPosition` and `pageCount` to step one page while staying in
 * range.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.adapter.PracticeImagePagerAdapter
import app.databinding.ActivityPracticeBinding
import app.util.setGone
import app.util.setVisible
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.Practice
import viewmodel.RtoViewModel

class PracticeActivity : BaseActivity() , ViewPager.OnPageChangeListener,
    View.OnClickListener {

    private lateinit var binding: ActivityPracticeBinding
    /**
     * Index of the selected page, updated only by onPageSelected and read by onClick to pick the
     * neighbour page.
     */
    private var currentPosition:Int=0;
    /**
     * Number of practices from the last non-null emission; 0 until data arrives, so both buttons
     * do nothing before then.
     */
    private var pageCount:Int = 0;
    private var adapter: PracticeImagePagerAdapter? = null
    /**
     * The adapter holds this same list instance, so loadPractices must mutate it rather than
     * replace it.
     */
    private var practices = arrayListOf<Practice>()
    // The pager is wired to its adapter and page listener on first access
    private val viewPagerLazy by lazy {
        adapter = PracticeImagePagerAdapter(false,practices )
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(this)
        binding.pager
    }

    override fun onPageScrolled(position: Int,positionOffset: Float,positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        currentPosition=position
        // The edges are checked in order: with pageCount 5, position 0 hides prev and position 4
        // hides next. With a single page, position 0 matches first, so next stays visible but
        // onClick cannot move past it.
        if(position==0){
            binding.prevButton.setGone()
            binding.nextButton.setVisible()
        }else if(position==(pageCount-1)){
            binding.nextButton.setGone()
            binding.prevButton.setVisible()
        }else{
            binding.prevButton.setVisible()
            binding.nextButton.setVisible()
        }
    }

    override fun onPageScrollStateChanged(position: Int) {

    }

    private fun loadPractices() {
        ViewModelProvider(this).get(RtoViewModel::class.java).getPracticeList().observe(this, {
            // Next is shown on every emission, even a null one, because the buttons start hidden
            // in onCreate.
            binding.nextButton.setVisible()
            it?.let {
                pageCount=it.size
                practices.apply {
                    // Clearing and refilling in place keeps the adapter's list reference valid;
                    // notifyDataSetChanged then redraws the pages.
                    clear()
                    addAll(it)
                }
                adapter?.notifyDataSetChanged()
            }
        }
        )

    }
    private fun getViewPager() = viewPagerLazy
    override fun inflateLayout(): View {
        binding= ActivityPracticeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onClick(v: View?) {
        when(v){
            // Setting currentItem triggers onPageSelected, which updates currentPosition and the
            // buttons; with pageCount 5 and position 3 this moves to 4, and at 4 it does nothing.
            binding.nextButton-> if(currentPosition<(pageCount-1)){
                getViewPager().currentItem=currentPosition+1
            }
            binding.prevButton->if(currentPosition>0){
                getViewPager().currentItem=currentPosition-1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            // binding is assigned in inflateLayout; this lateinit property throws if it is read
            // before that runs.
            ViewCompat.setElevation(binding.pager,12f)
        ViewCompat.setElevation(binding.prevButton,12f)
        ViewCompat.setElevation(binding.nextButton,12f)

        findViewById<TextView>(R.id.tv_title).text=getString(R.string.label_practice)

        binding.nextButton.apply {
            setOnClickListener(this@PracticeActivity)
        }
        binding.nextButton.setGone()
        binding.prevButton.setGone()
        binding.prevButton.apply {
            setOnClickListener(this@PracticeActivity)
        }
        // Forces the lazy pager setup before data loads, so the adapter exists when the observer
        // calls notifyDataSetChanged.
        getViewPager()
        loadPractices()
    }
}
