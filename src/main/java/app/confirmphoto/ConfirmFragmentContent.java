/*
 * Supplies the Compose content for ConfirmSelectPhotoFragment as a function of a Composer and a
 * changed mask. An instance whose caseIndex is not 0 wraps its content in AppTheme and passes,
 * through com.bumptech.glide.e_2.C, a second instance of this class with caseIndex 0. That inner
 * instance draws Widgets.confirmScreen with a ConfirmBackHandler for the same fragment. The two
 * instances share only the fragment reference.
 */
package app.confirmphoto;

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.theme.AppThemeKt;

import widget.Widgets;

public final class ConfirmFragmentContent extends Lambda implements Function2 {
    public final ConfirmSelectPhotoFragment fragment;
    public final int caseIndex;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch(this.caseIndex) {
            case 0:
                this.renderFragmentContent((Composer)composer, ((Number)changed).intValue());
                return unit;
            default:
                this.renderFragmentContent((Composer)composer, ((Number)changed).intValue());
                return unit;
        }
    }

    public ConfirmFragmentContent(ConfirmSelectPhotoFragment fragment, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    public final void renderFragmentContent(Composer composer, int changed) {
        int caseIndex = this.caseIndex;
        final ConfirmSelectPhotoFragment fragment = this.fragment;
        switch(caseIndex) {
            case 0:
                // When the low mask bits equal 2 and the composer reports skipping, nothing is
                // emitted, and skipToGroupEnd keeps the composer's group position in step. In
                // every other case the screen is drawn again.
                if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
                    Widgets.confirmScreen(null, new ConfirmBackHandler(fragment, 2), composer, 0, 1);
                    break;
                }

                ((ComposerImpl)composer).skipToGroupEnd();
                break;
            default:
                // The same skip test applies to the outer body. Each recomposition that is not
                // skipped builds a fresh caseIndex 0 instance for the theme content.
                if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
                    AppThemeKt.AppTheme(false, com.bumptech.glide.e_2.C(composer, 1101880334, new ConfirmFragmentContent(fragment, 0)), composer, 48, 1);
                    break;
                }

                ((ComposerImpl)composer).skipToGroupEnd();
        }

    }
}
