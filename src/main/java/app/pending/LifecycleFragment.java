/*
 * Abstract framework Fragment from android.app that also implements LifecycleHost, adding no
 * members.
 */
package app.pending;

import android.app.Fragment;

public abstract class LifecycleFragment extends Fragment implements LifecycleHost {
}
