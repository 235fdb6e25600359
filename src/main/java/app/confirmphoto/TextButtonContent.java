/*
 * Compose content for two text-button bodies, chosen by variant. Variant 0 emits a row layout node
 * by hand, arranged from the start and centred vertically, holding a "close" label in the theme's
 * text colour. Variant 1 builds a constraint layout that fills the width and wraps its height. It
 * remembers a Measurer, a ConstraintLayoutScope and a Boolean MutableState, turns them into a
 * measure policy and content, and lays out a NavButtonsContent of kind 1 inside a
 * MultiMeasureLayout.
 */
package app.confirmphoto;

import nodes.UiNodeFactory;
import app.flow.l3_2;
import app.menu.SemanticsModifierLambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.ui.layout.MeasurePolicy;
import fenralia.FenraLia;
import theme.AppColors;
import theme.AppColorsKt;
import resources.StringResources;
import jp.pelterio.PhotoPrint2.R;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ka.ArgChecker;
import alignment.Alignments;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import helpers.SharedHelpers;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layouts.RowLayouts;
import sizing.SizeModifiers;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import z7.a_2;
import groups.GroupHelpers;
import composebridge.ComposeBridge;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

public final class TextButtonContent extends Lambda implements Function3 {
    public static final TextButtonContent closeButtonInstance = new TextButtonContent(0);
    public static final TextButtonContent contentInstance = new TextButtonContent(1);
    public final int variant;

    public TextButtonContent(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.render((RowScope)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
            default: {
                this.render((RowScope)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
        }
    }

    public final void render(RowScope textButtonScope, Composer composer, int changed) {
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.variant) {
            case 0: {
                ArgChecker.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // The 0x51 mask keeps bits 0, 4 and 6 of changed, and a result of 16 means only
                // bit 4 is set among them. For example, changed 16 or 18 both give 16, so a
                // skipping composer jumps past the body.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Horizontal start = Arrangement.INSTANCE.getStart();
                Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here and pushed onto the node below.
                Density density = (Density)composerImpl.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection)composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration)composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0 constructor = UiNodeFactory.CONSTRUCTOR;
                ComposableLambda composableLambda = androidx.compose.ui.layout.a_2.k(modifier);
                // The node is emitted only when the composer's applier is an Applier; otherwise
                // FenraLia.invalidApplier is called, and the throw null keeps the branch from
                // continuing.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    FenraLia.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // A new node is created only while inserting; on recomposition the existing node
                // at this position is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.disableReusing();
                // The measure policy, density and layout direction are applied to the node in this
                // order, before its content is invoked.
                FenraLia.setProperty(composerImpl, measurePolicy, UiNodeFactory.SET_MEASURE_POLICY);
                FenraLia.setProperty(composerImpl, density, UiNodeFactory.SET_DENSITY);
                FenraLia.setProperty(composerImpl, layoutDirection, UiNodeFactory.SET_LAYOUT_DIRECTION);
                GroupHelpers.invokeContent(0, composableLambda, SharedHelpers.nodeUpdater(composerImpl, viewConfiguration, UiNodeFactory.SET_VIEW_CONFIGURATION, composerImpl), composerImpl, 2058660585);
                // The close label is the row's only child.
                String string = StringResources.stringResource(R.string.close, composerImpl);
                long textColor = ((AppColors)composerImpl.consume(AppColorsKt.LocalAppColors)).textColor;
                long sp2 = TextUnitKt.getSp(14);
                l3_2.b(string, null, textColor, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 0x1FFF2);
                // This branch has no matching end calls for startNode or the two
                // startReplaceableGroup calls, so this call must stay paired with them.
                SharedHelpers.closeGroups(composerImpl, false, true, false, false);
                return;
            }
            default: {
                ArgChecker.checkNotNullParameter(textButtonScope, "$this$TextButton");
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier sizedModifier = SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(modifier, 1.0f));
                ComposerImpl composerImpl = (ComposerImpl)composer;
                // This group is opened here and closed just before the return; each of the three
                // remembered values sits in its own nested group.
                composerImpl.startReplaceableGroup(-270267587);
                composerImpl.startReplaceableGroup(-3687241);
                Object object = composerImpl.rememberedValue();
                Object emptySlot = Composer.Companion.getEmpty();
                // Created only when the slot is empty and keyed on nothing, so the Measurer keeps
                // the density it was built with even if the density later changes.
                if (object == emptySlot) {
                    object = new Measurer((Density)composerImpl.consume(CompositionLocalsKt.getLocalDensity()));
                    composerImpl.updateRememberedValue(object);
                }
                composerImpl.endReplaceableGroup();
                Measurer constraintLayoutState = (Measurer)object;
                composerImpl.startReplaceableGroup(-3687241);
                Object object2 = composerImpl.rememberedValue();
                // Remembered the same way, so one ConstraintLayoutScope lives across
                // recompositions, and it is the scope NavButtonsContent resets.
                if (object2 == emptySlot) {
                    object2 = new ConstraintLayoutScope();
                    composerImpl.updateRememberedValue(object2);
                }
                composerImpl.endReplaceableGroup();
                ConstraintLayoutScope constraintState = (ConstraintLayoutScope)object2;
                composerImpl.startReplaceableGroup(-3687241);
                Object object3 = composerImpl.rememberedValue();
                if (object3 == emptySlot) {
                    // Starts false and persists across recompositions, like the two objects above.
                    object3 = ComposeBridge.mutableState(Boolean.FALSE);
                    composerImpl.updateRememberedValue(object3);
                }
                composerImpl.endReplaceableGroup();
                // The pair's first item is used as the measure policy and its second as the
                // content, as the casts below require.
                Pair pair2 = a_2.e0(constraintState, (MutableState)object3, constraintLayoutState, composerImpl);
                MeasurePolicy measurePolicy = (MeasurePolicy)pair2.getFirst();
                Function0 content = (Function0)pair2.getSecond();
                // The semantics modifier is built around the same Measurer, and the content given
                // to MultiMeasureLayout is NavButtonsContent of kind 1 over the remembered scope.
                LayoutKt.MultiMeasureLayout(com.bumptech.glide.d_2.X(sizedModifier, false, new SemanticsModifierLambda(constraintLayoutState, 2)),
                        com.bumptech.glide.e_2.C(composerImpl, -819894182, new NavButtonsContent(constraintState, content, 1)), measurePolicy, composerImpl, 48, 0);
                composerImpl.endReplaceableGroup();
                return;
            }
        }
    }
}
