package app.confirmphoto;

import app.flow.TextComposable;
import app.menu.ConstraintAnchorsLambda;

import d0.Composer;
import d0.ComposerImpl;
import d2.ConstraintState;
import d2.ConstrainedLayoutReference;
import jf.StringResources;
import jd.ThemeColors;
import jd.ThemeObjects;
import jp.pelterio.PhotoPrint2.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import m9.EmptySlot;
import q5.ConstraintScopeHelper;
import kotlin.Unit;
import rb.ComposerKt;
import rh.TextUnitKt;
import w0.Painter;
import z7.IconKt;

/**
 * Constraint-layout content for the two navigation buttons. Kind 0 lays out "next" text followed
 * by a right arrow, and any other kind lays out a left arrow followed by "back" text.
 */
public final class NavButtonsContent extends Lambda implements Function2 {
    public final int kind;
    public final ConstraintState constraintState;

    /**
     * The block argument is accepted but not stored, so only the constraint state and kind affect
     * rendering.
     */
    public NavButtonsContent(ConstraintState constraintState, Function0 block, int kind) {
        super(2);
        this.kind = kind;
        this.constraintState = constraintState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches forward to render, which does the switch on kind itself.
        switch (this.kind) {
            case 0: {
                this.render((Composer) composer, ((Number) changed).intValue());
                return unit;
            }
            default: {
                this.render((Composer) composer, ((Number) changed).intValue());
                return unit;
            }
        }
    }

    public final void render(Composer composer, int changed) {
        EmptySlot emptySlot = ComposerKt.Empty;
        int kind2 = this.kind;
        ConstraintState constraintState2 = this.constraintState;
        switch (kind2) {
            case 0: {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0xB ^ 2) == 0) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Reset clears the previous pass's references before new refs are created, so
                // every recomposition starts from the same ref order.
                constraintState2.reset();
                ConstraintScopeHelper scope = constraintState2.helper;
                // The scope helper is created lazily once and cached on the state, so later passes
                // reuse it.
                if (scope == null) {
                    scope = new ConstraintScopeHelper(constraintState2);
                    constraintState2.helper = scope;
                }
                Object refs = scope.scope;
                // References are created in a fixed order (text, then icon). Reordering the calls
                // changes which ref each constraint block gets.
                ConstrainedLayoutReference ref = ((ConstraintState) refs).createRef();
                ConstrainedLayoutReference v = ((ConstraintState) refs).createRef();
                String string = StringResources.stringResource(R.string.next, composer);
                long sp = TextUnitKt.getSp(14);
                TextComposable.Text(string, ConstraintState.constrainAs(ref, ConstrainAsBlock.INSTANCE), 0L, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 0x1FFF4);
                Painter painter = IconKt.painterResource(R.drawable.arrow_right, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The anchors lambda is remembered and rebuilt only when ref changes or nothing is
                // stored yet, which avoids a new constraint block on every pass.
                composerImpl.startReplaceableGroup(1157296644);
                boolean refChanged = composerImpl.changed(ref);
                Object block = composerImpl.rememberedValue();
                if (refChanged || block == emptySlot) {
                    block = new ConstraintAnchorsLambda(ref, 4);
                    composerImpl.updateRememberedValue(block);
                }
                composerImpl.endGroup(false);
                // The icon is anchored relative to the text's ref through the remembered block.
                IconKt.Icon(painter, null, ConstraintState.constrainAs(v, (Function1) block), null, null, 0.0f, null, composer, 56, 120);
                return;
            }
            default: {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0xB ^ 2) == 0) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                constraintState2.reset();
                ConstraintScopeHelper scope = constraintState2.helper;
                if (scope == null) {
                    scope = new ConstraintScopeHelper(constraintState2);
                    constraintState2.helper = scope;
                }
                Object refs = scope.scope;
                ConstrainedLayoutReference ref = ((ConstraintState) refs).createRef();
                ConstrainedLayoutReference v = ((ConstraintState) refs).createRef();
                // In this variant the icon comes first: it uses ref and is constrained against v,
                // while the "back" text is pinned to the parent's start and top.
                Painter painter = IconKt.painterResource(R.drawable.arrow_left, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1157296644);
                // The remembered key here is v, not ref, because the icon's constraints depend on
                // the text reference.
                boolean refChanged = composerImpl.changed(v);
                Object block = composerImpl.rememberedValue();
                if (refChanged || block == emptySlot) {
                    block = new ConstraintAnchorsLambda(v, 5);
                    composerImpl.updateRememberedValue(block);
                }
                composerImpl.endGroup(false);
                IconKt.Icon(painter, null, ConstraintState.constrainAs(ref, (Function1) block), null, null, 0.0f, null, composerImpl, 56, 120);
                String string = StringResources.stringResource(R.string.back, composerImpl);
                long sp2 = TextUnitKt.getSp(14);
                // The back text takes its colour from the theme. The next text passes 0L, leaving
                // the colour unspecified.
                long textColor = ((ThemeColors) composerImpl.consume(ThemeObjects.LocalThemeColors)).textColor;
                TextComposable.Text(string, ConstraintState.constrainAs(v, ButtonConstraints.instance), textColor, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 0x1FFF0);
                return;
            }
        }
    }
}
