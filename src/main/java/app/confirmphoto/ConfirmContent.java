package app.confirmphoto;

import com.google.android.gms.internal.measurement.j3_2;

import app.menu.ConstraintAnchorsLambda;
import buttons.ButtonColorSet;
import callbacks.SelectCallbackLambda;
import constraint.ConstraintLayoutScope5;
import constraint.ConstraintScope;
import kotlin.Unit;
import defaults.Defaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import modifiers.UiModifier;
import navigation.ConstrainBetweenLambda;
import refs.ReferenceFactory;
import runtime.ComposerHandle;
import runtime.ComposerState;
import runtime.MutableValue;
import sizing.SizeModifiers;
import slots.SlotMarker;
import theme.AppColors;
import theme.ButtonStyles;
import theme.ThemeColors;
import theme.ThemeLocals;
import widgets.ComposeWidgets;

/**
 * Two side-by-side half-width buttons separated by a 1-unit divider, laid out inside a constraint
 * layout scope.
 */
public final class ConfirmContent extends Lambda implements Function2 {
    public final ConstraintScope holder;
    public final MutableValue checkedA;
    public final MutableValue checkedB;
    public final Function1 onSelect;
    public final MutableValue checkedC;

    public ConfirmContent(ConstraintScope scope, Function0 onDismiss, MutableValue stateA, MutableValue stateB, Function1 onSelect, MutableValue stateC, int changed) {
        super(2);
        this.holder = scope;
        this.checkedA = stateA;
        this.checkedB = stateB;
        this.onSelect = onSelect;
        this.checkedC = stateC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerState composerState;
        if ((intValue & 11) == 2 && (composerState = (ComposerState) composer).isSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            ConstraintScope scope = this.holder;
            scope.getClass();
            // The scope is reset on each composition so references are recreated rather than
            // accumulating from earlier passes.
            scope.reset();
            ReferenceFactory factory = scope.referenceCache;
            if (factory == null) {
                factory = new ReferenceFactory(scope);
                scope.referenceCache = factory;
            }
            Object factoryScope = factory.scope;
            ConstraintLayoutScope5 startRef = ((ConstraintScope) factoryScope).createReference();
            ConstraintLayoutScope5 dividerRef = ((ConstraintScope) factoryScope).createReference();
            ConstraintLayoutScope5 endRef = ((ConstraintScope) factoryScope).createReference();
            ComposerState composerImpl = (ComposerState) composer;
            composerImpl.startGroup(1157296644);
            boolean dividerChanged = composerImpl.changed(dividerRef);
            Object startConstraints = composerImpl.rememberedValue();
            SlotMarker emptySlot = Defaults.emptySlot;
            // Each remembered lambda is rebuilt only when an input it captured changes, or on the
            // first composition when the slot is empty.
            if (dividerChanged || startConstraints == emptySlot) {
                startConstraints = new ConstraintAnchorsLambda(dividerRef, 6);
                composerImpl.updateRememberedValue(startConstraints);
            }
            composerImpl.endGroup(false);
            UiModifier startModifier = SizeModifiers.fillWidth(SizeModifiers.wrapContent(ConstraintScope.constrainAs(startRef, (Function1) startConstraints)), 0.5f);
            ButtonColorSet startColors = new ButtonStyles().startColors;
            composerImpl.startGroup(1157296644);
            MutableValue stateA = this.checkedA;
            boolean stateAChanged = composerImpl.changed(stateA);
            Object onStartClick = composerImpl.rememberedValue();
            if (stateAChanged || onStartClick == emptySlot) {
                // Mode 1 makes the start button write 0 into stateA.
                onStartClick = new SetFlagAction(stateA, 1);
                composerImpl.updateRememberedValue(onStartClick);
            }
            composerImpl.endGroup(false);
            ComposeWidgets.button((Function0) onStartClick, startModifier, startColors, null, ConfirmSelectPhotoComposables.textButtonLambda, composerImpl, 805306368, 476);
            composerImpl.startGroup(511388516);
            // The divider sits between the start and end buttons, so it depends on both
            // references.
            boolean refsChanged = composerImpl.changed(startRef) | composerImpl.changed(endRef);
            Object dividerConstraints = composerImpl.rememberedValue();
            if (refsChanged || dividerConstraints == emptySlot) {
                dividerConstraints = new ConstrainBetweenLambda(6, startRef, endRef);
                composerImpl.updateRememberedValue(dividerConstraints);
            }
            composerImpl.endGroup(false);
            j3_2.d(com.bumptech.glide.e_2.r(SizeModifiers.height(SizeModifiers.wrapContent(ConstraintScope.constrainAs(dividerRef, (Function1) dividerConstraints)), 1), ((AppColors) (ThemeColors) composerImpl.consume(ThemeLocals.localColors)).dividerColor), composerImpl, 0);
            composerImpl.startGroup(1157296644);
            boolean dividerChanged2 = composerImpl.changed(dividerRef);
            Object endConstraints = composerImpl.rememberedValue();
            if (dividerChanged2 || endConstraints == emptySlot) {
                endConstraints = new ConstraintAnchorsLambda(dividerRef, 7);
                composerImpl.updateRememberedValue(endConstraints);
            }
            composerImpl.endGroup(false);
            UiModifier endModifier = SizeModifiers.fillWidth(SizeModifiers.wrapContent(ConstraintScope.constrainAs(endRef, (Function1) endConstraints)), 0.5f);
            ButtonColorSet endColors = new ButtonStyles().endColors;
            composerImpl.startGroup(1618982084);
            // The end click captures onSelect and two states, so any of them changing must rebuild
            // it; otherwise the button would keep stale references.
            boolean callbacksChanged = composerImpl.changed(this.checkedB) | composerImpl.changed(this.onSelect) | composerImpl.changed(this.checkedC);
            Object onEndClick = composerImpl.rememberedValue();
            if (callbacksChanged || onEndClick == emptySlot) {
                onEndClick = new SelectCallbackLambda(this.onSelect, this.checkedB, this.checkedC, 10);
                composerImpl.updateRememberedValue(onEndClick);
            }
            composerImpl.endGroup(false);
            ComposeWidgets.button((Function0) onEndClick, endModifier, endColors, null, ConfirmSelectPhotoComposables.closeButtonLambda, composerImpl, 805306368, 476);
        }
        return Unit.INSTANCE;
    }
}
