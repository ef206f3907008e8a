/*
 * Shows a video list in a RecyclerView, fed either by an object cached under "VIDEO_KEY" or by
 * network requests that take a starting id, with pull-down refresh and paging when the list
 * reaches its bottom. Requests go through the shared OfficalHttp instance, and results arrive as
 * OfficalVideoListEvent in the EventBus main-thread callback, which hands them to the adapter. The
 * flag field links the two halves: it is cleared when a request is sent and set again when a
 * result is applied, so the initial load and load-more wait for the previous result. lastId is 0
 * for a first page or refresh and otherwise holds the id of the last loaded item.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.adapter.HomeVideoListAdapter;
import cn.pritera.plugin.mainapk.index.bean.OfficalVideoListEvent;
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

/**
 * 视频界面
 */

public class VideoFragment extends Fragment {

    private HomeVideoListAdapter listAdapter;
    private RecyclerView mRecyclerView;
    private ABaseLinearLayoutManager layoutManager;
    private PtrLayout frameLayout;
    private PtrClassicDefaultHeader header;
    private LinearLayout errorLayout;
    /**
     * Filled on each load-more from the adapter's cumulative list; only its last element is read,
     * to find the next starting id.
     */
    public List<Serializable> sumListDatas;
    private View view;
    /**
     * Static, so every instance of this fragment shares one request helper.
     */
    private static OfficalHttp httpTools = OfficalHttp.newInstance();
    private ACache aCache;
    //从第几条开始加载
    private int lastId = 0;

    private static EventBus eventBus = EventBus.getDefault();

    /**
     * Static and shared, so the removeCallbacksAndMessages(null) call in onDestroy drops every
     * pending dialog-dismiss and footer-hide runnable posted here.
     */
    private static Handler handler = new Handler();

    private static Object lock = new Object();
    private static VideoFragment instance = null;
    View footerView;
    /**
     * Must be true before an initial load or load-more may send a request. It is false from the
     * moment a request is sent until onEventMainThread applies the matching result.
     */
    private boolean flag = true;//数据是否交换的标识

    /**
     * Passed to the adapter when it is created in onCreateView. -1 means setPos was never called.
     */
    public int pos = -1;

    public VideoFragment() {
        // Giving the fragment a Bundle here lets setPos and onCreate call getArguments() without a
        // null check.
        setArguments(new Bundle());
    }

