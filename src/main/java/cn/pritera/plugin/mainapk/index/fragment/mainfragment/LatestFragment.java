/*
 * Shows the "latest" home tab: a swipeable banner pager sits as a parallax header above a vertical
 * list of items, and tapping either one opens a plugin detail activity. On creation the fragment
 * first tries data cached under "LATEST_KEY"; failing that, it fires a network request and takes
 * the result from EventBus posts of OfficalHottestListEvent in onEventMainThread, which hands
 * banners to HomeBasePageAdapter and list items to HomeLatestListAdapter through setDatas. The
 * flag field stops overlapping requests: it is cleared when a request goes out and set again when
 * a result is applied. Pull-down refresh resets the lastId cursor to 0, and scrolling to the
 * bottom asks for more items after the id of the last one shown.
 */
package cn.pritera.plugin.mainapk.index.fragment.mainfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.OrientationHelper;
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
import cn.pritera.plugin.mainapk.index.activity.AnnounceDetailsActivity;
import cn.pritera.plugin.mainapk.index.activity.DetailsSwitchCommentActivity;
import cn.pritera.plugin.mainapk.index.activity.ErrorActivity;
import cn.pritera.plugin.mainapk.index.activity.OneWebView;
import cn.pritera.plugin.mainapk.index.adapter.HomeBasePageAdapter;
import cn.pritera.plugin.mainapk.index.adapter.HomeLatestListAdapter;
import cn.pritera.plugin.mainapk.index.bean.OfficalHottestListEvent;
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

/*
 * 最新展示分页和列表，其中分页在 HomeBasePageAdapter 适配器完成。
 */

public class LatestFragment extends Fragment implements HomeBasePageAdapter.OnPageCallBack {
    /**
     * Last event applied by setDatas; being static, it holds whichever instance applied data most
     * recently.
     */
    private static OfficalHottestListEvent hottestListEvent = null;
    private static DisplayImageOptions options = ImageLoadConfig.getOptions();
    private static ImageLoader imageLoader = ImageLoader.getInstance();
    private static OfficalHttp httpTools = OfficalHttp.newInstance();
    private static EventBus eventBus = EventBus.getDefault();
    /**
     * One main-thread Handler for all instances, used for the delayed dialog dismiss and footer
     * hide; onDestroy clears everything queued on it.
     */
    private static Handler handler = new Handler();
    private static Object lock = new Object();
    private static LatestFragment instance = null;
    private ViewPager autoScrollViewPager;
    private ABaseLinearLayoutManager layoutManager;
    private HomeLatestListAdapter listAdapter;
    private HomeBasePageAdapter pageAdapter;
    private RecyclerView mRecyclerView;
    private PtrLayout frameLayout;
    private LinearLayout errorLayout;
    private PtrClassicDefaultHeader header;
    private View view;
    private ACache aCache;
    /**
     * posDetails is set to 12 by sendBundleForPages whenever a banner is sent to a URL screen;
     * abnormalTag keeps its initial -1 throughout this class.
     */
    private int abnormalTag = -1, posDetails = -1;
    /**
     * Paging cursor sent with each request: 0 for a fresh load, otherwise the id of the last list
     * item.
     */
    private int lastId = 0;
    /**
     * True while no request is outstanding; requests set it to false and onEventMainThread sets it
     * back to true when it applies a result.
     */
    private boolean flag = true;
    /**
     * Passed to HomeLatestListAdapter in initAdapter, so it must be set through setPos before
     * onCreateView to have any effect; otherwise the adapter gets -1.
     */
    private int pos = -1;
    private View recyclerViewHeader;
    private List<Serializable> pageDatas, sumListDatas;
    /**
     * Static so the static OnPagerChangeListeneriml can reach it; it always points at the dot
     * group of the most recently inflated header.
     */
    private static RadioGroup tipsGroup;
    private View footerView;


    public LatestFragment() {

    }


