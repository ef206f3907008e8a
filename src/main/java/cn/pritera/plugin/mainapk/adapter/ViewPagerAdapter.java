/*
 * Gives a ViewPager its five tab fragments and maps each position to a tab through MainActivity's
 * tab constants. Each tab uses one fragment instance held by the adapter, so getItem returns that
 * same instance every time. instantiateItem records the tag built by MainActivity.makeFragmentName
 * for every item it creates. update then uses one of these recorded tags to look the fragment up
 * in the FragmentManager, which is set only by the two-argument constructor.
 */
package cn.pritera.plugin.mainapk.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.discover.fragment.DiscoverFragment;
import cn.pritera.plugin.mainapk.index.fragment.IndexFragment;
import cn.pritera.plugin.mainapk.mall.fragment.MallFragment;
import cn.pritera.plugin.mainapk.minefragment.fragment.MineFragment;
import cn.pritera.plugin.mainapk.tobasket.StockListFragment;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * getCount returns this value, so positions run from 0 to 4.
     */
    public static final int TAB_COUNT = 5;
    /**
     * Static, so the last two-argument constructor call sets it for every adapter instance.
     */
    public static Context mContext;

    DiscoverFragment findFragment = new DiscoverFragment();
    IndexFragment indexFragment = new IndexFragment();
    MineFragment mineFragment = new MineFragment();
    StockListFragment orderFragment = new StockListFragment();
    MallFragment shopMallFragment = new MallFragment();

    /**
     * A tag is appended on each instantiateItem call, so entries follow call order rather than
     * position, and a page that is instantiated again adds another entry.
     */
    private List<String> tagList=new ArrayList<>();
    FragmentManager fm;
    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public ViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.fm=fm;
        mContext=context;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position that matches none of the tab constants.
        Fragment fragment=null;
        switch (position){
            case MainActivity.TAB_INDEX:

                if (indexFragment==null){
                    fragment=new IndexFragment();
                }else {
                    fragment=indexFragment;
                }
                break;
            case MainActivity.TAB_SHOP_MALL:
                if (shopMallFragment==null){
                    shopMallFragment=new MallFragment();
                    fragment = shopMallFragment;
                }else {
                    fragment=shopMallFragment;
                }
                break;
            case MainActivity.TAB_FIND:
                if (findFragment == null) {
                    findFragment = new DiscoverFragment();
                    fragment = findFragment;
                } else {
                    fragment=findFragment;
                }
                break;
            case MainActivity.TAB_ORDER:
                if (orderFragment==null){
                    orderFragment=new StockListFragment();
                    // mContext is set only by the two-argument constructor, so a new order
                    // fragment needs the adapter built that way.
                    orderFragment.setPluginPackageName(mContext.getPackageName());
                    fragment=orderFragment;
                }else {
                    fragment=orderFragment;
                }
                break;
            case MainActivity.TAB_MINE:
                if (mineFragment==null){
                    fragment=new MineFragment();
                }else {
                    fragment=mineFragment;
                }
                break;

        }

        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter's default getItemId returns the position, so the tag comes from the
        // container id and the position, e.g. container 7 and position 2.
        tagList.add(MainActivity.makeFragmentName(container.getId(), (int) getItemId(position)));
        return super.instantiateItem(container, position);
    }

    public void update(int item){
        // The argument indexes tagList, so it must be below the number of recorded tags or get
        // throws IndexOutOfBoundsException.
        Fragment fragment = fm.findFragmentByTag(tagList.get(item));
        if (fragment == null) {
            return;
        }
        switch (item){
            default:
                break;
        }
    }
}
