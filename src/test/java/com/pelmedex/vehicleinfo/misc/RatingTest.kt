/*
 * Tests of the rating prompt. RateDialogFragment and FeedbackDialogFragment both show under the
 * tag "fragment_rate", which `shown()` looks up. Five stars open the store listing and set
 * `isRatingDone`. Zero stars are refused with a toast. Fewer than five stars switch to the
 * feedback dialog. "Never" closes the prompt and marks it done. On UninstallSurveyActivity the
 * test sets `isChallanSearchDone` and then pauses and resumes the screen to bring the prompt up.
 */
package com.pelmedex.vehicleinfo.misc

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.rating.FeedbackDialogFragment
import app.rating.RateDialogFragment
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.view.activity.RCDetailActivity
import com.pelmedex.vehicleinfo.view.activity.UninstallSurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class RatingTest : AppTest() {

    /**
     * Returns null when neither dialog is showing, so callers can assert that no prompt appeared.
     */
    private fun FragmentActivity.shown(): DialogFragment? {
        waitUntil { true }
        return supportFragmentManager.findFragmentByTag("fragment_rate") as DialogFragment?
    }

    /**
     * Sets the stars and then clicks `btn_later`; in these tests that click is what acts on the
     * chosen rating.
     */
    private fun DialogFragment.rate(stars: Float) {
        requireView().findViewById<RatingBar>(R.id.rb_stars).rating = stars
        requireView().findViewById<Button>(R.id.btn_later).performClick()
    }

    /**
     * A result screen built straight from an intent, with the RC details as a JSON string. No
     * search is involved.
     */
    private fun resultScreen() = start(RCDetailActivity::class.java, Intent()
        .putExtra("Number", "MH12AB1234")
        .putExtra("rcDetail", """{"owner":"Rahul Sharma","model":"SWIFT VXI","regDate":"2019-02-14"}""")).get()

    @Test
    fun aResultScreenAsksForARatingAndFiveStarsOpenTheStoreListing() {
        val detail = resultScreen()
        val dialog = detail.shown()
        assertTrue(dialog is RateDialogFragment)

        dialog!!.rate(5f)
        // Five stars start a view intent for the store's details page of this app's package. It is
        // limited to the Play Store app's package.
        val store = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertEquals("com.android.vending", store.`package`)
        assertTrue(detail.preferences.isRatingDone)

        // Rated once: the next result asks no more.
        assertNull(resultScreen().shown())
    }

    @Test
    fun lowStarsAskForFeedbackNoStarsAreRefusedAndNeverStopsAsking() {
        val controller = start(UninstallSurveyActivity::class.java)
        val screen = controller.get()
        // The flag is checked when the screen resumes, so it is set first and then a pause and
        // resume follow.
        screen.preferences.isChallanSearchDone = true
        controller.pause().resume()
        val dialog = screen.shown()!!

        // Zero stars give a toast, and the dialog stays attached.
        dialog.rate(0f)
        assertEquals("Please select 5 star rating!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        // Two stars replace the rating dialog with the feedback dialog under the same tag. The
        // rating already counts as done at this point.
        dialog.rate(2f)
        val feedback = screen.shown()
        assertTrue(feedback is FeedbackDialogFragment)
        assertTrue(screen.preferences.isRatingDone)
        feedback!!.requireView().findViewById<EditText>(R.id.et_feedback).setText("Too many ads")
        feedback.requireView().findViewById<Button>(R.id.bt_send).performClick()
        // Sending the feedback closes the prompt for good.
        assertNull(screen.shown())

        // Both flags are reset so the prompt can show again on the next resume.
        screen.preferences.isRatingDone = false
        screen.preferences.isChallanSearchDone = true
        controller.pause().resume()
        // `bt_never` closes the prompt and still marks the rating done, so it will not ask again.
        screen.shown()!!.requireView().findViewById<TextView>(R.id.bt_never).performClick()
        assertNull(screen.shown())
        assertTrue(screen.preferences.isRatingDone)
    }
}
