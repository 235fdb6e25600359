/*
 * Recomputes the view model's combinedState whenever one of two inputs changes, with the type
 * number choosing which input this instance receives. Both types write the same combinedState, so
 * whichever ran last sets its value.
 */
package app.webview;

import checks.ArgChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import jp.pelterio.photoprint2.ui.webview.CommonWebViewViewModel;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStateLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final int type;

    public final CommonWebViewViewModel viewModel;

    public ViewModelStateLambda(CommonWebViewViewModel viewModel, int type) {
        super(1);
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        int i = this.type;
        CommonWebViewViewModel model = this.viewModel;
        switch (i) {
            // Type 0 receives a string and yields true only when isSignUpPage is true and the
            // string is non-null and non-empty. An unset isSignUpPage counts as false.
            case 0:
                String str = (String) obj;
                Boolean isSignUp = (Boolean) model.isSignUpPage.getValue();
                if (isSignUp == null) {
                    isSignUp = Boolean.FALSE;
                }
                model.combinedState.setValue(Boolean.valueOf((!isSignUp.booleanValue() || str == null || str.length() == 0) ? false : true));
                return result;
            // Any other type receives a Boolean and yields true only when that Boolean is true and
            // initialTitle is non-empty. A null title counts as empty.
            default:
                Boolean bool = (Boolean) obj;
                String str2 = (String) model.initialTitle.getValue();
                if (str2 == null) {
                    str2 = "";
                }
                boolean enabled;
                if (str2.length() > 0) {
                    ArgChecker.checkValue(bool, "it");
                    if (bool.booleanValue()) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                model.combinedState.setValue(Boolean.valueOf(enabled));
                return result;
        }
    }
}
