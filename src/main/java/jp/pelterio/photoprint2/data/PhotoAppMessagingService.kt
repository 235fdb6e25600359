/*
 * onMessageReceived builds the notification from the message's title and body, posts it, and then
 * records the arrival through salesForceEventUtil. onNewToken updates AppsFlyer first and then the
 * Marketing Cloud push manager. Both rely on envVar and salesForceEventUtil having been set during
 * onCreate.
 */
package jp.pelterio.photoprint2.data

import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import app.ui.ClockProvider
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import env.AppPreferences
import jp.pelterio.PhotoPrint2.R
import notification.NotificationChannels

/**
 * Receives the push messages (Firebase Cloud Messaging). Each message is shown as a notification
 * on the "fcm" channel and its arrival is written to the Marketing Cloud profile; a new token is
 * handed on to the Marketing Cloud SDK, which sends the pushes, and to AppsFlyer when it is on.
 * The base class injects [envVar] and [salesForceEventUtil] in onCreate.
 */
class PhotoAppMessagingService : Hilt_PhotoAppMessagingService() {
    lateinit var envVar: AppPreferences
    lateinit var salesForceEventUtil: ClockProvider

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification payload wins; the data map's title and body are used only when the
        // payload has none, and either may still end up null.
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        // Tapping the notification brings the app forward as the launcher does.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            packageManager.getLaunchIntentForPackage(packageName),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Request code and intent are the same for every message, so all notifications share one
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes it, and a mutability flag such as
        // FLAG_IMMUTABLE is required from Android 12. The channel FCM_CHANNEL_ID must already
        // exist, or Android 8 and later show nothing.
        val notification = NotificationCompat.Builder(this, NotificationChannels.FCM_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.drawable.ic_stat_push)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The notification id is the message id's hash, so a message with the same id replaces the
        // earlier notification, while other messages stack.
        manager.notify(message.messageId.hashCode(), notification)
        // Runs only after the notification is posted, with LAST_PUSH_ATTRIBUTE as the attribute
        // name.
        salesForceEventUtil.setLastSeenAttribute(LAST_PUSH_ATTRIBUTE)
    }

    override fun onNewToken(token: String) {
        if (envVar.appsFlyerDevKey.isNotEmpty()) {
            AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        }
        // The AppsFlyer update above runs even when isDisabled is true; only the Marketing Cloud
        // hand-off is skipped.
        if (ClockProvider.isDisabled())
            return
        // requestSdk hands the SDK to the callback when it is available, so the token reaches the
        // push message manager asynchronously.
        SFMCSdk.requestSdk { sdk -> sdk.mp { push -> push.pushMessageManager.setPushToken(token) } }
    }

    companion object {
        /** The Marketing Cloud profile attribute that holds when the last push arrived. */
        const val LAST_PUSH_ATTRIBUTE = "LastPushReceived"
    }
}
