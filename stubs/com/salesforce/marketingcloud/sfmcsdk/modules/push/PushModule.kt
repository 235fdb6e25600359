// Stands in for the Salesforce Marketing Cloud SDK's push module (com.salesforce.marketingcloud.sfmcsdk.modules.push;
// see SFMCSdk.kt, the SDK is not served): the module hands out its push message manager, which keeps whether push is
// enabled and the push token it was given.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.push.PushMessageManager

fun interface PushModuleReadyListener {
    fun ready(pushModule: PushModuleInterface)
}

class PushModuleInterface {
    val pushMessageManager = PushMessageManager()
}
