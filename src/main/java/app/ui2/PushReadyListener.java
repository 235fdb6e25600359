/*
 * Two-stage SFMC callback in which variant 0 enables push and any other variant disables it. When
 * the SDK is ready, ready(SFMCSdk) hands sdk.mp the matching module listener. That listener's
 * ready(PushModuleInterface) then calls the push message manager.
 */
package app.ui2;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

public final class PushReadyListener implements PushModuleReadyListener, SFMCSdkReadyListener {
  /**
   * The instances pair by variant: sdkGrantedListener leads to enablePushListener, and
   * sdkDeniedListener leads to disablePushListener.
   */
  public static final PushReadyListener enablePushListener = new PushReadyListener(0);
  public static final PushReadyListener disablePushListener = new PushReadyListener(1);
  public static final PushReadyListener sdkGrantedListener = new PushReadyListener(0);
  public static final PushReadyListener sdkDeniedListener = new PushReadyListener(1);
  public final int variant;

  public PushReadyListener(int variant) {
    this.variant = variant;
  }

  @Override
  public void ready(PushModuleInterface pmi) {
    int variant = this.variant;
    switch (variant) {
      case 0:
        pmi.getPushMessageManager().enablePush();
        break;
      default:
        pmi.getPushMessageManager().disablePush();
    }

  }

  @Override
  public void ready(SFMCSdk sdk) {
    int variant = this.variant;
    switch (variant) {
      case 0:
        sdk.mp(enablePushListener);
        break;
      default:
        sdk.mp(disablePushListener);
    }

  }


}
