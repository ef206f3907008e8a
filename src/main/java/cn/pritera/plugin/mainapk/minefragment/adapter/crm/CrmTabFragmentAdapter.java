/*
 * Supplies a fixed three-page pager in which every page is a PinYinListViewFragment told its own
 * position. Page titles come from the constructor's array, or from three built-in titles when that
 * array is empty.
 */
package cn.pritera.plugin.mainapk.minefragment.adapter.crm;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.pritera.plugin.mainapk.minefragment.fragment.crm.PinYinListViewFragment;

public class CrmTabFragmentAdapter extends FragmentPagerAdapter {
	private Context mContext;
	public static final int F_NUM = 3;
	private String [] titles;
	/**
	 * Holds only the fragment that getItem created most recently.
	 */
	private PinYinListViewFragment fragment;

	public CrmTabFragmentAdapter(FragmentManager fm, Context pContext,String [] titles) {
		super(fm);
		this.mContext = pContext;
		this.titles=titles;
	}

	@Override
	public Fragment getItem(int position) {

		// Positions outside 0 to 2 fall through the switch and return null.
		Fragment tFragment = null;
		switch (position) {
		case 0:
		case 1:
		case 2:		
			fragment = (PinYinListViewFragment) PinYinListViewFragment.instantiate(mContext,
					PinYinListViewFragment.class.getName());
			fragment.setPosition(position);
			tFragment = fragment;
			break;

		}
		return tFragment;
	}

	@Override
	public int getCount() {
		return F_NUM;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// An empty array is replaced once by three default titles. After that its length is 3, so
		// later calls take the first branch.
		if(titles.length>0){
			return titles[position];
		}
		titles=new String[]{"已审","暂停","冻结"};
		return titles[position];
	}

	// POSITION_NONE makes the pager recreate its pages on notifyDataSetChanged
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;

	}



}
