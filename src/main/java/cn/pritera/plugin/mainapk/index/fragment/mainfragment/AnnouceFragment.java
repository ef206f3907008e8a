/*
 * Shows a paged list of notices that come from a network helper. Results do not come back from the
 * request call; they arrive later as EventBus events. onCreate registers the fragment and
 * onDestroy unregisters it. The list first comes from a cached object if one exists; otherwise,
 * when online, a request is sent. Pull-down refresh, a tap on the error view and reaching the
 * bottom of the list each trigger another request. lastId is the paging cursor, and flag marks
 * whether a request is still waiting for its event.
 */
package cn.pritera.plugin.mainapk.index.fragment.mainfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.adapter.HomeAnnounceListAdapter;
import cn.pritera.plugin.mainapk.index.bean.OfficalNoticeListEvent;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.cache.ACache;
import cn.pritera.plugin.mainapk.view.ptr.PtrClassicDefaultHeader;
import cn.pritera.plugin.mainapk.view.ptr.PtrDefaultHandler;
import cn.pritera.plugin.mainapk.view.ptr.PtrHandler;
import cn.pritera.plugin.mainapk.view.ptr.PtrLayout;

import core.chat.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollListener;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import core.chat.views.ptr.util.PtrLocalDisplay;
import core.dl.utils.DL;
import core.util.DialogUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.List;

public class AnnouceFragment extends Fragment {

    private HomeAnnounceListAdapter listAdapter;
    /**
     * Shared by every instance; its officalNoticeList call only starts a request and returns
     * nothing.
     */
    private static OfficalHttp httpTools = OfficalHttp.newInstance();
    /**
     * Starts true. Each request sets it to false, and the matching event sets it back to true.
     * While it is false, bottom-scroll paging does not fire and the first-load branch of setupView
     * is skipped. While it is true, an incoming event is ignored.
     */
    private boolean flag = true;
    private RecyclerView mRecyclerView;
    private ABaseLinearLayoutManager layoutManager;
    private View view;

    private LinearLayout errorLayout;

    private static EventBus eventBus = EventBus.getDefault();
    private View footerView;

    /**
     * Static and shared; onDestroy clears every callback queued on it, including the timers that
     * dismiss the loading dialog and hide the footer.
     */
    private static Handler handler = new Handler();
    /**
     * 0 asks for the first page; otherwise it holds the id of the last loaded item, so the next
     * request continues after it.
     */
    private int lastId = 0;

    private PtrLayout frameLayout;
    private PtrClassicDefaultHeader header;
    private List<Serializable> sumListDatas;
    public ACache aCache;

    /**
     * Stays -1 unless setPos is called; it is handed to the adapter in initAdapter.
     */
    private int pos = -1;

    private static Object lock = new Object();

    private static AnnouceFragment instance = null;

    public AnnouceFragment() {
    }

