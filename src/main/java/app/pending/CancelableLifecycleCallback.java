/*
 * Abstract type that is both a LifecycleCallback and a dialog cancel listener, with no members of
 * its own.
 */
package app.pending;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class CancelableLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
}
