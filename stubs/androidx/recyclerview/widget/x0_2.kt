// Stands in for a shrunk lambda class the build kept under this name: kind 1 is ClockProvider.identify's
// Marketing Cloud ready-listener, which sets the profile id (the SDK itself is the stand-in in SFMCSdk.kt).
package androidx.recyclerview.widget

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

class x0_2(val kind: Int, val value: String) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.identity.setProfileId(value)
    }
}
