package app.order;

import android.content.Context;
import android.os.WorkSource;

import com.google.android.gms.internal.measurement.e3_2;

import api.ApiClient;
import flow.CallbackAdapter;
import fused.CompletionForwarder;
import fused.FusedLocationClient;
import location.LocationDefaults;
import location.LocationRequestParams;
import location.LocationUpdateCallback;
import app.pending.SheetStateHolder;
import tasks.MainThreadExecutor;
import tasks.PendingTask;
import tasks.TaskRunners;
import tasks.TaskSource;

/**
 * Requests location updates with fixed timing limits and routes the result to success and failure
 * callbacks on the main thread.
 */
public final class LocationRequester extends LocationUpdateCallback {
  public final long durationMillis;
  public final FusedLocationClient locationClient;
  public final long maxUpdateAgeMillis;

  public LocationRequester(Context context) {
    this.maxUpdateAgeMillis = 10000L;
    this.durationMillis = 5000L;
    int initFlag = LocationDefaults.INIT_FLAG;
    this.locationClient = new FusedLocationClient(context);
  }

  public final void requestLocationUpdates(OrderFragmentAction getLocationProgressCallback, OrderFragmentCallback getLocationFailureCallback) {
    long duration = this.durationMillis;
    // Both limits are checked on every call, so a zero duration or a negative maximum age fails
    // before any request is sent.
    e3_2.k("durationMillis must be greater than 0", duration > 0L);
    long maxUpdateAge = this.maxUpdateAgeMillis;
    e3_2.k("maxUpdateAgeMillis must be greater than or equal to 0", maxUpdateAge >= 0L);
    e3_2.m0(100);
    // The request uses priority 100, maximum age 10000 ms and duration 5000 ms, the values set in
    // the constructor.
    LocationRequestParams request = new LocationRequestParams(maxUpdateAge, 0, 100, duration, false, 0, null, new WorkSource((WorkSource) null), null);
    CancellationTokenProvider cancellationToken = new CancellationTokenProvider();
    ApiClient client = locationClient;
    client.getClass();
    SheetStateHolder builder = new SheetStateHolder();
    builder.callback = new com.google.android.gms.internal.auth.m_2(request, cancellationToken, 0);
    builder.offset = 2415;
    PendingTask readTask = client.doRead(0, builder.build());
    // The read result is forwarded into a separate task tied to the cancellation token; listeners
    // attach to that task, not to readTask.
    TaskSource taskSource = new TaskSource(cancellationToken);
    CompletionForwarder forwarder = new CompletionForwarder(taskSource);
    readTask.getClass();
    MainThreadExecutor executor = TaskRunners.MAIN_THREAD;
    readTask.continueWith(executor, forwarder);
    CallbackAdapter callbackAdapter = new CallbackAdapter(getLocationProgressCallback, 1);
    LocationResultHandler locationResultHandler = new LocationResultHandler(callbackAdapter);
    PendingTask a = taskSource.task;
    a.getClass();
    // Success and failure listeners both run on the main-thread executor, so the callbacks may
    // touch views directly.
    a.addOnSuccessListener(executor, locationResultHandler);
    LocationResultHandler locationResultHandler2 = new LocationResultHandler(getLocationFailureCallback);
    a.addOnFailureListener(executor, locationResultHandler2);
  }
}