    /**
     * Double-checked locking returns one shared fragment. Its lastId, flag and pos therefore
     * persist each time the view is recreated.
     */
    public static VideoFragment newInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new VideoFragment();
                }
            }
        }
        return instance;
    }

    /**
     * Holds the most recent result applied by setDatas, whether it came from the cache or from the
     * event bus.
     */
    private OfficalVideoListEvent videoEvent = null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Picks up the value passed to setPos, kept in the arguments; it stays -1 if none was set.
        pos = getArguments().getInt("pos", pos);
        // The guard stops a second register call when onCreate runs again on the same singleton.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Recreated here because onPause sets it to null.
        aCache = ACache.get(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_home_fragment_announce, null);
        initNormalView();
        // The adapter must exist before setupView, because setupRecyclerView attaches it and
        // otherwise shows the error layout.
        initAdapter();
        setupView();
        addListener();
        return view;
    }

    protected void initNormalView() throws NullPointerException {
        frameLayout = (PtrLayout) view.findViewById(R.id.plugin_base_fragment_ptrframelayout2);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.plugin_base_fragment_recyclerview2);
        mRecyclerView.setHasFixedSize(true);
        footerView = view.findViewById(R.id.plugin_base_fragment_footview2);
        errorLayout = (LinearLayout) view.findViewById(R.id.home_error2);

        layoutManager = new ABaseLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }


    protected void setupView() {
        // Cached data takes priority. When it is present, no network request is made on this path.
        Serializable serializable = ToolClass.getAsObject(getActivity(), "VIDEO_KEY");
        if (serializable != null) {
            setDatas(serializable);
            errorLayout.setVisibility(View.GONE);
            setupRecyclerView();
        } else {
            if (OfficalHttp.isNetworkConnected(getActivity())) {
                // When flag is false, a request is already in flight, so a repeated call (for
                // example from tapping the error layout) sends nothing new.
                if (flag) {
                    errorLayout.setVisibility(View.GONE);
                    DialogUtil.showDialogForLoading(getActivity(), LayoutInflater.from(getActivity()).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
                    // The loading dialog closes after 5 seconds whether or not the result has
                    // arrived.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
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
     * 下拉刷新时调用的Loading
     */
    protected void setupViewForPulldown() {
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
            setupRecyclerView();
            flag = false;
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void setupRecyclerView() {
        if (listAdapter != null) {
            mRecyclerView.setAdapter(listAdapter);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
        // On reaching the bottom, the footer spinner shows for 2 seconds. A next page is requested
        // only if no request is pending.
        layoutManager.setOnRecyclerViewScrollLocationListener(mRecyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {
            }

            @Override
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

        layoutManager.getRecyclerViewScrollManager().addScrollListener(mRecyclerView, new OnRecyclerViewScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

        });
        // Configures the footer so that only its progress bar is visible.
        initFooterVeiw();
    }

    protected void initAdapter() {
        // Reads pos through getPos, so setPos must be called before the view is created if the
        // adapter is to see the value.
        listAdapter = new HomeVideoListAdapter(getActivity(), getPos());
    }

    protected void initPtrClassic() {
        initHeaderView();
        // The pull-down handler is installed only when the header was built.
        if (header != null)
            onPullDownListener();
    }

    protected void initHeaderView() {
        View headerll = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        View mRotateView = headerll.findViewById(R.id.ptr_classic_header_rotate_view);
        TextView mTitleTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerll.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        header = new PtrClassicDefaultHeader(getActivity(), headerll, mRotateView, mTitleTextView, mLastUpdateTextView, mProgressBar);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        frameLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        // Ties the header's last-update time to this fragment object.
        header.setLastUpdateTimeRelateObject(this);
        // The same header object is set as the layout's header view and also added as its UI
        // handler.
        frameLayout.setHeaderView(header);
        frameLayout.addPtrUIHandler(header);
    }

    protected void onPullDownListener() {
        frameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrLayout frame) {
                // A refresh restarts from the first page, so setDatas later passes 0 to the
                // adapter.
                lastId = 0;
                setupViewForPulldown();
                // The refresh indicator is closed after 2 seconds, independently of when the data
                // arrives.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 2000);
            }

        });
    }

    protected void initFooterVeiw() {
        View mFooterRotateView = footerView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);
    }

    //请求视频列表数据
    public void requestHttp(int lastId) {
        // Sends the request only. The result is consumed in onEventMainThread, and the caller is
        // responsible for clearing flag.
        httpTools.officalVideoList(lastId, getActivity());
    }

    /**
     * Builds a 500 ms fade-in for each row. The delay of 1 is a fraction of that duration, so each
     * row starts 500 ms after the previous one; for example, the third row starts at 1000 ms.
     */
    protected void setRecyclerViewAnimation() {
        AnimationSet set = new AnimationSet(false);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        LayoutAnimationController controller =
                new LayoutAnimationController(set, 1);
        mRecyclerView.setLayoutAnimation(controller);
    }

    protected void addListener() {
        try {
            // Tapping the error view resets paging to the first page and re-runs the
            // cache-or-network load.
            errorLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            lastId = 0;
                            setupView();
                        }
                    });
            initPtrClassic();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // Drops the cache reference on pause. onCreate obtains a fresh one.
        if (aCache != null)
            aCache = null;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.i("生命周期 ", "onDestroy 方法");
        super.onDestroy();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // Clears any fragments on the child back stack before the singleton can be reused.
        ToolClass.removeAllInBackStack(getChildFragmentManager());
        if (aCache != null){
            aCache = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    protected void setDatas(Serializable serializable) {
        // The cast requires the cached object under "VIDEO_KEY" and each event to be an
        // OfficalVideoListEvent. Any other type throws ClassCastException.
        videoEvent = (OfficalVideoListEvent) serializable;
        if (videoEvent != null) {
            // Hands over the items together with the current lastId: 0 after a refresh or
            // error-layout tap, otherwise the id of the last item before this page.
            listAdapter.setPageDataList(videoEvent.data, lastId);
            DL.e(getClass().getName() + " lastId " + lastId);
        }
    }


    protected void notifyPullupDataChanged() {
        try {
            if (OfficalHttp.isNetworkConnected(getActivity())) {

                sumListDatas = listAdapter.getSumDataList();
                // An empty or null list requests nothing, so paging needs at least one loaded
                // item.
                if (sumListDatas != null && sumListDatas.size() > 0) {
                    // The last element of the cumulative list supplies the starting id of the next
                    // page.
                    Serializable object = sumListDatas.get(sumListDatas.size() - 1);
                    loadingListViewData(object);
                }

            }
        } catch (NullPointerException n) {
        }

    }

    protected void loadingListViewData(Serializable serializable) {
        OfficalVideoListEvent.Data data = (OfficalVideoListEvent.Data) serializable;
        // For example, a last item with id "57" sets lastId to 57 and requests the page after it.
        // A non-numeric id throws NumberFormatException, which the caller's NullPointerException
        // catch does not absorb.
        lastId = Integer.valueOf(data.id);
        if (OfficalHttp.isNetworkConnected(getActivity())) {
            requestHttp(lastId);
            // flag is cleared only when a request is actually sent. Without a network, it stays
            // true so that a later bottom-scroll can retry.
            flag = false;
        } else {
            Toast.makeText(getActivity(), "没有网络", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * EventBus calls a method with this name on the main thread, so views may be updated here.
     */
    public void onEventMainThread(OfficalVideoListEvent videoEvent) {
        if (videoEvent != null) {
            // An event that arrives while no request from this fragment is pending is ignored.
            // Applying a result sets flag to true, which permits the next load-more.
            if (flag == false) {
                setDatas(videoEvent);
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
        // Stored in the arguments too, so that onCreate restores it into pos.
        getArguments().putInt("pos", pos);
    }
}
