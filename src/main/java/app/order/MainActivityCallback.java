/*
 * One function object that performs either of two MainActivity actions, chosen by kind at
 * construction. Kind 0 toggles the action bar's up arrow from a Boolean. Any other kind finishes
 * the activity when invoked as a back-press handler.
 */
package app.order;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;
import jp.pelterio.photoprint2.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import util.ArgChecker;

public final class MainActivityCallback extends Lambda implements Function1 {
  public final MainActivity activity;
  /**
   * 0 selects the up-arrow toggle and every other value selects finish, so the argument type that
   * invoke expects depends on this field.
   */
  public final int kind;

  public MainActivityCallback(MainActivity mainActivity, int kind) {
    super(1);
    this.kind = kind;
    this.activity = mainActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        {
          MainActivity mainActivity = this.activity;
          Boolean enable = (Boolean) obj;
          ArgChecker.checkNotNullExpressionValue(enable, "enable");
          boolean booleanValue = enable;
          androidx.appcompat.app.ActionBar supportActionBar = mainActivity.getSupportActionBar();
          // Without a support action bar the toggle is skipped, and Unit is still returned.
          if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(booleanValue);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          MainActivity mainActivity = this.activity;
          OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
          ArgChecker.checkNotNullParameter(addCallback, "$this$addCallback");
          // Finishing takes the place of the default back handling; the callback argument is only
          // null-checked.
          mainActivity.finish();
          return Unit.INSTANCE;
        }
    }
  }
}
