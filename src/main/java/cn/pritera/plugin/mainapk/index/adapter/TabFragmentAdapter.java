/*
 * Supplies the five fragments of a tabbed ViewPager and their titles. Tabs 0, 2 and 3 each get one
 * lazily created fragment that is kept and reused. Tabs 1 and 4 both use NewsFragment and get a
 * new instance on every getItem call. Each fragment receives its tab index through setPos, so it
 * knows which tab it serves.
 */
package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.pritera.plugin.mainapk.index.fragment.mainfragment.AnnouceFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.LatestFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.NewsFragment;
import cn.pritera.plugin.mainapk.index.fragment.mainfragment.VideoFragment;

/**
 * FragmentPagerAdapter继承自PagerAdapter。
 * <p>
 * 是ViewPager的适配器。
 */

public class TabFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    private String[] titles;

    private static final int LATEST = 0;
    private static final int NEWS = 1;
    private static final int VIDEO = 2;
    private static final int ANNOUNCE = 3;
    private static final int WELFARE = 4;

    private LatestFragment latestFragment = null;
    private NewsFragment newsFragment = null;
    private VideoFragment videoFragment = null;
    private AnnouceFragment announceFragment = null;
    /**
     * Fixed tab count returned by getCount; a non-empty titles array must hold at least this many
     * entries, because getPageTitle indexes it by position.
     */
    public static final int F_COUNT = 5;

    public TabFragmentAdapter(FragmentManager fm, Context context, String[] titles) {
        super(fm);
        this.context = context;
        this.titles = titles;

    }

    @Override
    public Fragment getItem(int position) {
        Fragment tab = null;

        switch (position) {
            case LATEST:
                if (latestFragment == null) {
                    latestFragment = LatestFragment.newInstance();
                }
                latestFragment.setPos(position);
                tab = latestFragment;
                break;
            case NEWS:
            case WELFARE:
                // Positions 1 and 4 both build a NewsFragment through Fragment.instantiate. The
                // field keeps only the latest instance, and setPos tells it which tab it is.
                newsFragment = (NewsFragment) Fragment.instantiate(context, NewsFragment.class.getName());
                newsFragment.setPos(position);
                tab = newsFragment;
                break;
            case VIDEO:
                if (videoFragment == null)
                    videoFragment = VideoFragment.newInstance();
                videoFragment.setPos(position);
                tab = videoFragment;
                break;
            case ANNOUNCE:
                if (announceFragment == null) {
                    announceFragment = AnnouceFragment.newInstance();
                }
                announceFragment.setPos(position);
                tab = announceFragment;
                break;

            default:
                break;
        }
        return tab;
    }

    @Override
    public int getCount() {
        return F_COUNT;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty titles array is replaced once by five built-in titles in tab order, and later
        // calls use the stored replacement.
        if (titles.length > 0)
            return titles[position];
        else {
            titles = new String[]{"最新", "新闻", "视频", "公告", "公益"};
            return titles[position];
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged
        // and rebuild it.
        return POSITION_NONE;
    }
}
