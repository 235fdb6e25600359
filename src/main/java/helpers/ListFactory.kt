/*
 * Navigation and dialog helpers for the screens. Both navigateSafely overloads ask the current
 * destination for the action before navigating. The Java-facing top-level functions forward either
 * to them or to showDialog, which adds a dialog only while its tag is free. No state is kept; each
 * check reads the NavController or FragmentManager at the moment of the call.
 */
@file:JvmName("ListFactory")

package helpers

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/**
 * Navigates only when the current destination has the action, so a second tap (or a tap after
 * the screen has already left) does nothing instead of throwing.
 */
fun NavController.navigateSafely(directions: NavDirections, navOptions: NavOptions? = null) {
    // A null currentDestination, as before a graph is set, also skips the navigation.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions, navOptions)
    }
}

/** [navigateSafely] as the callers that pass the controller name it. */
fun navigateTo(navController: NavController, directions: NavDirections, navOptions: NavOptions?) =
    navController.navigateSafely(directions, navOptions)

/**
 * [navigateSafely] for an action id.
 */
fun NavController.navigateSafely(@IdRes destId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    // destId is checked as an action id of the current destination, so a plain destination id that
    // no action of the current screen names is never navigated to.
    if (currentDestination?.getAction(destId) != null) {
        navigate(destId, args, navOptions)
    }
}

/**
 * Dismisses the dialog shown under [tag], if there is one.
 */
fun FragmentManager.dismissDialog(tag: String) {
    (findFragmentByTag(tag) as? DialogFragment)?.dismiss()
}

/**
 * Shows the dialog that [factory] makes, with [args] as its arguments, under [tag]; does nothing
 * while a fragment with that tag is already there.
 */
fun showDialog(fragmentManager: FragmentManager, tag: String, args: Bundle?, factory: () -> DialogFragment) {
    // The tag check comes first, so factory is not called at all while a fragment holds the tag. A
    // fragment under that tag that is not a dialog blocks the show as well.
    if (fragmentManager.findFragmentByTag(tag) != null) return
    // arguments are set before show, so the fragment has them when it is created and when the
    // fragment manager restores it.
    factory().apply { arguments = args }.show(fragmentManager, tag)
}

// The Java callers use these names; the last int of navigate(…, Int) is the default-argument mask
// of the compiled call and is not needed.

fun navigate(navController: NavController, @IdRes destId: Int, navOptions: NavOptions?, defaultMask: Int) =
    navController.navigateSafely(destId, null, navOptions)

/**
 * Same as navigateTo: both names reach navigateSafely with the given options.
 */
fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions?) =
    navController.navigateSafely(directions, navOptions)

/**
 * showDialogFragment, showSheet and showFragment all forward unchanged to showDialog, so each
 * keeps the one-dialog-per-tag rule.
 */
fun showDialogFragment(fragmentManager: FragmentManager, tag: String, args: Bundle?, factory: () -> DialogFragment) =
    showDialog(fragmentManager, tag, args, factory)

fun showSheet(fragmentManager: FragmentManager, tag: String, args: Bundle?, factory: () -> DialogFragment) =
    showDialog(fragmentManager, tag, args, factory)

fun showFragment(fragmentManager: FragmentManager, tag: String, args: Bundle?, factory: () -> DialogFragment) =
    showDialog(fragmentManager, tag, args, factory)

/**
 * Returns a read-only list holding just element; a null element gives a one-item list containing
 * null.
 */
fun <T> listOfOne(element: T): List<T> = listOf(element)
