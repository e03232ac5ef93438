/*
 * Robolectric tests for the RTO exam: Home's tile, the disclaimer, then the hub's three tiles
 * (question bank, practice and the timed exam). fromHub agrees to the disclaimer and taps a hub
 * tile by adapter position. startExam goes on through the instructions and waits until the pager
 * holds 15 questions. page picks the on-screen page out of the pager's children by its left
 * offset. answer taps the right or a wrong option on that page and presses Next, so each step
 * depends on the pager having moved to the new item first. Pass or fail is read from the result
 * screen after all 15 answers.
 */
package com.pelmedex.vehicleinfo.exam

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.ScoreboardAdapter
import app.adapter.TrafficSignAdapter
import app.databinding.PracticeItemBinding
import app.ui.QuestionListFragment
import com.google.android.material.tabs.TabLayout
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.view.activity.ExamActivity
import com.pelmedex.vehicleinfo.view.activity.InstructionActivity
import com.pelmedex.vehicleinfo.view.activity.PassFailActivity
import com.pelmedex.vehicleinfo.view.activity.PracticeActivity
import com.pelmedex.vehicleinfo.view.activity.QuestionBankActivity
import com.pelmedex.vehicleinfo.view.activity.RTOExamActivity
import com.pelmedex.vehicleinfo.view.activity.ScoreCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** The RTO exam: Home's tile 7, the disclaimer, the question bank, practice and the timed exam. */
class RtoExamTest : AppTest() {

    /**
     * The main looper's shadow, used to run posted work and to advance the clock.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    private fun answerDisclaimer(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Dialog buttons post their work, so idling runs it before the caller goes on.
        main.idle()
    }

    /** Home's RTO exam tile, the disclaimer agreed, then the hub's tile at this position (bank, practice, exam). */
    private fun <T : Activity> fromHub(position: Int, screen: Class<T>): T {
        val hub = fromHome(R.string.label_rto_exam, RTOExamActivity::class.java)
        answerDisclaimer(DialogInterface.BUTTON_POSITIVE)
        // A second of looper time passes before the tile tap, as the other screens' tests allow
        // before taps.
        main.idleFor(Duration.ofSeconds(1))
        // findViewHolderForAdapterPosition is null for a row that is not laid out, and the !! then
        // fails the test.
        hub.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return next(hub, screen).get()
    }

    /** The hub's Exam tile, the instructions' Start, and the exam once its questions are in. */
    private fun startExam(): ActivityController<ExamActivity> {
        val instruction = fromHub(2, InstructionActivity::class.java)
        instruction.findViewById<View>(R.id.startExamTextView).performClick()
        val exam = next(instruction, ExamActivity::class.java)
        // The exam's questions load asynchronously, so this waits until all 15 pages are in the
        // adapter.
        waitUntil { exam.get().findViewById<ViewPager>(R.id.pager).adapter!!.count == 15 }
        return exam
    }

    /** The page on screen: the pager lays page n out at n widths from its start. */
    private fun page(pager: ViewPager): PracticeItemBinding = pager.children
        .single { it.left == pager.paddingLeft + pager.currentItem * (pager.width - pager.paddingLeft - pager.paddingRight) }
        .let { DataBindingUtil.getBinding(it)!! }

    /**
     * correct is an option index from 0 to 2. A wrong answer takes the next option round, e.g.
     * correct 2 gives (2 + 1) % 3 = 0, the first layout.
     */
    private fun answer(exam: ExamActivity, right: Boolean) {
        val page = page(exam.findViewById(R.id.pager))
        val correct = page.practice!!.correct
        listOf(page.answerLayout1, page.answerLayout2, page.answerLayout3)[if (right) correct else (correct + 1) % 3].performClick()
        // Next followed by idle moves the pager on before the next call reads the page.
        exam.findViewById<View>(R.id.nextButton).performClick()
        main.idle()
    }

    /**
     * result pairs the result activity with its verdict text.
     */
    private fun result(exam: ExamActivity) = next(exam, PassFailActivity::class.java).get()
        .let { it to it.findViewById<TextView>(R.id.resultTextView).text.toString() }

