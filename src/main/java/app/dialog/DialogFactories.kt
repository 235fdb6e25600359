/*
 * Each read of SORT_ORDER gives the same lambda, and each call of that lambda builds a new
 * SortOrderDialogFragment.
 */
package app.dialog

import androidx.fragment.app.DialogFragment
import app.selectphoto.SortOrderDialogFragment

/**
 * The dialogs that [helpers.showDialog] makes by name.
 */
object DialogFactories {
    val SORT_ORDER: () -> DialogFragment = { SortOrderDialogFragment() }
}
