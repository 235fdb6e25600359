/*
 * Single-argument callback for the paper-size fragment and its side menu, with kind picking the
 * input. Kind 0 receives a Throwable and shows it through the fragment; any other kind receives a
 * NavigationTarget. A link action is mapped by its enum ordinal to closing the drawer, the SPA
 * login page, clearing the error state, a menu URL or the open-source licenses screen. A store
 * action opens its URI with a VIEW intent. MenuDrawerContent builds this handler with kind 1.
 */
package app.album.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import checks.ArgChecker;
import kotlin.Unit;
import enums.EnumSupport;
import kotlin.jvm.functions.Function1;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;
import kotlin.jvm.internal.Lambda;

public final class SelectPaperSizeEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final SelectPaperSizeFragment fragment;

    public SelectPaperSizeEventHandler(SelectPaperSizeFragment selectPaperSizeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = selectPaperSizeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit emptyMarker = Unit.INSTANCE;
        int kind = this.kind;
        SelectPaperSizeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // A null error is ignored rather than shown.
                Throwable th = (Throwable) obj;
                if (th != null) {
                    fragment.showError(th);
                }


                return emptyMarker;
            default:
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                // The event must be non-null; a null throws before any navigation happens.
                ArgChecker.checkNotNullParameter(navigationTarget, "event");
                fragment.getClass();
                if (navigationTarget instanceof LinkAction) {
                    // Read for every link action, though only ordinals 4 to 14 use it.
                    StartupInfo.MenuLink menuLink = fragment.getViewModel().getStartupInfo().getMenuLink();
                    // Ordinals that are not listed, 16 and above, do nothing, and the handler
                    // still returns Unit.
                    switch (EnumSupport.ordinal(((LinkAction) navigationTarget).link)) {
                        case 0:
                            // Each drawer-closing branch throws an uninitialized-property error if
                            // drawerLayout was never set, before doing anything else.
                            DrawerLayout drawerLayout = fragment.drawerLayout;
                            if (drawerLayout != null) {
                                drawerLayout.closeDrawers();

                                break;
                            } else {
                                ArgChecker.throwUninitializedProperty("drawerLayout");
                                throw null;
                            }
                        case 1:
                            // Ordinals 1 and 2 both go to the SPA endpoint. The login path and
                            // mypage query are appended directly, with no separator added.
                            fragment.navigateToUrl(fragment.getViewModel().getStartupInfo().getEndpoint().getSpa() + "login/?page=mypage");
                            break;
                        case 2:
                            fragment.navigateToUrl(fragment.getViewModel().getStartupInfo().getEndpoint().getSpa() + "login/?page=mypage");
                            break;
                        case 3:
                            DrawerLayout drawerLayout2 = fragment.drawerLayout;
                            if (drawerLayout2 != null) {
                                drawerLayout2.closeDrawers();
                                SelectPaperSizeViewModel selectPaperSizeViewModel = fragment.getViewModel();
                                // Closes the drawer first, then launches clearErrorState in the
                                // view model's scope.
                                selectPaperSizeViewModel.launch((scope, continuation) -> ClearErrorStateKt.clearErrorState(selectPaperSizeViewModel, continuation));
                                break;
                            } else {
                                ArgChecker.throwUninitializedProperty("drawerLayout");
                                throw null;
                            }
                        case 4:
                            // Ordinals 4 to 14 each pass one menu-link URL straight to
                            // navigateToUrl. Only the attention URL is checked for null.
                            fragment.navigateToUrl(menuLink.getInformationUrl());
                            break;
                        case 5:
                            fragment.navigateToUrl(menuLink.getInformationProductUrl());
                            break;
                        case 6:
                            fragment.navigateToUrl(menuLink.getInformationShippingUrl());
                            break;
                        case 7:
                            fragment.navigateToUrl(menuLink.getHowToUrl());
                            break;
                        case 8:
                            fragment.navigateToUrl(menuLink.getInformationFaqUrl());
                            break;
                        case 9:
                            // If the attention URL is null, nothing happens. An empty string is
                            // still passed to navigateToUrl.
                            String str = menuLink.getInformationAttentionUrl();
                            if (str != null) {
                                fragment.navigateToUrl(str);
                                break;
                            }
                            break;
                        case 10:
                            fragment.navigateToUrl(menuLink.getSupportUrl());
                            break;
                        case 11:
                            fragment.navigateToUrl(menuLink.getInformationEnvironmentUrl());
                            break;
                        case 12:
                            fragment.navigateToUrl(menuLink.getTermsUrl());
                            break;
                        case 13:
                            fragment.navigateToUrl(menuLink.getInformationLawUrl());
                            break;
                        case 14:
                            fragment.navigateToUrl(menuLink.getInformationPrivacypolicyUrl());
                            break;
                        case 15:
                            DrawerLayout drawerLayout3 = fragment.drawerLayout;
                            if (drawerLayout3 != null) {
                                drawerLayout3.closeDrawers();
                                // The title is set before the licenses activity starts, so the new
                                // screen shows the app's license title.
                                OssLicensesMenuActivity.setActivityTitle(fragment.getString(R.string.license_fragment_title));
                                fragment.startActivity(new Intent(fragment.requireContext(), OssLicensesMenuActivity.class));
                                break;
                            } else {
                                ArgChecker.throwUninitializedProperty("drawerLayout");
                                throw null;
                            }
                    }

                } else if (navigationTarget instanceof StoreAction) {

                    // Needs an attached context. If the fragment has none, the store link is
                    // skipped without any message.
                    StoreAction storeAction = (StoreAction) navigationTarget;
                    Context context = fragment.getContext();
                    if (context != null) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(storeAction.StoreUri));
                        context.startActivity(intent);
                    }
                }
                // NavigationTarget values that are neither LinkAction nor StoreAction reach here
                // with no effect.
                return emptyMarker;
        }
    }
}