    /**
     * Returns one shared fragment for the process (the system makes its own when it rebuilds the
     * screen), and the lock keeps two threads from each creating one.
     */
    public static LatestFragment newInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LatestFragment();
                }
            }
        }
        return instance;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // greenrobot EventBus throws if the same subscriber registers twice, so the check makes a
        // repeated onCreate harmless.
        if (!eventBus.isRegistered(this)) {
            //注册事件，无标记的默认订阅的onEvent处理
            eventBus.register(this);
        }

        aCache = ACache.get(getActivity());


    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The adapters are created first because initNormalView calls
        // listAdapter.setShouldClipView and setupView fills both adapters; addListener comes last
        // because it needs errorLayout and frameLayout from initNormalView.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_home_fragment_in_index, null);
        initPageAdapter();
        initAdapter();
        initNormalView();
        setupView();
        setupView();
        addListener();
        return view;
    }


    private void initPageAdapter() {
        pageAdapter = new HomeBasePageAdapter(getActivity(), this);
    }


    private void initNormalView() throws NullPointerException {

        frameLayout = (PtrLayout) view.findViewById(R.id.plugin_base_fragment_ptrframelayout);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.plugin_base_fragment_recyclerview);

        mRecyclerView.setHasFixedSize(true);
        footerView = view.findViewById(R.id.plugin_base_fragment_footview);
        errorLayout = (LinearLayout) view.findViewById(R.id.home_error);

        /*将布局管理器和RecyclerView连接起来。*/
        layoutManager = new ABaseLinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Depends on initAdapter having run first; listAdapter is null before that.
        listAdapter.setShouldClipView(false);

        // Inflated against the RecyclerView for layout params but not attached; setupRecyclerView
        // later gives it to the adapter as the parallax header.
        recyclerViewHeader = LayoutInflater.from(getActivity()).
                inflate(R.layout.plugin_home_topviewpage, mRecyclerView, false);
        autoScrollViewPager = (ViewPager) recyclerViewHeader.findViewById(R.id.autoScrollViewPager);
        tipsGroup = (RadioGroup) recyclerViewHeader.findViewById(R.id.tipsGroup);


        autoScrollViewPager.setCurrentItem(0);
        // Keeps up to four pages on each side alive, so a banner of five pages never rebuilds its
        // views while swiping.
        autoScrollViewPager.setOffscreenPageLimit(4);
        autoScrollViewPager.setOnPageChangeListener(new OnPagerChangeListeneriml());


    }


    private void setupView() {

        // Cached data takes priority: when present the screen is filled at once with no network
        // request, and lastId stays at its current value.
        Serializable serializable = ToolClass.getAsObject(getActivity(), "LATEST_KEY");

        if (serializable != null) {
            setDatas(serializable);
            errorLayout.setVisibility(View.GONE);
            setupViewPager();
            setupRecyclerView();
        } else {

            if (OfficalHttp.isNetworkConnected(getActivity())) {
                // Skips a new request while one is still outstanding (flag false), so repeated
                // calls don't stack loading dialogs or requests.
                if (flag) {
                    errorLayout.setVisibility(View.GONE);
                    DialogUtil.showDialogForLoading(getActivity(),
                            LayoutInflater.from(getActivity()).inflate(R.layout.shouquan_layout_loading_dialog, null), true);

                    /*5s后强制关闭*/
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.dismissDialogForLoading();
                        }
                    }, 5 * 1000);

                    // Adapters are attached right away even though data arrives later through
                    // onEventMainThread; setDatas then fills them in place.
                    requestHttp(lastId);
                    setupViewPager();
                    setupRecyclerView();
                    flag = false;

                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Same flow as the uncached branch of setupView but without the flag check, so a pull-down
     * always sends a request even if one is outstanding.
     */
    private void setupViewForPulldown() {

        if (OfficalHttp.isNetworkConnected(getActivity())) {
            errorLayout.setVisibility(View.GONE);
            DialogUtil.showDialogForLoading(getActivity(),
                    LayoutInflater.from(getActivity()).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.dismissDialogForLoading();
                }
            }, 5 * 1000);
            requestHttp(lastId);
            setupViewPager();
            setupRecyclerView();
            flag = false;

        } else {

            errorLayout.setVisibility(View.VISIBLE);
        }

    }


    /*打开本类加载数据*/
    private void requestHttp(int ServerCursor) {
        // Only sends the request; this fragment picks the result up from the
        // OfficalHottestListEvent it receives in onEventMainThread.
        httpTools.officalHottestList("android", ServerCursor, getActivity());
    }


    private void loadingListViewData(Serializable serializable) {
        // The argument must be the last list item as a Hot; its id becomes the cursor for the next
        // page, so a non-numeric id makes Integer.valueOf throw NumberFormatException before any
        // request.
        OfficalHottestListEvent.Hot hotDataList = (OfficalHottestListEvent.Hot) serializable;
        lastId = Integer.valueOf(hotDataList.id);

        if (OfficalHttp.isNetworkConnected(getActivity())) {
            requestHttp(lastId);
            flag = false;

        } else {
            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();

        }

    }


    private void setupViewPager() {

        // The pager gets its adapter only once the adapter has a page list; before setDatas
        // supplies one, this does nothing.
        if (autoScrollViewPager != null && pageAdapter != null &&
                pageAdapter.getPageList() != null) {
            autoScrollViewPager.setAdapter(pageAdapter);
        }
    }


    private void setupRecyclerView() {

        if (listAdapter != null) {
            implementRecyclerAdapterMethods();
            mRecyclerView.setAdapter(listAdapter);

            // hasHeader guards against attaching the same header view again when this method runs
            // more than once.
            if (recyclerViewHeader != null && !listAdapter.hasHeader())
                listAdapter.setParallaxHeader(recyclerViewHeader, mRecyclerView);


            /** 没有获取到适配器对象 */
        } else {
            errorLayout.setVisibility(View.VISIBLE);

        }

        layoutManager.setOnRecyclerViewScrollLocationListener(mRecyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }


            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // The footer spinner shows for 2 seconds on every bottom hit, whether or not a
                // request is sent.
                footerView.setVisibility(View.VISIBLE);
                // Loads the next page only when no request is outstanding; example: a second
                // bottom hit while the first page request is pending just shows the footer.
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



        layoutManager.getRecyclerViewScrollManager().addScrollListener(mRecyclerView, new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

        });

        initFooterVeiw();

    }


    /**
     * 列表适配器实现的核心方法
     */
    private void implementRecyclerAdapterMethods() {

        // The adapter delegates binding, view creation and item count to these callbacks, so rows
        // are built here from the adapter's own combined data list.
        listAdapter.implementRecyclerAdapterMethods(new HomeLatestListAdapter.RecyclerAdapterMethods() {
            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
                final ViewHolder holder = (ViewHolder) viewHolder;

                onSetData(holder, position);

                /*设置单个列表项点击事件*/
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Uses the position captured at bind time; HomeLatestListAdapter decides
                        // whether that index already accounts for the parallax header.
                        jumpActivity(position);
                    }
                });

            }


            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

                ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(getActivity()).
                        inflate(R.layout.plugin_home_item_news_lv, viewGroup, false));

                return viewHolder;
            }

            @Override
            public int getItemCount() {


                // Counts the adapter's combined list, which setDatas feeds through
                // setPageDataList.
                return listAdapter.getSumDataList().size();
            }
        });

    }


    private void onSetData(ViewHolder viewHolder, int position) {

        // get(position) throws IndexOutOfBoundsException if the position is beyond the combined
        // list; a null entry is only logged.
        Serializable serializable = listAdapter.getSumDataList().get(position);
        if (serializable != null) {
            serializable.toString();
            setupView(viewHolder, position, serializable);

        } else {
            DL.e(getClass().getName(), "Serializable==null");
        }
    }


    private void setupView(ViewHolder viewHolder, final int position, Serializable serializable) {

        if (serializable != null) {
            OfficalHottestListEvent.Hot hotDataList = (OfficalHottestListEvent.Hot) serializable;

            /*最新列表类容*/
            viewHolder.title_tv.setText(hotDataList.title);

            // status and type_desc are only set when non-null, so a recycled row may keep the
            // previous row's text and visibility for those fields.
            if (hotDataList.status != null) {
                viewHolder.type_tv.setVisibility(View.VISIBLE);
                viewHolder.type_tv.setText(hotDataList.status);
            }

            if (hotDataList.type_desc != null) {
                viewHolder.desc_tv.setText(hotDataList.type_desc);
            }


            viewHolder.count_tv.setVisibility(View.VISIBLE);

            if (hotDataList.comment != null) {
                viewHolder.count_tv.setText(" " + hotDataList.comment);
            } else {
                viewHolder.count_tv.setText(" 0");
            }

            /*公告事件没有评论数*/
            if (!hotDataList.type_desc.equals("公告")) {

                viewHolder.count_tv.setVisibility(View.VISIBLE);
                if (hotDataList.comment != null) {
                    viewHolder.count_tv.setText(" " + hotDataList.comment);
                } else {
                    viewHolder.count_tv.setText(" 0");
                }
            } else {

                viewHolder.count_tv.setVisibility(View.GONE);

            }


            /*公告没有封面*/
            if (!hotDataList.type_desc.equals("公告")) {

                /*有封面url图片*/
                viewHolder.left_iv.setVisibility(View.VISIBLE);
                // An empty cover is replaced with the literal "default" so the image loader always
                // gets a non-empty URI; the result is stored back on the item, so later binds see
                // "default".
                if (TextUtils.isEmpty(hotDataList.cover_small)) {
                    hotDataList.cover_small = "default";

                }
                // The placeholder is set first so a recycled row never shows the previous row's
                // cover while the new one loads.
                viewHolder.left_iv.setImageResource(R.drawable.ic_home_preload);
                imageLoader.displayImage(hotDataList.cover_small, viewHolder.left_iv, options);

            } else {
                /*没有封面url*/
                viewHolder.left_iv.setVisibility(View.GONE);

            }

        }


        // ToolClass works out the expected item count from these two values, and the loading
        // dialog closes when the row at totalSize - 2 is bound; example: totalSize 10 closes it on
        // binding position 8.
        int totalSize = ToolClass.getItemCount(getActivity(), 178, 89);

        /*dialog自动消失*/
        if (totalSize - 1 == position + 1)
            DialogUtil.dismissDialogForLoading();


    }


    private void jumpActivity(int position) {
        // skipClass returns null when the list is empty; the Bundle is filled from the same list
        // item, so class and extras always describe one row.
        DLIntent dlIntent = new DLIntent(null, skipClass(position));
        Bundle bundle = new Bundle();

        sendBundle(bundle, position);

        dlIntent.putExtras(bundle);
        DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);
    }


    private Class skipClass(int position) {

        Class tagetActivity = null;

        // List type labels route like the banner types in skipPagesClass: "新闻", "视频" and "公益" open
        // DetailsSwitchCommentActivity, "公告" opens AnnounceDetailsActivity, and anything else
        // opens ErrorActivity; a null type_desc makes the switch throw NullPointerException.
        if (listAdapter.getSumDataList() != null && listAdapter.getSumDataList().size() > 0) {
            OfficalHottestListEvent.Hot hotDataList = (OfficalHottestListEvent.Hot) listAdapter.getSumDataList().get(position);

            String type = hotDataList.type_desc;
            switch (type) {

                case "新闻":
                    tagetActivity = DetailsSwitchCommentActivity.class;
                    break;

                case "视频":
                    tagetActivity = DetailsSwitchCommentActivity.class;
                    break;

                case "公告":
                    tagetActivity = AnnounceDetailsActivity.class;
                    break;

                case "公益":
                    tagetActivity = DetailsSwitchCommentActivity.class;
                    break;

                default:
                    tagetActivity = ErrorActivity.class;
                    break;

            }


        }
        return tagetActivity;
    }


    private void sendBundle(Bundle bundle, int position) {

        // Type codes 1 to 4 match the ones sendBundleForPages uses for news, video, notice and
        // charity banners. An unknown label gets code 8 and returns early, so that Bundle has no
        // "id".
        if (listAdapter.getSumDataList() != null && listAdapter.getSumDataList().size() > 0) {
            OfficalHottestListEvent.Hot hotDataList = (OfficalHottestListEvent.Hot) listAdapter.getSumDataList().get(position);
            String type = hotDataList.type_desc;
            switch (type) {
                case "新闻":
                    bundle.putInt("type", 1);
                    break;
                case "视频":
                    bundle.putInt("type", 2);
                    break;
                case "公告":
                    bundle.putInt("type", 3);
                    break;
                case "公益":
                    bundle.putInt("type", 4);
                    break;
                default:
                    bundle.putInt("type", 8);
                    return;
            }

            bundle.putString("id", hotDataList.id);

        }

    }


    /**
     * The pull-down handler is installed only once the header view exists, because the layout
     * needs a header to show the pull gesture.
     */
    private void initPtrClassic() {

        initHeaderView();
        if (header != null) {
            onPullDownListener();
        }
    }


    private void onPullDownListener() {

        frameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrLayout frame, View content, View header) {
                // Refresh may start only when the content is scrolled to its top, so pulling
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }


            @Override
            public void onRefreshBegin(final PtrLayout frame) {
                /*lastId传0给请求*/
                lastId = 0;
                setupViewForPulldown();
                // The refresh header is released after a fixed 2 seconds, whether or not the
                // response has arrived by then.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 2 * 1000);
            }

        });

    }


    private void initHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        View mRotateView = headerView.findViewById(R.id.ptr_classic_header_rotate_view);
        TextView mTitleTextView = (TextView) headerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerView.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);

        header = new PtrClassicDefaultHeader(getActivity(), headerView, mRotateView, mTitleTextView,
                mLastUpdateTextView, mProgressBar);

        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        frameLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        // Ties the header's "last update" time to this fragment, so the time it shows is kept for
        // this instance.
        header.setLastUpdateTimeRelateObject(this);
        frameLayout.setHeaderView(header);
        frameLayout.addPtrUIHandler(header);

    }


    private void initFooterVeiw() {
        // The footer reuses the header layout's ids; only its progress bar stays visible, giving a
        // bare spinner for load-more.
        View mFooterRotateView = footerView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);
    }


    private void notifyPullupDataChanged() {


        try {
            if (OfficalHttp.isNetworkConnected(getActivity())) {
                // Reads the list straight from the adapter so the cursor comes from the item
                // actually on screen last; an empty list sends no request.
                sumListDatas = listAdapter.getSumDataList();
                if (sumListDatas != null && sumListDatas.size() > 0) {
                    Serializable serializable = sumListDatas.get(sumListDatas.size() - 1);
                    loadingListViewData(serializable);

                }
            }
        } catch (NullPointerException e) {
        }
    }


    public int getPos() {
        return pos;
    }


    public void setPos(int pos) {
        this.pos = pos;
    }


    private void addListener() {
        try {
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    /*lastId传0给请求*/
                    lastId = 0;
                    setupView();
                }
            });

            initPtrClassic();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Static so holders keep no reference to the fragment; they only cache the row's child views
     * for rebinding.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private WeakReference<View> viewWeakReference;
        private ImageView left_iv;
        private TextView title_tv, type_tv, desc_tv, count_tv;
        /**
         * Hides RecyclerView.ViewHolder.itemView by name; because super already holds the view
         * strongly, the weak reference's get() here always returns it.
         */
        private View itemView;


        public ViewHolder(View itemView) {
            super(itemView);

            viewWeakReference = new WeakReference<View>(itemView);
            this.itemView = viewWeakReference.get();
            left_iv = (ImageView) itemView.findViewById(R.id.plugin_home_item_left_iv);
            title_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_title_tv);
            desc_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_type_desc_tv);
            type_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_type_tv);
            count_tv = (TextView) itemView.findViewById(R.id.plugin_home_item_commentCount);

        }
    }


    private void fetchSumDatasForPages(int position) {
        // Refreshes pageDatas from the pager adapter before a banner tap, because skipPagesClass
        // and sendBundleForPages read only this field.
        pageDatas = pageAdapter.getPageList();

    }


    private void jumpActivityForPages(int position) {
        // skipPagesClass returns null when there are no banner pages; the Bundle is filled from
        // the same page entry.
        DLIntent dlIntent = new DLIntent(null, skipPagesClass(position));
        Bundle bundle = new Bundle();
        sendBundleForPages(bundle, position);

        dlIntent.putExtras(bundle);
        DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);

    }


    @Override
    public void onPause() {

        // The cache is dropped when the fragment pauses; ACache.get in onCreate is the only place
        // it is obtained again.
        if (aCache != null) {
            aCache = null;
        }

        super.onPause();
    }


    @Override
    public void onDestroy() {
        Log.i("生命周期 ", "onDestroy 方法");
        super.onDestroy();

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }


        /*如果碎片在回退栈中则删除之*/
        ToolClass.removeAllInBackStack(getChildFragmentManager());

        if (aCache != null) {
            aCache = null;
        }

        // The handler is static, so this clears pending dialog and footer runnables queued by
        // every instance, not just this one.
        handler.removeCallbacksAndMessages(null);

    }


    private Class skipPagesClass(int position) {

        Class tagetActivity = null;

        if (pageDatas != null && pageDatas.size() > 0) {
            OfficalHottestListEvent.Viwepager viwepagerList = (OfficalHottestListEvent.Viwepager) pageDatas.get(position);

            String type = viwepagerList.type;
            // A missing type and the string types "url" and "null" open OneWebView; any other
            // unrecognised type opens ErrorActivity.
            if (type != null) {
                switch (type) {

                    case "news":
                        tagetActivity = DetailsSwitchCommentActivity.class;
                        break;

                    case "video":
                        tagetActivity = DetailsSwitchCommentActivity.class;
                        break;

                    case "notice":
                        tagetActivity = AnnounceDetailsActivity.class;
                        break;

                    case "charity":
                        tagetActivity = DetailsSwitchCommentActivity.class;
                        break;

                    case "url":
                        tagetActivity = OneWebView.class;
                        break;

                    case "null":
                        tagetActivity = OneWebView.class;
                        break;

                    default:
                        tagetActivity = ErrorActivity.class;
                        break;

                }

            } else {

                tagetActivity = OneWebView.class;
            }

        }
        return tagetActivity;
    }


    private void sendBundleForPages(Bundle bundle, int position) {

        if (pageDatas != null && pageDatas.size() > 0) {
            OfficalHottestListEvent.Viwepager viwepagerList = (OfficalHottestListEvent.Viwepager) pageDatas.get(position);
            String url = viwepagerList.url;
            String id = viwepagerList.id;

            String type = viwepagerList.type;
            // Content types put a numeric code plus the id; URL-like types put the url instead of
            // a code, and the id is still added whenever type is non-null. A null type gets only
            // the url.
            if (type != null) {
                switch (type) {
                    case "news":
                        bundle.putInt("type", 1);
                        break;
                    case "video":
                        bundle.putInt("type", 2);
                        break;
                    case "notice":
                        bundle.putInt("type", 3);
                        break;
                    case "charity":
                        bundle.putInt("type", 4);
                        break;

                    case "url":
                        posDetails = 12;
                        bundle.putString("url", url);
                        break;

                    case "null":
                        posDetails = 12;
                        bundle.putString("url", url);
                        break;

                    default:
                        // Unknown types also get the url, but skipPagesClass sends them to
                        // ErrorActivity rather than the web view.
                        posDetails = 12;
                        bundle.putString("url", url);
                        break;
                }

                bundle.putString("id", id);

            } else {

                posDetails = 12;
                bundle.putString("url", url);
            }


        }

    }


    /**
     * Called by HomeBasePageAdapter once for each banner page it builds, with the page's views,
     * the full page list and that page's index.
     */
    @Override
    public void setupPageUI(ImageView pageImageView, TextView pageTextView, List<Serializable> pageSerializable, final int position) {
        Serializable serializable = pageSerializable.get(position);
        OfficalHottestListEvent.Viwepager viwepagerList = (OfficalHottestListEvent.Viwepager) serializable;

         /*榜首图片文本*/
        if (viwepagerList.title != null) {
            pageTextView.setText(viwepagerList.title);
        }

        // Like the list covers, an empty image becomes the literal "default", written back to the
        // page entry, and the preload drawable shows until the loader finishes.
        if (TextUtils.isEmpty(viwepagerList.img)) {
            viwepagerList.img = "default";

        }
        pageImageView.setImageResource(R.drawable.ic_home_preload_video);
        imageLoader.displayImage(viwepagerList.img, pageImageView, options);

        pageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The page list is fetched at click time, so the jump uses whatever list the
                // adapter holds then, indexed by the position captured when the page was built.
                fetchSumDatasForPages(position);

                jumpActivityForPages(position);
            }
        });

    }


    /**
     * 主线程处理事件
     *
     * @param hottestListEvent
     */
    public void onEventMainThread(OfficalHottestListEvent hottestListEvent) {

        if (hottestListEvent != null) {
            // Applies a result only when this instance sent a request (flag false); posts arriving
            // with no request outstanding are ignored, so they can't overwrite the shown list.
            if (flag == false) {
                setDatas(hottestListEvent);
                flag = true;
            }
        } else {
            // A null event shows the error view, and flag stays false, so later bottom hits send
            // no new request.
            errorLayout.setVisibility(View.VISIBLE);

        }

    }


    private void initAdapter() {
        // Reads pos now, so setPos must be called before the view is created.
        listAdapter = new HomeLatestListAdapter(getActivity(), getPos());
    }


    private void setDatas(Serializable serializable) {
        hottestListEvent = (OfficalHottestListEvent) serializable;

        if (hottestListEvent != null) {
            // Banner and list parts are applied separately, so a response with only one of them
            // leaves the other adapter unchanged; a null data field throws NullPointerException.
            if (hottestListEvent.data.viwepager != null) {
                pageAdapter.setPageList(hottestListEvent.data.viwepager);
                setupViewPager();
            }

            if (hottestListEvent.data.hot != null) {
                // lastId is passed along with the items so the adapter knows which cursor produced
                // this page.
                listAdapter.setPageDataList(hottestListEvent.data.hot, lastId);

            }

        }
    }


    /**
     * Keeps the indicator dots in step with the pager: pages 0 to 4 each check one of five radio
     * buttons, and any higher page leaves the current dot checked.
     */
    private static class OnPagerChangeListeneriml implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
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

                default:

                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }


}
