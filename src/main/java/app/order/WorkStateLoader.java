/*
 * Coroutine body that links one upload request's work record to the view model's upload progress
 * LiveData. It builds a workspec query for the request's UUID and registers it with the database's
 * invalidation tracker through a QueryCallable. The rows then pass through a MappingObserver with
 * WorkInfoMapper and the controller's task executor into a new mediator. That mediator is attached
 * to uploadProgressLiveData through OrderUploadCallback kind 2.
 */
package app.order;

import callables.QueryCallable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import executors.TaskExecutor;
import kotlin.jvm.functions.Function2;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;
import levels.LogLevels;
import mappers.WorkInfoMapper;
import kotlin.Unit;
import observers.MappingObserver;
import requests.UploadRequest;
import runtime.Placeholders;
import kotlinx.coroutines.CoroutineScope;
import work.WorkController;
import workdb.WorkSpecQueries;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class WorkStateLoader extends SuspendLambda implements Function2 {
  public final OrderViewModel viewModel;
  public final UploadRequest request;

  public WorkStateLoader(OrderViewModel orderViewModel, UploadRequest uploadRequest, Continuation continuation) {
    super(2, continuation);
    this.viewModel = orderViewModel;
    this.request = uploadRequest;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // The scope argument is not kept; only the view model and the request carry over to the new
    // instance.
    return new WorkStateLoader(this.viewModel, this.request, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((WorkStateLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    com.bumptech.glide.e_2.d1(obj);
    OrderViewModel orderViewModel = this.viewModel;
    androidx.lifecycle.j0_2 uploadProgressLiveData = orderViewModel.uploadProgressLiveData;
    UUID uuid = this.request.id;
    WorkController workController = orderViewModel.appCacheManager;
    WorkSpecQueries workSpecQueries = workController.database.workSpecQueries();
    // A one-element list keeps the general IN form of the query. The placeholder list and the
    // binding loop both depend on size, which is 1 here.
    List<String> singletonList = Collections.singletonList(uuid.toString());
    workSpecQueries.getClass();
    StringBuilder newStringBuilder = LogLevels.newStringBuilder("SELECT id, state, output, run_attempt_count, generation FROM workspec WHERE id IN (");
    int size = singletonList.size();
    Placeholders.append(size, newStringBuilder);
    newStringBuilder.append(")");
    androidx.room.g0_2 query = androidx.room.g0_2.e(size + 0, newStringBuilder.toString());
    // Query parameters are numbered from 1. A null id uses a different binding call from the
    // string one.
    int index = 1;
    for (String str : singletonList) {
      if (str == null) {
        query.y(index);
      } else {
        query.g(index, str);
      }
      index++;
    }
    // The table list names workspec along with WorkTag and WorkProgress. QueryCallable kind 1
    // wraps the DAO and the bound query.
    androidx.room.i0_2 liveData = ((androidx.room.c0_2) workSpecQueries.database).getInvalidationTracker().b(new String[]{"WorkTag", "WorkProgress", "workspec"}, true, new QueryCallable(1, workSpecQueries, query));
    WorkInfoMapper mapper = new WorkInfoMapper(17, workController);
    TaskExecutor taskExecutor = workController.taskExecutor;
    // A new lock is made on each run and used only by this MappingObserver.
    Object lock = new Object();
    androidx.lifecycle.j0_2 mediator = new androidx.lifecycle.j0_2();
    mediator.l(liveData, new MappingObserver(taskExecutor, lock, mapper, mediator));
    // Each run attaches another source to uploadProgressLiveData. Results reach the view model
    // through OrderUploadCallback kind 2, wrapped in FunctionObserverAdapter kind 1.
    uploadProgressLiveData.l(mediator, new FunctionObserverAdapter(1, new OrderUploadCallback(orderViewModel, 2)));
    return Unit.INSTANCE;
  }
}
