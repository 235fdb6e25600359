/*
 * Composable body of the paper-size screen's side menu. Unless Compose lets it skip, it reads the
 * fragment's menu links and derives three flags from whether the how-to, FAQ and attention URLs
 * are non-empty. It also fills the version label from a string resource, then calls MenuScreen
 * with these values and the view model. Menu events go to a SelectPaperSizeEventHandler of kind 1.
 * MenuDrawerHost creates this lambda inside the app theme.
 */
package app.album.model;

import java.util.Arrays;

import app.menu.MenuScreenKt;
import checks.ArgChecker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import jp.pelterio.PhotoPrint2.R;
import jp.pelterio.photoprint2.common.StartupInfo;
import jp.pelterio.photoprint2.ui.selectpapersize.SelectPaperSizeFragment;
import kotlin.jvm.internal.Lambda;

public final class MenuDrawerContent extends Lambda implements Function2 {
    public final SelectPaperSizeFragment fragment;
    public final StartupInfo.MenuLink link;

    public MenuDrawerContent(SelectPaperSizeFragment selectPaperSizeFragment, StartupInfo.MenuLink menuLink) {
        super(2);
        this.fragment = selectPaperSizeFragment;
        this.link = menuLink;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the masked change flags equal 2, meaning no input changed, and the composer reports
        // it may skip, the whole group is skipped and nothing below runs. In every other case the
        // menu is built again.
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        SelectPaperSizeFragment selectPaperSizeFragment = this.fragment;
        // Throws an uninitialized-property error if the fragment's envVar was never set. The same
        // guard runs again before the string lookup and before the formatting.
        if (selectPaperSizeFragment.envVar == null) {
            ArgChecker.throwUninitializedProperty("envVar");
            throw null;
        }
        StartupInfo.MenuLink menuLink = this.link;
        boolean hasHowToUrl = menuLink.getHowToUrl().length() > 0;
        boolean hasFaqUrl = menuLink.getInformationFaqUrl().length() > 0;
        String str = menuLink.getInformationAttentionUrl();
        // Unlike the how-to and FAQ links, the attention URL may be null. Null and empty both
        // count as absent, so the flag is false.
        boolean hasAttentionUrl = str != null && str.length() > 0;
        if (selectPaperSizeFragment.envVar == null) {
            ArgChecker.throwUninitializedProperty("envVar");
            throw null;
        }
        String string = selectPaperSizeFragment.getString(R.string.version_format);
        ArgChecker.checkNotNullExpressionValue(string, "getString(R.string.version_format)");
        if (selectPaperSizeFragment.envVar == null) {
            ArgChecker.throwUninitializedProperty("envVar");
            throw null;
        }
        // Fills the resource's format pattern with the fixed version literal as its single
        // argument.
        String version = String.format(
                string,
                Arrays.copyOf(new Object[]{"1.4.23"}, 1)
        );
        ArgChecker.checkNotNullExpressionValue(version, "format(this, *args)");
        // The handler is built with kind 1, so it takes the default branch of
        // SelectPaperSizeEventHandler and menu taps reach it as NavigationTarget values.
        MenuScreenKt.MenuScreen(
                true,
                hasHowToUrl,
                hasFaqUrl,
                hasAttentionUrl,
                true,
                version,
                new SelectPaperSizeEventHandler(selectPaperSizeFragment, 1),
                null,
                selectPaperSizeFragment.getViewModel(),
                composer,
                134217728,
                128
        );

        return Unit.INSTANCE;
    }
}
