/*
 * Sends app events to the Salesforce Marketing Cloud SDK: a custom "photo" event per screen, a
 * user identifier, and a last-seen profile attribute. Every entry point returns at once when
 * isDisabled reports true. setLastSeenAttribute passes itself to ProfileAttributeListener, which
 * writes a formatted timestamp under the key once the SDK is ready.
 */
package app.ui

import androidx.recyclerview.widget.x0_2
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager

/**
 * Utility class for tracking screen events, setting identifiers and
 * profile attributes with the Salesforce Marketing Cloud SDK.
 */
class ClockProvider {

    fun setLastSeenAttribute(attributeKey: String) {
        if (isDisabled())
            return
        SFMCSdk.requestSdk(
            ProfileAttributeListener(attributeKey, this)
        )
    }

    companion object {

        @JvmStatic
        fun isDisabled(): Boolean = "YOUR_SFMC_APP_ID".isEmpty()

        @JvmStatic
        fun trackScreen(screenName: String) {
            if (isDisabled())
                return
            // The device value is fixed, so only the screen name varies between events.
            SFMCSdk.track(
                EventManager.customEvent(
                    "photo",
                    mapOf(
                        "screen" to screenName,
                        "device" to "android",
                    )
                )
            )
        }

        @JvmStatic
        fun identify(userId: String) {
            if (isDisabled())
                return
            SFMCSdk.requestSdk(x0_2(1, userId))
        }
    }
}
