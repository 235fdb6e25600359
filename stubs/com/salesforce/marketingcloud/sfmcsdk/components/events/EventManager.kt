// Stands in for the Salesforce Marketing Cloud SDK's event factory (see SFMCSdk.kt): an event is its name and attributes.
package com.salesforce.marketingcloud.sfmcsdk.components.events

data class Event(val name: String, val attributes: Map<String, Any?>)

class EventManager {
    companion object {
        @JvmStatic
        fun customEvent(name: String, attributes: Map<String, Any?>): Event = Event(name, attributes)
    }
}
