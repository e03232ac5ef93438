/*
 * Tests of three things: the invite screen and its referral count, the language change from Home's
 * drawer, and the uninstall survey as the test server receives it. `openHome` starts the splash
 * from the launcher intent and taps Accept, so Home starts as it does on a first launch. Referrals
 * are written through `HomeViewModel.addReferralToDb` under this device's id. With five of them, a
 * new Home hides the remove-ads item. Survey answers are read from `server.surveys()`, counting
 * only those this test sent.
 */
package com.pelmedex.vehicleinfo.misc

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.texts
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.InviteActivity
import com.pelmedex.vehicleinfo.view.activity.MoreLinksActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import com.pelmedex.vehicleinfo.view.activity.UninstallSurveyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import viewmodel.HomeViewModel
import java.util.concurrent.TimeUnit

class ReferralsLanguageSurveyTest : AppTest() {

    /** Home, reached as a new user reaches it: the splash's consent, then Accept. */
    private fun openHome(): HomeActivity {
        // `setup()` takes the splash through create, start and resume, so its consent screen is
        // ready to tap.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        splash.findViewById<Button>(R.id.btnAccept).performClick()
        return next(splash, HomeActivity::class.java).get()
    }

    /**
     * Looks the item up in the drawer's menu. The tests call `onNavigationItemSelected` with it
     * instead of opening the drawer.
     */
    private fun HomeActivity.drawerItem(id: Int) = findViewById<NavigationView>(R.id.nav_view).menu.findItem(id)

    @Test
    fun fiveReferralsShowOnTheInviteScreenAndTurnOffRemoveAds() {
        val home = openHome()
        // Remove-ads shows before any referrals are recorded.
        assertTrue(home.drawerItem(R.id.nav_remove_ads).isVisible)
        // Five friends open the invite link: each one's app records this device as the inviter.
        repeat(5) {
            // Each call records one referral for this device and reports true when stored. Each
            // one is waited for before the next is made.
            val recorded = HomeViewModel(app).addReferralToDb(home.preferences.deviceId)
            waitUntil { recorded.value == true }
        }

        home.onNavigationItemSelected(home.drawerItem(R.id.nav_share))
        val invite = next(home, InviteActivity::class.java).get()
        val total = invite.findViewById<TextView>(R.id.tv_total_shares)
        // The total must be both visible and formatted with a count of "5".
        waitUntil { total.isShown && total.text.toString() == app.getString(R.string.total_share, "5") }
        // Dynamic Links cannot make a short link offline: the store link stands in.
        val url = invite.findViewById<TextView>(R.id.tvShareUrl)
        waitUntil { url.isShown }
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", url.text.toString())

        invite.findViewById<Button>(R.id.btnShare).performClick()
        // Share goes through a chooser, so the real send intent is wrapped in `EXTRA_INTENT`.
        val chooser = shadowOf(invite).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the same link the screen shows.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url.text.toString()))
        invite.findViewById<TextView>(R.id.tvClickToCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping "click to copy" puts that link on the clipboard.
        assertEquals(url.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        val homeAgain = start(HomeActivity::class.java).get()
        // Only a Home started after the referrals hides remove-ads; the first Home is not checked
        // again.
        assertFalse(homeAgain.drawerItem(R.id.nav_remove_ads).isVisible)
    }

    @Test
    fun choosingHindiStoresItAndTheScreensOpenedAfterwardsRunInHindi() {
        val home = openHome()
        home.onNavigationItemSelected(home.drawerItem(R.id.nav_change_language))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Idles in 16 ms steps until the dialog's first row is bound.
        waitUntil {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            rows.findViewHolderForAdapterPosition(0) != null
        }
        // Twelve languages are offered, with Hindi as the first row.
        assertEquals(12, rows.adapter!!.itemCount)
        val hindi = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The row's label is its first child TextView.
        assertEquals(app.getString(R.string.label_hindi), ((hindi as ViewGroup).getChildAt(0) as TextView).text.toString())

        hindi.performClick()
        // The choice is stored as "hi" and the dialog closes at once.
        assertEquals("hi", home.preferences.selectedLanguage)
        assertFalse(dialog.isShowing)
        val later = start(MoreLinksActivity::class.java).get()
        // A screen started afterwards has "hi" as its first locale. So the stored choice is
        // applied to new screens.
        assertEquals("hi", later.resources.configuration.locales[0].language)
    }

    @Test
    fun surveyAnswersReachTheServerAndSubmitWithNoneChosenIsRefused() {
        // The server keeps surveys from earlier tests, so only those after this count are checked.
        val sentBefore = server.surveys().size
        val survey = start(UninstallSurveyActivity::class.java).get()
        // `texts()` gathers the text shown under the content view. The title is checked with the
        // app name filled in.
        val shown = survey.findViewById<ViewGroup>(android.R.id.content).texts()
        assertTrue(survey.getString(R.string.uninstall_survey) in shown)
        assertTrue(survey.getString(R.string.uninstall_title, survey.getString(R.string.app_name)) in shown)
        val feedback = survey.findViewById<EditText>(R.id.edit_uninstall_feedback)
        val submit = survey.findViewById<Button>(R.id.button_submit)
        // The free-text box stays hidden until reasons are chosen.
        assertFalse(feedback.isShown)

        // With no reason chosen, submitting gives a toast and the survey stays open.
        submit.performClick()
        assertEquals(app.getString(R.string.toast_error_choose_why_you_want_to_uninstall), ShadowToast.getTextOfLatestToast())
        assertFalse(survey.isFinishing)

        survey.findViewById<TextView>(R.id.tv_app_not_working).performClick()
        survey.findViewById<TextView>(R.id.tv_too_much_ads).performClick()
        assertTrue(feedback.isShown)
        feedback.setText("Search shows old challans")
        submit.performClick()
        waitUntil { survey.isFinishing }
        // Exactly one new survey must have arrived. Chosen reasons are sent as "Yes", the others
        // as "No", along with the typed feedback.
        val answers = server.surveys().drop(sentBefore).single()
        assertEquals("Yes", answers["AppNotWorking"])
        assertEquals("No", answers["ManyNotification"])
        assertEquals("Yes", answers["TooMuchAds"])
        assertEquals("No", answers["SomethingElse"])
        assertEquals("Search shows old challans", answers["Feedback"])
    }
}
