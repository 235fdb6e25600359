// Stands in for the Salesforce Marketing Cloud SDK's push message manager (com.salesforce.marketingcloud.messages.push;
// see SFMCSdk.kt, the SDK is not served): it keeps whether push is enabled and the push token it was given.
package com.salesforce.marketingcloud.messages.push

class PushMessageManager {
    var isPushEnabled = true
        private set
    var pushToken: String? = null
        private set

    fun enablePush() {
        isPushEnabled = true
    }

    fun disablePush() {
        isPushEnabled = false
    }

    fun setPushToken(token: String) {
        pushToken = token
    }
}
