package app.ui.common;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import checks.ArgChecker;

import menus.MenuCallbacks;

/**
 * Passes the menu callbacks on to the host fragment.
 */
public final class OptionsMenuProvider implements MenuCallbacks {
    public final BaseScreenFragment host;

    public OptionsMenuProvider(BaseScreenFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onItemSelected(MenuItem menuItem) {
        // Every selected item goes to onHomeSelected, and true marks all items as handled.
        ArgChecker.checkParameter(menuItem, "menuItem");
        host.onHomeSelected(menuItem);
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        ArgChecker.checkParameter(menu, "menu");
        ArgChecker.checkParameter(menuInflater, "menuInflater");
        host.addMenuItems(menu, menuInflater);
    }
}
