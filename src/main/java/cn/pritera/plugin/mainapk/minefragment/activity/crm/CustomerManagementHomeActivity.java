/*
 * Hosts CRM tab pages in a ViewPager under a sliding tab strip with a title bar. The
 * "whichActivity" extra chooses the mode. The value "审核" switches the tabs to pending, rejected
 * and incomplete, sets the title to audit and hides the more key. Any other value keeps the
 * default tabs and the "客户管理" title. The search icon reveals a filter box, and the more key shows
 * a toast.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.crm;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.view.tab.PagerSlidingTabStrip;
import cn.pritera.plugin.mainapk.index.view.viewPager.ZoomOutPageTransformer;
import cn.pritera.plugin.mainapk.minefragment.adapter.crm.CrmTabFragmentAdapter;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;
import cn.pritera.plugin.mainapk.minefragment.view.pinyinListView.ClearEditText;

import core.dl.DLFragmentActivity;

public class CustomerManagementHomeActivity extends DLFragmentActivity {


    private PagerSlidingTabStrip tabs;//viewPager的指示器
    private ViewPager mViewPager;//viewPager
    private CrmTabFragmentAdapter mFragmentAdapter;

    protected SettingsTopTitlesView topTitlesView;//标题头
    /**
     * Default tab titles, replaced in initIntent before this array is handed to
     * CrmTabFragmentAdapter.
     */
    protected String[] mTabTitles =
            {"已审",
                    "暂停",
                    "冻结"}
            ;//tabs的标题
    private ClearEditText clearEditText;//搜索

    String intentFlag = null;//传递过来的Activity名称
    String title = "客户管理";//标题头


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_mine_activity_crm_home);
        // Must run before initView, because the adapter and the title read mTabTitles and
        // title.
        initIntent();
        initView();
    }

    /**
     * 初始化前一个Activity传过来的值
     */
    public void initIntent() {
        Intent intent = getIntent();
        // Callers must put a whichActivity string in the extras, because both this method and
        // setupUI call equals on it.
        intentFlag = intent.getExtras().getString("whichActivity");
        // Any value other than "审核" keeps the defaults set in the field initializers.
        if (intentFlag.equals("审核")) {
            mTabTitles =
                    new String[]{
                            "待审",//等待审核
                            "未通过",//审核未通过
                            "未完善"};//资料未完善
            title = "审核";
        }
    }

    private void initView() {

        topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_crm_layout_topTitle);

        mViewPager = (ViewPager) findViewById(R.id.mine_crm_viewPager);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.mine_crm_tabs);
        clearEditText = (ClearEditText) findViewById(R.id.mine_crm_filter_edit);


        mFragmentAdapter = new CrmTabFragmentAdapter(getSupportFragmentManager(), this, mTabTitles);
        mViewPager.setAdapter(mFragmentAdapter);
        // The true flag makes the pager draw its pages in reverse order while
        // ZoomOutPageTransformer animates them.
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Keeps one page on each side of the current one alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        mViewPager.setOffscreenPageLimit(1);//设置mViewPager的预加载个数
        tabs.setViewPager(mViewPager);


        setupUI();
        addListener();
    }

    private void setupUI() {
        topTitlesView.setMiddleTitle(title);
        // The more properties are shown first and then hidden again in audit mode.
        topTitlesView.displayMoreProperties();
        if (intentFlag.equals("审核")) {
            topTitlesView.hideMoreKey();
        }
    }

    /**
     * 点击事件的监听
     */
    private void addListener() {
        // The listener is set on the strip, and each selected page scrolls the pager there with
        // animation.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //返回键
        topTitlesView.setBackToParent(this);

        // The more key only shows a "更多" toast.
        topTitlesView.getInnerMoreSettingView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(that, "更多", Toast.LENGTH_SHORT).show();
            }
        });
        topTitlesView.getSearchView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the filter box; nothing here hides it again.
                clearEditText.setVisibility(View.VISIBLE);
            }
        });
    }


}
