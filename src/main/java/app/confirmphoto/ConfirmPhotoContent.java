/*
 * Builds the body of the photo confirmation tutorial in Compose. An instance with caseIndex 1
 * draws a card from Widgets.card, whose content is a fresh caseIndex 0 instance made from the same
 * fields. That body lays out a vertically scrolling column: the tutorial page for the current
 * count, an opt-out control bound to a boolean state, a row of colored dots and a divider. Below
 * these comes either a single button or a constraint layout filled by ConfirmContent. caseIndex 2,
 * set only by the second constructor, forwards its fields to SharedComposables.animatedVisibility
 * instead. The Object fields carry different values per case, so each body casts them back.
 */
package app.confirmphoto;

import com.google.android.gms.internal.measurement.j3_2;

import alignment.Alignments;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material.ButtonColors;
import app.flow.ButtonDefaults;
import app.flow.Icons;
import app.menu.SemanticsModifierLambda;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.platform.ViewConfiguration;

import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;

import java.util.List;

import jp.pelterio.PhotoPrint2.R;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.Pair;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import layouts.RowLayouts;
import layouts.Sizes;

import androidx.compose.ui.layout.MeasurePolicy;
import nodes.UiNodeFactory;

import androidx.compose.ui.Modifier;

import network.NetworkErrors;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import composebridge.ComposeBridge;

import runtimehelpers.StateHelpers;


import androidx.compose.ui.graphics.Shape;

import shared.SharedComposables;

import theme.AppColors;
import theme.AppShapes;
import theme.AppColorsKt;
import theme.ColorScheme;

import androidx.compose.animation.core.Transition;

import androidx.compose.foundation.ScrollKt;


import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import widget.Widgets;

/**
 * Composable lambdas of the photo confirmation tutorial; caseIndex selects which body runs.
 */
