/*
 * Shows a paged list of beauty review items with pull-to-refresh and load-more when the list is
 * scrolled to the bottom. A request goes through OfficalHttp with the id of the last loaded item,
 * where 0 means the first page. The result comes back as a DiscoverBeautyListEvent on EventBus,
 * which onEventMainThread passes to the adapter together with lastId. The loadFinished flag is
 * cleared when a request starts and set when a response is applied, so only one load-more request
 * is sent at a time. A cached list stored under BEAUTYLIST_KEY is shown instead of a first fetch.
 */
package cn.pritera.plugin.mainapk.discover.activity.beauty;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.adapter.beautyReview.BeautyListAdapter;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBeautyListEvent;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.cache.ACache;

import core.chat.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollListener;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import core.chat.views.ptr.PtrClassicDefaultHeader;
import core.chat.views.ptr.PtrDefaultHandler;
import core.chat.views.ptr.PtrFrameLayout;
import core.chat.views.ptr.PtrHandler;
import core.chat.views.ptr.util.PtrLocalDisplay;
import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.DialogUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class BeautyReviewActivity extends DLActivity {

    /**
     * These three are static and so are shared by every instance of this screen.
     */
    private static OfficalHttp httpTools = OfficalHttp.newInstance();
    private static EventBus eventBus = EventBus.getDefault();
    private static Handler handler = new Handler();

    private List<DiscoverBeautyListEvent.DataEntity> sumListDatas = null;

    private ImageView back;
    private PtrFrameLayout frame;//swipe控件
    private RecyclerView mRecyclerView;//列表控件
    private ABaseLinearLayoutManager layoutManager;//列表控件的 manager
    private View footerView;//列表的 FootView
    private LinearLayout errorLayout;//错误异常提示 View
    private BeautyListAdapter listAdapter;//列表数据适配器

    private String TAG = this.getClass().getName();
    /**
     * Id of the last item the next request pages after; refresh and the error tap reset it to 0.
     */
    private int lastId = 0;
    /**
     * True when no response is pending; onEventMainThread drops events while it is already true.
     */
    private boolean loadFinished = true;
    public static final String BEAUTYLIST_KEY = "BEAUTYLIST_KEY";
    private ACache aCache = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_review);
        aCache = ACache.get(that);
        // The check avoids registering the same subscriber twice.
        if (eventBus.isRegistered(this) == false)
            eventBus.register(this);

        // initView must come first, because setupView and addListener use the views and the layout
        // manager it creates.
        initView();
        initAdapter();
        setupView();
        addListener();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.beauty_topLayout_back);
        footerView = findViewById(R.id.beauty_footview);
        frame = (PtrFrameLayout) findViewById(R.id.beauty_ptrframelayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.beauty_recyclerview);
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new ABaseLinearLayoutManager(that);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        errorLayout = (LinearLayout) findViewById(R.id.beauty_error);
    }

    private void initAdapter() {
        // The adapter starts with no data; pages are added later through setDatas.
        listAdapter = new BeautyListAdapter(that, null, null);
    }

    private void setupView() {
        // With cached data no network request is made here.
        DiscoverBeautyListEvent discoverBeautyListEvents = (DiscoverBeautyListEvent) ToolClass.getAsObject(that, BEAUTYLIST_KEY);
        if (discoverBeautyListEvents != null) {
            setDatas(discoverBeautyListEvents);
            errorLayout.setVisibility(View.GONE);
            setupRecyclerView();
        } else {
            if (OfficalHttp.isNetworkConnected(that)) {
                if (loadFinished) {
                    errorLayout.setVisibility(View.GONE);
                    DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
                    // The dialog closes after 5 s at most, even if no response has arrived; a
                    // response closes it sooner.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtil.dismissDialogForLoading();
                        }
                    }, 5000);
                    requestHttp(lastId);
                    setupRecyclerView();
                    // Cleared after the request so that the event it produces is accepted by
                    // onEventMainThread.
                    loadFinished = false;
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestHttp(int loadId) {
        httpTools.discoverBeautyList(loadId,that);
    }

    /**
     * Runs on every load and refresh; the adapter is attached only if it exists.
     */
    private void setupRecyclerView() {
        if(listAdapter!=null)
             mRecyclerView.setAdapter(listAdapter);
        //  设置上拉加载更多
        layoutManager.setOnRecyclerViewScrollLocationListener(mRecyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {
            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                footerView.setVisibility(View.VISIBLE);

                // Starts a page request only when the previous one has been answered; the flag is
                // cleared even if notifyPullupDataChanged sends nothing.
                if(loadFinished) {
                    notifyPullupDataChanged();
                    loadFinished = false;
                }

                // The footer hides after 2 s whether or not the page has arrived.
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });
        initFooterVeiw();
    }

    private void addListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                that.finish();
            }
        });
        errorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Tapping the error view reloads from the first page, using the cache first if it
                // exists.
                lastId = 0;
                setupView();
            }
        });
        initPtrClassic();
    }

    /**
     * Pages after the last item in the adapter's accumulated list; with a null or empty list
     * nothing is requested.
     */
    private void notifyPullupDataChanged() throws NullPointerException {
        sumListDatas = listAdapter.getSumDataList();
        // 获取下载Data的最后索引
        if (sumListDatas != null) {
            if (sumListDatas.size() > 0) {
                DiscoverBeautyListEvent.DataEntity currentInfo = sumListDatas.get(sumListDatas.size() - 1);
                loadingListViewData(currentInfo);
            }
        }
    }

    private void loadingListViewData(DiscoverBeautyListEvent.DataEntity currentInfo) {
        // Integer.valueOf throws NumberFormatException on a non-numeric id; for a last item with
        // id "57", the next request asks for items after 57.
        lastId = Integer.valueOf(currentInfo.id);
        requestHttp(lastId);
    }

    //初始化底部加载中的视图
    private void initFooterVeiw() {
        // The footer reuses the classic header's ids and shows only the progress bar, hiding the
        // arrow and the title.
        View mFooterRotateView = footerView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);
    }

    private void initPtrClassic() {
        View headerll = LayoutInflater.from(that).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        View mRotateView = headerll.findViewById(R.id.ptr_classic_header_rotate_view);

        TextView mTitleTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerll.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(that, headerll, mRotateView, mTitleTextView, mLastUpdateTextView, mProgressBar);
        // Adds 15 dp of top padding, converted to pixels for the current display.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        frame.setBackgroundColor(Color.parseColor("#fcfcfc"));
        header.setLastUpdateTimeRelateObject(this);
        frame.setHeaderView(header);
        frame.addPtrUIHandler(header);
        frame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A refresh restarts at the first page.
                lastId = 0;
                setupViewForPulldown();
                // The header is closed after 1.5 s no matter when the data arrives.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1500);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    /**
     * Unlike setupView, this always requests and ignores loadFinished, and it never reads the
     * cache.
     */
    private void setupViewForPulldown() {
        //检测网络状态
        if (OfficalHttp.isNetworkConnected(that)) {
            errorLayout.setVisibility(View.GONE);
            requestHttp(lastId);
            setupRecyclerView();
            loadFinished = false;
        } else
            errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * EventBus calls this on the main thread; it closes the loading dialog first and applies the
     * data only while a request is pending.
     */
    public void onEventMainThread(DiscoverBeautyListEvent discoverBeautyListEvents) {
        DialogUtil.dismissDialogForLoading();
        if (discoverBeautyListEvents != null) {
            if (!loadFinished) {
                setDatas(discoverBeautyListEvents);
                DL.e(this.getClass().getName()+" onEventMainThread setDatas");
                loadFinished = true;
            }
        } else {
            // A null event is treated as a failed load and shows the error view.
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setDatas(DiscoverBeautyListEvent discoverBeautyListEvents) throws ClassCastException {
        if (discoverBeautyListEvents != null) {
            // Passes the current lastId along with the page data.
            listAdapter.setPageDataList(discoverBeautyListEvents.data, lastId);
        }
    }

    @Override
    public void onPause() {
        if (null != aCache) {
            aCache = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
        if (null != aCache) {
            aCache = null;
        }
        // Because the handler is static, this removes every pending callback posted on it,
        // including the dialog and footer timers.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
