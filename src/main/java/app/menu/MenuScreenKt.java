/*
 * Builds a side menu with Jetpack Compose. MenuScreen reads the state of a
 * SelectPaperSizeViewModel, which it fetches itself when none is passed. It hands login status,
 * two header texts, a point text, a notice flag and the related app-store links to MenuContent.
 * MenuContent lays out, in one column, a logo row, a constraint-laid header, the menu entries, the
 * legal links, an optional related-apps section and the version label, using MenuItem,
 * MyPageMenuItem, MenuLinkItem and RelatedAppItem for the rows. Each function packs per-parameter
 * state into 3-bit slots of its changed integers, copies matching bits into the calls it makes,
 * and registers a restart object holding its own arguments.
 */
package app.menu;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ViewModelProvider;
import composebridge.ComposeBridge;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.album.model.PaperSizeUiState;
import theme.AppColorPalette;
import theme.AppColors;
import theme.AppColorsKt;
import ui.compose.TitledContentLambda;
import ui.navigation.NavLinkContent;

import app.flow.l3_2;
import app.flow.m1_2;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.j3_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import d0.x_2;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.layout.MeasurePolicy;

import i1.z0_2;

import java.util.List;

import jf.c0_2;

import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeViewModel;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import rh.y_2;

import sa.c1_2;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import t.p0_2;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds only static composable functions with no shared fields. The one piece of state they share
 * is the onMenuEvent callback, which MenuContent wraps into a separate click handler for every
 * row. Colors are taken from AppColors values cast from composition reads.
 */
