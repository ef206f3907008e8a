/*
 * Supplies a fixed list of fragments to a ViewPager by position.
 */
package cn.pritera.plugin.mainapk.index.adapter.detailsSwitchComments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the details screen: the fragments given, in order (the article, then its comments).
 */
public class DetailsSwitchCommentsAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public DetailsSwitchCommentsAdapter(FragmentManager fm, FragmentActivity activity, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments are created by the caller, and this adapter only hands them out by index.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list means no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
