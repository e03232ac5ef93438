package com.pelmedex.vehicleinfo.misc

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.app.AlertDialog
import app.util.extractRcNumbers
import app.util.filterAlphanumeric
import com.google.firebase.messaging.RemoteMessage
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.service.MyFirebaseMessagingService
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.SearchVehicleActivity
import com.pelmedex.vehicleinfo.view.activity.SearchingActivity
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import viewmodel.HomeViewModel

class PushUploadScanTest : AppTest() {

    private fun pushService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aVisiblePushPostsANotificationThatOpensTheAppAndANewTokenReachesTheServer() {
        val push = pushService()
        push.onMessageReceived(message("title" to "Challan issued", "message" to "MH12AB1234 has a new challan",
            "visible" to "true", "allow_dismiss" to "false"))
        val posted = notifications.single()
        assertEquals("Challan issued", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("MH12AB1234 has a new challan", posted.extras.getString(Notification.EXTRA_TEXT))
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        push.preferencesService.deviceId = "device-token-test"
        push.onNewToken("fcm-token-42")
        waitUntil { server.pushTokens()["device-token-test"] == "fcm-token-42" }
        assertEquals("fcm-token-42", push.preferencesService.firebaseId1)
    }

    @Test
    fun onlyVisibleMessagesPostAndDismissableOnesAreNotOngoing() {
        val push = pushService()
        push.onMessageReceived(message("title" to "Hidden", "message" to "x", "visible" to "false"))
        push.onMessageReceived(message("title" to "No flag", "message" to "x"))
        assertTrue(notifications.isEmpty())
        push.onMessageReceived(message("title" to "Offer", "message" to "x", "visible" to "TRUE", "allow_dismiss" to "true"))
        assertTrue(notifications.single().flags and Notification.FLAG_ONGOING_EVENT == 0)
    }

    /** WorkManager keeps its instance in a static field: bind it to this test's app, as a new process does. */
    private fun forgetWorkManager() {
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).run { isAccessible = true; set(null, null) }
        }
    }

    @Test
    fun aSearchedRcIsUploadedByTheBackgroundJobWhenHomeOpens() {
        forgetWorkManager()
        val searching = start(SearchingActivity::class.java, Intent()
            .putExtra("Title", "RC details").putExtra("Number", "MH12AB1234").putExtra("SearchIngType", 1)).get()
        waitUntil(20_000) { shadowOf(searching).peekNextStartedActivity() != null }
        assertTrue(searching.preferences.isUploadPending)

        start(HomeActivity::class.java)
        waitUntil(20_000) { server.uploadedRcDetails().containsKey("MH12AB1234") }
    }

    @Test
    fun scannedNumbersFillTheRcSearchOrAreOfferedToChooseFrom() {
        val search = start(SearchVehicleActivity::class.java).get()
        val prefs = search.preferences
        fun scan(text: String) = Intent().putStringArrayListExtra("rcNumbers",
            extractRcNumbers(text.filterAlphanumeric(), prefs))

        shadowOf(search).callOnActivityResult(23, Activity.RESULT_OK, scan("IND\nMH 12 AB 1234\n"))
        assertEquals("MH12AB1234", search.findViewById<EditText>(R.id.numberEditText).text.toString())

        shadowOf(search).callOnActivityResult(23, Activity.RESULT_OK, scan("MH12AB1234\nKA-01-CD-5678"))
        val choices = ShadowDialog.getLatestDialog() as AlertDialog
        val list = choices.listView
        assertEquals(listOf("MH12AB1234", "KA01CD5678"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun numberExtractionFindsPlatesInNoisyTextOnceEachAndKeepsBhSeriesWhole() {
        val prefs = HomeViewModel(app).preferencesService
        fun numbers(text: String) = extractRcNumbers(text.filterAlphanumeric(), prefs)
        assertEquals(listOf("MH12AB1234"), numbers("mh12ab1234"))
        assertEquals(listOf("22BH1234AA"), numbers("22 BH 1234 AA"))
        assertEquals(listOf("DL3C1234", "MH12AB1234"), numbers("DL3C1234\nMH12AB1234\nDL 3C 1234"))
        assertEquals(emptyList<String>(), numbers("INDIA\nAB12\n"))
    }
}
