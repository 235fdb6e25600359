// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud.sfmcsdk.SFMCSdk), a marketing service
// not served on Maven Central: a plain SDK that is always ready and keeps what it is given (events tracked, profile
// id and attributes) for a reader to look at.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

fun interface SFMCSdkReadyListener {
    fun ready(sdk: SFMCSdk)
}

class Identity {
    var profileId: String? = null
        private set
    val profileAttributes = mutableMapOf<String, String>()

    fun setProfileId(id: String) {
        profileId = id
    }

    fun setProfileAttribute(key: String, value: String) {
        profileAttributes[key] = value
    }
}

class SFMCSdk private constructor() {
    val identity = Identity()
    val trackedEvents = mutableListOf<Event>()
    val pushModule = PushModuleInterface()

    /** Hands the push module to [listener]. */
    fun mp(listener: PushModuleReadyListener) = listener.ready(pushModule)

    companion object {
        @JvmStatic
        val instance = SFMCSdk()

        @JvmStatic
        fun requestSdk(listener: SFMCSdkReadyListener) = listener.ready(instance)

        @JvmStatic
        fun track(vararg events: Event) {
            instance.trackedEvents += events
        }
    }
}