public final class ConfirmPhotoContent extends Lambda implements Function2 {
    /**
     * For cases 0 and 1, the MutableState of the opt-out boolean. For case 2, the Modifier given
     * to animatedVisibility.
     */
    public final Object notShowAgainState;
    /**
     * For cases 0 and 1, a MutableState whose Number value is the tutorial page and is tested
     * against 0 to choose the bottom area. For case 2, the EnterTransition.
     */
    public final Object countState;
    /**
     * For cases 0 and 1, the list of Color values, one dot each. For case 2, the Function3
     * content.
     */
    public final Object photos;
    /**
     * For cases 0 and 1, a MutableState passed on to ConfirmContent. For case 2, the
     * ExitTransition.
     */
    public final Object photoListState;
    /**
     * For cases 0 and 1, the ScrollState of the column. For case 2, the Transition.
     */
    public final Object state;
    public final Function1 onSelect;
    /**
     * Changed mask passed to ConfirmContent in case 0, and to animatedVisibility ORed with 1 in
     * case 2.
     */
    public final int changedBits;
    public final int caseIndex;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // All three cases go to renderContent, which does the real switch.
        switch (this.caseIndex) {
            case 0:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Constructor for cases 0 and 1. Callers must pass 0 or 1, because any other index reaches the
     * default branch, which casts state to Transition.
     */
    public ConfirmPhotoContent(ScrollState state, MutableState notShowAgainState, MutableState countState, List photos, MutableState photoListState, Function1 onSelect, int changedBits, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.state = state;
        this.notShowAgainState = notShowAgainState;
        this.countState = countState;
        this.photos = photos;
        this.photoListState = photoListState;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    /**
     * Constructor for the animatedVisibility body. It always sets caseIndex to 2 and stores each
     * argument in the field the default branch casts back.
     */
    public ConfirmPhotoContent(Transition state, Function1 onSelect, Modifier notShowAgainState, EnterTransition countState, ExitTransition photoListState, Function3 photos, int changedBits) {
        super(2);
        this.caseIndex = 2;
        this.state = state;
        this.onSelect = onSelect;
        this.notShowAgainState = notShowAgainState;
        this.countState = countState;
        this.photoListState = photoListState;
        this.photos = photos;
        this.changedBits = changedBits;
    }

    public final void renderContent(Composer composer, int changed) {
        Modifier.Companion emptyModifier = Modifier.Companion;
        int caseIndex = this.caseIndex;
        Object photoListState = this.photoListState;
        Object photos = this.photos;
        Object countState = this.countState;
        Object notShowAgainState = this.notShowAgainState;
        Object state = this.state;
        switch (caseIndex) {
            case 0:
                {
                    // The body is skipped when the low changed bits equal 2 and the composer
                    // reports skipping. skipToGroupEnd then keeps the group positions aligned.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The column fills the width and scrolls vertically with the held ScrollState.
                    Modifier columnModifier = ScrollKt.verticalScroll(Sizes.fillMaxWidth(emptyModifier, 1.0F), (ScrollState) state, true, null, false);
                    Alignment.Horizontal start = Alignments.START;
                    MutableState notShowAgain = (MutableState) notShowAgainState;
                    MutableState count = (MutableState) countState;
                    List dotColors = (List) photos;
                    MutableState photoList = (MutableState) photoListState;
                    Function1 onSelect = this.onSelect;
                    int changedBits = this.changedBits;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Column: tutorial page, opt-out checkbox and page indicator
                    impl.startReplaceableGroup(-483455358);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    // The column uses top arrangement and start alignment. The reads that follow
                    // take density, layout direction and view configuration from composition
                    // locals, so the new layout node can be set up with them.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.e1_2.e;
                    Density density = (Density) impl.consume(localDensity);
                    ProvidableCompositionLocal localLayoutDirection = androidx.compose.ui.platform.e1_2.k;
                    LayoutDirection layoutDirection = (LayoutDirection) impl.consume(localLayoutDirection);
                    ProvidableCompositionLocal localViewConfiguration = androidx.compose.ui.platform.e1_2.p;
                    ViewConfiguration viewConfiguration = (ViewConfiguration) impl.consume(localViewConfiguration);
                    Function0 constructor = UiNodeFactory.CONSTRUCTOR;
                    ComposableLambda columnContent = androidx.compose.ui.layout.a_2.k(columnModifier);
                    // A layout node is built only when the composer's applier is an Applier.
                    // Otherwise StateHelpers.invalidApplier is called.
                    boolean validApplier = impl.getApplier() instanceof Applier;
                    if (!validApplier) {
                        StateHelpers.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // On first insertion a node is created from UiNodeFactory.CONSTRUCTOR. On
                    // recomposition the existing node is used, and the setters below update it
                    // with the current values.
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    Function2 setMeasurePolicy = UiNodeFactory.SET_MEASURE_POLICY;
                    StateHelpers.set(impl, columnPolicy, setMeasurePolicy);
                    Function2 setDensity = UiNodeFactory.SET_DENSITY;
                    StateHelpers.set(impl, density, setDensity);
                    Function2 setLayoutDirection = UiNodeFactory.SET_LAYOUT_DIRECTION;
                    StateHelpers.set(impl, layoutDirection, setLayoutDirection);
                    Function2 setViewConfiguration = UiNodeFactory.SET_VIEW_CONFIGURATION;
                    columnContent.invoke(NetworkErrors.updateViewConfiguration(impl, viewConfiguration, setViewConfiguration, impl), impl, Integer.valueOf(0));
                    impl.startReplaceableGroup(2058660585);
                    // The page shown is the current count value. Because it is read during
                    // composition, a change of count makes this body compose again.
                    Widgets.tutorialPage(((Number) count.getValue()).intValue(), null, impl, 0, 2);
                    boolean notShowAgainChecked = (Boolean) notShowAgain.getValue();
                    // The callback is cached in the slot table. On first composition
                    // rememberedValue returns Composer.Companion.getEmpty(), so a callback for
                    // notShowAgain is built and stored. After that it is rebuilt only when
                    // impl.changed sees a different notShowAgain object.
                    impl.startReplaceableGroup(1157296644);
                    boolean notShowAgainChanged = impl.changed(notShowAgain);
                    Object onCheckedChange = impl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (notShowAgainChanged || onCheckedChange == empty) {
                        onCheckedChange = new androidx.compose.ui.platform.n0_2(notShowAgain, 2);
                        impl.updateRememberedValue(onCheckedChange);
                    }
                    impl.endReplaceableGroup();
                    // The opt-out control gets the current boolean, the cached callback and the
                    // tutorial_not_show_again string.
                    j3_2.c(notShowAgainChecked, (Function1) onCheckedChange, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tutorial_not_show_again, impl, 0), null, impl, 0, 8);
                    j3_2.d(Sizes.fillWidth(Sizes.height(emptyModifier, 21)), impl, 6);
                    Modifier rowModifier = j3_2.q1(Sizes.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 16, 0.0F, 15, 5);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // Row of page indicator dots
                    impl.startReplaceableGroup(693286680);
                    // The dot row uses start arrangement with items centered vertically. Its node
                    // is set up like the column's, with the same local keys and setters read
                    // above.
                    MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(startArrangement, Alignments.CENTER_VERTICALLY, impl);
                    impl.startReplaceableGroup(-1323940314);
                    Density rowDensity = (Density) impl.consume(localDensity);
                    LayoutDirection rowLayoutDirection = (LayoutDirection) impl.consume(localLayoutDirection);
                    ViewConfiguration rowViewConfiguration = (ViewConfiguration) impl.consume(localViewConfiguration);
                    ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(rowModifier);
                    // The applier check made for the column is reused here rather than repeated.
                    if (!validApplier) {
                        StateHelpers.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    StateHelpers.set(impl, rowPolicy, setMeasurePolicy);
                    StateHelpers.set(impl, rowDensity, setDensity);
                    StateHelpers.set(impl, rowLayoutDirection, setLayoutDirection);
                    StateHelpers.set(impl, rowViewConfiguration, setViewConfiguration);
                    impl.enableReusing();
                    rowContent.invoke(ComposeBridge.skippableUpdater(impl), impl, Integer.valueOf(0));
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(278246164);
                    // Each Color adds three items: a width-5 element, a size-9.5 circle icon drawn
                    // with that color's value, and another width-5 element. For three colors that
                    // makes nine items, and neighbouring dots are separated by two width-5
                    // elements, 10 in total. An empty list leaves the row with no items.
                    for (Color color : (List<Color>) dotColors) {
                        long value = ComposeBridge.colorValue(color);
                        float spacing = 5;
                        j3_2.d(Sizes.width(emptyModifier, spacing), impl, 6);
                        Icons.icon(SharedComposables.painterResource(R.drawable.ic_baseline_circle_24, impl), "", Sizes.size(emptyModifier, (float) 9.5), value, impl);
                        j3_2.d(Sizes.width(emptyModifier, spacing), impl, 6);
                    }
                    NetworkErrors.endGroups(impl, false, false, true, false);
                    impl.endReplaceableGroup();
                    Modifier dividerModifier = Sizes.fillWidth(Sizes.height(emptyModifier, 1));
                    ProvidableCompositionLocal localColors = AppColorsKt.LocalAppColors;
                    // The divider modifier is full width and 1 high, combined with the divider
                    // color of LocalAppColors.
                    j3_2.d(com.bumptech.glide.e_2.r(dividerModifier, ((AppColors) (ColorScheme) impl.consume(localColors)).divider), impl, 0);
                    // The bottom area depends on count: 0 shows one button, and any other value
                    // shows the constraint layout. Each branch opens its own replaceable group, so
                    // switching between them replaces the old content instead of mixing their
                    // slots.
                    if (((Number) count.getValue()).intValue() == 0) {
                        impl.startReplaceableGroup(278247057);
                        // The button is 52 high, colored from appColors.buttonBackground, and uses
                        // the shared button shape.
                        Modifier buttonModifier = Sizes.height(emptyModifier, 52);
                        AppColors appColors = (AppColors) (ColorScheme) impl.consume(localColors);
                        int variant = appColors.variant;
                        ButtonColors buttonColors = ButtonDefaults.buttonColors(appColors.buttonBackground, impl, 0, 14);
                        Shape buttonShape = new AppShapes().buttonShape;
                        impl.startReplaceableGroup(1157296644);
                        // onClick is remembered against count in the same way as the opt-out
                        // callback. SetFlagAction receives that same count state and 0.
                        boolean countChanged = impl.changed(count);
                        Object onClick = impl.rememberedValue();
                        if (countChanged || onClick == empty) {
                            onClick = new SetFlagAction(count, 0);
                            impl.updateRememberedValue(onClick);
                        }
                        impl.endReplaceableGroup();
                        Widgets.button((Function0) onClick, buttonModifier, buttonShape, buttonColors, ConfirmPhotoSingletons.buttonContent, impl, 805306416, 348);
                        impl.endReplaceableGroup();
                    } else {
                        impl.startReplaceableGroup(278249033);
                        // The constraint layout fills the width at height 52.
                        Modifier layoutModifier = j3_2.o1(Sizes.height(Sizes.fillMaxWidth(emptyModifier, 1.0F), 52), 0);
                        impl.startReplaceableGroup(-270267587);
                        impl.startReplaceableGroup(-3687241);
                        // The Measurer, ConstraintLayoutScope and remeasure flag are remembered
                        // with no key. They are created once for this slot and kept across
                        // recompositions, so the Measurer keeps the density read on first
                        // composition.
                        Object measurerValue = impl.rememberedValue();
                        if (measurerValue == empty) {
                            measurerValue = new Measurer(density);
                            impl.updateRememberedValue(measurerValue);
                        }
                        impl.endReplaceableGroup();
                        Measurer measurer = (Measurer) measurerValue;
                        impl.startReplaceableGroup(-3687241);
                        Object scopeValue = impl.rememberedValue();
                        if (scopeValue == empty) {
                            scopeValue = new ConstraintLayoutScope();
                            impl.updateRememberedValue(scopeValue);
                        }
                        impl.endReplaceableGroup();
                        ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) scopeValue;
                        impl.startReplaceableGroup(-3687241);
                        Object remeasureValue = impl.rememberedValue();
                        if (remeasureValue == empty) {
                            remeasureValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                            impl.updateRememberedValue(remeasureValue);
                        }
                        impl.endReplaceableGroup();
                        // Widgets.constraintMeasurePolicy returns a pair: the measure policy used
                        // for the layout, and a callback that is handed to ConfirmContent together
                        // with the scope, the states, onSelect and changedBits.
                        Pair policyPair = Widgets.constraintMeasurePolicy(layoutScope, (MutableState) remeasureValue, measurer, impl);
                        MeasurePolicy measurePolicy = (MeasurePolicy) policyPair.getFirst();
                        Function0 onHelpersChanged = (Function0) policyPair.getSecond();
                        androidx.compose.ui.layout.a_2.a(com.bumptech.glide.d_2.X(layoutModifier, false, new SemanticsModifierLambda(measurer, 3)),
                                com.bumptech.glide.e_2.C(impl, -819894182, new ConfirmContent(layoutScope, onHelpersChanged, count, photoList, onSelect, notShowAgain, changedBits)), measurePolicy,
                                impl, 48, 0);
                        impl.endReplaceableGroup();
                        impl.endReplaceableGroup();
                    }
                    NetworkErrors.endGroups(impl, false, true, false, false);
                    return;
                }
            case 1:
                // Case 1 uses the same skip test as case 0.
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The card spans the full width. Its content is a new caseIndex 0 instance made
                // from this instance's fields, so the inner body reads the same states and
                // callback.
                Widgets.card(j3_2.o1(Sizes.fillMaxWidth(emptyModifier, 1.0F), (float) 9.8), new AppShapes().cardShape, 0L, 0L, 0.0F,
                        com.bumptech.glide.e_2.C(composer, 373749702,
                        new ConfirmPhotoContent((ScrollState) state, (MutableState) notShowAgainState, (MutableState) countState, (List) photos, (MutableState) photoListState, this.onSelect, this.changedBits, 0)), composer,
                        1572870, 60);
                return;
            default:
                // Fields are cast back to the types the second constructor stored, and changedBits
                // is ORed with 1 before it is forwarded.
                SharedComposables.animatedVisibility((Transition) state, this.onSelect, (Modifier) notShowAgainState, (EnterTransition) countState, (ExitTransition) photoListState, (Function3) photos, composer, this.changedBits | 1);
                return;
        }
    }
}
