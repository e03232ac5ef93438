/*
 * Runs a timed multiple-choice exam. Questions arrive from the view model's LiveData into one
 * shared list that backs a pager the user cannot swipe, and each page gets a 30-second countdown.
 * The next button or the end of the countdown calls advance, which counts a right or wrong answer
 * and moves to the next page with a fresh timer, or calls finishTest on the last page. finishTest
 * turns the questions into JSON and opens the pass/fail screen, after an interstitial for non-pro
 * users. The timer starts in onCreateOptionsMenu, stops in onStop and starts again in onRestart.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import app.adapter.PracticeImagePagerAdapter
import app.databinding.ExamBinding
import app.util.InterstitialManager
import app.util.setGone
import app.util.showSnackbar

import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ExamResult
import com.pelmedex.vehicleinfo.model.database.entity.Practice
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import app.navigation.ActivityNavigator
import org.jetbrains.anko.alert

import viewmodel.RtoViewModel

class ExamActivity : BaseActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {

    private lateinit var binding: ExamBinding

    /**
     * Set up on first access in onCreate, after construction, so questionSet already exists. The
     * adapter keeps this same list, which observeQuestions later fills in place.
     */
    private val viewPager by lazy {

        binding.pager.addOnPageChangeListener(this@ExamActivity)
        // Swiping is disabled; pages only change through the next button or the timer.
        binding.pager.setOnTouchListener { _, _ -> true }

        pagerAdapter = PracticeImagePagerAdapter(true, questionSet)
        binding.pager.setAdapter(pagerAdapter)

        binding.pager
    }

    /**
     * Follows the pager's current page through onPageSelected and is the index into questionSet.
     */
    private var selectedIndex = 0
    /**
     * Stays 0 until the observer delivers questions.
     */
    private var pageCount = 0
    private var correctCount = 0
    private var wrongCount = 0
    private var pagerAdapter: PracticeImagePagerAdapter? = null
    private var timerView: TextView? = null
    private var pageMenuItem: MenuItem? = null
    private var countDownTimer: CountDownTimer? = null
    private var questionSet = ArrayList<Practice>()
    private var tickInterval = 1000L
    /**
     * Set by finishTest. Once set, the back and home dialogs no longer appear and onRestart no
     * longer restarts the timer.
     */
    private var finished = false

    private fun finishTest() {
        logEvent(Bundle().also {
            it.putString(
                "exam_activity_finish_test",
                "exam_activity_finish_test"
            )
        })
        finished = true
        val examResult = ExamResult(questionSet)
        val examSet = Gson().toJson(examResult)

        // Free users go through the interstitial callback, so navigation and finish() happen only
        // once onComplete is called.
        if (!preferences.isProEnable && InterstitialManager.getInstance() != null) {
            InterstitialManager.getInstance()?.showAd(this@ExamActivity, object : BaseActivity.AdCallback {
                override fun onComplete() {
                    // FailPass is true when correctCount is at least 9 whatever the question
                    // count, so 9 correct passes and 8 fails.
                    ActivityNavigator.navigate(
                        this@ExamActivity,
                        PassFailActivity::class.java,
                        "FailPass" to (correctCount >= 9),
                        "ExamSet" to examSet
                    )
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    finish()
                }
            })
        } else {
            ActivityNavigator.navigate(
                this@ExamActivity,
                PassFailActivity::class.java,
                "FailPass" to (correctCount >= 9),
                "ExamSet" to examSet
            )
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }
    }

    /**
     * Null emissions are ignored, so the progress bar stays visible until a list arrives. The list
     * is cleared and refilled rather than replaced because the adapter holds this reference.
     */
    private fun observeQuestions() {
        ViewModelProvider(this).get(RtoViewModel::class.java).getExamQuestions()
            .observe(this, Observer { it ->
                if (it != null) {
                    binding.progressBar.setGone()
                    pageCount = it.size
                    questionSet.clear()
                    questionSet.addAll(it)
                    pageCount = questionSet.size
                    pagerAdapter?.notifyDataSetChanged()
                    // Shows the 1-based position, for example "1/20" for the first of twenty
                    // questions.
                    pageMenuItem?.title = "${selectedIndex + 1}/$pageCount"
                }
            })
    }


    /**
     * Each instance runs 30000 ms and ticks every tickInterval ms, read when the timer is built.
     */
    private inner class PracticeTimer : CountDownTimer(30000, tickInterval) {
        override fun onFinish() {
            // advance() already restarts the timer when another question follows
            advance(false)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Rounds the seconds up, so 29400 ms left shows 30 and 400 ms shows 1.
            timerView?.text = ((millisUntilFinished / 1000) + 1).toString()
        }
    }

    private fun startTimer() {
        countDownTimer = PracticeTimer()
        countDownTimer?.start()
    }

    /**
     * Any exception from cancel is swallowed so that advance and onStop carry on.
     */
    private fun cancelTimer() {
        try {
            countDownTimer?.cancel()
        } catch (exception: Exception) {

        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        selectedIndex = position
        // The button label is never set back, since pages only move forward.
        if (position == pageCount - 1)
            binding.nextButton.text = getString(R.string.label_finish_test)
    }

    /**
     * A timeout reaches here as a wrong answer. With 20 questions, index 18 moves to page 19,
     * while index 19 calls finishTest.
     */
    fun advance(correct: Boolean) {
        if (correct) {
            correctCount++
            binding.correctText.text = "${correctCount}"
        } else {
            wrongCount++
            binding.wrongText.text = "${wrongCount}"
        }
        if (selectedIndex < pageCount - 1) {
            // Setting currentItem goes through onPageSelected, which updates selectedIndex before
            // the title below is built. The old timer is cancelled so only one countdown runs.
            viewPager.currentItem = selectedIndex + 1
            cancelTimer()
            startTimer()
        } else finishTest()

        // Also runs after finishTest on the last question.
        pageMenuItem?.title = "${selectedIndex + 1}/$pageCount"
    }


    override fun inflateLayout(): View {

        binding = ExamBinding.inflate(layoutInflater)

        return binding.root
    }

    /**
     * super is not called, so back never closes the screen directly, and after the exam finishes
     * it does nothing.
     */
    override fun onBackPressed() {
        if (!finished) {
            alert(
                R.string.alert_exit_exam_msg,
                R.string.alert_stop_exam
            ) {
                positiveButton(R.string.alert_yes) {
                    finishWithFade()
                }
                negativeButton(R.string.alert_no) {}
            }.show()
        }
    }

    /**
     * The next button only advances once an option has been chosen, that is, when isClicked is
     * set.
     */
    override fun onClick(v: View?) {
        if (v == binding.nextButton) {
            try {
                if (!questionSet.get(selectedIndex).isClicked)
                    v.showSnackbar(
                        R.string.alert_please_select_one_option,
                        Snackbar.LENGTH_SHORT,
                        {},
                        ContextCompat.getColor(this, R.color.red_600)
                    )
                else {
                    advance(questionSet.get(selectedIndex).isCorrectAnswer())
                }
            } catch (ex: Exception) {
                // Errors are logged instead of crashing, such as an IndexOutOfBoundsException when
                // the button is pressed before any questions have loaded.
                logEvent(Bundle().also {
                    it.putString(
                        "exception_exam_activity_next_button_click",
                        "exam_activity_next_button exception ${ex.message}"
                    )
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        findViewById<TextView>(R.id.tv_title).text = getString(R.string.label_exam)

        binding.nextButton.setOnClickListener(this@ExamActivity)
        // Touching the property runs the lazy pager setup before observing, so the adapter exists
        // when the first list arrives.
        viewPager
        observeQuestions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.timer_menu, menu)
        timerView = menu.findItem(R.id.action_timer).actionView?.findViewById<TextView>(R.id.tv_timer)
        pageMenuItem = menu.findItem(R.id.action_number)
        pageMenuItem?.title = "${selectedIndex + 1}/$pageCount"
        // The timer starts only here, after timerView has been looked up, so ticks have a view to
        // write to.
        startTimer()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (!finished) {
                alert(R.string.alert_stop_exam, R.string.alert_exit_exam_msg) {
                    positiveButton(R.string.alert_yes) {
                        finishWithFade()
                    }
                    negativeButton(R.string.alert_no) {}
                }.show()
            }
        }
        // Every menu item is reported as handled, not just home.
        return true
    }

    override fun onStop() {
        // Stops the countdown so it cannot advance or finish the exam while the screen is not
        // visible; onRestart starts it again.
        cancelTimer()
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // The current question gets a fresh countdown when the screen is visible again.
        if (!finished) startTimer()
    }
}
