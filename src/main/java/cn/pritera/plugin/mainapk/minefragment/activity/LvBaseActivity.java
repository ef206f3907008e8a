/*
 * Base for screens made of a title bar above a ListView; subclasses supply the data, the adapter
 * and the target class for each row. onCreate inflates the content view. Only if that view is
 * non-null does it run the hooks in a fixed order: intent, data, views, title bar, adapter, then
 * click listener. Otherwise the empty-message layout is shown and none of the hooks run. Tapping a
 * row asks getToClass for a target; if there is one, it starts as a plugin activity with extras
 * from setBundleTo.
 */
package cn.pritera.plugin.mainapk.minefragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvBaseAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.LocalDatas;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;

/**
 * ListView 的基础activity,父布局为相对布局，上方是二级标题栏，中间listview，listview与标题栏之间是内容地带
 */
public abstract class LvBaseActivity extends DLActivity implements LvBaseAdapter.OnGetViewForMineListView {
    protected ListView listView;
    protected SettingsTopTitlesView topTitlesView;
    protected RelativeLayout rootLayout, layoutAboveListview;
    protected View contentView, falseView;
    protected Intent intent_from;
    protected Bundle bundle_from, bundle_to;
    protected DLIntent dlIntent_to;
    /**
     * Overwritten on every row tap with that row's target.
     */
    protected Class<?> toClass;
    protected LvBaseAdapter mLvAdapter;
    protected String resultContent;// 接受上一界面返回数据
    protected LocalDatas localDatas = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView=initContentView();
        // A subclass that returns null from initContentView gets the empty layout, and then none
        // of the fields set by the hooks below are filled.
        if (contentView!=null) {
            setContentView(contentView);
            initIntent();
            // initDatas runs before initView, so it must not use the views; initAdapter runs
            // later, in setAdapter, after both.
            initDatas();
            initView();
            setupUI();
            setAdapter();
            addListener();
        }else{
            falseView=initFalseView();
            setContentView(falseView);

        }

    }

    protected  View initContentView(){
        return LayoutInflater.from(this).inflate(R.layout.plugin_mine_activity_personal_message, null);
    }
    protected View initFalseView(){
        return LayoutInflater.from(this).inflate(R.layout.plugin_mine_messages_nonemessage, null);
    }
    /**
     * 获取上个页面的信息
     */
    protected void initIntent() {
        intent_from = getIntent();
        bundle_from = intent_from.getExtras();
    }

    /**
     * 初始化View
     */
    protected void initView() {
        topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_layout_topTitle_settings);
        rootLayout = (RelativeLayout) findViewById(R.id.mine_settings_rootLayout);
        layoutAboveListview = (RelativeLayout) findViewById(R.id.mine_aboveLvLayout);
        listView = (ListView) findViewById(R.id.mine_settings_listview);

        addView();
    }

    /**
     * 在listView上方添加额外的view
     */
    protected void addView() {
    }

    /**
     * 设置UI部分
     */
    protected void setupUI() {
        topTitlesView.setBackToParent(this);
    }

    /**
     * 为listview设置adapter
     */
    protected void setAdapter() {
        initAdapter();
        // initAdapter must have assigned mLvAdapter, or this call throws a NullPointerException.
        mLvAdapter.setOnGetViewForMineListView(this);
        listView.setAdapter(mLvAdapter);
        // This runs only after the adapter is attached, so the helper gets the list with its rows
        // in place.
        ToolClass.setListViewHeightBasedOnChildrenDefault(listView);
    }

    /**
     * 为ListView添加点击监听器
     */
    protected void addListener() {
        // ListView 的 item监听事件。
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                jumpActivity(position);
            }
        });
    }

    /**
     * 跳转到相应页面
     */
    protected void jumpActivity(int position) {
        toClass = getToClass(position);
        if (toClass != null) {
            // If getToClass returns null, the tap starts nothing.
            dlIntent_to = new DLIntent(null, toClass);
            bundle_to = new Bundle();
            setBundleTo(bundle_to, position);
            dlIntent_to.putExtras(bundle_to);
            // The target is started through DLPluginManager with a DLIntent, not through
            // startActivity.
            DLPluginManager.getInstance(this).startPluginActivity(that, dlIntent_to);
        }
    }

    /**
     * 向要跳转的页面传递数据
     */
    protected void setBundleTo(Bundle bundle_to, int position) {
        // 向下一 页面传递数据
    }

    /**
     * 获取要跳转目标的.class类
     */
    protected abstract Class getToClass(int position);

    /**
     * 获取本地数据
     */
    protected abstract void initDatas();

    /**
     * 初始化Adapter
     */
    protected abstract void initAdapter();

}
