/*
 * Builds a five-item settings menu in code and shows it in a list with an exit footer view below
 * it. Tapping a row opens the invite, push-news, feedback or about screen through the plugin
 * manager, clears the cache and refreshes its size, or asks to confirm logout. onCreate must run
 * initData before setupUI, because the adapter is created from datas. initData runs again after
 * clearing the cache, which replaces the list with one holding a freshly measured cache size.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.moreSettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.feedback.FeedBackActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvBaseAdapter;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvSingleLineAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvSingleLineItemLayout;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;
import cn.pritera.plugin.mainapk.ui.InvitingFriendsActivity;
import cn.pritera.plugin.mainapk.utils.cleanData.DataCleanManage;
import cn.pritera.plugin.mainapk.view.dialog.ComfigDialog;

import core.chat.api.SixinChatAPI;
import core.dl.DLActivity;
import core.dl.internal.DLActivityManager;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多设置
 */
public class MoreSettingsActivity extends DLActivity implements LvBaseAdapter.OnGetViewForMineListView
{

    private List<MenuBusiness> datas = null;
    private SettingsTopTitlesView topTitlesView;
    private ListView listView;
    private View footerView;
    private LvBaseAdapter lvBaseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_mine_activity_moresettings);
        initData();
        initUI() ;
        setupUI();
        addListeners();
    }
    protected void initData() {
        MenuBusiness inviteItem = new MenuBusiness(R.drawable.set_up_invite_icon, "邀请好友", "", "1", "1");
        MenuBusiness pushItem = new MenuBusiness(R.drawable.set_up_push_news_icon, "推送资讯", "", "0", "1");
        // If measuring the cache throws, cacheData stays null and the cache row is built with that
        // null content.
        String cacheData=null;
        try {
            cacheData =DataCleanManage.getTotalCacheSize(that);
        }catch (Exception e){
            e.printStackTrace();
        }
        MenuBusiness cacheItem = new MenuBusiness(R.drawable.set_up_clear_up_icon, "清除缓存",cacheData, "1", "1");
        MenuBusiness feedbackItem = new MenuBusiness(R.drawable.set_up_feedback_icon, "意见反馈", "", "1", "1");
        MenuBusiness aboutItem = new MenuBusiness(R.drawable.set_up_about_us_ico, "关于我们", "", "0", "1");
        // A new list is built on each call, so a refresh replaces the old rows instead of adding
        // more. Insertion order fixes the click positions 0 to 4.
        datas = new ArrayList<MenuBusiness>();
        datas.add(inviteItem);
        datas.add(pushItem);
        datas.add(cacheItem);
        datas.add(feedbackItem);
        datas.add(aboutItem);
    }

    /**
     * 控件初始化
     */
    private void initUI()
    {
        topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_moresettings_topTitil);
        listView = (ListView) findViewById(R.id.mine_moresettings_lv);


        footerView=LayoutInflater.from(that).inflate(R.layout.customview_exitview,null);

    }

    /**
     * UI初始化
     */
    private void setupUI()
    {
        topTitlesView.setRootLayoutBackgroundColor(getResources().getColor(android.R.color.white));
        topTitlesView.setMiddleTitle("更多设置");
        lvBaseAdapter = new LvSingleLineAdapter(that, datas);
        lvBaseAdapter.setOnGetViewForMineListView(this);



        // The footer comes after the five items, so a tap on it arrives as position 5. It is added
        // before setAdapter, which older ListView versions require.
        listView.addFooterView(footerView);
        listView.setAdapter(lvBaseAdapter);
    }

    /**
     * 接口监听
     */
    private void addListeners()
    {

        topTitlesView.setBackToParent(that);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Stays null for the cache-clearing row and the footer, so no screen is launched
                // for them.
                Class<?> toClass = null;
                switch (position)
                {
                    case 0:
                        toClass = InvitingFriendsActivity.class;
                        break;
                    case 1:
                        DL.e(getClass().getName(), "点击推送资讯");
                        toClass = PushNewsListActivity.class;
                        break;
                    case 2:
                        //清除缓存
                        DataCleanManage.clearAllCache(that);
                        // After a 50 ms delay, the list is rebuilt and pushed to the adapter so
                        // the cache row shows the new size.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initData();
                                lvBaseAdapter.updateData(datas);
                            }
                        }, 50);
                        break;
                    case 3:
                        toClass = FeedBackActivity.class;
                        break;
                    case 4:
                        toClass = AboutUsActivity.class;
                        break;
                    case 5:
                        // Position 5 is the footer view, which asks to confirm logout.
                        toClass=null;
                        exitApp();
                }

                // 插件
                if (toClass != null) {
                    DLIntent dlIntent = new DLIntent(null, toClass);
                    DLPluginManager.getInstance(that).startPluginActivity(that, dlIntent);
                }
            }
        });
    }

    /**
     * Created when the activity is constructed, so on the main thread; the delayed refresh
     * therefore runs on the UI thread.
     */
    Handler handler = new Handler();
    private void exitApp()
    {
        final ComfigDialog comfigDialog = new ComfigDialog(that);
        // normalDialog shows the prompt and returns the confirm label, which gets the logout
        // handler.
        TextView sure = comfigDialog.normalDialog("亲，是否退出登录");
        sure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stored login data is cleared first. The login plugin is then started with extras
                // naming the main activity's package and class. The plugin activity stack is
                // exited last, and the chat connection is closed after that.
                LoginDataUtils.clear(that);
                //跳转到登录页
                DLIntent dlIntent = new DLIntent();
                dlIntent.putExtra("packagename","cn.pritera.plugin.mainapk");
                dlIntent.putExtra("classname","cn.pritera.plugin.mainapk.ui.MainActivity");
                // CLEAR_TOP with NEW_TASK lets the login screen start even though the current
                // activities are being exited.
                dlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK);
                StartKnownPlugin.startPlugin(that,"cn.pritera.plugin.login",dlIntent);

                DLActivityManager dlActivityManager = DLActivityManager.getInstance();
                dlActivityManager.exitApp();
                //断开聊天服务器
                SixinChatAPI.getInstance().disConnect();

            }
        });
        comfigDialog.cancelTextView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancel only closes the dialog and keeps the login state.
                comfigDialog.dismiss();
            }
        });
    }

    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable obj)
    {
        MenuBusiness item = (MenuBusiness) obj;
        LvSingleLineItemLayout lvSimpleLineItemLayout = (LvSingleLineItemLayout) itemLayout;
        lvSimpleLineItemLayout.showLeftIv(item.imgID);
        lvSimpleLineItemLayout.showLeftTv(item.title);
        lvSimpleLineItemLayout.showRightTv(item.content);
        // A dividerFlag of "0" hides the divider under that row; any other value leaves it
        // visible.
        if (item.dividerFlag.equals("0"))
        {
            lvSimpleLineItemLayout.hideDividerHeight();//隐藏分割线
        }
    }
}
