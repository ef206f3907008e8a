/*
 * Shows the mall goods with pull-down refresh and load-more at the bottom, fetching pages through
 * MallHttp and receiving results as EventBus events on the main thread. The list object is shared
 * with the adapter: refresh and a resume with a network clear it and set pageNo to 1, each
 * successful response appends its page, and notifyDataSetChanged follows each change. getData
 * chooses the logged-in or logged-out request from the stored login token. Add-to-order results
 * tagged with Type become a FoodsNumBean event, a login screen or a toast. The views are set up in
 * onCreateView, before any response can reach the adapter and frame layout.
 */
package cn.pritera.plugin.mainapk.mall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.mall.adapter.MallFragmentAdaptercopy;
import cn.pritera.plugin.mainapk.mall.bean.Data;
import cn.pritera.plugin.mainapk.mall.bean.FoodsNumBean;
import cn.pritera.plugin.mainapk.mall.bean.MallAddOrModifyGoodsEvent;
import cn.pritera.plugin.mainapk.mall.bean.MallListLoadingEvent;
import cn.pritera.plugin.mainapk.mall.tools.MallHttp;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.chat.support.recyclerview.layoutmanager.ABaseGridLayoutManager;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import core.chat.utils.netstate.XQNetWorkUtil;
import core.chat.views.ptr.PtrClassicDefaultHeader;
import core.chat.views.ptr.PtrDefaultHandler;
import core.chat.views.ptr.PtrFrameLayout;
import core.chat.views.ptr.PtrHandler;
import core.chat.views.ptr.util.PtrCLog;
import core.chat.views.ptr.util.PtrLocalDisplay;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; initUI looks up its children, so it must be set first.
     */
    private View mallFragment;
    private PtrFrameLayout frameLayout;
    private RecyclerView mRecyclerView;
    /**
     * Spinner row shown on reaching the bottom and hidden again one second later.
     */
    private View footerView;
    private TextView shop_fast;


    private MallFragmentAdaptercopy mallFragmentAdapter;
    /**
     * The same list object the adapter reads; it is never reassigned, only cleared and appended,
     * so the adapter always sees the current items.
     */
    private List<Data> data = new ArrayList<Data>();
    private String TAG = getClass().getName();
    /**
     * Page requested by the next getData, starting at 1.
     */
    private int pageNo = 1;
    /**
     * Page count from the last successful response; while it is 0, reaching the bottom loads
     * nothing and only shows the no-more-goods toast.
     */
    private int pageNoSum = 0;
    /**
     * Must equal the string the adapter passes to mallAddOrModifyGoods, or add results are ignored
     * here.
     */
    public static final String Type = "MALLFRAGMENT";

    private LoadingCheckWheaterCodeEvent userInfo;
    /**
     * token and uid are set only when getData finds a token, so otherwise they keep their last
     * values.
     */
    private String token = "";
    private String uid = "";
    /**
     * Created with the fragment and bound to that thread's looper; used to hide the footer after a
     * delay.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mallFragment = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mall_fragment, container, false);
        // Registered here and unregistered in onDestroyView, so each created view registers once;
        // EventBus rejects registering the same object twice.
        EventBus.getDefault().register(this);
        // Must run before initPtr and initFooterVeiw, which use frameLayout and footerView looked
        // up here.
        initUI();

        initPtr(frameLayout);
        initFooterVeiw();
        return mallFragment;

    }


    public void initUI() {
        shop_fast= (TextView) mallFragment.findViewById (R.id.mall_headline_tv_right);
        frameLayout = (PtrFrameLayout) mallFragment.findViewById(R.id.plugin_mall_fragment_ptrframelayout);
        mRecyclerView = (RecyclerView) mallFragment.findViewById(R.id.plugin_mall_fragment_recyclerview);
        footerView = mallFragment.findViewById(R.id.plugin_mall_fragment_footview);
        // Span count 2.
        ABaseGridLayoutManager layoutManager = new ABaseGridLayoutManager(getActivity(), 2);

        layoutManager.setOnRecyclerViewScrollListener(mRecyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {
            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                PtrCLog.e(TAG, "onBottomWhenScrollIdle...");
                footerView.setVisibility(View.VISIBLE);
                Log.e("TAG", "onPullUpToRefresh");
                // Example: with pageNoSum 3, reaching the bottom on page 2 loads page 3; on page 3
                // it only shows the toast.
                if (pageNo < pageNoSum) {
                    pageNo++;
                    getData();
                } else {
                    TS.show(getActivity(),"没有更多商品了");
                }

                // The footer is hidden after one second whether or not a page was requested, not
                // when the response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        footerView.setVisibility(View.GONE);
                    }
                }, 1000);

            }
        });
        shop_fast.setOnClickListener (new View.OnClickListener (){

            @Override
            public void onClick(View v) {
                StartKnownPlugin.startPlugin(getActivity(),"cn.pritera.plugin.mall","cn.pritera.plugin.mall.activity.MallQuickShoppingActivity",new DLIntent ());
            }
        });

        mRecyclerView.setHasFixedSize(true);


        // Gets the fragment's own list, so the clear and addAll calls in this class are what the
        // list shows after a notify.
        mallFragmentAdapter = new MallFragmentAdaptercopy(getActivity(), data, null, null);
        mRecyclerView.setAdapter(mallFragmentAdapter);

        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The footer reuses the pull-header view ids; only its progress bar is left visible.
     */
    private void initFooterVeiw() {

        View mFooterRotateView = footerView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);

        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);

    }

    private void initPtr(PtrFrameLayout frameLayout) {

        // Inflated with no parent, so the layout params of its root element are not applied.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        View mRotateView = headerView.findViewById(R.id.ptr_classic_header_rotate_view);
        TextView mTitleTextView = (TextView) headerView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerView.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getActivity(), headerView, mRotateView, mTitleTextView, mLastUpdateTextView, mProgressBar);
        // 15dp of top padding, converted to pixels.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        frameLayout.setHeaderView(header);
        frameLayout.addPtrUIHandler(header);
        header.setLastUpdateTimeRelateObject(this);

        frameLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        frameLayout.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Closes the header after one second even if no response arrives; a successful
                // response also calls refreshComplete.
                frame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        frame.refreshComplete();
                    }
                }, 1000);
                // The list is cleared and pageNo set to 1 so the response replaces the items
                // instead of adding to them. The grid is told at once, as it may scroll or lay out
                // before the response arrives.
                data.clear();
                mallFragmentAdapter.notifyDataSetChanged();
                pageNo = 1;
                getData();


            }
        });
    }

    /**
     * Loads the page at the current pageNo.
     */
    public void initValue() {
        getData();
    }

    /**
     * Reads login info on each call: an empty token selects the logged-out list request; otherwise
     * token and uid are stored and the logged-in request is sent. Both request the current pageNo.
     */
    private void getData() {
        userInfo = LoginDataUtils.getUserInfo (getActivity());
        if (TextUtils.isEmpty(userInfo.token)) {
            MallHttp.getInstance().mallListUnloading(pageNo, getActivity());
        } else {
            token = userInfo.token;
            uid = userInfo.uid;
            MallHttp.getInstance().mallListLoading(token, uid, pageNo, getActivity());
        }
    }


    /**
     * Called by EventBus for each list response. An empty code does nothing, so the refresh header
     * then closes only by its one-second timer; code "1" repeats the request as the logged-out
     * list for the same pageNo.
     */
    public void onEventMainThread(MallListLoadingEvent event) {
        Log.e(getClass().getName(), "商品列表" + event.toString());
        if (!TextUtils.isEmpty(event.code)) {
            if ("0".equals(event.code)) {
                if (!TextUtils.isEmpty(event.pagesCount)) {
                    // An empty pagesCount keeps the previous count; a count of "3" lets bottom
                    // scrolling go on to pages 2 and 3.
                    this.pageNoSum = Integer.parseInt(event.pagesCount);
                }
                if (event.data != null && event.data.size() > 0) {
                    // Appended, not replaced: refresh and resume clear the list before requesting
                    // page 1, so page 2 lands after page 1's items. An empty page adds nothing,
                    // but the list is still notified and the header closed.
                    this.data.addAll(event.data);
                }
                mallFragmentAdapter.notifyDataSetChanged();
                frameLayout.refreshComplete();
            } else if ("1".equals(event.code)) {
                //未登陆的模式下的没有uid和token的操作
                MallHttp.getInstance().mallListUnloading(pageNo, getActivity());

            }
        }
    }


    /**
     * Only events whose Type equals "MALLFRAGMENT" are handled, so add results tagged for other
     * screens are ignored here.
     */
    public void onEventMainThread(MallAddOrModifyGoodsEvent event) {
        if (Type.equals(event.Type)) {
            if (!TextUtils.isEmpty(event.code)) {
                if ("0".equals(event.code)) {

                    // num 1 matches the single unit the adapter's add request sends.
                    FoodsNumBean foodsNumBean = new FoodsNumBean();
                    foodsNumBean.status = true;
                    foodsNumBean.num = 1;


                    EventBus.getDefault().post(foodsNumBean);
                    TS.show(getActivity(), "加入进货单成功");
                } else if ("1".equals(event.code)) {
                    // Code "1" opens the login plugin for a result with
                    // MainActivity.REQUESTCODELOGIN; any other non-empty code shows the server's
                    // msg.
                    StartKnownPlugin.startPluginForResult(getActivity(), MainActivity.REQUESTCODELOGIN, "cn.pritera.plugin.login", new DLIntent());
                } else {
                    TS.show(getActivity(), event.msg);
                }
            } else {
                TS.show(getActivity(), "添加失败");
            }
        }


    }

    /**
     * Only logs the visibility change; loading is driven by onResume and the refresh and scroll
     * callbacks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            DL.e ("isVisibleToUser===mall>>>>" + isVisibleToUser);


        } else {
            DL.e ("isVisibleToUser===mall>>>>" + isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();

        DL.e("mall____onResume");
        // With a network the list is cleared and reloads from page 1. Without one the old
        // items stay and getData requests pageNo as it stands.
        if (XQNetWorkUtil.isNetworkAvailable(getActivity())) {
            data.clear();
            mallFragmentAdapter.notifyDataSetChanged();
            pageNo = 1;
        }
        getData();
    }
}
