/*
 * Names the upload and push channel ids and builds or looks up their channels, both at high
 * importance.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The app's two notification channels: uploads (the order screen's notices) and push messages.
 */
object NotificationChannels {
    const val UPLOAD_CHANNEL_ID = "NOTIFICATION_CHANNEL_UPLOAD_ID"
    const val FCM_CHANNEL_ID = "NOTIFICATION_CHANNEL_FCM_ID"

    /**
     * Null means no channel with this id is registered with the manager yet.
     */
    @JvmStatic
    fun getUploadChannel(manager: NotificationManager): NotificationChannel? =
        manager.getNotificationChannel(UPLOAD_CHANNEL_ID)

    @JvmStatic
    fun getFcmChannel(manager: NotificationManager): NotificationChannel? =
        manager.getNotificationChannel(FCM_CHANNEL_ID)

    /**
     * Only builds the channel object; it is registered once passed to
     * NotificationManager.createNotificationChannel.
     */
    @JvmStatic
    fun createUploadChannel(name: String): NotificationChannel =
        NotificationChannel(UPLOAD_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun createFcmChannel(name: String): NotificationChannel =
        NotificationChannel(FCM_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
}
