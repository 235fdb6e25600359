/*
 * Handles two unrelated callbacks chosen by kind, using three untyped captured arguments whose
 * roles depend on kind. Kind 9 receives a list of pictures for the photo viewer. It refills the
 * slider adapter, attaches it and the button listeners when the pager holds no
 * PictureSliderAdapter yet, resolves which picture to show, moves the pager there and stores
 * whether that item is selected. Any other kind treats its argument as a Throwable, passes the
 * captured handler and element to c1_2.p, and forwards any UndeliveredElementException returned to
 * ka.a_2.N with the captured context.
 */
package app.fenralia;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import databinding.ViewPhotoBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoFragment;
import jp.pelterio.photoprint2.ui.viewphoto.ViewPhotoViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.UndeliveredElementException;

import navargs.ViewPhotoFragmentArgs;

import app.viewphoto.jobs.PictureSliderAdapter;
import photopager.PhotoPagerClickListener;

import sa.c1_2;

public final class MultiActionLambda extends Lambda implements Function1 {
    public final int kind;
    /**
     * For kind 9, arg1 is an optional Bundle, arg2 the ViewPhotoFragment and arg3 the
     * PictureSliderAdapter; for other kinds, arg1 is the Function1 handler, arg2 the element and
     * arg3 the coroutine context.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MultiActionLambda(Object onStop, Object onStart, Object lifecycleOwner, int kind) {
        super(1);
        this.kind = kind;
        this.arg1 = onStop;
        this.arg2 = onStart;
        this.arg3 = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit success = Unit.INSTANCE;
        switch (this.kind) {
            case 9:
                {
                    List pictures = (List) p1;
                    logging.AppLog logger = logging.AppLoggerHolder.logger;
                    ka.a_2.o(pictures, "it");
                    Collection collection = (Collection) pictures;
                    collection.size();
                    Object[] logArgs = new Object[0];
                    logger.getClass();
                    logging.AppLog.debug(logArgs);
                    // An empty list leaves the adapter untouched and drops to the Bundle check
                    // further down.
                    if (!pictures.isEmpty()) {
                        PictureSliderAdapter adapter = (PictureSliderAdapter) this.arg3;
                        adapter.getClass();
                        ArrayList items = adapter.pictures;
                        // Clearing and then adding replaces the adapter's contents wholesale, so
                        // the list order becomes the order the position search below walks.
                        items.clear();
                        items.addAll(collection);
                        ViewPhotoFragment fragment = (ViewPhotoFragment) this.arg2;
                        ViewPager2 pager = fragment.viewPager;
                        // A null pager ends this path with a thrown NullPointerException unless
                        // ka.a_2.f0 throws first; the same guard repeats for every later read of
                        // viewPager and binding.
                        if (pager == null) {
                            ka.a_2.f0("viewPager");
                            throw null;
                        }
                        // Setup runs only while the pager holds no PictureSliderAdapter, so later
                        // deliveries with the adapter already attached only refresh its items and
                        // the position.
                        if (!(pager.getAdapter() instanceof PictureSliderAdapter)) {
                            ViewPager2 currentPager = fragment.viewPager;
                            if (currentPager == null) {
                                ka.a_2.f0("viewPager");
                                throw null;
                            }
                            currentPager.setAdapter(adapter);
                            // Listeners are attached only when the adapter has at least one item;
                            // PhotoPagerClickListener gets tag 1 for the previous button and 2 for
                            // the next button.
                            if (adapter.getItemCount() > 0) {
                                ViewPhotoBinding binding = fragment.binding;
                                if (binding == null) {
                                    ka.a_2.f0("binding");
                                    throw null;
                                }
                                ((MaterialButton) binding.previousButton)
                                        .setOnClickListener(new PhotoPagerClickListener(fragment, adapter, 1));
                                ViewPhotoBinding currentBinding = fragment.binding;
                                if (currentBinding == null) {
                                    ka.a_2.f0("binding");
                                    throw null;
                                }
                                ((MaterialButton) currentBinding.nextButton)
                                        .setOnClickListener(new PhotoPagerClickListener(fragment, adapter, 2));
                            }
                        }
                        // Picture to show: view model first, then saved state, then navigation arguments
                        String pictureId = fragment.getViewModel().currentPictureId;
                        if (pictureId == null) {
                            // arg1 may be null, in which case the saved-state lookup is skipped
                            // and the navigation argument is used.
                            BaseBundle bundle = (Bundle) this.arg1;
                            if (bundle != null) {
                                pictureId = bundle.getString("pictureId");
                            } else {
                                pictureId = null;
                            }
                            if (pictureId == null) {
                                pictureId = ((ViewPhotoFragmentArgs) fragment.args.getValue()).pictureId;
                            }
                        }
                        ka.a_2.p(pictureId, "pictureId");
                        // Linear search for the first picture for which ka.a_2.f(getPictureId(),
                        // pictureId) is true: with ids [a, b, c] and pictureId b, position ends at
                        // 1, and when no id matches, position is -1.
                        Iterator iterator = items.iterator();
                        int position = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (ka.a_2.f(((Picture) iterator.next()).getPictureId(), pictureId)) {
                                break;
                            }
                            position++;
                        }
                        ViewPager2 targetPager = fragment.viewPager;
                        if (targetPager == null) {
                            ka.a_2.f0("viewPager");
                            throw null;
                        }
                        // Passing false to setCurrentItem turns off smooth scrolling, so the pager
                        // jumps straight to the item; position can be -1 here when no id matched.
                        targetPager.setCurrentItem(position, false);
                        ViewPhotoViewModel model = fragment.getViewModel();
                        // The adapter's isSelectedAt result for the same position is written to
                        // the view model's selected value, keeping it in step with the page just
                        // shown.
                        boolean selected = adapter.isSelectedAt(position);
                        model.selected.setValue(selected);
                        return success;
                    }
                    // With no pictures, handleNoPictures runs only when a Bundle was supplied and
                    // the pager still has no adapter at all.
                    if ((Bundle) this.arg1 != null) {
                        ViewPhotoFragment fragment = (ViewPhotoFragment) this.arg2;
                        ViewPager2 pager = fragment.viewPager;
                        if (pager == null) {
                            ka.a_2.f0("viewPager");
                            throw null;
                        }
                        if (pager.getAdapter() == null) {
                            fragment.handleNoPictures();
                        }
                    }
                    return success;
                }
            default:
                {
                    Throwable cause = (Throwable) p1;
                    Function1 onUndeliveredElement = (Function1) this.arg1;
                    kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.arg3;
                    // c1_2.p receives the handler, the element and null; a null result means there
                    // is nothing to forward, otherwise the exception goes to ka.a_2.N with the
                    // context.
                    UndeliveredElementException exception = c1_2.p(onUndeliveredElement, this.arg2, null);
                    if (exception != null) {
                        ka.a_2.N(context, exception);
                    }
                    return success;
                }
        }
    }
}
