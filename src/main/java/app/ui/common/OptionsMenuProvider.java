/*
 * Adapts a BaseFragment2 to MenuProvider, forwarding menu creation and item clicks to the host
 * fragment.
 */
package app.ui.common;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import checks.ArgChecker;

import androidx.core.view.MenuProvider;

public final class OptionsMenuProvider implements MenuProvider {
    public final BaseFragment2 host;

    public OptionsMenuProvider(BaseFragment2 host) {
        this.host = host;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        ArgChecker.checkParameter(menuItem, "menuItem");
        host.onMenuItemSelected(menuItem);
        // Returns true whatever the host does, so every selected item is reported as handled.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        ArgChecker.checkParameter(menu, "menu");
        ArgChecker.checkParameter(menuInflater, "menuInflater");
        host.setupMenu(menu, menuInflater);
    }
}
