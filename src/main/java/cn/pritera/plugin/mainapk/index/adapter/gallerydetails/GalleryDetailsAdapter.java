/*
 * Builds ViewPager pages for picture details and hands the filling of each page's image and text
 * views to the OnPageCallBack given at construction. setPageList must be called before any page is
 * created, because instantiateItem reads the list. Each page's own view serves as its key object,
 * and both isViewFromObject and destroyItem rely on that.
 */
package cn.pritera.plugin.mainapk.index.adapter.gallerydetails;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.OfficalPictureDetailEvent;

import java.util.ArrayList;
import java.util.List;

public class GalleryDetailsAdapter extends PagerAdapter {
    private Context context;
    private List<View> viewList;
    private List<OfficalPictureDetailEvent.Lis> pageList;
    private OnPageCallBack onPageCallBack;

    public GalleryDetailsAdapter(Context context, OnPageCallBack onPageCallBack) {
        this.context = context;
        this.onPageCallBack = onPageCallBack;
    }

    public void setPageList(List<OfficalPictureDetailEvent.Lis> pageList) {
        this.pageList = pageList;
    }

    public List<OfficalPictureDetailEvent.Lis> getPageList() {
        return pageList;
    }


    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates one view per list entry and passes each to the callback with the
        // requested position. It then adds and returns only the view at that position, so position
        // must be below pageList.size().
        viewList = new ArrayList<View>();
        for (int i = 0; i < pageList.size(); i++) {
            View viewpage = LayoutInflater.from(context).inflate(R.layout.plugin_home_item_gallerydetails_viewpage, null);
            ImageView iv = (ImageView) viewpage.findViewById(R.id.home_activity_gallerydetails_iv);
            TextView titleTv = (TextView) viewpage.findViewById(R.id.home_activity_gallerydetails_title);
            TextView pageTv = (TextView) viewpage.findViewById(R.id.home_activity_gallerydatails_page);
            TextView contentTv = (TextView) viewpage.findViewById(R.id.home_activity_gallerydetails_content);
            onPageCallBack.setupPageUI(iv, titleTv, pageTv, contentTv, pageList, position);

            viewList.add(viewpage);
        }
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
    }

    /**
     * Implemented by the host to fill a page's views; it receives the whole list and the position,
     * so it picks the entry itself.
     */
    public interface OnPageCallBack {
        void setupPageUI(ImageView iv, TextView titleTv, TextView pageTv, TextView contentTv, List<OfficalPictureDetailEvent.Lis> pageList, int position);
    }
}
