/*
 * A two-method contract for screens that fill a toolbar menu and react to taps on its items.
 */
package papersize

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/** A screen that builds the toolbar menu and handles its items. */
interface ToolbarMenuHost {
    fun onToolbarItemSelected(menuItem: MenuItem)

    fun onCreateToolbarMenu(menu: Menu, menuInflater: MenuInflater)
}
