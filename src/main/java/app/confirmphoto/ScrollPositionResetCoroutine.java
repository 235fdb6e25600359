/*
 * Scrolls the confirm list so a given adapter position sits at the top. It then clears the
 * fragment's scrollPending flag once that position is within the visible range. create copies the
 * captured layout manager, position and fragment into a fresh instance, and invoke runs that
 * instance straight away with Unit as its resume value.
 */
package app.confirmphoto;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoFragment;

public final class ScrollPositionResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final ConfirmSelectPhotoFragment fragment;

    public ScrollPositionResetCoroutine(LinearLayoutManager linearLayoutManager, int position, ConfirmSelectPhotoFragment confirmSelectPhotoFragment, Continuation continuation) {
        super(2, continuation);
        this.layoutManager = linearLayoutManager;
        this.position = position;
        this.fragment = confirmSelectPhotoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollPositionResetCoroutine(this.layoutManager, this.position, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollPositionResetCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        e_2.d1(result);
        int targetPosition = this.position;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Offset 0 puts the item's top edge at the start of the list's padded area.
        linearLayoutManager.scrollToPositionWithOffset(targetPosition, 0);
        // Position 5 with a last visible position of 7 clears the flag; a last visible position of
        // 3 leaves scrollPending true.
        if (this.layoutManager.findLastVisibleItemPosition() >= targetPosition) {
            this.fragment.scrollPending = false;
        }
        return Unit.INSTANCE;
    }
}
