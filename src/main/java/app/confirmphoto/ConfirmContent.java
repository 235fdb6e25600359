/*
 * Compose content for a ConstraintLayout row holding two half-width buttons with a one-unit-high
 * divider between them. Each recomposition that is not skipped resets the scope and creates three
 * references. It builds the constraint and click lambdas inside remember groups, so they are
 * rebuilt only when a state or reference they capture changes. The start button writes 0 into
 * checkedA, and the end button hands onSelect, checkedB and checkedC to a SelectCallbackLambda.
 * Button shapes come from ButtonStyles and the divider takes the dividerColor from LocalAppColors.
 */
package app.confirmphoto;

import com.google.android.gms.internal.measurement.j3_2;

import app.menu.ConstraintAnchorsLambda;
import androidx.compose.ui.graphics.Shape;
import callbacks.SelectCallbackLambda;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import app.ui.callback.SwitchingLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import sizing.SizeModifiers;
import theme.AppColors;
import theme.ButtonStyles;
import theme.AppColorsKt;
import widgets.ComposeWidgets;

public final class ConfirmContent extends Lambda implements Function2 {
    /**
     * Its references are reset and recreated on every call that is not skipped.
     */
    public final ConstraintLayoutScope holder;
    public final MutableState checkedA;
    public final MutableState checkedB;
    public final Function1 onSelect;
    public final MutableState checkedC;

    /**
     * onDismiss and changed are accepted but not stored.
     */
    public ConfirmContent(ConstraintLayoutScope scope, Function0 onDismiss, MutableState stateA, MutableState stateB, Function1 onSelect, MutableState stateC, int changed) {
        super(2);
        this.holder = scope;
        this.checkedA = stateA;
        this.checkedB = stateB;
        this.onSelect = onSelect;
        this.checkedC = stateC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposerImpl composerState;
        // The body is skipped only when the changed bits masked with 11 equal 2 and the composer
        // reports it may skip. Any other mask, such as 0 on the first composition, runs the
        // layout.
        if ((intValue & 11) == 2 && (composerState = (ComposerImpl) composer).getSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            ConstraintLayoutScope scope = this.holder;
            scope.getClass();
            // Clearing the scope before createRefs lets each recomposition hand out the same
            // references instead of adding new ones.
            scope.reset();
            ConstraintLayoutScope.ConstrainedLayoutReferences factoryScope = scope.createRefs();
            ConstrainedLayoutReference startRef = factoryScope.component1();
            ConstrainedLayoutReference dividerRef = factoryScope.component2();
            ConstrainedLayoutReference endRef = factoryScope.component3();
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1157296644);
            boolean dividerChanged = composerImpl.changed(dividerRef);
            Object startConstraints = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // The anchor lambda is rebuilt when dividerRef differs from the last composition or
            // when the slot is still empty on the first pass; otherwise the remembered one is
            // reused.
            if (dividerChanged || startConstraints == emptySlot) {
                startConstraints = new ConstraintAnchorsLambda(dividerRef, 6);
                composerImpl.updateRememberedValue(startConstraints);
            }
            composerImpl.endReplaceableGroup();
            // Start button: it wraps its content, takes half the width (0.5f) and is anchored to
            // the divider by the remembered lambda.
            Modifier startModifier = SizeModifiers.fillWidth(SizeModifiers.wrapContent(scope.constrainAs(Modifier.Companion, startRef, (Function1) startConstraints)), 0.5f);
            Shape startColors = new ButtonStyles().startColors;
            composerImpl.startReplaceableGroup(1157296644);
            MutableState stateA = this.checkedA;
            boolean stateAChanged = composerImpl.changed(stateA);
            Object onStartClick = composerImpl.rememberedValue();
            if (stateAChanged || onStartClick == emptySlot) {
                // Mode 1 makes the click store 0 into checkedA.
                onStartClick = new SetFlagAction(stateA, 1);
                composerImpl.updateRememberedValue(onStartClick);
            }
            composerImpl.endReplaceableGroup();
            ComposeWidgets.button((Function0) onStartClick, startModifier, startColors, null, ConfirmSelectPhotoComposables.textButtonLambda, composerImpl, 805306368, 476);
            composerImpl.startReplaceableGroup(511388516);
            // Both neighbour references are tested with a non-short-circuit OR, so changed is
            // called for each key on every pass.
            boolean refsChanged = composerImpl.changed(startRef) | composerImpl.changed(endRef);
            Object dividerConstraints = composerImpl.rememberedValue();
            if (refsChanged || dividerConstraints == emptySlot) {
                dividerConstraints = new SwitchingLambda(6, startRef, endRef);
                composerImpl.updateRememberedValue(dividerConstraints);
            }
            composerImpl.endReplaceableGroup();
            // Divider: it is one unit high, constrained between startRef and endRef, and colored
            // with dividerColor from LocalAppColors.
            j3_2.d(com.bumptech.glide.e_2.r(SizeModifiers.height(SizeModifiers.wrapContent(scope.constrainAs(Modifier.Companion, dividerRef, (Function1) dividerConstraints)), 1), ((AppColors) composerImpl.consume(AppColorsKt.LocalAppColors)).dividerColor), composerImpl, 0);
            composerImpl.startReplaceableGroup(1157296644);
            boolean dividerChanged2 = composerImpl.changed(dividerRef);
            Object endConstraints = composerImpl.rememberedValue();
            if (dividerChanged2 || endConstraints == emptySlot) {
                endConstraints = new ConstraintAnchorsLambda(dividerRef, 7);
                composerImpl.updateRememberedValue(endConstraints);
            }
            composerImpl.endReplaceableGroup();
            // The end button mirrors the start button but anchors to the divider with mode 7
            // instead of 6.
            Modifier endModifier = SizeModifiers.fillWidth(SizeModifiers.wrapContent(scope.constrainAs(Modifier.Companion, endRef, (Function1) endConstraints)), 0.5f);
            Shape endColors = new ButtonStyles().endColors;
            composerImpl.startReplaceableGroup(1618982084);
            // Three captured values key this remember group, and a change in any one of them
            // rebuilds the end button's click lambda.
            boolean callbacksChanged = composerImpl.changed(this.checkedB) | composerImpl.changed(this.onSelect) | composerImpl.changed(this.checkedC);
            Object onEndClick = composerImpl.rememberedValue();
            if (callbacksChanged || onEndClick == emptySlot) {
                onEndClick = new SelectCallbackLambda(this.onSelect, this.checkedB, this.checkedC, 10);
                composerImpl.updateRememberedValue(onEndClick);
            }
            composerImpl.endReplaceableGroup();
            ComposeWidgets.button((Function0) onEndClick, endModifier, endColors, null, ConfirmSelectPhotoComposables.closeButtonLambda, composerImpl, 805306368, 476);
        }
        return Unit.INSTANCE;
    }
}