    @Test
    fun nineRightAnswersPassAndTheScoreCardListsEveryAnswerThenDealsANewExam() {
        val exam = startExam().get()
        // The first question's model is kept before answering, so its row on the score card can be
        // checked later.
        val firstQuestion = page(exam.findViewById(R.id.pager)).practice!!
        // The first nine answers are right and the last six wrong: 9 out of 15 is the passing
        // case.
        repeat(15) { answer(exam, right = it < 9) }
        val (passFail, verdict) = result(exam)
        assertEquals(passFail.getString(R.string.title_passed), verdict)
        passFail.findViewById<View>(R.id.btn_score_board).performClick()
        val card = next(passFail, ScoreCardActivity::class.java).get()
        val answers = card.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(15, answers.adapter!!.itemCount)
        // Row 0 of the score card is the first question.
        val first = (answers.findViewHolderForAdapterPosition(0) as ScoreboardAdapter.ScoreboardViewHolder).view
        // The first question was answered right, so its row shows the "your answer" label filled
        // with that question's correct answer.
        assertEquals(card.getString(R.string.label_your_answer, firstQuestion.getCorrectAnswer()), first.correctAnswerView.text.toString())
        card.findViewById<View>(R.id.tryAgainButton).performClick()
        val again = next(card, ExamActivity::class.java).get()
        // Try again opens a fresh exam, which loads its 15 questions again.
        waitUntil { again.findViewById<ViewPager>(R.id.pager).adapter!!.count == 15 }
    }

    @Test
    fun eightRightFailAndAQuestionLeftToItsThirtySecondsCountsAsWrong() {
        // The controller is kept so the test can drive the screen's lifecycle.
        val screen = startExam()
        val exam = screen.get()
        repeat(8) { answer(exam, right = true) }
        // The user switches to another app and back: the question is timed again.
        screen.pause().stop()
        // The screen comes back in the same order a real return from another app follows: restart,
        // then resume.
        screen.restart().resume()
        // Thirty seconds pass with no answer given to the ninth question.
        main.idleFor(Duration.ofSeconds(30))
        // The timed-out question is counted as the only wrong answer so far.
        assertEquals("1", exam.findViewById<TextView>(R.id.wrongTextView).text.toString())
        // The pager has moved on by itself to index 9, the tenth question.
        assertEquals(9, exam.findViewById<ViewPager>(R.id.pager).currentItem)
        // 8 right, 1 timed out and 6 wrong make 15 answers, and 8 right is one short of the
        // passing run above.
        repeat(6) { answer(exam, right = false) }
        val (passFail, verdict) = result(exam)
        assertEquals(passFail.getString(R.string.title_failed), verdict)
    }

    @Test
    fun disagreeingWithTheDisclaimerClosesTheHubWithoutRememberingIt() {
        // The hub is started directly, so the disclaimer shows on it without going through Home.
        val hub = start(RTOExamActivity::class.java).get()
        answerDisclaimer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(hub.isFinishing)
        // Declining leaves the stored disclaimer flag false.
        assertFalse(hub.preferences.disclaimer)
    }

    @Test
    fun theQuestionBankListsTheBundledQuestionsAndSignsWithTheirImages() {
        val bank = fromHub(0, QuestionBankActivity::class.java)
        // Finds the QuestionListFragment whose "Type" argument matches and returns its list. It is
        // null while that fragment or its view is not there yet.
        fun list(type: Int) = bank.supportFragmentManager.fragments.filterIsInstance<QuestionListFragment>()
            .firstOrNull { it.requireArguments().getInt("Type") == type }?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // Both lists must reach 12 items. List 2 holds the traffic signs, as the cast below shows.
        waitUntil { list(1)?.adapter?.itemCount == 12 && list(2)?.adapter?.itemCount == 12 }
        // Selecting the second tab and idling puts the signs list on screen, so its rows get
        // bound.
        bank.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        main.idle()
        val sign = list(2)!!.findViewHolderForAdapterPosition(0) as TrafficSignAdapter.TrafficSignHolder
        // A non-null drawable shows that the sign's image was set.
        assertNotNull(sign.bindingView.signImage.drawable)
    }

    @Test
    fun practiceMarksEachQuestionsRightOptionGreenAndStepsWithNextAndPrev() {
        // Practice is the hub's tile at position 1.
        val practice = fromHub(1, PracticeActivity::class.java)
        val pager = practice.findViewById<ViewPager>(R.id.pager)
        val prev = practice.findViewById<View>(R.id.prevButton)
        waitUntil { pager.adapter!!.count == 15 }
        val nextButton = practice.findViewById<View>(R.id.nextButton)
        nextButton.performClick()
        main.idle()
        // After Next, the pager is on item 1 and Prev is visible; both are checked in one pair.
        assertEquals(1 to View.VISIBLE, pager.currentItem to prev.visibility)
        prev.performClick()
        main.idle()
        // Back on the first page, Prev is hidden with GONE.
        assertEquals(0 to View.GONE, pager.currentItem to prev.visibility)
        val green = practice.getColor(R.color.green_color)
        repeat(15) {
            val page = page(pager)
            val options = listOf(page.optionText1, page.optionText2, page.optionText3)
            // indexOfFirst gives the option drawn in green, or -1 if none is green, and it must
            // equal the right option's index.
            assertEquals(page.practice!!.correct, options.indexOfFirst { it.currentTextColor == green })
            // The loop checks all 15 pages, one Next after each.
            nextButton.performClick()
            main.idle()
        }
    }
}
