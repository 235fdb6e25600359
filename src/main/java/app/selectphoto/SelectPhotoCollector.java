/*
 * Flow collector with four behaviours chosen by kind, each casting target and the emitted value to
 * the types it expects. Kind 0 moves the ViewPager to the emitted tab. Kind 1 posts album counts
 * to the view model's LiveData. Kind 2 redraws the Google Photos grid from the view model's
 * current state. Any other kind resumes Glide requests for the local tab.
 */
package app.selectphoto;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode;
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoFragment;
import jp.pelterio.photoprint2.ui.selectphoto.SelectPhotoViewModel;

public final class SelectPhotoCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final Object target;

    public SelectPhotoCollector(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {

        switch (kind) {
            // false makes the ViewPager jump straight to the tab without a smooth-scroll
            // animation.
            case 0:
                ((ViewPager2) ((SelectPhotoFragment) target).getBinding().viewPager).setCurrentItem(((TabUiState) obj).currentTabPosition, false);
                return kotlin.Unit.INSTANCE;
            case 1:
                SelectPhotoViewModel selectPhotoViewModel = (SelectPhotoViewModel) target;
                counts.AlbumCounts albumCounts = (counts.AlbumCounts) ((result.Result) obj).getData();
                androidx.lifecycle.MutableLiveData selectedTabs = selectPhotoViewModel.selectedTabs;
                int intValue = albumCounts.first;
                // postValue lets this run off the main thread. LiveData then delivers only the
                // latest posted value: first goes to selectedTabs and second to selectedCounts.
                selectedTabs.postValue(new Integer(intValue));
                Integer num = new Integer(albumCounts.second);
                selectPhotoViewModel.selectedCounts.postValue(num);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                GooglePhotoTabFragment googlePhotoTabFragment = (GooglePhotoTabFragment) target;
                List pictures = (List) googlePhotoTabFragment.getViewModel().pictures.getValue();
                // A null pictures value becomes an empty list, and a null viewMode falls back to
                // SELECT, so showPictures receives non-null arguments.
                if (pictures == null) {
                    pictures = kotlin.collections.EmptyList.INSTANCE;
                }
                SelectPhotoActionMode viewMode = (SelectPhotoActionMode) googlePhotoTabFragment.getViewModel().viewMode.getValue();
                if (viewMode == null) {
                    viewMode = SelectPhotoActionMode.SELECT;
                }
                checks.ArgChecker.checkValue(viewMode, "viewModel.viewMode.value\u2026ectPhotoActionMode.SELECT");
                GooglePhotoTabFragment.showPictures(googlePhotoTabFragment, pictures, viewMode);
                return kotlin.Unit.INSTANCE;
            default:
                SelectPhotoActionMode it = (SelectPhotoActionMode) obj;
                LocalPhotoTabFragment viewLifecycleOwner = (LocalPhotoTabFragment) target;
                java.util.List list = viewLifecycleOwner.getViewModel().pictures;
                Context context = viewLifecycleOwner.getContext();
                if (context != null) {
                    // Requests resume only when the fragment has a context and its picture list is
                    // non-null and non-empty.
                    boolean isEmpty = list != null ? list.isEmpty() : true;
                    if (!isEmpty) {
                        com.bumptech.glide.Glide.with(context.getApplicationContext()).resumeRequests();
                    }
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
