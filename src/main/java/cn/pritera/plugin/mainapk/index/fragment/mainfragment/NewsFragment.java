/*
 * Shows one of two feeds, news when pos is 1 or public career when pos is 4, as a banner ViewPager
 * used as the parallax header of a vertical RecyclerView, with pull-down refresh and pull-up
 * paging. onCreate reads pos and registers with EventBus, and onCreateView builds both adapters,
 * then the views, then fills them from a cached object or sends a request through OfficalHttp.
 * Responses arrive as EventBus events whose handlers pass them to setDatas, which feeds the page
 * adapter and the list adapter. The flag field is cleared when a request is sent and set again
 * when the matching event is applied, and lastId carries the id of the last loaded row for paging.
 * Tapping a row or a banner image starts DetailsSwitchCommentActivity through the plugin manager
 * with type and id extras.
 */
package cn.pritera.plugin.mainapk.index.fragment.mainfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.activity.DetailsSwitchCommentActivity;
import cn.pritera.plugin.mainapk.index.adapter.HomeBasePageAdapter;
import cn.pritera.plugin.mainapk.index.adapter.HomeNewsListAdapter;
import cn.pritera.plugin.mainapk.index.bean.OfficalNewsListEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalPublicCareerListEvent;
import cn.pritera.plugin.mainapk.index.utils.ImageLoadConfig;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.cache.ACache;
import cn.pritera.plugin.mainapk.view.ptr.PtrClassicDefaultHeader;
import cn.pritera.plugin.mainapk.view.ptr.PtrDefaultHandler;
import cn.pritera.plugin.mainapk.view.ptr.PtrHandler;
import cn.pritera.plugin.mainapk.view.ptr.PtrLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import core.chat.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollListener;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import core.chat.views.ptr.util.PtrLocalDisplay;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.DialogUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 新闻
 * 公共职业Fragment
 *
 */

public class NewsFragment extends Fragment implements HomeBasePageAdapter.OnPageCallBack {

    /**
     * Shared by every instance for both the row thumbnails and the banner images.
     */
    private static DisplayImageOptions options = ImageLoadConfig.getOptions();
    private static ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * Id of the last row already loaded, passed to requestHttp and to listAdapter.setPageDataList;
     * 0 asks for the first page and is restored on pull-down refresh and on error-layout retry.
     */
    private int lastId = 0;
    private PtrClassicDefaultHeader header;

    /**
     * True while no request is pending. setupView, setupViewForPulldown and loadingListViewData
     * clear it after sending, and the matching onEventMainThread sets it again; setupView and the
     * bottom-scroll listener only request while it is true.
     */
    private boolean flag = true;
    /**
     * Static so the static OnPagerChangeListeneriml can reach it; each initNormalView call
     * replaces it with the dot group of the newest view.
     */
    private static RadioGroup tipsGroup;//轮播点
    private RecyclerView mRecyclerView;
    private LinearLayout errorLayout;
    private View footerView;
    private ABaseLinearLayoutManager layoutManager;
    private View recyclerViewHeader;
    private ViewPager autoScrollViewPager;
    private HomeBasePageAdapter pageAdapter;
    private HomeNewsListAdapter listAdapter;
    /**
     * Snapshot of the list adapter's data taken in notifyPullupDataChanged to find the last row.
     */
    private List<Serializable> sumListDatas;
    private View view;
    private PtrLayout frameLayout;
    private static OfficalHttp httpTools = OfficalHttp.newInstance();


    private static EventBus eventBus = EventBus.getDefault();
    /**
     * Stays -1 until set through setPos or the "pos" argument; with any value other than 1 or 4
     * every switch on it does nothing.
     */
    private int pos = -1;// Fragment的类型：1 新闻，4 公共职业
    /**
     * Hold the last event applied by setDatas; both are cleared at the start of each setDatas
     * call.
     */
    private OfficalNewsListEvent newListEvent = null;
    private OfficalPublicCareerListEvent publicListEvent = null;

    /**
     * Static, so it is shared by all instances; onDestroy removes every pending callback on it,
     * including ones posted by other NewsFragment instances.
     */
    private static Handler handler = new Handler();
    private ACache aCache;

    public NewsFragment() {
        // An empty Bundle lets setPos and onCreate call getArguments without a null check.
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the current pos, so a value from setPos survives because setPos also
        // writes it into the arguments, which the framework keeps across recreation.
        pos = getArguments().getInt("pos", pos);
        // EventBus raises an exception when an already registered subscriber registers again, so
        // the check is needed.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        aCache = ACache.get(getActivity());
    }

