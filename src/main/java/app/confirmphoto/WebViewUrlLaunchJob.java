/*
 * Coroutine body that decides how to load the quantity for the number-pick bottom sheet. With a
 * non-empty pictureId it launches PictureQuantityLoader in the scope it was created with. With a
 * null or empty id it calls showQuantity directly instead.
 */
package app.confirmphoto;

import ka.ArgChecker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class WebViewUrlLaunchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final NumberPickBottomSheetFragment host;

    public WebViewUrlLaunchJob(NumberPickBottomSheetFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        WebViewUrlLaunchJob job = new WebViewUrlLaunchJob(this.host, completion);
        // The coroutine scope passed to create is kept here for invokeSuspend.
        job.scope = object;
        return job;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        WebViewUrlLaunchJob webViewUrlLaunchJob = (WebViewUrlLaunchJob)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on a fresh copy and returns Unit, ignoring what invokeSuspend
        // returns.
        webViewUrlLaunchJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        com.bumptech.glide.e_2.d1(object);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        NumberPickBottomSheetFragment numberPickBottomSheetFragment = this.host;
        String pictureId = numberPickBottomSheetFragment.pictureId;
        if (pictureId != null && pictureId.length() != 0) {
            ArgChecker.launch(coroutineScope, null, 0, new PictureQuantityLoader(numberPickBottomSheetFragment), 3);
        } else {
            // For an id of null or "", no loader is launched, and showQuantity is called with 1 as
            // its last argument.
            NumberPickBottomSheetFragment.showQuantity(numberPickBottomSheetFragment, numberPickBottomSheetFragment.pictureId, 1);
        }
        return Unit.INSTANCE;
    }
}
