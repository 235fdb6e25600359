/*
 * Outer composable for the side menu. Unless Compose lets it skip, it calls AppTheme with a
 * MenuDrawerContent built from the same fragment and menu link, so the menu content renders inside
 * the app theme.
 */
package app.album.model;

import app.theme.AppThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;
import kotlin.jvm.internal.Lambda;

public final class MenuDrawerHost extends Lambda implements Function2 {
    public final SelectPaperSizeFragment fragment;
    public final StartupInfo.MenuLink link;

    public MenuDrawerHost(SelectPaperSizeFragment selectPaperSizeFragment, StartupInfo.MenuLink menuLink) {
        super(2);
        this.fragment = selectPaperSizeFragment;
        this.link = menuLink;
    }

    @Override
    public final Object invoke(Object value, Object changedFlags) {
        Composer composer = (Composer) value;

        // Same skip rule as MenuDrawerContent: a masked value of 2 plus a skipping composer means
        // nothing changed, so the themed content is not rebuilt.
        if ((((Number) changedFlags).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();

                // Return the marker object when composer is skipping
                return Unit.INSTANCE;
            }
        }

        // The content lambda passes through e_2.C, together with the composer and a fixed key,
        // before AppTheme receives it as its content argument.
        AppThemeKt.AppTheme(
                false,
               (kotlin.jvm.functions.Function2) com.bumptech.glide.e_2.C(composer, -69076183, new MenuDrawerContent(fragment, link)),
                composer,
                48,
                1
        );


        return Unit.INSTANCE;
    }


}
