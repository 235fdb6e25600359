package app.ui

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Listener for setting a profile attribute with the current time minus 15 hours,
 * formatted in the Asia/Tokyo time zone, when the SDK is ready.
 *
 * @param attributeKey The key of the attribute to set.
 * @param tracker The [ClockProvider] that requested this listener.
 */
class ProfileAttributeListener(
    val attributeKey: String,
    val tracker: ClockProvider,
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        val identity = sdk.identity
        val sdf: DateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
        // The text shows Tokyo wall-clock time whatever the device zone is. The default locale
        // still decides the digits.
        sdf.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        identity.setProfileAttribute(
            attributeKey,
            run {
                sdf.format(
                    Calendar
                        .getInstance()
                        .apply {
                            // The subtraction rolls over the day, so 09:00 in Tokyo is stored as
                            // 18:00 of the day before.
                            add(Calendar.HOUR_OF_DAY, -15)
                        }
                        .time
                )
            },
        )
    }
}
