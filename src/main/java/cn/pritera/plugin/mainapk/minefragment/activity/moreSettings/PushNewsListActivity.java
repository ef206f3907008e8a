/*
 * Shows a paged list of push news items in a RecyclerView with a pull-to-refresh header and a
 * progress footer. onCreate binds the views, registers with EventBus, builds the header, list and
 * footer, then requests the first page with an empty id. Each PushInfomationEvent delivered on the
 * main thread clears the loading flag and appends an "ok" page to the data list that the adapter
 * shows. Scrolling to the bottom while idle requests the next page from the last item's id.
 * onDestroy undoes the binding and the EventBus registration.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.moreSettings;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.PushInfomationEvent;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.minefragment.Util.DividerItemDecoration;
import cn.pritera.plugin.mainapk.minefragment.adapter.PushNewsListAdapter;

import core.chat.support.recyclerview.layoutmanager.ABaseLinearLayoutManager;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollListener;
import core.chat.support.recyclerview.listener.OnRecyclerViewScrollLocationListener;
import core.chat.views.ptr.PtrClassicDefaultHeader;
import core.chat.views.ptr.PtrDefaultHandler;
import core.chat.views.ptr.PtrFrameLayout;
import core.chat.views.ptr.PtrHandler;
import core.chat.views.ptr.util.PtrCLog;
import core.chat.views.ptr.util.PtrLocalDisplay;
import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PushNewsListActivity extends DLActivity{
    /**
     * Shared by reference with the adapter. It is null until initRecyclerView runs, and new pages
     * are appended to it rather than replacing it.
     */
    public List<PushInfomationEvent.Data> data;
    @InjectView(R.id.footview)
    View footView;
    @InjectView(R.id.ptrframelayout)
    PtrFrameLayout fl_order_ptr;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerView;
    @InjectView(R.id.recyclerview_layout)
    RelativeLayout recyclerviewLayout;
    PushNewsListAdapter adapter;
    /** True from a page request until its reply. */
    boolean loading;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that.setContentView(R.layout.plugin_mine_activity_pushnewslist);
        // The init methods below dereference the injected fields, so inject must come first.
        // Registering before getData makes sure the handler is subscribed before the first reply
        // is delivered.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        initPtrClassic();
        // initRecyclerView creates data and the adapter, and both must exist before any reply
        // reaches onEventMainThread.
        initRecyclerView();
        initFooterVeiw();
        getData("");

    }

    /**
     * id is the id of the last loaded item, or empty for the first page. loading stays true until
     * onEventMainThread clears it.
     */
    public void getData(String id){
        loading = true;
        OfficalHttp.newInstance().pushInfomationlist(id,that);
    }




    /**
     * Clears loading on every reply, success or not, so a later bottom scroll can page again. Only
     * status "ok" appends the page and refreshes the adapter. Any other status shows a toast
     * saying there is no more data, and the list is left as it is.
     */
    public void onEventMainThread(PushInfomationEvent event) {
        DL.e(getClass().getName(),"推送资讯回调");
        loading = false;
        if("ok".equals(event.status)){
            data.addAll(event.data);
            adapter.notifyDataSetChanged();
        }else {
            TS.show(that,"没有更多数据了!");
        }



    }


    /**
     * The footer reuses the classic header's view ids. Only its progress bar stays visible, so it
     * reads as a loading spinner. This method also wires the authorize_return view to close the
     * activity.
     */
    private void initFooterVeiw() {
        View mFooterRotateView = footView.findViewById(R.id.ptr_classic_header_rotate_view);
        View mFooterProgressBar = footView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        View mTitleTextView = footView.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        mFooterRotateView.setVisibility(View.GONE);
        mFooterProgressBar.setVisibility(View.VISIBLE);
        mTitleTextView.setVisibility(View.GONE);
        findViewById(R.id.authorize_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // The layout manager attaches its scroll-location listener to recyclerView, so the
        // bottom-of-list callback below is what drives paging.
        recyclerView.addItemDecoration(new DividerItemDecoration(that, LinearLayoutManager.VERTICAL));
        final ABaseLinearLayoutManager layoutManager = new ABaseLinearLayoutManager(that);

        layoutManager.setOnRecyclerViewScrollLocationListener(recyclerView, new OnRecyclerViewScrollLocationListener() {
            @Override
            public void onTopWhenScrollIdle(RecyclerView recyclerView) {
                PtrCLog.e(getClass().getName(),"onTopWhenScrollIdle...");
            }

            @Override
            public void onBottomWhenScrollIdle(RecyclerView recyclerView) {
                // Pages on from the id of the last item loaded so far, once the last request has
                // answered; an empty list has nothing to page on from.
                if (loading || data.isEmpty()) {
                    return;
                }
                // With 20 items loaded, this reads the id of data.get(19), and the server
                // continues from that item.
                String id=data.get(data.size()-1).id;
                DL.e(getClass().getName(),"id="+id);
                getData(id);

            }
        });
        layoutManager.setOrientation(ABaseLinearLayoutManager.VERTICAL);
        layoutManager.getRecyclerViewScrollManager().addScrollListener(recyclerView, new OnRecyclerViewScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The list is created before the adapter, which is given this same instance, so appends in
        // onEventMainThread show up after notifyDataSetChanged.
        data=new ArrayList<>();

        adapter = new PushNewsListAdapter(data,that);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new PushNewsListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                DL.e(getClass().getName(),"position" +position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * Inflates the classic header layout and wraps its parts in a PtrClassicDefaultHeader with
     * 15dp of top padding. The header is registered as both the header view and a UI handler, so
     * it follows the pull state.
     */
    private void initPtrClassic() {
        final View headerll = LayoutInflater.from(that).inflate(R.layout.plugin_mainapk_ptr_classic_default, null);
        final View mRotateView = headerll.findViewById(R.id.ptr_classic_header_rotate_view);
        final TextView mTitleTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_title);
        final TextView mLastUpdateTextView = (TextView) headerll.findViewById(R.id.ptr_classic_header_rotate_view_header_last_update);
        final View mProgressBar = headerll.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(that, headerll, mRotateView, mTitleTextView, mLastUpdateTextView, mProgressBar);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        header.setLastUpdateTimeRelateObject(this);
        fl_order_ptr.setBackgroundColor(Color.parseColor("#fcfcfc"));
        fl_order_ptr.setHeaderView(header);
        fl_order_ptr.addPtrUIHandler(header);
        fl_order_ptr.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the default check finds the content can be
                // pulled down, that is, when it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // A refresh finishes at once and hides the footer, and no data is reloaded.
                fl_order_ptr.refreshComplete();
                footView.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onDestroy() {
        ButterKnife.reset(this);
        // Unregistering stops a late reply from reaching an activity whose view fields reset has
        // just nulled.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
