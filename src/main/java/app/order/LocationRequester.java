/*
 * Asks the fused location provider for one current location and reports back on the main thread. A
 * location result runs the progress action, with the location itself discarded. A failure passes
 * the exception to the failure callback.
 */
package app.order;

import android.content.Context;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class LocationRequester {
  public final long durationMillis;
  public final FusedLocationProviderClient locationClient;
  public final long maxUpdateAgeMillis;

  public LocationRequester(Context context) {
    // A cached location up to 10000 ms old is acceptable. Otherwise the request waits at most 5000
    // ms for a new one.
    this.maxUpdateAgeMillis = 10000L;
    this.durationMillis = 5000L;
    this.locationClient = LocationServices.getFusedLocationProviderClient(context);
  }

  public final void requestLocationUpdates(OrderFragmentAction getLocationProgressCallback, OrderFragmentCallback getLocationFailureCallback) {
    CurrentLocationRequest request = new CurrentLocationRequest.Builder()
        .setMaxUpdateAgeMillis(maxUpdateAgeMillis).setDurationMillis(durationMillis).setPriority(100).build();
    // CancellationTokenProvider never reports cancellation, so nothing in this class stops the
    // request early.
    Task a = locationClient.getCurrentLocation(request, new CancellationTokenProvider());
    a.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationResultHandler(location -> getLocationProgressCallback.invoke()));
    a.addOnFailureListener(TaskExecutors.MAIN_THREAD, new LocationResultHandler(getLocationFailureCallback));
  }
}
