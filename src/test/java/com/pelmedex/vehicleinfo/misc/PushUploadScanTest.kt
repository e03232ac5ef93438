/*
 * Tests of four things: push handling in MyFirebaseMessagingService, the background upload of a
 * searched RC, the camera scan that feeds the RC search, and the plate-number extraction helpers.
 * The push tests call the service's callbacks directly and read what was posted from the shadow
 * NotificationManager. The upload test first clears WorkManager's static instance, so its work
 * runs in this test's app. `scan()` loads `CameraSource.frames` before the scan screen opens,
 * creates its surface by hand, and returns the scanner's result to the search screen, as Android
 * would.
 */
package com.pelmedex.vehicleinfo.misc

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import android.app.AlertDialog
import app.util.extractRcNumbers
import app.util.filterAlphanumeric
import camera.CameraSource
import com.google.firebase.messaging.RemoteMessage
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.AppTest
import com.pelmedex.vehicleinfo.service.MyFirebaseMessagingService
import com.pelmedex.vehicleinfo.view.activity.HomeActivity
import com.pelmedex.vehicleinfo.view.activity.OCRDetectionActivity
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
import java.time.Duration

class PushUploadScanTest : AppTest() {

    /**
     * Builds the service and calls its `onCreate` without starting it, so its callbacks can be
     * called like plain methods.
     */
    private fun pushService() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /**
     * The message carries only a data payload. So every notification checked below is built by the
     * app's own code from these keys.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()

    /**
     * A getter, so each read lists the notifications posted so far.
     */
    private val notifications get() =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun aVisiblePushPostsANotificationThatOpensTheAppAndANewTokenReachesTheServer() {
        val push = pushService()
        push.onMessageReceived(message("title" to "Challan issued", "message" to "MH12AB1234 has a new challan",
            "visible" to "true", "allow_dismiss" to "false"))
        // `single()` also asserts that this one message posted exactly one notification.
        val posted = notifications.single()
        assertEquals("Challan issued", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("MH12AB1234 has a new challan", posted.extras.getString(Notification.EXTRA_TEXT))
        // With "allow_dismiss" set to "false", the notification is posted as ongoing.
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // The device id has to be set first, because the server keeps push tokens under it. The
        // token is sent in the background, hence the wait.
        push.preferencesService.deviceId = "device-token-test"
        push.onNewToken("fcm-token-42")
        waitUntil { server.pushTokens()["device-token-test"] == "fcm-token-42" }
        assertEquals("fcm-token-42", push.preferencesService.firebaseId1)
    }

    @Test
    fun onlyVisibleMessagesPostAndDismissableOnesAreNotOngoing() {
        val push = pushService()
        // A "visible" of "false" and a missing "visible" key both post nothing.
        push.onMessageReceived(message("title" to "Hidden", "message" to "x", "visible" to "false"))
        push.onMessageReceived(message("title" to "No flag", "message" to "x"))
        assertTrue(notifications.isEmpty())
        // "TRUE" in capitals still counts as visible. With "allow_dismiss" set to "true", the
        // ongoing flag stays clear.
        push.onMessageReceived(message("title" to "Offer", "message" to "x", "visible" to "TRUE", "allow_dismiss" to "true"))
        assertTrue(notifications.single().flags and Notification.FLAG_ONGOING_EVENT == 0)
    }

    /** WorkManager keeps its instance in a static field: bind it to this test's app, as a new process does. */
    private fun forgetWorkManager() {
        // Sets both private static fields to null by reflection. The next WorkManager lookup then
        // starts again with this test's app.
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).run { isAccessible = true; set(null, null) }
        }
    }

    @Test
    fun aSearchedRcIsUploadedByTheBackgroundJobWhenHomeOpens() {
        forgetWorkManager()
        val searching = start(SearchingActivity::class.java, Intent()
            .putExtra("Title", "RC details").putExtra("Number", "MH12AB1234").putExtra("SearchIngType", 1)).get()
        // The search and the write that follows it are given twenty seconds.
        waitUntil(20_000) { shadowOf(searching).peekNextStartedActivity() != null }
        // A finished RC search leaves an upload pending in the preferences, for the background job
        // to send later.
        assertTrue(searching.preferences.isUploadPending)

        start(HomeActivity::class.java)
        // Opening Home is what runs the job. The test passes once the server holds details under
        // that number.
        waitUntil(20_000) { server.uploadedRcDetails().containsKey("MH12AB1234") }
    }

    /** The RC search's scan button, the camera allowed, and the scan screen seeing these frames until it answers. */
    private fun scan(search: SearchVehicleActivity, vararg frames: String) {
        // The scan screen is handed these texts as its camera frames, in order.
        CameraSource.frames = frames.toList()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the screen's double-tap guard
        search.findViewById<View>(R.id.iv_ocr).performClick()
        // Dexter finds the camera allowed and asks nothing.
        waitUntil { shadowOf(search).peekNextStartedActivity() != null }
        val scanner = next(search, OCRDetectionActivity::class.java).get()
        val surface = scanner.findViewById<SurfaceView>(R.id.surface_view)
        // Robolectric never creates the surface by itself. Calling the callbacks by hand is what
        // lets the scanner start reading frames.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        waitUntil { scanner.isFinishing }
        // Passes the scanner's result code and data back to the search screen, as Android would on
        // return.
        shadowOf(search).receiveResult(scanner.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    @Test
    fun scannedNumbersFillTheRcSearchOrAreOfferedToChooseFrom() {
        // With the permission granted up front, the permission check finds nothing to ask.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val search = fromHome(R.string.label_search_vehicle, SearchVehicleActivity::class.java)
        val field = search.findViewById<EditText>(R.id.numberEditText)
        // Cleared so that any number in the field can only come from the scan.
        field.setText("")

        // The first frame holds no plate, so scanning goes on to the second frame. There "MH 12 AB
        // 1234" is found, with its spaces dropped. One number fills the field directly.
        scan(search, "INDIA", "IND\nMH 12 AB 1234\n")
        assertEquals("MH12AB1234", field.text.toString())

        // Two plates in one frame open a choice dialog instead. Hyphens are dropped and the
        // frame's order is kept.
        scan(search, "MH12AB1234\nKA-01-CD-5678")
        val choices = ShadowDialog.getLatestDialog() as AlertDialog
        val list = choices.listView
        assertEquals(listOf("MH12AB1234", "KA01CD5678"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
    }

    @Test
    fun numberExtractionFindsPlatesInNoisyTextOnceEachAndKeepsBhSeriesWhole() {
        val prefs = HomeViewModel(app).preferencesService
        // Every case is filtered to letters and digits before extraction, as the app does.
        fun numbers(text: String) = extractRcNumbers(text.filterAlphanumeric(), prefs)
        assertEquals(listOf("MH12AB1234"), numbers("mh12ab1234"))
        // A BH-series number comes back as one whole number, not cut into a shorter plate.
        assertEquals(listOf("22BH1234AA"), numbers("22 BH 1234 AA"))
        // "DL 3C 1234" repeats the first number, so it is reported only once, in first-seen order.
        assertEquals(listOf("DL3C1234", "MH12AB1234"), numbers("DL3C1234\nMH12AB1234\nDL 3C 1234"))
        // Text with no complete plate, such as "AB12", gives an empty list.
        assertEquals(emptyList<String>(), numbers("INDIA\nAB12\n"))
    }
}