    /**
     * Order matters: both adapters must exist before initNormalView, which calls listAdapter, and
     * before setupView, whose setDatas fills pageAdapter; addListener runs last because it needs
     * errorLayout and frameLayout.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_home_fragment_in_index, null);
        initPageAdapter();
        initAdapter();
        initNormalView();

        // With a cached object both calls repaint from it. Without one and online, the first call
        // sends a request and clears flag, so the second finds flag false and sends nothing;
        // offline, both show the error layout.
        setupView();
        setupView();

        addListener();
        return view;
    }

    private void initPageAdapter() {
        pageAdapter = new HomeBasePageAdapter(getActivity(), this);
    }

    private void initNormalView() throws NullPointerException {
        // The header is inflated with mRecyclerView as parent for layout params but not attached;
        // the list adapter then owns it as a parallax header.
        frameLayout = (PtrLayout) view.findViewById(R.id.plugin_base_fragment_ptrframelayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.plugin_base_fragment_recyclerview);
        mRecyclerView.setHasFixedSize(true);
        footerView = view.findViewById(R.id.plugin_base_fragment_footview);
        errorLayout = (LinearLayout) view.findViewById(R.id.home_error);
        layoutManager = new ABaseLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        recyclerViewHeader = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_home_topviewpage, mRecyclerView, false);
        autoScrollViewPager = (ViewPager) recyclerViewHeader.findViewById(R.id.autoScrollViewPager);
        tipsGroup = (RadioGroup) recyclerViewHeader.findViewById(R.id.tipsGroup);
        // ViewPager初始化
        autoScrollViewPager.setCurrentItem(0);
        // The page-change listener handles five dots, and a limit of 4 on each side keeps all five
        // pages alive.
        autoScrollViewPager.setOffscreenPageLimit(4);
        autoScrollViewPager.setOnPageChangeListener(new OnPagerChangeListeneriml());
        listAdapter.setShouldClipView(false);
        // The header is set only when the adapter has none, so it is attached at most once per
        // adapter.
        if (recyclerViewHeader != null && !listAdapter.hasHeader()) {
            listAdapter.setParallaxHeader(recyclerViewHeader, mRecyclerView);
        }
    }

    private void setupView() {
        // With a cached object it fills the views without any network call. With none it sends a
        // request only when online and flag is true; offline it shows the error layout.
        Serializable s = null;
        switch (pos) {
            case 1:// 新闻
                // The key depends on pos; for any other pos s stays null and the method takes the
                // network branch.
                s = ToolClass.getAsObject(getActivity(), "NEWS_KEY");
                break;
            case 4:// 公共职业
                s = ToolClass.getAsObject(getActivity(), "WELFARE_KEY");
                break;
        }
        if (s != null) {
            // setDatas casts s to the event type for pos, so the object cached under each key must
            // be that type or a ClassCastException is thrown.
            setDatas(s);
            errorLayout.setVisibility(View.GONE);
            setupViewPager();
            setupRecyclerView();
        } else {
            if (OfficalHttp.isNetworkConnected(getActivity())) {
                if (flag) {
                    errorLayout.setVisibility(View.GONE);
                    DialogUtil.showDialogForLoading(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
                    // The loading dialog closes after 5 seconds whether or not a response has
                    // arrived; setupView(ViewHolder, ...) can close it sooner.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.dismissDialogForLoading();
                        }
                    }, 5000);
                    requestHttp(lastId);

                    // 设置ViewPager和RecyclerView的界面，设置适配器
                    setupViewPager();
                    setupRecyclerView();
                    flag = false;
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    // 下拉刷新的时候的界面设置与初始化不一样
    private void setupViewForPulldown() {
        // Unlike setupView it skips the cache and the flag check, so every pull while online sends
        // a request; the caller has already reset lastId to 0.
        if (OfficalHttp.isNetworkConnected(getActivity())) {
            errorLayout.setVisibility(View.GONE);
            DialogUtil.showDialogForLoading(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.dismissDialogForLoading();
                }
            }, 5000);
            requestHttp(lastId);

            setupViewPager();
            DL.e(NewsFragment.this.getClass().getName() + "setupViewPager");
            setupRecyclerView();
            flag = false;
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    // 请求加载数据
    private void requestHttp(int lastId) {
        // 请求后台数据
        switch (pos) {
            // Nothing is returned here: the result comes back as an OfficalNewsListEvent or
            // OfficalPublicCareerListEvent through EventBus. For any other pos no request is sent.
            case 1:// 新闻
                httpTools.officalNewsList(lastId,getActivity());
                break;
            case 4:// 公共职业
                httpTools.officalPublicCareerList(lastId,getActivity());
                break;
        }
    }

    // RecyclerView上拉加载的业务数据获取,并设置lastId
    private void loadingListViewData(Serializable s) {
        // Parses the last row's id as the paging cursor, for example an id of "1024" gives lastId
        // 1024 and the next request asks from there; Integer.valueOf throws NumberFormatException
        // on a non-numeric id.
        switch (pos) {
            case 1:// 新闻
                OfficalNewsListEvent.Data newsDataList = (OfficalNewsListEvent.Data) s;
                lastId = Integer.valueOf(newsDataList.id);
                break;
            case 4:// 公共职业
                OfficalPublicCareerListEvent.Data publicDataList = (OfficalPublicCareerListEvent.Data) s;
                lastId = Integer.valueOf(publicDataList.id);
                break;
        }
        if (OfficalHttp.isNetworkConnected(getActivity())) {
            requestHttp(lastId);
            flag = false;
        } else {
            // Offline, flag keeps its value, so the next idle scroll at the bottom tries again.
            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
        }
    }

    // ViewPager的设置
    private void setupViewPager() {
        // The adapter is set only once a page list exists; setDatas calls this again after filling
        // it.
        if (autoScrollViewPager != null && pageAdapter != null && pageAdapter.getPageList() != null) {
            autoScrollViewPager.setAdapter(pageAdapter);
        }
    }

    // RecyclerView的设置
    private void setupRecyclerView() {
        // Without an adapter the error layout is shown, but the scroll listeners and footer are
        // still set up below.
        if (listAdapter != null) {
            implementRecyclerAdapterMethods();
            mRecyclerView.setAdapter(listAdapter);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }

        // 上拉加载事件监听 重新加载数据
        layoutManager.setOnRecyclerViewScrollLocationListener(mRecyclerView, new OnRecyclerViewScrollLocationListener() {
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            // The footer is shown on each idle stop at the bottom and hidden after 2 seconds
            // whether or not a load finished; a load starts only when flag is true.
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                footerView.setVisibility(View.VISIBLE);
                if (flag) {
                    notifyPullupDataChanged();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footerView.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });


        // 设置滚动事件监听
        layoutManager.getRecyclerViewScrollManager().addScrollListener(mRecyclerView, new OnRecyclerViewScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Must run after footerView was found in initNormalView.
        initFooterVeiw();
    }

    // RecyclerViewMehtod的实现
    private void implementRecyclerAdapterMethods() {
        // The adapter delegates creation, binding and counting to these callbacks; the count is
        // read from getSumDataList on every call, so it tracks data added by setPageDataList.
        listAdapter.implementRecyclerAdapterMethods(new HomeNewsListAdapter.RecyclerAdapterMethods() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
                ViewHolder holder = (ViewHolder) viewHolder;
                onSetData(holder, position);

                // The listener is replaced on each bind and captures the position passed to that
                // bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        jumpActivity(position);
                    }
                });
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View view = LayoutInflater.from(NewsFragment.this.getActivity()).inflate(R.layout.plugin_home_item_news_lv, viewGroup, false);
                ViewHolder viewHolder = new ViewHolder(view);
                return viewHolder;
            }

            @Override
            public int getItemCount() {
                return listAdapter.getSumDataList().size();
            }
        });
    }

    private void onSetData(ViewHolder viewHolder, int position) {
        // A null entry is only logged, so the row keeps whatever a previous bind showed.
        Serializable s = listAdapter.getSumDataList().get(position);
        if (s != null) {
            s.toString();
            setupView(viewHolder, position, s);
        } else {
            DL.e(NewsFragment.this.getClass().getName(), "Serializable==null");
        }
    }

    /**
     * Holds the row's views; the itemView field hides the base class field and is read from the
     * weak reference right away, while the caller still holds the view, so it is set after
     * construction.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;// 标题
        public ImageView left_iv;// 左边照片
        public TextView desc_tv;// 类型描述
        public TextView type_tv;// 是否视频
        public TextView count_tv;// 评论数量
        public View itemView;
        public WeakReference<View> viewWeakReference;

        public ViewHolder(View itemView) {
            super(itemView);
            viewWeakReference = new WeakReference<View>(itemView);
            this.itemView = viewWeakReference.get();
            this.left_iv = (ImageView) itemView.findViewById(R.id.plugin_home_item_left_iv);
            this.title_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_title_tv);
            this.desc_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_type_desc_tv);
            this.type_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_type_tv);
            this.count_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_commentCount);
        }
    }

    /**
     * Fills one row from the item for pos. An empty cover is replaced with "default" in the item
     * itself, and the preload drawable is set before displayImage so a recycled row does not show
     * its previous image while loading.
     */
    private void setupView(ViewHolder viewHolder, int position, Serializable s) {
        switch (pos) {
            case 1:// 新闻
                OfficalNewsListEvent.Data data = (OfficalNewsListEvent.Data) s;
                if (data.title != null) {
                    viewHolder.title_tv.setText(data.title);
                } else {
                    DL.e(NewsFragment.this.getClass().getName(), "data.title==null");
                }

                if (data.type_desc != null) {
                    viewHolder.desc_tv.setText(data.type_desc);
                }

                viewHolder.left_iv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(data.cover_small)) {
                    data.cover_small = "default";
                }
                viewHolder.left_iv.setImageResource(R.drawable.ic_home_preload);
                imageLoader.displayImage(data.cover_small, viewHolder.left_iv, options);
                viewHolder.count_tv.setVisibility(View.VISIBLE);
                if (data.comment != null) {
                    // The count gets a leading space, and a null comment shows " 0".
                    viewHolder.count_tv.setText(" " + data.comment);
                } else {
                    viewHolder.count_tv.setText(" 0");
                }
                break;
            case 4:// 公共职业
                OfficalPublicCareerListEvent.Data publicData = (OfficalPublicCareerListEvent.Data) s;
                if (publicData.title != null) {
                    viewHolder.title_tv.setText(publicData.title);
                }

                if (publicData.type_desc != null) {
                    viewHolder.desc_tv.setText(publicData.type_desc);
                }

                if (publicData.comment != null) {
                    viewHolder.count_tv.setVisibility(View.VISIBLE);
                    viewHolder.count_tv.setText(publicData.comment);
                }

                // The count is always shown in this case; " 0" when comment is null.
                viewHolder.count_tv.setVisibility(View.VISIBLE);
                if (publicData.comment != null) {
                    viewHolder.count_tv.setText(" " + publicData.comment);
                } else {
                    viewHolder.count_tv.setText(" 0");
                }
                if (TextUtils.isEmpty(publicData.cover_small)) {
                    publicData.cover_small = "default";
                }
                viewHolder.left_iv.setImageResource(R.drawable.ic_home_preload);
                imageLoader.displayImage(publicData.cover_small, viewHolder.left_iv, options);
                break;
        }
        DL.e(NewsFragment.this.getClass().getName(), "pos" + ToolClass.getItemCount(getActivity(), 178, 89));
        DL.e(NewsFragment.this.getClass().getName(), "position:" + position);
        // Closes the loading dialog when position + 1 equals ToolClass.getItemCount(...) - 1; for
        // example a count of 6 closes it while binding position 4.
        if (ToolClass.getItemCount(getActivity(), 178, 89) - 1 == position + 1) {
            DialogUtil.dismissDialogForLoading();
        }
    }

    private void jumpActivity(int position) {
        // The package argument is null and the class comes from skipClass; the activity is started
        // through DLPluginManager, not startActivity.
        DLIntent dlIntent = new DLIntent(
                null, skipClass(position)
        );

        Bundle bundle = new Bundle();
        sendBundle(bundle, position);
        dlIntent.putExtras(bundle);
        DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);
    }

    /**
     * 跳转的页面
     */
    private Class skipClass(int position) {
        // Every position opens the same detail activity.
        return DetailsSwitchCommentActivity.class;
    }

    private void sendBundle(Bundle bundle, int position) throws ClassCastException {
        // type repeats pos and id is the row item's id string; for any other pos the bundle stays
        // empty.
        if (pos == 1) {// 新闻
            bundle.putInt("type", 1);
            OfficalNewsListEvent.Data newsData = (OfficalNewsListEvent.Data) listAdapter.getSumDataList().get(position);
            bundle.putString("id", newsData.id);
        } else if (pos == 4) {// 公共职业
            bundle.putInt("type", 4);
            OfficalPublicCareerListEvent.Data publicData = (OfficalPublicCareerListEvent.Data) listAdapter.getSumDataList().get(position);
            bundle.putString("id", publicData.id);
        }
    }


    private void initPtrClassic() {
        // The refresh handler is set only after the header is built.
        initHeaderView();
        if (header != null) {
            onPullDownListener();
        }
    }

    private void onPullDownListener() {
        frameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrLayout frame, View content, View header) {
                // Whether a pull may start is left to PtrDefaultHandler.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrLayout frame) {
                // Refresh restarts paging from the first page.
                lastId = 0;
                setupViewForPulldown();
                // The refresh indicator closes after 2 seconds regardless of the response.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 2000);
            }
        });
    }



    private void initHeaderView() {
        // Builds the refresh header from parts of an inflated layout, with a 15 dp top padding; it
        // is both the header view and a UI handler so it follows the pull state.
        View headerll = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        View mRotateView = headerll.findViewById(R.id.ptr_classic_header_rotate_view);
        TextView mTitleTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerll.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        header = new PtrClassicDefaultHeader(getActivity(), headerll, mRotateView, mTitleTextView,
                mLastUpdateTextView, mProgressBar);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        this.frameLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        header.setLastUpdateTimeRelateObject(this);
        this.frameLayout.setHeaderView(header);
        this.frameLayout.addPtrUIHandler(header);
    }

    private void initFooterVeiw() {
        // The footer reuses the refresh header's ids and shows only the progress bar.
        View mFooterRotateView = footerView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);
    }

    // 数据刷新
    private void notifyPullupDataChanged() {
        // Does nothing when offline or when the list is empty; a NullPointerException here is
        // caught and ignored.
        try {
            if (OfficalHttp.isNetworkConnected(getActivity())) {
                sumListDatas = listAdapter.getSumDataList();
                if (sumListDatas != null && sumListDatas.size() > 0) {
                    // 获取数据集合的最后一条数据
                    Serializable s = sumListDatas.get(sumListDatas.size() - 1);
                    // 加载后台数据
                    loadingListViewData(s);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    public int getPos() {
        return pos;
    }

    /**
     * Call before the fragment reaches onCreateView, because initAdapter there passes pos to the
     * list adapter.
     */
    public void setPos(int pos) {
        this.pos = pos;
        getArguments().putInt("pos", pos);
    }

    private void addListener() {
        try {
            // Retry resets lastId and reruns setupView, which requests only while flag is true.
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lastId = 0;
                    setupView();
                }
            });
            // A NullPointerException while wiring the listeners is caught and printed, so the view
            // is still returned.
            initPtrClassic();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void fetchSumDatasForPages(int position) {
        // Snapshots the banner list into pageDatas, which sendBundleForPages reads; position is
        // not used.
        pageDatas = pageAdapter.getPageList();
    }

    private List<Serializable> pageDatas;

    private void jumpActivityForPages(int position) {
        // Same launch as jumpActivity but reads the banner list instead of the row list.
        DLIntent dlIntent = new DLIntent(
                null, skipPagesClass(position)
        );

        Bundle bundle = new Bundle();
        sendBundleForPages(bundle, position);
        dlIntent.putExtras(bundle);
        DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);
    }

    @Override
    public void onPause() {
        // aCache is set only in onCreate, so it stays null from here until the next onCreate.
        if (aCache != null) {
            aCache = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.i("生命周期 ", "onDestroy 方法");
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed instance.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        ToolClass.removeAllInBackStack(getChildFragmentManager());

        if (aCache != null) {
            aCache = null;
        }
        // Cancels the pending dialog and footer hides and every other runnable on the shared
        // handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 跳转的页面
     */
    private Class skipPagesClass(int position) {
        // Every banner position opens the same detail activity.
        return DetailsSwitchCommentActivity.class;
    }

    private void sendBundleForPages(Bundle bundle, int position) {
        // Reads pageDatas, so fetchSumDatasForPages must run first, as the banner click does.
        switch (pos) {
            case 1:// 新闻
                bundle.putInt("type", 1);
                OfficalNewsListEvent.Data newsData = (OfficalNewsListEvent.Data) pageDatas.get(position);
                bundle.putString("id", newsData.id);
                break;
            case 4:// 公共职业
                bundle.putInt("type", 4);
                OfficalPublicCareerListEvent.Data publicData = (OfficalPublicCareerListEvent.Data) pageDatas.get(position);
                bundle.putString("id", publicData.id);
                break;
        }
    }

    @Override
    public void setupPageUI(ImageView imageView, TextView textView, List<Serializable> dataList, final int position) {
        // Called by HomeBasePageAdapter for each banner page with that page's list and position;
        // the big cover is used, with "default" written back when empty and a preload drawable
        // shown until it loads.
        Serializable s = dataList.get(position);
        switch (pos) {
            case 1:// 新闻
                OfficalNewsListEvent.Data newsData = (OfficalNewsListEvent.Data) s;
                if (newsData.title != null) {
                    textView.setText(newsData.title);
                }
                if (TextUtils.isEmpty(newsData.cover_big)) {
                    newsData.cover_big = "default";
                }
                imageView.setImageResource(R.drawable.ic_home_preload_video);
                imageLoader.displayImage(newsData.cover_big, imageView, options);
                break;
            case 4:// 公共职业
                OfficalPublicCareerListEvent.Data publicData = (OfficalPublicCareerListEvent.Data) s;
                if (publicData.title != null) {
                    textView.setText(publicData.title);
                }

                if (TextUtils.isEmpty(publicData.cover_big)) {
                    publicData.cover_big = "default";
                }
                imageView.setImageResource(R.drawable.ic_home_preload_video);
                imageLoader.displayImage(publicData.cover_big, imageView, options);
                break;
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The snapshot must come before the jump, since the bundle is built from
                // pageDatas.
                fetchSumDatasForPages(position);
                jumpActivityForPages(position);
            }
        });
    }

    /**
     * EventBus 2 calls onEventMainThread methods on the main thread. The event is applied only
     * by the news instance (pos 1) while a request is pending (flag false). Applying it sets flag
     * back to true, which allows the next request or pull-up load.
     */
    public void onEventMainThread(OfficalNewsListEvent newListEvent) {
        if (newListEvent != null) {
            if (!flag && pos == 1) {
                setDatas(newListEvent);
                flag = true;
            }
        } else {
            // A null event shows the error layout for any pos.
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same handshake as the news handler, for the public career instance (pos 4). A null event
     * shows the error layout instead.
     */
    public void onEventMainThread(OfficalPublicCareerListEvent publicListEvent) {
        if (publicListEvent != null) {
            if (!flag && pos == 4) {
                setDatas(publicListEvent);
                flag = true;
            }
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        // The adapter gets pos once, at creation; a later setPos does not reach it.
        listAdapter = new HomeNewsListAdapter(getActivity(), getPos());
    }

    private void setDatas(Serializable s) throws ClassCastException {
        // Accepts either a cached object or an event; both go through the same cast, so a career
        // object under pos 1 or a news object under pos 4 throws ClassCastException.
        newListEvent = null;
        publicListEvent = null;
        switch (pos) {
            case 1:// 新闻
                newListEvent = (OfficalNewsListEvent) s;
                if (newListEvent != null) {
                    // The same data list fills both the banner and the rows, with the current
                    // lastId passed to the list adapter.
                    pageAdapter.setPageList(newListEvent.data);
                    setupViewPager();
                    listAdapter.setPageDataList(newListEvent.data, lastId);
                }
                break;
            case 4:// 公共职业
                publicListEvent = (OfficalPublicCareerListEvent) s;
                if (publicListEvent != null) {
                    pageAdapter.setPageList(publicListEvent.data);
                    setupViewPager();
                    listAdapter.setPageDataList(publicListEvent.data, lastId);
                }
                break;
        }
    }

    // ViewPager的OnPagerChangeListener
    private static class OnPagerChangeListeneriml implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int position) {
            // Checks the dot matching pages 0 to 4; any later page leaves the dots as they are.
            switch (position) {
                case 0:
                    tipsGroup.check(R.id.first_point);
                    break;
                case 1:
                    tipsGroup.check(R.id.second_point);
                    break;
                case 2:
                    tipsGroup.check(R.id.third_point);
                    break;
                case 3:
                    tipsGroup.check(R.id.forth_point);
                    break;
                case 4:
                    tipsGroup.check(R.id.fifth_point);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

}
