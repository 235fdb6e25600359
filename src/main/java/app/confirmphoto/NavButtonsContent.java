/*
 * Compose content for a pair of navigation buttons laid out in a ConstraintLayoutScope. Kind 0
 * draws a "next" label followed by a right arrow, which is placed by a remembered anchor block.
 * Any other kind draws a left arrow placed the same way, then a "back" label in the theme's text
 * colour, centred through ButtonConstraints. On every composition that is not skipped, both kinds
 * reset the scope and create two fresh references.
 */
package app.confirmphoto;

import app.flow.l3_2;
import app.menu.ConstraintAnchorsLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import resources.StringResources;
import theme.AppColors;
import theme.AppColorsKt;
import jp.pelterio.PhotoPrint2.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.painter.Painter;
import z7.a_2;

public final class NavButtonsContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * Shared with the caller's constraint layout; each render clears it and creates references in
     * it again.
     */
    public final ConstraintLayoutScope constraintState;

    public NavButtonsContent(ConstraintLayoutScope constraintState, Function0 block, int kind) {
        super(2);
        this.kind = kind;
        this.constraintState = constraintState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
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
        Object emptySlot = Composer.Companion.getEmpty();
        int kind2 = this.kind;
        ConstraintLayoutScope constraintState2 = this.constraintState;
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
                // Clearing first drops the references made on the previous pass before two new
                // ones are created.
                constraintState2.reset();
                ConstrainedLayoutReference ref = constraintState2.createRef();
                ConstrainedLayoutReference v = constraintState2.createRef();
                String string = StringResources.stringResource(R.string.next, composer);
                long sp = TextUnitKt.getSp(14);
                // The label is sized at 14sp and constrained to ref through ConstrainAsBlock.
                l3_2.b(string, constraintState2.constrainAs(Modifier.Companion, ref, ConstrainAsBlock.INSTANCE), 0L, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 0x1FFF4);
                Painter painter = a_2.b0(R.drawable.arrow_right, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The anchor block is remembered and rebuilt only when ref changes or nothing is
                // stored yet, so an unchanged ref reuses the earlier block.
                composerImpl.startReplaceableGroup(1157296644);
                boolean refChanged = composerImpl.changed(ref);
                Object block = composerImpl.rememberedValue();
                if (refChanged || block == emptySlot) {
                    block = new ConstraintAnchorsLambda(ref, 4);
                    composerImpl.updateRememberedValue(block);
                }
                composerImpl.endReplaceableGroup();
                // The arrow is constrained on v by the block built from ref, so its placement
                // depends on the label's reference.
                a_2.h(painter, null, constraintState2.constrainAs(Modifier.Companion, v, (Function1) block), null, null, 0.0f, null, composer, 56, 120);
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
                ConstrainedLayoutReference ref = constraintState2.createRef();
                ConstrainedLayoutReference v = constraintState2.createRef();
                // This kind swaps the roles: the arrow sits on ref and is placed by a block built
                // from v, while the label takes v.
                Painter painter = a_2.b0(R.drawable.arrow_left, composer);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1157296644);
                // Keyed on v here, matching the reference the block is built from.
                boolean refChanged = composerImpl.changed(v);
                Object block = composerImpl.rememberedValue();
                if (refChanged || block == emptySlot) {
                    block = new ConstraintAnchorsLambda(v, 5);
                    composerImpl.updateRememberedValue(block);
                }
                composerImpl.endReplaceableGroup();
                a_2.h(painter, null, constraintState2.constrainAs(Modifier.Companion, ref, (Function1) block), null, null, 0.0f, null, composerImpl, 56, 120);
                String string = StringResources.stringResource(R.string.back, composerImpl);
                long sp2 = TextUnitKt.getSp(14);
                // Kind 0 passes 0L as the colour, but here the label colour comes from the
                // AppColors in LocalAppColors.
                long textColor = ((AppColors) composerImpl.consume(AppColorsKt.LocalAppColors)).textColor;
                l3_2.b(string, constraintState2.constrainAs(Modifier.Companion, v, ButtonConstraints.instance), textColor, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 0x1FFF0);
                return;
            }
        }
    }
}
