/*
 * PagerAdapter for the home top pager, showing at most five pages from pageList. Each
 * instantiateItem inflates a new page layout and passes its image and text views, with the list
 * and position, to OnPageCallBack to fill. The view, imageView and textView fields are overwritten
 * on each call, so they always refer to the page built last. setPageList replaces the data and
 * refreshes the pager.
 */
package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeBasePageAdapter extends PagerAdapter {
    private Context context;
    private List<Serializable> pageList;
    private List<View> viewList;
    private View view = null;
    ImageView imageView = null;
    TextView textView = null;
    private OnPageCallBack onPageCallBack;

    public HomeBasePageAdapter(Context context, OnPageCallBack onPageCallBack) {
        this.context = context;
        this.onPageCallBack = onPageCallBack;
    }

    /**
     * Replaces the backing list by reference and asks the pager to refresh.
     */
    public void setPageList(List pageList) {
        this.pageList = pageList;
        notifyDataSetChanged();
    }

    public List<Serializable> getPageList(){return pageList;}

    @Override
    public int getCount() {
        // At most 5 pages, and no more than the list holds.
        return pageList == null ? 0 : Math.min(5, pageList.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh list is built on every call, so no page view is reused between positions.
        viewList = new ArrayList<>();
        initView();
        // Each call inflates one view and adds that same view five times, so get(position) returns
        // it for any position from 0 to 4; getCount keeps position below the list's size.
        if (pageList != null && pageList.size() > position) {
            for (int i = 0; i < 5; i++) {
                viewList.add(view);
            }
            if (onPageCallBack != null)
            onPageCallBack.setupPageUI(imageView, textView, pageList, position);
        }
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    public void initView() {
        view = LayoutInflater.from(context).inflate(R.layout.plugin_home_item_topviewpager, null);
        imageView = (ImageView) view.findViewById(R.id.viewpager_imglist);
        textView = (TextView) view.findViewById(R.id.viewpager_tx);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added and returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;//view:页面视图;object:instantiateItem返回的view
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Fills the image and text views of a single page from the list item at that position.
     */
    public static interface OnPageCallBack{
        void setupPageUI(ImageView imageView, TextView textView, List<Serializable> pageList, int position);
    }

}
