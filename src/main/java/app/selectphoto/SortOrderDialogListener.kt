/*
 * One-method callback that gets the chosen order and the repeat flag together in a single call.
 */
package app.selectphoto

import model.SortOrder

/**
 * The parent of a [SortOrderDialogFragment] (the local-photo tab) hears the chosen order here;
 * [sameAsCurrent] is true when the order already in use was picked again.
 */
interface SortOrderDialogListener {
    fun onOrderSelect(order: SortOrder, sameAsCurrent: Boolean)
}