public abstract class MenuScreenKt {
    /**
     * Fetches a SelectPaperSizeViewModel from the current LocalViewModelStoreOwner when defaults
     * bit 0x100 marks viewModel as not supplied. When bit 0x80 marks modifier as not supplied, it
     * becomes Modifier.Companion. The collected state is unpacked into plain values and forwarded
     * to MenuContent together with the five visibility flags, appVersion and onMenuEvent.
     */
    public static final void MenuScreen(boolean showPoint, boolean showHowToOrder, boolean showQuestion,
            boolean showAttention, boolean showRelatedApps, String appVersion, kotlin.jvm.functions.Function1 onMenuEvent, Modifier modifier,
            SelectPaperSizeViewModel viewModel, Composer parentComposer, int changed, int defaults) {
        ka.a_2.p(appVersion, "appVersion");
        ka.a_2.p(onMenuEvent, "onMenuEvent");
        x_2 composer = x_2.of(parentComposer);
        composer.X(-1645341463);
        // Collect the changed-flags of every parameter
        int dirty;
        // showPoint's slot is bits 1-3 (mask 0xe). A defaulted argument gets 6; an argument the
        // caller left open gets 4 when composer.f returns true and 2 otherwise; a slot the caller
        // already filled is kept. Each later block repeats this three bits higher. For example,
        // showHowToOrder uses mask 0x70 with the values 48, 32 and 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.f(showPoint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.f(showHowToOrder) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.f(showQuestion) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(showAttention) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.f(showRelatedApps) ? 16384 : 8192;
        }
        // appVersion has slot 5 (mask 0x70000). 196608 is 6 << 15, the defaulted value, while
        // 131072 and 65536 are 4 and 2 at the same position.
        int versionBits;
        if ((defaults & 0x20) != 0) {
            versionBits = 196608;
            dirty |= versionBits;
        } else if ((0x70000 & changed) == 0) {
            versionBits = composer.e(appVersion) ? 131072 : 65536;
            dirty |= versionBits;
        }
        int eventBits;
        if ((defaults & 0x40) != 0) {
            eventBits = 1572864;
            dirty |= eventBits;
        } else if ((changed & 0x380000) == 0) {
            eventBits = composer.g(onMenuEvent) ? 1048576 : 524288;
            dirty |= eventBits;
        }
        // modifier is slot 7 (mask 0x1c00000). It stays the raw argument here and is swapped for
        // Modifier.Companion only inside the non-skipping branch, so a skipped pass keeps whatever
        // was passed in.
        int modifierDefault = defaults & 0x80;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00000) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.e(modifier) ? 8388608 : 4194304;
        } else {
            resolvedModifier = modifier;
        }
        // viewModel is slot 8 and is never compared. A defaulted one is marked 0x2000000, which is
        // value 2 in that slot. A supplied one leaves the slot as the caller set it.
        int viewModelDefault = defaults & 0x100;
        if (viewModelDefault != 0) {
            dirty |= 0x2000000;
        }
        SelectPaperSizeViewModel resolvedViewModel;
        // Skipping is possible only when viewModel was defaulted. The mask 0xb6db6db keeps bit 0
        // and the outer two bits of each slot, so 6 reads as 2 while 4 reads as 0. 38347922 is
        // 0x2492492, value 2 in all nine slots, so one slot of 4 rules out skipping. composer.y()
        // must also return true.
        if (viewModelDefault == 256 && (0xb6db6db & dirty) == 38347922 && composer.y()) {
            composer.R();
            resolvedViewModel = viewModel;
        } else {
            // When bit 0 of changed is set and composer.x() is false, the arguments are kept as
            // given and the viewModel slot is cleared with 0xf1ffffff (bits 25-27). Otherwise the
            // defaults are resolved below.
            composer.T();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if (viewModelDefault != 0) {
                    dirty &= 0xf1ffffff;
                }
                resolvedViewModel = viewModel;
            } else {
                // Defaults are applied only on this path. The flags in defaults stay unchanged, so
                // the restart object sees the same defaults on every pass.
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (viewModelDefault != 0) {
                    // The view model comes from the current ViewModelStoreOwner, a factory
                    // returned by com.bumptech.glide.d_2.o, and e3_2.d0 with the
                    // SelectPaperSizeViewModel class. The two composer.r(false) calls after it
                    // pair with the two composer.W calls here.
                    composer.W(-550968255);
                    ViewModelStoreOwner storeOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                    // With no owner provided through LocalViewModelStoreOwner, no view model can
                    // be made, so composition stops with IllegalStateException.
                    if (storeOwner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    ViewModelProvider.Factory factory = com.bumptech.glide.d_2.o(storeOwner, composer);
                    composer.W(564614654);
                    ViewModel created = e3_2.d0(SelectPaperSizeViewModel.class, storeOwner, factory, composer);
                    composer.r(false);
                    composer.r(false);
                    resolvedViewModel = (SelectPaperSizeViewModel) created;
                    // The view model that was just resolved clears slot 8, in the same way as the
                    // branch above.
                    dirty &= 0xf1ffffff;
                } else {
                    resolvedViewModel = viewModel;
                }
            }
            composer.s();
            // c1_2.s receives the view model's getState() and returns a State. Every field below
            // is read through getValue() during this pass, and nothing is kept between passes.
            State uiState = c1_2.s(resolvedViewModel.getState(), composer);
            boolean isLoggedIn = ((PaperSizeUiState) uiState.getValue()).cartUser.isLogin;
            String headerTitle = ((PaperSizeUiState) uiState.getValue()).shipmentMailDate;
            String headerSubtitle = ((PaperSizeUiState) uiState.getValue()).shipmentDeliveryDate;
            String pointText = ((PaperSizeUiState) uiState.getValue()).point;
            // isCheckedInfo is negated. The notice entry later shows its badge only while
            // isCheckedInfo is false.
            boolean hasNewNotice = !((PaperSizeUiState) uiState.getValue()).isCheckedInfo;
            // A fresh AppStoreLinkList wraps relatedAppStoreLinks on every pass. MenuContent later
            // iterates its appStoreLinks as StartupInfo.AppStoreLink items.
            AppStoreLinkList links = new AppStoreLinkList(((PaperSizeUiState) uiState.getValue()).relatedAppStoreLinks);
            // The two shifts move this function's slots to the positions MenuContent uses for the
            // same parameters. showPoint is slot 0 here (bits 1-3) and slot 3 there (bits 10-12),
            // hence dirty << 9 & 0x1c00. showHowToOrder at bits 4-6 moves by 15 to 0x380000 (slot
            // 6), and showQuestion, showAttention and showRelatedApps follow with the same shift.
            int shiftedLeft = dirty << 15;
            int shiftedRight = dirty >> 12;
            // The second mask covers MenuContent's slots from index 10 on. links gets the fixed
            // value 8. dirty >> 12 moves appVersion (bits 16-18), onMenuEvent (19-21) and modifier
            // (22-24) to bits 4-6, 7-9 and 10-12. Slots that are not copied, such as isLoggedIn or
            // pointText, stay 0.
            MenuContent(isLoggedIn, headerTitle, headerSubtitle, showPoint, pointText, hasNewNotice, showHowToOrder,
                    showQuestion, showAttention, showRelatedApps, links, appVersion, onMenuEvent, resolvedModifier,
                    composer,
                    dirty << 9 & 0x1c00 | shiftedLeft & 0x380000 | shiftedLeft & 0x1c00000 | shiftedLeft & 0xe000000
                            | shiftedLeft & 0x70000000,
                    shiftedRight & 0x70 | 8 | shiftedRight & 0x380 | shiftedRight & 0x1c00, 0);
        }
        // composer.t() can return null, and then nothing is registered. Otherwise the restart
        // object gets the resolved modifier and view model along with the original changed and
        // defaults.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new SelectPaperSizeContent(showPoint, showHowToOrder, showQuestion, showAttention,
                    showRelatedApps, appVersion, onMenuEvent, resolvedModifier, resolvedViewModel, changed, defaults));
        }
    }

    /**
     * isLoggedIn through showRelatedApps are slots 0-9 of changed. links, appVersion, onMenuEvent
     * and modifier are slots 0-3 of changed1. defaults bit 0x2000 stands for modifier (index 13).
     * Which entries appear depends on isLoggedIn and the show flags. Every click handler built
     * here is made from onMenuEvent.
     */
    public static final void MenuContent(boolean isLoggedIn, String headerTitle, String headerSubtitle,
            boolean showPoint, String pointText, boolean hasNewNotice, boolean showHowToOrder, boolean showQuestion,
            boolean showAttention, boolean showRelatedApps, AppStoreLinkList links, String appVersion,
            kotlin.jvm.functions.Function1 onMenuEvent, Modifier modifier, Composer parentComposer, int changed, int changed1, int defaults) {
        x_2 composer = x_2.of(parentComposer);
        composer.X(-1781980103);
        Modifier.Companion base = Modifier.Companion;
        Modifier resolvedModifier;
        if ((defaults & 0x2000) != 0) {
            resolvedModifier = base;
        } else {
            resolvedModifier = modifier;
        }
        // The column modifier wraps the resolved modifier with c0_2.e0 and c0_2.N(composer), then
        // p0_2.i with 312, and finally the menuBackground color of the current AppColors.
        Modifier columnModifier = com.bumptech.glide.e_2.r(
                p0_2.i(c0_2.e0(resolvedModifier, c0_2.N(composer)), 312),
                ((AppColors) cf.k_2.H(composer)).menuBackground);
        composer.W(-483455358);
        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal alignStart = Alignment.Companion.getStart();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
        composer.W(-1323940314);
        // Density, layout direction and view configuration are read once from the e1_2 locals. The
        // same local keys are reused for the logo row and the related-apps column, and this
        // density also builds the header's Measurer.
        ProvidableCompositionLocal localDensity = e1_2.e;
        Density density = (Density) composer.k(localDensity);
        ProvidableCompositionLocal localLayoutDirection = e1_2.k;
        LayoutDirection layoutDirection = (LayoutDirection) composer.k(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = e1_2.p;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(localViewConfiguration);
        Function0 nodeFactory = i1.h_2.b;
        ComposableLambda columnContent = androidx.compose.ui.layout.a_2.k(columnModifier);
        Applier applier = composer.getApplier();
        // applier is declared as Applier, so this check fails only when it is null. The same test
        // guards each nested row and column below.
        if (!(applier instanceof Applier)) {
            c1_2.X();
            throw null;
        }
        composer.Z();
        // The node is created from nodeFactory through composer.l when composer.getInserting() is
        // true; otherwise composer.k0() is called. Every layout node in this file repeats this
        // step.
        if (composer.getInserting()) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        composer.disableReusing();
        // The Function2 setters from i1.h_2 are kept in locals so that the logo row and the
        // related-apps column can pass the same ones to c1_2.o0.
        Function2 setMeasurePolicy = i1.h_2.e;
        c1_2.o0(composer, columnPolicy, setMeasurePolicy);
        Function2 setDensity = i1.h_2.d;
        c1_2.o0(composer, density, setDensity);
        Function2 setLayoutDirection = i1.h_2.f;
        c1_2.o0(composer, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = i1.h_2.g;
        a4.d_2.r(0, columnContent, o5.h_2.n(composer, viewConfiguration, setViewConfiguration, composer),
                composer, 2058660585);

        // Logo row
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // logoRowHeight (44) goes to p0_2.g for the row and again to p0_2.i for the logo image, so
        // the two values move together.
        float logoRowHeight = 44;
        Modifier logoRowModifier = p0_2.f(p0_2.g(base, logoRowHeight));
        composer.W(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
        composer.W(-1323940314);
        Density rowDensity = (Density) composer.k(localDensity);
        LayoutDirection rowLayoutDirection = (LayoutDirection) composer.k(localLayoutDirection);
        ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.k(localViewConfiguration);
        ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(logoRowModifier);
        if (!(applier instanceof Applier)) {
            c1_2.X();
            throw null;
        }
        composer.Z();
        if (composer.getInserting()) {
            composer.l(nodeFactory);
        } else {
            composer.k0();
        }
        composer.disableReusing();
        c1_2.o0(composer, rowPolicy, setMeasurePolicy);
        c1_2.o0(composer, rowDensity, setDensity);
        c1_2.o0(composer, rowLayoutDirection, setLayoutDirection);
        c1_2.o0(composer, rowViewConfiguration, setViewConfiguration);
        composer.q();
        a4.d_2.r(0, rowContent, ComposeBridge.skippableUpdater(composer), composer, 2058660585);
        Painter logoPainter = z7.a_2.b0(R.drawable.menu_logo, composer);
        ContentScale fit = rb.b_2.o;
        // logoPadding (8) is used by both the logo image and the app name text, and the app name
        // is set at size 14.
        float logoPadding = 8;
        z7.a_2.h(logoPainter, null,
                j3_2.q(p0_2.i(j3_2.q1(base, logoPadding, 0.0F, 0.0F, 0.0F, 14), logoRowHeight)), null, fit, 0.0F,
                null, composer, 25016, 104);
        String appName = c0_2.W(R.string.menu_app_name, composer);
        long appNameSize = y_2.y(14);
        long appNameColor = ((AppColors) cf.k_2.H(composer)).textColor;
        l3_2.b(appName, j3_2.q1(base, logoPadding, 0.0F, 0.0F, 0.0F, 14), appNameColor, appNameSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
        o5.h_2.x(composer, false, true, false, false);

        // Header laid out with constraints
        Modifier headerModifier = com.bumptech.glide.e_2.r(p0_2.e(base, 1.0F),
                ((AppColors) cf.k_2.H(composer)).headerBackground);
        // Each of the Measurer, the ConstraintLayoutScope and a Boolean state from c1_2.g0 is
        // created only when composer.B() returns the sentinel rb.b_2.k, and is then handed to
        // composer.i0. On other passes the object returned by B() is used, so these three are
        // built once per position.
        composer.W(-270267587);
        composer.W(-3687241);
        Object cachedMeasurer = composer.B();
        Object empty = rb.b_2.k;
        if (cachedMeasurer == empty) {
            cachedMeasurer = new Measurer(density);
            composer.i0(cachedMeasurer);
        }
        composer.r(false);
        Measurer measurer = (Measurer) cachedMeasurer;
        composer.W(-3687241);
        Object cachedScope = composer.B();
        if (cachedScope == empty) {
            cachedScope = new ConstraintLayoutScope();
            composer.i0(cachedScope);
        }
        composer.r(false);
        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) cachedScope;
        composer.W(-3687241);
        Object cachedRemeasure = composer.B();
        if (cachedRemeasure == empty) {
            cachedRemeasure = c1_2.g0(Boolean.FALSE);
            composer.i0(cachedRemeasure);
        }
        composer.r(false);
        // z7.a_2.e0 combines the scope, the Boolean state and the measurer into a Pair. The first
        // item is the header's MeasurePolicy. The second is a Function0 that goes, with the header
        // title and subtitle and this function's changed, into the w.m_2 content lambda.
        kotlin.Pair policyPair = z7.a_2.e0(layoutScope, (MutableState) cachedRemeasure, measurer, composer);
        MeasurePolicy headerPolicy = (MeasurePolicy) policyPair.getFirst();
        kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) policyPair.getSecond();
        androidx.compose.ui.layout.a_2.a(
                com.bumptech.glide.d_2.X(headerModifier, false, new SemanticsModifierLambda(measurer, 0)),
                com.bumptech.glide.e_2.C(composer, -819894182,
                        new w.m_2(layoutScope, onHelpersChanged, headerSubtitle, changed, headerTitle)),
                headerPolicy, composer, 48, 0);
        composer.r(false);
        // spacing (16) is reused for the vertical spacers, the divider's side padding, the padding
        // of the related-apps title and the padding of the version label.
        float spacing = 16;
        j3_2.d(p0_2.g(base, spacing), composer, 6);

        // Menu entries
        composer.W(1157296644);
        // Every entry follows this pattern. A z0_2 handler pairing an integer code with
        // onMenuEvent is created only when composer.e(onMenuEvent) is true or nothing is stored
        // yet (the rb.b_2.k sentinel). Each entry has its own code: home 10, my page 11, logout
        // 12, login 13, notice 14, product 15, delivery 16, then 1-4 for how-to-order, question,
        // attention and inquiry, and 5-9 for the links.
        boolean homeChanged = composer.e(onMenuEvent);
        Object onHomeClick = composer.B();
        if (homeChanged || onHomeClick == empty) {
            onHomeClick = new z0_2(10, onMenuEvent);
            composer.i0(onHomeClick);
        }
        composer.r(false);
        // With changed 0, MenuItem checks every slot itself. defaults 24 (0x8 | 0x10) defaults
        // both modifier and showNewBadge, so this row has no badge.
        MenuItem((kotlin.jvm.functions.Function0) onHomeClick, R.drawable.ic_menu_home, R.string.menu_home_text, null, false, composer, 0,
                24);
        // When logged in, the my page row and logout are shown; otherwise only login is shown.
        // Each branch opens its own composer.W key (2052104704 or 2052105180) and ends with
        // composer.r(false).
        if (isLoggedIn) {
            composer.W(2052104704);
            composer.W(1157296644);
            boolean myPageChanged = composer.e(onMenuEvent);
            Object cachedMyPageClick = composer.B();
            if (myPageChanged || cachedMyPageClick == empty) {
                cachedMyPageClick = new z0_2(11, onMenuEvent);
                composer.i0(cachedMyPageClick);
            }
            composer.r(false);
            kotlin.jvm.functions.Function0 onMyPageClick = (kotlin.jvm.functions.Function0) cachedMyPageClick;
            // changed >> 6 maps showPoint (bits 10-12) to bits 4-6 and pointText (bits 13-15) to
            // bits 7-9, which are MyPageMenuItem's showPoint and pointText slots. defaults 8
            // defaults only its modifier. MyPageMenuItem takes the masks first and the callback
            // near the end.
            int shifted = changed >> 6;
            MyPageMenuItem(shifted & 0x380 | shifted & 0x70, 8, composer, null, pointText, onMyPageClick, showPoint);
            composer.W(1157296644);
            boolean logoutChanged = composer.e(onMenuEvent);
            Object onLogoutClick = composer.B();
            if (logoutChanged || onLogoutClick == empty) {
                onLogoutClick = new z0_2(12, onMenuEvent);
                composer.i0(onLogoutClick);
            }
            composer.r(false);
            MenuItem((kotlin.jvm.functions.Function0) onLogoutClick, R.drawable.ic_menu_logout, R.string.menu_logout_text, null, false,
                    composer, 0, 24);
            composer.r(false);
        } else {
            composer.W(2052105180);
            composer.W(1157296644);
            boolean loginChanged = composer.e(onMenuEvent);
            Object onLoginClick = composer.B();
            if (loginChanged || onLoginClick == empty) {
                onLoginClick = new z0_2(13, onMenuEvent);
                composer.i0(onLoginClick);
            }
            composer.r(false);
            MenuItem((kotlin.jvm.functions.Function0) onLoginClick, R.drawable.ic_menu_login, R.string.menu_login_text, null, false,
                    composer, 0, 24);
            composer.r(false);
        }
        composer.W(1157296644);
        boolean noticeChanged = composer.e(onMenuEvent);
        Object onNoticeClick = composer.B();
        if (noticeChanged || onNoticeClick == empty) {
            onNoticeClick = new z0_2(14, onMenuEvent);
            composer.i0(onNoticeClick);
        }
        composer.r(false);
        // hasNewNotice is slot 5 here (bits 16-18). changed >> 3 & 0xe000 moves it to bits 13-15,
        // MenuItem's showNewBadge slot. This is the only MenuItem call with defaults 8 instead of
        // 24, so it is the only one whose badge can appear.
        MenuItem((kotlin.jvm.functions.Function0) onNoticeClick, R.drawable.ic_menu_notice, R.string.menu_notice_text, null, hasNewNotice,
                composer, changed >> 3 & 0xe000, 8);
        composer.W(1157296644);
        boolean productChanged = composer.e(onMenuEvent);
        Object onProductClick = composer.B();
        if (productChanged || onProductClick == empty) {
            onProductClick = new z0_2(15, onMenuEvent);
            composer.i0(onProductClick);
        }
        composer.r(false);
        MenuItem((kotlin.jvm.functions.Function0) onProductClick, R.drawable.ic_menu_product, R.string.menu_about_product_text, null, false,
                composer, 0, 24);
        composer.W(1157296644);
        boolean deliveryChanged = composer.e(onMenuEvent);
        Object onDeliveryClick = composer.B();
        if (deliveryChanged || onDeliveryClick == empty) {
            onDeliveryClick = new z0_2(16, onMenuEvent);
            composer.i0(onDeliveryClick);
        }
        composer.r(false);
        MenuItem((kotlin.jvm.functions.Function0) onDeliveryClick, R.drawable.ic_menu_delivery, R.string.menu_about_delivery_text, null,
                false, composer, 0, 24);
        // The optional entries each sit inside a composer.W / composer.r(false) pair that runs
        // whether the flag is true or false. Only the handler and the MenuItem depend on
        // showHowToOrder, showQuestion or showAttention.
        composer.W(2052106207);
        if (showHowToOrder) {
            composer.W(1157296644);
            boolean howToOrderChanged = composer.e(onMenuEvent);
            Object onHowToOrderClick = composer.B();
            if (howToOrderChanged || onHowToOrderClick == empty) {
                onHowToOrderClick = new z0_2(1, onMenuEvent);
                composer.i0(onHowToOrderClick);
            }
            composer.r(false);
            MenuItem((kotlin.jvm.functions.Function0) onHowToOrderClick, R.drawable.ic_menu_order, R.string.menu_how_to_order_text, null,
                    false, composer, 0, 24);
        }
        composer.r(false);
        composer.W(2052106540);
        if (showQuestion) {
            composer.W(1157296644);
            boolean questionChanged = composer.e(onMenuEvent);
            Object onQuestionClick = composer.B();
            if (questionChanged || onQuestionClick == empty) {
                onQuestionClick = new z0_2(2, onMenuEvent);
                composer.i0(onQuestionClick);
            }
            composer.r(false);
            MenuItem((kotlin.jvm.functions.Function0) onQuestionClick, R.drawable.ic_menu_question, R.string.menu_question_text, null, false,
                    composer, 0, 24);
        }
        composer.r(false);
        composer.W(2052106836);
        if (showAttention) {
            composer.W(1157296644);
            boolean attentionChanged = composer.e(onMenuEvent);
            Object onAttentionClick = composer.B();
            if (attentionChanged || onAttentionClick == empty) {
                onAttentionClick = new z0_2(3, onMenuEvent);
                composer.i0(onAttentionClick);
            }
            composer.r(false);
            MenuItem((kotlin.jvm.functions.Function0) onAttentionClick, R.drawable.ic_menu_attention, R.string.menu_attention_text, null,
                    false, composer, 0, 24);
        }
        composer.r(false);
        composer.W(1157296644);
        boolean inquiryChanged = composer.e(onMenuEvent);
        Object onInquiryClick = composer.B();
        if (inquiryChanged || onInquiryClick == empty) {
            onInquiryClick = new z0_2(4, onMenuEvent);
            composer.i0(onInquiryClick);
        }
        composer.r(false);
        MenuItem((kotlin.jvm.functions.Function0) onInquiryClick, R.drawable.ic_menu_inquiry, R.string.menu_inquiry_text, null, false,
                composer, 0, 24);

        // Divider
        j3_2.d(com.bumptech.glide.e_2.r(p0_2.f(p0_2.g(j3_2.q1(base, 0.0F, spacing, 0.0F, spacing, 5), 1)),
                ((AppColors) cf.k_2.H(composer)).divider), composer, 0);

        // Link entries
        composer.W(1157296644);
        // The five link rows use MenuLinkItem with changed 0 and defaults 4, so only the modifier
        // is defaulted. These rows have text and no icon.
        boolean environmentChanged = composer.e(onMenuEvent);
        Object onEnvironmentClick = composer.B();
        if (environmentChanged || onEnvironmentClick == empty) {
            onEnvironmentClick = new z0_2(5, onMenuEvent);
            composer.i0(onEnvironmentClick);
        }
        composer.r(false);
        MenuLinkItem((kotlin.jvm.functions.Function0) onEnvironmentClick, R.string.nav_about_environment_text, null, composer, 0, 4);
        composer.W(1157296644);
        boolean termsChanged = composer.e(onMenuEvent);
        Object onTermsClick = composer.B();
        if (termsChanged || onTermsClick == empty) {
            onTermsClick = new z0_2(6, onMenuEvent);
            composer.i0(onTermsClick);
        }
        composer.r(false);
        MenuLinkItem((kotlin.jvm.functions.Function0) onTermsClick, R.string.nav_term_of_service_text, null, composer, 0, 4);
        composer.W(1157296644);
        boolean commercialLawChanged = composer.e(onMenuEvent);
        Object onCommercialLawClick = composer.B();
        if (commercialLawChanged || onCommercialLawClick == empty) {
            onCommercialLawClick = new z0_2(7, onMenuEvent);
            composer.i0(onCommercialLawClick);
        }
        composer.r(false);
        MenuLinkItem((kotlin.jvm.functions.Function0) onCommercialLawClick, R.string.nav_specified_commercial_transaction_law_text, null,
                composer, 0, 4);
        composer.W(1157296644);
        boolean privacyPolicyChanged = composer.e(onMenuEvent);
        Object onPrivacyPolicyClick = composer.B();
        if (privacyPolicyChanged || onPrivacyPolicyClick == empty) {
            onPrivacyPolicyClick = new z0_2(8, onMenuEvent);
            composer.i0(onPrivacyPolicyClick);
        }
        composer.r(false);
        MenuLinkItem((kotlin.jvm.functions.Function0) onPrivacyPolicyClick, R.string.nav_privacy_policy_text, null, composer, 0, 4);
        composer.W(1157296644);
        boolean licensesChanged = composer.e(onMenuEvent);
        Object onLicensesClick = composer.B();
        if (licensesChanged || onLicensesClick == empty) {
            onLicensesClick = new z0_2(9, onMenuEvent);
            composer.i0(onLicensesClick);
        }
        composer.r(false);
        MenuLinkItem((kotlin.jvm.functions.Function0) onLicensesClick, R.string.nav_licenses_text, null, composer, 0, 4);
        j3_2.d(p0_2.g(base, spacing), composer, 6);

        // Related apps section
        composer.W(2052108772);
        // When showRelatedApps is false, the whole related-apps column is left out. Its key
        // 2052108772 is still opened above and closed by the composer.r(false) after the if.
        if (showRelatedApps) {
            Modifier sectionBackground = com.bumptech.glide.e_2.r(p0_2.e(base, 1.0F),
                    ((AppColors) cf.k_2.H(composer)).relatedAppsBackground);
            float sectionPadding = 24;
            Modifier sectionModifier = j3_2.q1(sectionBackground, 0.0F, 0.0F, 0.0F, sectionPadding, 7);
            composer.W(-483455358);
            MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignStart, composer, 0);
            composer.W(-1323940314);
            Density sectionDensity = (Density) composer.k(localDensity);
            LayoutDirection sectionLayoutDirection = (LayoutDirection) composer.k(localLayoutDirection);
            ViewConfiguration sectionViewConfiguration = (ViewConfiguration) composer.k(localViewConfiguration);
            ComposableLambda sectionContent = androidx.compose.ui.layout.a_2.k(sectionModifier);
            if (!(applier instanceof Applier)) {
                c1_2.X();
                throw null;
            }
            composer.Z();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            composer.disableReusing();
            c1_2.o0(composer, sectionPolicy, setMeasurePolicy);
            c1_2.o0(composer, sectionDensity, setDensity);
            c1_2.o0(composer, sectionLayoutDirection, setLayoutDirection);
            c1_2.o0(composer, sectionViewConfiguration, setViewConfiguration);
            composer.q();
            a4.d_2.r(0, sectionContent, ComposeBridge.skippableUpdater(composer), composer, 2058660585);
            // The section title is size 12 and bold, with spacing and sectionPadding given to
            // j3_2.q1.
            String sectionTitle = c0_2.W(R.string.relation_application_title_text, composer);
            long titleSize = y_2.y(12);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ((AppColors) cf.k_2.H(composer)).textColor;
            l3_2.b(sectionTitle, j3_2.q1(base, spacing, sectionPadding, 0.0F, 0.0F, 12), titleColor, titleSize, null,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            composer.W(2052109472);
            // The List cast is unchecked, so an element of another type fails with
            // ClassCastException when the loop reads it. An empty list still draws the section
            // title with no rows below it.
            for (StartupInfo.AppStoreLink link : (List<StartupInfo.AppStoreLink>) links.appStoreLinks) {
                // A new AppStoreLinkClickHandler binding this link to onMenuEvent is made for each
                // link on every pass and is not stored in the composer. RelatedAppItem gets
                // changed 0 and defaults 8, so it checks its own arguments and defaults only the
                // modifier.
                AppStoreLinkClickHandler onLinkClick = new AppStoreLinkClickHandler(onMenuEvent, link);
                RelatedAppItem(0, 8, composer, null, link.getImageUri(), link.getName(), onLinkClick);
            }
            o5.h_2.x(composer, false, false, true, false);
            composer.r(false);
        }
        composer.r(false);

        // App version
        long versionSize = y_2.y(12);
        FontWeight versionWeight = FontWeight.Companion.getBold();
        long versionColor = ((AppColors) (AppColorPalette) composer.k(AppColorsKt.LocalAppColors)).textColor;
        // changed1 >> 3 & 0xe moves appVersion's slot (bits 4-6 of changed1) into bits 1-3, the
        // first parameter of the text call. 0x30c30 is the fixed rest of that mask.
        l3_2.b(appVersion, j3_2.q1(base, spacing, 24, 0.0F, 31, 4), versionColor, versionSize, null, versionWeight,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed1 >> 3 & 0xe | 0x30c30, 0,
                131024);
        composer.r(false);
        composer.r(true);
        composer.r(false);
        composer.r(false);
        // The restart object gets the resolved modifier together with the original changed,
        // changed1 and defaults.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            PaperSizeListContent restart;
            scope.updateScope(restart = new PaperSizeListContent(isLoggedIn, headerTitle, headerSubtitle, showPoint,
                    pointText, hasNewNotice, showHowToOrder, showQuestion, showAttention, showRelatedApps, links,
                    appVersion, onMenuEvent, resolvedModifier, changed, changed1, defaults));
        }
    }

    /**
     * Draws one menu row: an icon from iconRes, text from textRes filling the remaining width, and
     * an optional badge. The slots are onClick 0, iconRes 1, textRes 2, modifier 3 and
     * showNewBadge 4. defaults bits 8 and 0x10 reset modifier to Modifier.Companion and
     * showNewBadge to false, but only on the non-skipping path.
     */
    public static final void MenuItem(kotlin.jvm.functions.Function0 onClick, int iconRes, int textRes, Modifier modifier, boolean showNewBadge,
            Composer parentComposer, int changed, int defaults) {
        x_2 composer = x_2.of(parentComposer);
        composer.X(-401349791);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.c(textRes) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.e(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int badgeDefault = defaults & 0x10;
        if (badgeDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.f(showNewBadge) ? 16384 : 8192;
        }
        // 9362 is 0x2492, value 2 in each of the five slots after the 0xb6db mask. Example:
        // changed 0 and defaults 24, with composer.g and both composer.c calls returning false,
        // give 2|16|128|0xc00|0x6000 = 0x6c92. Masking that yields 0x2492, so the row can be
        // skipped when composer.y() is true.
        if ((dirty & 0xb6db) == 9362 && composer.y()) {
            composer.R();
        } else {
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            // The reset value is captured by the restart object below, which also carries the
            // unchanged defaults, so the badge is defaulted again on a rerun.
            if (badgeDefault != 0) {
                showNewBadge = false;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillModifier = p0_2.f(resolvedModifier);
            composer.W(1157296644);
            // The q.y_2 click wrapper with code 7 is rebuilt only when composer.e(onClick) is true
            // or nothing is stored yet. MenuLinkItem, MyPageMenuItem and RelatedAppItem do the
            // same with codes 8, 9 and 10.
            boolean clickChanged = composer.e(onClick);
            Object clickAction = composer.B();
            if (clickChanged || clickAction == rb.b_2.k) {
                clickAction = new q.y_2(onClick, 7);
                composer.i0(clickAction);
            }
            composer.r(false);
            Modifier rowModifier = y_2.n(fillModifier, (kotlin.jvm.functions.Function0) clickAction);
            composer.W(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.W(-1323940314);
            Density density = (Density) composer.k(e1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(e1_2.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(e1_2.p);
            Function0 nodeFactory = i1.h_2.b;
            ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                c1_2.X();
                throw null;
            }
            composer.Z();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            composer.disableReusing();
            c1_2.o0(composer, rowPolicy, i1.h_2.e);
            c1_2.o0(composer, density, i1.h_2.d);
            c1_2.o0(composer, layoutDirection, i1.h_2.f);
            a4.d_2.r(0, rowContent, o5.h_2.n(composer, viewConfiguration, i1.h_2.g, composer), composer,
                    2058660585);
            // The icon tint and the text color both come from textColor of LocalAppColors.
            ImageVector icon = y_2.J(iconRes, composer);
            ProvidableCompositionLocal colorsLocal = AppColorsKt.LocalAppColors;
            long iconTint = ((AppColors) (AppColorPalette) composer.k(colorsLocal)).textColor;
            float startPadding = 16;
            float verticalPadding = 12;
            m1_2.b(icon, null,
                    j3_2.q(p0_2.i(j3_2.q1(base, startPadding, verticalPadding, 0.0F, verticalPadding, 4), 24)),
                    iconTint, composer);
            String text = c0_2.W(textRes, composer);
            long textSize = y_2.y(16);
            long textColor = ((AppColors) (AppColorPalette) composer.k(colorsLocal)).textColor;
            float textPadding = 8;
            // weight(1.0F, true) gives the text the width left after the icon, which places the
            // optional badge at the row's end.
            l3_2.b(text, RowScopeInstance.INSTANCE.weight(j3_2.q1(base, textPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F, true), textColor, textSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            composer.W(1038213970);
            if (showNewBadge) {
                Painter badge = z7.a_2.b0(R.drawable.ic_notice_new, composer);
                ContentScale fit = rb.b_2.o;
                z7.a_2.h(badge, null,
                        j3_2.q(p0_2.i(j3_2.q1(base, startPadding, 0.0F, startPadding, 0.0F, 10), textPadding)), null,
                        fit, 0.0F, null, composer, 25016, 104);
            }
            o5.h_2.x(composer, false, false, true, false);
            composer.r(false);
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new PaperSizeItemContent(onClick, iconRes, textRes, resolvedModifier, showNewBadge, changed,
                    defaults));
        }
    }

    /**
     * Draws a text-only link row. The slots are onClick 0, textRes 1 and modifier 2, and defaults
     * bit 4 resets the modifier. 146 is 2|16|128, value 2 in all three slots after the 0x2db mask.
     */
    public static final void MenuLinkItem(kotlin.jvm.functions.Function0 onClick, int textRes, Modifier modifier, Composer parentComposer,
            int changed, int defaults) {
        x_2 composer = x_2.of(parentComposer);
        composer.X(569021370);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(textRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.e(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x2db) == 146 && composer.y()) {
            composer.R();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillModifier = p0_2.f(resolvedModifier);
            composer.W(1157296644);
            boolean clickChanged = composer.e(onClick);
            Object clickAction = composer.B();
            if (clickChanged || clickAction == rb.b_2.k) {
                clickAction = new q.y_2(onClick, 8);
                composer.i0(clickAction);
            }
            composer.r(false);
            // The row modifier applies, in order, the fill from p0_2.f, the click wrapper through
            // y_2.n, p0_2.g with 48, and j3_2.q1 with 16.
            Modifier rowModifier = j3_2.q1(p0_2.g(y_2.n(fillModifier, (kotlin.jvm.functions.Function0) clickAction), 48), 16, 0.0F, 0.0F, 0.0F,
                    14);
            composer.W(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.W(-1323940314);
            Density density = (Density) composer.k(e1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(e1_2.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(e1_2.p);
            Function0 nodeFactory = i1.h_2.b;
            ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                c1_2.X();
                throw null;
            }
            composer.Z();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            composer.disableReusing();
            c1_2.o0(composer, rowPolicy, i1.h_2.e);
            c1_2.o0(composer, density, i1.h_2.d);
            c1_2.o0(composer, layoutDirection, i1.h_2.f);
            a4.d_2.r(0, rowContent, o5.h_2.n(composer, viewConfiguration, i1.h_2.g, composer), composer,
                    2058660585);
            // The link text is size 12 and bold in textColor, and the text call gets a null
            // modifier.
            String text = c0_2.W(textRes, composer);
            long textSize = y_2.y(12);
            FontWeight textWeight = FontWeight.Companion.getBold();
            l3_2.b(text, null, ((AppColors) (AppColorPalette) composer.k(AppColorsKt.LocalAppColors)).textColor,
                    textSize, null, textWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131026);
            o5.h_2.x(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new NavLinkContent(onClick, textRes, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Row for the my page entry, with a fixed icon and string. The parameter order differs from
     * the slot order: the slots are onClick 0, showPoint 1, pointText 2 and modifier 3, and
     * defaults bit 8 resets the modifier. 1170 is 2|16|128|1024, value 2 in all four slots after
     * the 0x16db mask.
     */
    public static final void MyPageMenuItem(int changed, int defaults, Composer parentComposer, Modifier modifier,
            String pointText, kotlin.jvm.functions.Function0 onClick, boolean showPoint) {
        x_2 composer = x_2.of(parentComposer);
        composer.X(-1689095080);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.f(showPoint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.e(pointText) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.e(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        if ((dirty & 0x16db) == 1170 && composer.y()) {
            composer.R();
        } else {
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillModifier = p0_2.f(resolvedModifier);
            composer.W(1157296644);
            boolean clickChanged = composer.e(onClick);
            Object clickAction = composer.B();
            if (clickChanged || clickAction == rb.b_2.k) {
                clickAction = new q.y_2(onClick, 9);
                composer.i0(clickAction);
            }
            composer.r(false);
            Modifier rowModifier = y_2.n(fillModifier, (kotlin.jvm.functions.Function0) clickAction);
            composer.W(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.W(-1323940314);
            Density density = (Density) composer.k(e1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(e1_2.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(e1_2.p);
            Function0 nodeFactory = i1.h_2.b;
            ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                c1_2.X();
                throw null;
            }
            composer.Z();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            composer.disableReusing();
            c1_2.o0(composer, rowPolicy, i1.h_2.e);
            c1_2.o0(composer, density, i1.h_2.d);
            c1_2.o0(composer, layoutDirection, i1.h_2.f);
            a4.d_2.r(0, rowContent, o5.h_2.n(composer, viewConfiguration, i1.h_2.g, composer), composer,
                    2058660585);
            // The icon and string resources are fixed here, unlike MenuItem, which takes them as
            // arguments.
            ImageVector icon = y_2.J(R.drawable.ic_menu_mypage, composer);
            ProvidableCompositionLocal colorsLocal = AppColorsKt.LocalAppColors;
            long iconTint = ((AppColors) (AppColorPalette) composer.k(colorsLocal)).textColor;
            float sidePadding = 16;
            float verticalPadding = 12;
            m1_2.b(icon, null,
                    j3_2.q(p0_2.i(j3_2.q1(base, sidePadding, verticalPadding, 0.0F, verticalPadding, 4), 24)),
                    iconTint, composer);
            String text = c0_2.W(R.string.menu_mypage_text, composer);
            long textSize = y_2.y(16);
            long textColor = ((AppColors) (AppColorPalette) composer.k(colorsLocal)).textColor;
            float textPadding = 8;
            l3_2.b(text, RowScopeInstance.INSTANCE.weight(j3_2.q1(base, textPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F, true), textColor, textSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            composer.W(1513572105);
            // The point icon and pointText are drawn only while showPoint is true. When it is
            // false, the row holds only the icon and the text.
            if (showPoint) {
                Painter pointIcon = z7.a_2.b0(R.drawable.ic_point, composer);
                ContentScale fit = rb.b_2.o;
                z7.a_2.h(pointIcon, null,
                        j3_2.q(p0_2.i(j3_2.q1(base, 0.0F, 0.0F, textPadding, 0.0F, 11), sidePadding)), null, fit,
                        0.0F, null, composer, 25016, 104);
                long pointSize = y_2.y(16);
                AppColors appColors = (AppColors) (AppColorPalette) composer.k(colorsLocal);
                long pointColor = appColors.pointTextColor;
                // dirty >> 6 & 0xe carries pointText's slot (bits 7-9) to bits 1-3, the first
                // parameter of the text call. The text is drawn in pointTextColor instead of
                // textColor.
                l3_2.b(pointText, j3_2.q1(base, 0.0F, 0.0F, sidePadding, 0.0F, 11), pointColor, pointSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0xc30, 0,
                        131056);
            }
            o5.h_2.x(composer, false, false, true, false);
            composer.r(false);
        }
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new OptionalContent(onClick, showPoint, pointText, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Row for one related app: an icon loaded by GlideImage from appIconUrl with
     * CenterCropGlideOptions, followed by a bold title. onClick, appIconUrl and appTitle go to
     * ka.a_2.p with their names before anything is composed. The slots are onClick 0, appIconUrl
     * 1, appTitle 2 and modifier 3, and defaults bit 8 resets the modifier.
     */
    public static final void RelatedAppItem(int changed, int defaults, Composer parentComposer, Modifier modifier,
            String appIconUrl, String appTitle, kotlin.jvm.functions.Function0 onClick) {
        ka.a_2.p(onClick, "onClick");
        ka.a_2.p(appIconUrl, "appIconUrl");
        ka.a_2.p(appTitle, "appTitle");
        x_2 composer = x_2.of(parentComposer);
        composer.X(530463819);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.e(appIconUrl) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.e(appTitle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.e(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 1170 again means value 2 in all four slots after masking with 0x16db.
        if ((dirty & 0x16db) == 1170 && composer.y()) {
            composer.R();
        } else {
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = base;
            }
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier fillModifier = p0_2.f(resolvedModifier);
            composer.W(1157296644);
            boolean clickChanged = composer.e(onClick);
            Object clickAction = composer.B();
            if (clickChanged || clickAction == rb.b_2.k) {
                clickAction = new q.y_2(onClick, 10);
                composer.i0(clickAction);
            }
            composer.r(false);
            Modifier clickableModifier = y_2.n(fillModifier, (kotlin.jvm.functions.Function0) clickAction);
            float padding = 16;
            Modifier rowModifier = j3_2.q1(clickableModifier, 0.0F, padding, 0.0F, 0.0F, 13);
            composer.W(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 0);
            composer.W(-1323940314);
            Density density = (Density) composer.k(e1_2.e);
            LayoutDirection layoutDirection = (LayoutDirection) composer.k(e1_2.k);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.k(e1_2.p);
            Function0 nodeFactory = i1.h_2.b;
            ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                c1_2.X();
                throw null;
            }
            composer.Z();
            if (composer.getInserting()) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            composer.disableReusing();
            c1_2.o0(composer, rowPolicy, i1.h_2.e);
            c1_2.o0(composer, density, i1.h_2.d);
            c1_2.o0(composer, layoutDirection, i1.h_2.f);
            a4.d_2.r(0, rowContent, o5.h_2.n(composer, viewConfiguration, i1.h_2.g, composer), composer,
                    2058660585);
            // dirty >> 3 & 0xe moves appIconUrl's slot (bits 4-6) to bits 1-3, GlideImage's first
            // parameter. The rest of the mask is fixed.
            com.bumptech.glide.integration.compose.GlideImageKt.GlideImage(appIconUrl, null, j3_2.q(p0_2.i(j3_2.q1(base, padding, 0.0F, 0.0F, 0.0F, 14), 56)), null, null,
                    0.0F, null, CenterCropGlideOptions.INSTANCE, composer, dirty >> 3 & 0xe | 0x300001b0, 504);
            long titleSize = y_2.y(12);
            FontWeight titleWeight = FontWeight.Companion.getBold();
            long titleColor = ((AppColors) (AppColorPalette) composer.k(AppColorsKt.LocalAppColors)).textColor;
            // dirty >> 6 & 0xe moves appTitle's slot (bits 7-9) to the first parameter of the text
            // call.
            l3_2.b(appTitle, j3_2.q1(base, padding, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x30c30, 0,
                    131024);
            o5.h_2.x(composer, false, true, false, false);
        }
        // The restart object keeps the original changed and defaults, so the modifier default is
        // applied again on a rerun.
        ScopeUpdateScope scope = composer.t();
        if (scope != null) {
            scope.updateScope(new TitledContentLambda(onClick, appIconUrl, appTitle, resolvedModifier, changed, defaults));
        }
    }
}
