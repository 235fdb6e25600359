/*
 * Compose content that shows an error dialog built from a text and a resource id, with a
 * NumberPickBottomSheetFragment as host. Variant 0 draws the dialog directly. Any other variant
 * wraps a new variant-0 instance, with the same text, id and host, in AppTheme, so the dialog is
 * themed whenever the outer variant is used.
 */
package app.confirmphoto;

import b8.AlertComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import g4.HostLambda;
import app.theme.AppThemeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorDialogContent extends Lambda implements Function2 {
    public final int variant;
    public final String text;
    public final int resId;
    public final NumberPickBottomSheetFragment host;

    public ErrorDialogContent(String text, int resId, NumberPickBottomSheetFragment host, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
        this.resId = resId;
        this.host = host;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                this.render((Composer)object, ((Number)object2).intValue());
                return unit;
            }
            default: {
                this.render((Composer)object, ((Number)object2).intValue());
                return unit;
            }
        }
    }

    public final void render(Composer composer, int changed) {
        NumberPickBottomSheetFragment host = this.host;
        switch (this.variant) {
            case 0: {
                // Skips only when changed masked with 0xB equals exactly 2 and the composer allows
                // skipping. For changed 2 or 6 the mask gives 2, so a skipping composer jumps to
                // the end of the group.
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // host is passed in wrapped in a HostLambda of kind 2; the remaining arguments are
                // fixed values.
                AlertComposables.showErrorDialog(this.text, this.resId, new HostLambda(2, host), null, 0, composer, 0, 24);
                return;
            }
            default: {
                if ((changed & 0xB) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl)composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A new inner variant-0 lambda is created on each run of this branch.
                AppThemeKt.AppTheme(false, (Function2) com.bumptech.glide.e_2.C(composer, 255969935, new ErrorDialogContent(this.text, this.resId, host, 0)), composer, 48, 1);
                return;
            }
        }
    }
}
