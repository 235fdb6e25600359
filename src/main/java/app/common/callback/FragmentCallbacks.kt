/*
 * Each hook returns nothing, so an implementing fragment cannot report back whether it handled an
 * error or a menu item.
 */
package app.common.callback

import android.view.MenuItem

/** What a screen fragment answers to: its view model's error, and a selected menu item. */
interface FragmentCallbacks {
    fun handleError()

    fun onMenuItemSelected(menuItem: MenuItem)
}
