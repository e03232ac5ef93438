/*
 * Shows the RTO exam menu as a two-column animated grid of HomeItem tiles and opens the question
 * bank, practice or exam-instruction screen for the tapped tile, sometimes after an interstitial
 * ad. onCreate sets the title, asks for the disclaimer if it has not yet been accepted, then
 * forces lazyInit. lazyInit configures the RecyclerView, attaches HomeAdapter to the items list
 * and starts observing HomeViewModel. Each LiveData emission refills items and refreshes the
 * adapter. Taps reach openSection through the adapter callback, which uses the startTime field as
 * a 700 ms debounce.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.HomeAdapter
import app.databinding.RtoExamBinding
import app.decoration.SpaceItemDecoration
import app.navigation.ActivityNavigator
import app.util.InterstitialManager
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.HomeItem
import org.jetbrains.anko.alert
import viewmodel.HomeViewModel

class RTOExamActivity : BaseActivity() {
    private lateinit var binding: RtoExamBinding
    /**
     * Backing list handed to HomeAdapter by reference; onItemsLoaded changes its contents in
     * place, so the list object given to the adapter is never swapped for another.
     */
    private val items = ArrayList<HomeItem>()
    private var adapter: HomeAdapter? = null

    /**
     * The body runs once, on the first access through ensureInitialized; it reads binding, so it
     * must not be reached before inflateLayout has assigned it, or the lateinit access throws.
     */
    private val lazyInit by lazy {
        ViewCompat.setElevation(binding.recyclerView, 12f)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        val spaceItemDecoration = SpaceItemDecoration(this, R.dimen._4sdp)

        val layoutAnimationController = LayoutAnimationController(this, null)
        // The delay is a fraction of the slide_up duration, so each child starts 8% of that
        // duration after the previous one, in random order.
        layoutAnimationController.delay = 0.08f
        layoutAnimationController.order = LayoutAnimationController.ORDER_RANDOM
        layoutAnimationController.setAnimation(this, R.anim.slide_up)
        binding.recyclerView.layoutAnimation = layoutAnimationController
        binding.recyclerView.addItemDecoration(spaceItemDecoration)

        // The adapter exists before loadItems starts observing, so the first result has something
        // to notify; until then the grid is empty.
        adapter = HomeAdapter(items) { position: Int -> openSection(position) }
        binding.recyclerView.adapter = adapter

        loadItems()
    }

    private fun ensureInitialized() {
        lazyInit
    }

    private fun loadItems() {
        // The provider is scoped to this activity, and the observer is tied to its lifecycle, so
        // results arrive only while the activity is active.
        val viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        viewModel.getQuestionBankItems(this).observe(this) { newItems ->
            onItemsLoaded(newItems)
        }
    }

    /**
     * Clears before adding, so repeated emissions replace the tiles rather than appending
     * duplicates; the logged event uses the same string as key and value.
     */
    private fun onItemsLoaded(result: ArrayList<HomeItem>) {
        items.clear()
        items.addAll(result)
        adapter?.notifyDataSetChanged()

        val analyticsParam = Bundle()
        analyticsParam.putString("load_rto_exam_data", "load_rto_exam_data")
        logEvent(analyticsParam)
    }

    private fun openSection(position: Int) {
        // Ignore taps that follow the previous one within 700 ms
        if (SystemClock.elapsedRealtime() - startTime < 700) {
            return
        }
        // Recorded before the position check, so taps on positions other than 1 to 3 also restart
        // the 700 ms window even though they open nothing.
        startTime = SystemClock.elapsedRealtime()
        when (position) {
            1 -> {
                // With the ad flag on, navigation waits for the interstitial's onComplete; if
                // getInstance returns null, the ?. call skips show and no screen opens. Positions
                // 2 and 3 follow the same pattern with their own flags.
                if (preferences.rto_exam_question_activity_image_ad) {
                    InterstitialManager.getInstance()?.show(this, object : Callback {
                        override fun onComplete() {
                            ActivityNavigator.navigate(this@RTOExamActivity, QuestionBankActivity::class.java)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }
                    })
                } else {
                    ActivityNavigator.navigate(this, QuestionBankActivity::class.java)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
            2 -> {
                if (preferences.rto_exam_practice_activity_image_ad) {
                    InterstitialManager.getInstance()?.show(this, object : Callback {
                        override fun onComplete() {
                            ActivityNavigator.navigate(this@RTOExamActivity, PracticeActivity::class.java)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }
                    })
                } else {
                    ActivityNavigator.navigate(this, PracticeActivity::class.java)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
            3 -> {
                if (preferences.rto_exam_exam_activity_image_ad) {
                    InterstitialManager.getInstance()?.show(this, object : Callback {
                        override fun onComplete() {
                            ActivityNavigator.navigate(this@RTOExamActivity, InstructionActivity::class.java)
                            overridePendingTransition(R.anim.enter, R.anim.exit)
                        }
                    })
                } else {
                    ActivityNavigator.navigate(this, InstructionActivity::class.java)
                    overridePendingTransition(R.anim.enter, R.anim.exit)
                }
            }
        }
    }

    private fun showDisclaimer() {
        // Only the agree button stores consent; any other outcome leaves preferences.disclaimer
        // false, so the dialog appears again the next time onCreate runs.
        alert(R.string.alert_disclaimer, R.string.alert_title_disclaimer) {
            positiveButton(R.string.alert_agree) {
                preferences.disclaimer = true
            }
            negativeButton(R.string.alert_disagree) {
                finishWithFade()
            }
        }.show()
    }

    override fun inflateLayout(): View {
        binding = RtoExamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title view is found by id rather than through binding, so it must exist in the
        // inflated layout or setting its text throws.
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.label_rto_exam)
        if (!preferences.disclaimer) {
            showDisclaimer()
        }
        // Runs whether or not the disclaimer is showing, so the grid is built and loading starts
        // behind the dialog.
        ensureInitialized()
    }
}
