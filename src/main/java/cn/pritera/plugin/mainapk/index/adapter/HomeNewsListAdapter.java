package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;

/**
 * List adapter of the news and charity lists (pos 1 and 4): the same parallax header list as the
 * latest list; the rows are supplied by NewsFragment.
 */
public class HomeNewsListAdapter extends HomeLatestListAdapter {

    public HomeNewsListAdapter(Context context, int pos) {
        super(context, pos);
    }
}
