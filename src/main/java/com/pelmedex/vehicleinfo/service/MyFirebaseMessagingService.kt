/*
 * Turns push message data into a notification that opens SplashActivity, and sends refreshed
 * messaging tokens to the server. onCreate injects the preferences, watch-list service and
 * database. onNewToken injects again before it saves the token and uploads it in a background
 * coroutine. The payload keys title, message, visible and allow_dismiss set the text, whether
 * anything is shown and whether the user can swipe it away.
 */
package com.pelmedex.vehicleinfo.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.VehicleApplication
import com.pelmedex.vehicleinfo.model.database.AppDatabase
import com.pelmedex.vehicleinfo.view.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import service.AppPrefs
import service.WatchListService
import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private fun showNotification(data: Map<String, String>) {
        // A missing key gives the text "null", because toString on a null value returns that
        // string.
        val title = data["title"].toString()
        val message = data["message"].toString()
        // toBoolean accepts only "true", ignoring case, so a missing or different value gives
        // false: visible false shows nothing, and allow_dismiss false makes the notification
        // ongoing.
        val visible = data["visible"].toString().toBoolean()
        val allowDismiss = data["allow_dismiss"].toString().toBoolean()
        if (visible) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or (Intent.FLAG_ACTIVITY_NEW_TASK))
            val pendingIntent: PendingIntent
            // FLAG_IMMUTABLE is added only from API 23, where it exists; FLAG_CANCEL_CURRENT
            // replaces any earlier pending intent with request code 0.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            }
            val channelId = getString(R.string.default_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setAutoCancel(true)
                .setOngoing(!allowDismiss)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android 8.0, so the channel named by channelId is created
            // there before notifying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, "human readable title", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
            // The fixed id 100 means each new notification replaces the one still showing.
            notificationManager.notify(100, notificationBuilder.build())
        }
    }

    override fun onCreate() {
        super.onCreate()
        (application as VehicleApplication).appComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.isNotEmpty()
        val data = remoteMessage.data
        showNotification(data)
    }

    override fun onNewToken(token: String) {
        (application as VehicleApplication).appComponent.inject(this)
        // The token is saved first, so it stays stored even if the upload below throws, because
        // exceptions there are discarded.
        preferencesService.firebaseId1 = token
        GlobalScope.launch {
            try {
                watchListService.updateToken(preferencesService.firebaseId1)
            } catch (ignored: Exception) {
            }
        }
    }

    @Inject
    lateinit var preferencesService: AppPrefs

    @Inject
    lateinit var watchListService: WatchListService

    @Inject
    lateinit var database: AppDatabase
}
