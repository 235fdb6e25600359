/*
 * Registers a permission-request launcher for a fragment and keeps the fragment's context and
 * activity; the launcher's Boolean result goes to the shared PermissionResultHandler.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.contract.ActivityResultContracts;

public final class FragmentPermissionHelper {
  public static boolean permissionRequested;
  public final Context context;
  public final Activity activity;
  public final ActivityResultLauncher permissionLauncher;

  public FragmentPermissionHelper(Fragment fragment) {
    // requireContext and requireActivity throw IllegalStateException unless the fragment is
    // attached, and registerForActivityResult throws once the fragment is past its created state.
    Context context = fragment.requireContext();
    FragmentActivity fragmentActivity = fragment.requireActivity();
    this.context = context;
    this.activity = fragmentActivity;
    ActivityResultLauncher launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestPermission(), PermissionResultHandler.instance);
    this.permissionLauncher = launcher;
  }
}
