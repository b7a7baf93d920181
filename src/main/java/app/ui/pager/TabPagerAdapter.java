/*
 * Pager adapter backed by two parallel lists, one of pages and one of titles, and each setter
 * replaces its list wholesale. The page count comes from the fragment list alone. Every page is
 * reported as changed, so the pager rebuilds its pages after notifyDataSetChanged, which callers
 * must invoke after using a setter.
 */
package app.ui.pager;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alteto.tomato.art.analytics.AnalyticsFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(Fragment[] data) {
        setFragmentList(Arrays.asList(data));
    }

    public void setFragmentList(List<Fragment> data) {
        fragments.clear();
        fragments.addAll(data);
    }

    /**
     * Takes an AnalyticsFragment list directly, because a List<AnalyticsFragment> is not a
     * List<Fragment> and so cannot be passed to setFragmentList.
     */
    public void setAnalyticsFragments(List<AnalyticsFragment> fragmentList) {
        fragments.clear();
        fragments.addAll(fragmentList);
    }

    // Fragment shown at the given page
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current fragment list.
        return fragments.get(position);
    }

    public void setTitles(String[] data) {
        setTitleList(Arrays.asList(data));
    }

    public void setTitleList(List<String> data) {
        titles.clear();
        titles.addAll(data);
    }

    // No adapter state is saved
    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Page title, empty while no titles are set
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Once any title is set, titles needs an entry for every page position, or get throws
        // IndexOutOfBoundsException.
        return titles.size() > 0 ? titles.get(position) : "";
    }

    // -2: every page is reported as changed
    @Override
    public int getItemPosition(@NonNull Object object) {
        return -2;
    }
}