    /**
     * The isRegistered check matters because the same instance can be created again, and EventBus
     * rejects registering a subscriber twice.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pos = getPos();
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        aCache = ACache.get(getActivity());
    }

    /**
     * Double-checked locking on a static lock, so every caller receives the same fragment object.
     */
    public static AnnouceFragment newInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AnnouceFragment();
                }
            }
        }
        return instance;
    }

    /**
     * initAdapter must run before setupView, because setDatas writes into listAdapter.
     * initNormalView must run first of all, because every later step uses the views it finds.
     */
    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_home_fragment_announce, null);
        initNormalView();
        initAdapter();
        setupView();
        addListener();
        return view;
    }

    /**
     * 控件初始化
     *
     * @throws NullPointerException
     */
    private void initNormalView() throws NullPointerException {
        frameLayout = (PtrLayout) view.findViewById(R.id.plugin_base_fragment_ptrframelayout2);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.plugin_base_fragment_recyclerview2);
        mRecyclerView.setHasFixedSize(true);
        footerView = view.findViewById(R.id.plugin_base_fragment_footview2);
        errorLayout = (LinearLayout) view.findViewById(R.id.home_error2);
        layoutManager = new ABaseLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * If the cache returns an object, it is shown immediately and no request is made. Otherwise,
     * when online and no request is pending, a loading dialog is shown and a first-page request is
     * sent. When offline, the error view is shown instead.
     */
    private void setupView() {
        Serializable serializable = ToolClass.getAsObject(getActivity(), "ANNOUNCE_KEY");

        if (serializable != null) {
            setDatas(serializable);
            errorLayout.setVisibility(View.GONE);
            setupRecyclerView();
        } else {
            if (OfficalHttp.isNetworkConnected(getActivity())) {
                if (flag) {
                    errorLayout.setVisibility(View.GONE);
                    View loading = LayoutInflater.from(getActivity()).inflate(R.layout.shouquan_layout_loading_dialog, null);
                    DialogUtil.showDialogForLoading(getActivity(), loading, true);

                    // The loading dialog closes after at most 5 seconds, even if no event arrives;
                    // onEventMainThread may close it sooner.
                    handler.postDelayed(new Runnable() {
                        @Override public void run() {
                            DialogUtil.dismissDialogForLoading();
                        }
                    }, 5000);

                    requestHttp(lastId);
                    setupRecyclerView();
                    flag = false;
                }
            } else {
                errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike setupView, this skips both the cache and the flag check and shows no loading dialog,
     * so each pull while online sends a request.
     */
    private void setupViewForPulldown() {

        if (OfficalHttp.isNetworkConnected(getActivity())) {
            errorLayout.setVisibility(View.GONE);
            requestHttp(lastId);
            setupRecyclerView();
            flag = false;
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {

        if (listAdapter != null) {
            mRecyclerView.setAdapter(listAdapter);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }

        layoutManager.setOnRecyclerViewScrollLocationListener(mRecyclerView, new OnRecyclerViewScrollLocationListener() {

            @Override public void onTopWhenScrollIdle(RecyclerView recyclerView) {

            }

            /**
             * 滑动到底部的时候；
             * 在这里面请求网络重新取值的；
             * @param recyclerView
             */
            @Override public void onBottomWhenScrollIdle(RecyclerView recyclerView) {

                // The footer is shown for 2 seconds on every bottom hit, but a new page is
                // requested only when no request is pending.
                footerView.setVisibility(View.VISIBLE);
                if (flag) {
                    notifyPullupDataChanged();
                }

                handler.postDelayed(new Runnable() {
                    @Override public void run() {
                        footerView.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        layoutManager.getRecyclerViewScrollManager().addScrollListener(mRecyclerView, new OnRecyclerViewScrollListener() {

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        initFooterVeiw();
    }

    /**
     * 适配器初始化
     */
    private void initAdapter() {
        listAdapter = new HomeAnnounceListAdapter(getActivity(), getPos());
    }

    /**
     * 初始化头部
     */
    private void initPtrClassic() {

        initHeaderView();
        if (header != null) {
            onPullDownListener();
        }
    }

    private void initHeaderView() {

        View headerll = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        View mRotateView = headerll.findViewById(R.id.ptr_classic_header_rotate_view);
        TextView mTitleTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerll.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);

        header = new PtrClassicDefaultHeader(getActivity(), headerll, mRotateView, mTitleTextView, mLastUpdateTextView, mProgressBar);
        // Adds 15 dp of top padding to the header.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);

        frameLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        header.setLastUpdateTimeRelateObject(this);
        frameLayout.setHeaderView(header);
        frameLayout.addPtrUIHandler(header);
    }

    private void onPullDownListener() {
        frameLayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            // Resetting lastId to 0 makes the refresh fetch the first page. The spinner stops
            // after a fixed 2 seconds, whether or not the response has arrived.
            @Override public void onRefreshBegin(final PtrLayout frame) {
                lastId = 0;
                setupViewForPulldown();
                frame.postDelayed(new Runnable() {
                    @Override public void run() {
                        frame.refreshComplete();
                    }
                }, 2000);
            }
        });
    }

    /**
     * The footer reuses the header layout's ids; only its progress bar stays visible.
     */
    private void initFooterVeiw() {
        View mFooterRotateView = footerView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);
    }


    /**
     * 请求网络
     */
    private void requestHttp(int lastId) {
        DL.e(getClass().getName() + " requestHttp ");
        httpTools.officalNoticeList(lastId, getActivity());
    }

    /**
     * A NullPointerException from a missing view is caught here, which leaves pull-to-refresh
     * unset. Tapping the error view retries from the first page through setupView, so the cache is
     * checked again first.
     */
    private void addListener() {
        try {
            errorLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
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
     * The cache reference is dropped here and is only reassigned in onCreate.
     */
    @Override public void onPause() {
        if (aCache != null) {
            aCache = null;
        }
        super.onPause();
    }

    /**
     * Besides unregistering from EventBus, this empties the child fragment back stack and cancels
     * pending handler work, so no delayed runnable touches views after destruction.
     */
    @Override public void onDestroy() {
        Log.i("生命周期 ", "onDestroy 方法");
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        ToolClass.removeAllInBackStack(getChildFragmentManager());


        if (aCache != null) {
            aCache = null;
        }

        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * The cast throws ClassCastException if the cached object is of another type. The current
     * lastId is passed to the adapter together with the page data.
     */
    private void setDatas(Serializable serializable) throws ClassCastException {
        noticeListEvent = (OfficalNoticeListEvent) serializable;
        DL.e(getClass().getName() + " setdatas : " + noticeListEvent.toString());
        if (noticeListEvent != null) {
            listAdapter.setPageDataList(noticeListEvent.data, lastId);
        }
    }

    /**
     * The last item of the adapter's accumulated list supplies the cursor for the next page. An
     * empty or null list leads to no request, and a NullPointerException here is ignored.
     */
    private void notifyPullupDataChanged() {
        try {
            if (OfficalHttp.isNetworkConnected(getActivity())) {
                sumListDatas = listAdapter.getSumDataList();
                if (sumListDatas != null && sumListDatas.size() > 0) {
                    Serializable serializable = sumListDatas.get(sumListDatas.size() - 1);
                    loadingListViewData(serializable);
                }
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * For example, if the last item's id is "42", lastId becomes 42 and requestHttp(42) is called.
     * lastId is updated even when offline, in which case only a toast is shown.
     */
    private void loadingListViewData(Serializable serializable) {
        DL.e(getClass().getName() + " loadingListViewData : 方法");
        OfficalNoticeListEvent.Data datas = (OfficalNoticeListEvent.Data) serializable;
        lastId = Integer.valueOf(datas.id);
        if (OfficalHttp.isNetworkConnected(getActivity())) {
            requestHttp(lastId);
            flag = false;
        } else {
            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
        }
    }

    private OfficalNoticeListEvent noticeListEvent = null;


    /**
     * EventBus calls this on the main thread for each OfficalNoticeListEvent that is posted. It
     * always closes the loading dialog. It applies the data only while a request is pending and
     * then sets flag to true, which allows paging again. A null event shows the error view.
     */
    public void onEventMainThread(OfficalNoticeListEvent announceListEvent) {
        DialogUtil.dismissDialogForLoading();
        if (announceListEvent != null) {
            if (!flag) {
                setDatas(announceListEvent);
                flag = true;
            }
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }


    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
