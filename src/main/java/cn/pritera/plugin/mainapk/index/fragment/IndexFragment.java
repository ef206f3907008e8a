package cn.pritera.plugin.mainapk.index.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.adapter.TabFragmentAdapter;
import cn.pritera.plugin.mainapk.index.fragment.dialogfragment.SelectNetWorkDialogFragment;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.view.tab.PagerSlidingTabStrip;

/**
 * Tab 0 (首页): the five home lists of TabFragmentAdapter (最新, 新闻, 视频, 公告, 公益) under their
 * title strip. Offline, it offers to open the network settings.
 */
public class IndexFragment extends Fragment {
    private View view;
    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;
    private TabFragmentAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 列表和轮播的图片由ImageLoader加载
        ToolClass.initImageLoader2(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.plugin_home_fragment_index, container, false);
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // An empty title array makes the adapter use its own five titles. Its getItem gives each
        // page its position (setPos) before the page's view is made.
        adapter = new TabFragmentAdapter(getChildFragmentManager(), getActivity(), new String[0]);
        viewPager.setAdapter(adapter);
        tabs.setViewPager(viewPager);
        if (!OfficalHttp.isNetworkConnected(getActivity())) {
            new SelectNetWorkDialogFragment().show(getChildFragmentManager(), "SelectNetWork");
        }
        return view;
    }
}
