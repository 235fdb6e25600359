package app.confirmphoto;

import app.core.ProviderLambda;
import app.flow.TextComposable;
import app.menu.SemanticsModifierLambda;

import d0.Applier;
import d0.Composer;
import d0.ComposerImpl;
import d0.MutableState;
import d2.ConstraintLayoutState;
import d2.ConstraintState;
import g1.MeasurePolicy;
import i1.ComposeUiNode;
import jd.ThemeColors;
import jd.ThemeObjects;
import jf.StringResources;
import jp.pelterio.PhotoPrint2.R;
import k0.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import ka.ArgChecker;
import m6.Alignments;
import m9.EmptySlot;
import o0.Modifier;
import o0.ModifierCompanion;
import o0.Vertical;
import o5.NetworkErrors;
import kotlin.Unit;
import kotlin.Pair;
import rb.ComposerKt;
import rh.TextUnitKt;
import sa.Updater;
import t.Arrangements;
import t.Horizontal;
import t.RowKt;
import t.SizeModifiers;
import t.TextButtonScope;
import z1.Density;
import z1.LayoutDirection;
import z7.IconKt;
import a4.LayoutContent;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

/**
 * Button contents. Variant 0 is a row with "close" text, and any other variant is the
 * constraint-layout body holding the nav buttons.
 */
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
                this.render((TextButtonScope)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
            default: {
                this.render((TextButtonScope)object, (Composer)object2, ((Number)object3).intValue());
                return unit;
            }
        }
    }

    public final void render(TextButtonScope textButtonScope, Composer composer, int changed) {
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0: {
                ArgChecker.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // Mask 0x51 == 16 means the composer's own change bits show no change, so the body
                // can be skipped when skipping is allowed.
                if ((changed & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Horizontal start = Arrangements.Start;
                Vertical centerVertically = Alignments.CenterVertically;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                Density density = (Density)composerImpl.consume(CompositionLocalsKt.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection)composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration)composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration);
                ProviderLambda constructor = ComposeUiNode.Constructor;
                ComposableLambda composableLambda = LayoutKt.materializerOf(modifier);
                // A row node can only be emitted under a compatible applier. The throw never
                // returns normally.
                if (!(composerImpl.applier instanceof Applier)) {
                    Updater.throwMissingApplier();
                    throw null;
                }
                composerImpl.startNode();
                // A new node is created only while inserting; otherwise the existing node is
                // reused in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.reusing = false;
                // Measure policy, density, layout direction and view configuration are written to
                // the node before its content is composed.
                Updater.set(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                Updater.set(composerImpl, density, ComposeUiNode.SetDensity);
                Updater.set(composerImpl, layoutDirection, ComposeUiNode.SetLayoutDirection);
                LayoutContent.invoke(0, composableLambda, NetworkErrors.updateViewConfig(composerImpl, viewConfiguration, ComposeUiNode.SetViewConfiguration, composerImpl), composerImpl, 2058660585);
                String string = StringResources.stringResource(R.string.close, composerImpl);
                long textColor = ((ThemeColors)composerImpl.consume(ThemeObjects.LocalThemeColors)).textColor;
                long sp2 = TextUnitKt.getSp(14);
                TextComposable.Text(string, null, textColor, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 0x1FFF2);
                // This closes the groups and node opened above. The start and end calls must stay
                // balanced.
                NetworkErrors.finishNode(composerImpl, false, true, false, false);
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
                composerImpl.startReplaceableGroup(-270267587);
                // Layout state, constraint state and the measured flag are each remembered once
                // per composition slot. The three groups must keep this order to line up with the
                // stored slots.
                composerImpl.startReplaceableGroup(-3687241);
                Object object = composerImpl.rememberedValue();
                EmptySlot emptySlot = ComposerKt.Empty;
                if (object == emptySlot) {
                    object = new ConstraintLayoutState();
                    composerImpl.updateRememberedValue(object);
                }
                composerImpl.endGroup(false);
                ConstraintLayoutState constraintLayoutState = (ConstraintLayoutState)object;
                composerImpl.startReplaceableGroup(-3687241);
                Object object2 = composerImpl.rememberedValue();
                if (object2 == emptySlot) {
                    object2 = new ConstraintState();
                    composerImpl.updateRememberedValue(object2);
                }
                composerImpl.endGroup(false);
                ConstraintState constraintState = (ConstraintState)object2;
                composerImpl.startReplaceableGroup(-3687241);
                Object object3 = composerImpl.rememberedValue();
                if (object3 == emptySlot) {
                    object3 = Updater.mutableStateOf(Boolean.FALSE);
                    composerImpl.updateRememberedValue(object3);
                }
                composerImpl.endGroup(false);
                // Returns the measure policy and the content factory that share constraintState.
                Pair pair2 = IconKt.rememberBoxState(constraintState, (MutableState)object3, constraintLayoutState, composerImpl);
                MeasurePolicy measurePolicy = (MeasurePolicy)pair2.getFirst();
                Function0 content = (Function0)pair2.getSecond();
                // Content is NavButtonsContent kind 1, so this body shows the back button layout.
                LayoutKt.MultiMeasureLayout(com.bumptech.glide.d_2.X(sizedModifier, false, new SemanticsModifierLambda(constraintLayoutState, 2)),
                        com.bumptech.glide.e_2.C(composerImpl, -819894182, new NavButtonsContent(constraintState, content, 1)), measurePolicy, composerImpl, 48, 0);
                composerImpl.endGroup(false);
                return;
            }
        }
    }
}
