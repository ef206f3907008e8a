/*
 * Shows the nearby users for the logged-in user, using the position held in the sticky
 * LocationEvent on EventBus. setupUI chooses between starting the login plugin, showing the
 * no-location view or asking FindHttp for page 1, and pull-to-refresh repeats that request.
 * Replies come back only as FindNearUserEvent on the main thread. There the shared data list is
 * cleared or extended, the empty-state views are toggled and the adapter is notified. A login
 * result re-enters setupUI through onActivityResult, while a cancelled login closes the screen.
 */
package cn.pritera.plugin.mainapk.discover.near.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.near.FindHttp;
import cn.pritera.plugin.mainapk.discover.near.adapter.NearPeoperAdapter;
import cn.pritera.plugin.mainapk.discover.near.bean.FindNearUserEvent;

import core.bean.LoadingCheckWheaterCodeEvent;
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
import core.pluginevent.LocationEvent;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;

//附近的人
public class NearPeoperActivity extends DLActivity {


    @InjectView(R.id.near_ptrframelayout)
    PtrFrameLayout ptrFrameLayout;
    @InjectView(R.id.near_Recyclerview)
    RecyclerView nearPeoper_rcv;
    @InjectView(R.id.near_footview)
    View footerView;
    @InjectView(R.id.near_nolocation)
    View near_nolocation;
    @InjectView(R.id.near_nopeoper)
    View near_nopeoper;

    private NearPeoperAdapter adapter;//数据适配器
    /**
     * Same list instance the adapter holds; it is changed in place so notifyDataSetChanged shows
     * the changes, and replacing the reference would detach it from the adapter.
     */
    private List<FindNearUserEvent.NearUserListEntity> data;//数据
    /**
     * Loaded in setupUI and reused by pull-to-refresh for uid and token.
     */
    LoadingCheckWheaterCodeEvent userInfo;
    LocationEvent stickyEvent;//获取经纬度的对象

    /**
     * Page of the latest non-first reply; requests made here always ask for page 1.
     */
    private int pageNo = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_peoper);
        // Views must be bound before the init calls and before any event arrives, since both use
        // them.
        ButterKnife.inject(this);
        // Registered before setupUI so the reply to its request reaches onEventMainThread.
        EventBus.getDefault().register(this);
        initPtrClassic();
        // Also creates data and adapter, which onEventMainThread needs before any reply arrives.
        initRecyclerView(nearPeoper_rcv, that);
        setupUI();
    }

    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The only result requested here is the login plugin's (code 65553), and requestCode is
        // not checked: a cancelled login closes the screen, and success runs setupUI again.
        if (resultCode == RESULT_CANCELED) {
            finish();
        } else if (resultCode==RESULT_OK) {
            setupUI();
        }
    }
   public void setupUI() {
        stickyEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        userInfo = LoginDataUtils.getUserInfo(that);
        // A token is required; without one the login plugin is launched and its outcome returns
        // through onActivityResult.
        if(userInfo!=null && !TextUtils.isEmpty(userInfo.token)){
            // With no sticky location yet, the no-location hint is shown and no request is made.
            if (stickyEvent == null) {
                near_nolocation.setVisibility(View.VISIBLE);
                near_nopeoper.setVisibility(View.GONE);
            }else{
                FindHttp.getInstance().findNearUser(userInfo.uid, userInfo.token, "" + stickyEvent.lontitude, "" + stickyEvent.latitude, 1, that);//访问用户

            }
        }
        else
            StartKnownPlugin.startPluginForResult(that, 65553, "cn.pritera.plugin.login", null);

    }
    /**
     * Runs for every FindNearUserEvent, including the empty ones FindHttp posts on failure, so the
     * footer and refresh spinner are reset first whatever the outcome.
     */
    public void onEventMainThread(FindNearUserEvent event) {
        footerView.setVisibility(View.GONE);
        ptrFrameLayout.refreshComplete();
        // Code "1" means the login has expired, so the login plugin is started again.
        if("1".equals(event.code)){
            TS.show(that, "登录过期，请重新登录！");
            StartKnownPlugin.startPluginForResult(that, 65553, "cn.pritera.plugin.login", null);
        }else if ("0".equals(event.code)) {
            // Page 1 replaces the list, and later pages append; for example, a page 2 reply adds
            // its entries after the existing ones and sets pageNo to 2.
            if (event.pageNo == 1) {
                data.clear();
            } else {
                pageNo = event.pageNo;
            }
            data.addAll(event.nearUserList);
            DL.e("data.size=" + data.size());

            // An OK reply that leaves the list empty shows the no-people view, and any data hides
            // both hints.
            if (data.size()==0){
                near_nolocation.setVisibility(View.GONE);
                near_nopeoper.setVisibility(View.VISIBLE);
            }else {
                near_nolocation.setVisibility(View.GONE);
                near_nopeoper.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else  if (event.code == null)
            TS.show(that, "连接失败", Toast.LENGTH_SHORT);
        else
            TS.show(that, event.msg, Toast.LENGTH_SHORT);
    }


    private void initRecyclerView(RecyclerView recyclerView, Context context) {
        recyclerView.setHasFixedSize(true);
        ABaseLinearLayoutManager mLayoutManager = new ABaseLinearLayoutManager(context);
        mLayoutManager.setOnRecyclerViewScrollLocationListener(recyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {
            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
            }
        });
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.getRecyclerViewScrollManager().addScrollListener(recyclerView, new OnRecyclerViewScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        data = new LinkedList<FindNearUserEvent.NearUserListEntity>();
        adapter = new NearPeoperAdapter(that,data);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds the pull header from this plugin's own layout, passing in its rotate view, title,
     * last-update text and progress bar.
     */
    private void initPtrClassic() {
        View headerll= LayoutInflater.from(that).inflate(R.layout.plugin_near_ptr_classic_default, null);
        View mRotateView = headerll.findViewById(R.id.ptr_classic_header_rotate_view);
        TextView mTitleTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        TextView mLastUpdateTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        View mProgressBar = headerll.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(that, headerll, mRotateView, mTitleTextView, mLastUpdateTextView, mProgressBar);
        // Adds 15dp of top padding, which dp2px turns into pixels for the screen density.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrameLayout.setBackgroundColor(Color.parseColor("#fcfcfc"));
        header.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up, so normal list
                // scrolling is not taken over.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //获取附近的人

                stickyEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
                // The location is read again so a refresh uses the newest sticky position, while
                // userInfo is the one loaded by setupUI.
                if (stickyEvent != null) {
                    FindHttp.getInstance().findNearUser(userInfo.uid, userInfo.token, "" + stickyEvent.lontitude, "" + stickyEvent.latitude, 1, that);
                } else {
                    // Without a location nothing is requested, so the header is closed here;
                    // otherwise onEventMainThread closes it when the reply arrives.
                    frame.refreshComplete();
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reached through the injector's debounced listener; only the return button is routed here,
     * and it closes the screen.
     */
    @OnClick({R.id.authorize_return})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.authorize_return:
                finish();
                break;
            default:
                break;
        }
    }


    private Handler handler = new Handler() {
    };
}
