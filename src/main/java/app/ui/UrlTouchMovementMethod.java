/*
 * Lets tapped links in a TextView update a screen's UI state: on finger lift over a URL span the
 * URL is written into the view model's uiState, and every other touch goes to the
 * LinkMovementMethod handling.
 */
package app.ui;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.confirmphoto.FragmentRef;
import app.confirmphoto.UiState2;

import jp.pelterio.photoprint2.ui.confirmselectphoto.ConfirmSelectPhotoViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import checks.ArgChecker;

public final class UrlTouchMovementMethod extends LinkMovementMethod {
    public final FragmentRef owner;

    public UrlTouchMovementMethod(FragmentRef fragmentRef) {
        this.owner = fragmentRef;
    }

    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        ArgChecker.checkParameterIsNotNull(textView, "widget");
        ArgChecker.checkParameterIsNotNull(spannable, "buffer");
        ArgChecker.checkParameterIsNotNull(motionEvent, "event");
        // Touch coordinates are moved into layout space by removing padding and adding scroll: x
        // 100 with 16 px left padding and no scroll gives x10 = 84.
        int x10 = (((int) motionEvent.getX()) - textView.getTotalPaddingLeft()) + textView.getScrollX();
        int y10 = (((int) motionEvent.getY()) - textView.getTotalPaddingTop()) + textView.getScrollY();
        Layout layout = textView.getLayout();
        int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(y10), (float) x10);
        Object[] spans = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        ArgChecker.checkExpressionValueIsNotNull(spans, "buffer.getSpans(off, off…lickableSpan::class.java)");
        // Only the first clickable span at the offset is examined; a span that is not a URLSpan,
        // or a null URL, yields "" and goes to the default handling.
        Object firstSpan = spans.length > 0 ? spans[0] : null;
        URLSpan uRLSpan = firstSpan instanceof URLSpan ? (URLSpan) firstSpan : null;
        String url = uRLSpan != null ? uRLSpan.getURL() : null;
        if (url == null) {
            url = "";
        }
        // Only ACTION_UP (1) with a non-empty URL is intercepted, so down and move events still
        // reach super.
        if (motionEvent.getAction() != 1 || url.length() <= 0) {
            return super.onTouchEvent(textView, spannable, motionEvent);
        }
        FragmentRef fragmentRef = this.owner;
        ConfirmSelectPhotoViewModel viewModel = fragmentRef.fragment.getViewModel();
        MutableStateFlow uiState;
        Object value;
        // Atomically replace the UI state with a copy that carries the tapped URL
        do {
            // If another writer changes the state between the read and compareAndSet, the loop
            // rereads and retries, so no concurrent update is lost.
            uiState = viewModel.uiState;
            value = uiState.getValue();
        } while (!uiState.compareAndSet(value,
                UiState2.copy((UiState2) value, false, false, false, true, null, 0, 0, null, false, url, null, null, false,
                        15343)));
        // Returning true marks the tap as handled.
        return true;
    }
}
