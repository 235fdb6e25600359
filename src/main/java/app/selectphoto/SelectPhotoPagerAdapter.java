/*
 * ViewPager2 adapter with one or two pages: position 0 is a LocalPhotoTabFragment and any other
 * position a GooglePhotoTabFragment, and the count is 2 only when hasTwoTabs is set.
 * fragmentForTab finds an already created page fragment in the fragment manager by its tag.
 */
package app.selectphoto;

import androidx.fragment.app.Fragment;
import support.ArgChecker;

public final class SelectPhotoPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final boolean hasTwoTabs;

    public SelectPhotoPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager, boolean hasTwoTabs, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        ArgChecker.checkNotNull(lifecycle, "lifecycle");
        this.fragmentManager = fragmentManager;
        this.hasTwoTabs = hasTwoTabs;
    }

    public final Fragment fragmentForTab(int i) {
        // FragmentStateAdapter tags fragments "f" plus the item id, which by default is the
        // position, e.g. 1 gives "f1"; the result is null if that page hasn't been created.
        return this.fragmentManager.findFragmentByTag(new StringBuilder().append('f').append(i).toString());
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Every position other than 0 builds the second tab; with hasTwoTabs false only position 0
        // is asked for.
        if (i == 0) {
            return new LocalPhotoTabFragment();
        }
        int clinit = GooglePhotoTabFragment.$r8$clinit;
        return new GooglePhotoTabFragment();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.hasTwoTabs ? 2 : 1;
    }
}
