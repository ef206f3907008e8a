/*
 * Shows a personal home page with a header (avatar, nickname, back icon, verify link), a
 * horizontal strip of badge images and a list of profile field titles. The list rows come from a
 * fixed JSON string that is parsed into MenuBusiness entries and handed to LvSingleLineAdapter.
 * The base class hooks share state, so they depend on order. initDatas must fill datas and the
 * image list before initAdapter and setupUI read them. addView must inflate the header before
 * setupUI and addListener use mGallery, back_iv and verify_tv. The verify link opens
 * CustomerManagementHomeActivity in its audit mode.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.crm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvSingleLineAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.LocalDatas;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvSingleLineItemLayout;

import com.alibaba.fastjson.JSON;

import core.dl.internal.DLIntent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CrmPersonalHomePageActivity extends LvBaseActivity {
    private ImageView back_iv;
    private ImageView head_iv;
    private TextView nickName;
    private List<MenuBusiness> datas;
    /**
     * Eighteen rows in five groups: a dividerFlag of "1" marks the first row of a group and keeps
     * its divider, while "0" hides the divider (see setupListUI).
     */
    private String localDataStr = "{\n" +
            "    \"status\":\"ok\",\"datas\":[\n" +
            "        {\"title\":\"简介\",\"dividerFlag\":\"1\"},\n" +
            "        {\"title\":\"姓名\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"手机号\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"身份证\",\"dividerFlag\":\"0\"},\n" +
            "\n" +
            "        {\"title\":\"公司\",\"dividerFlag\":\"1\"},\n" +
            "        {\"title\":\"职业\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"所在地\",\"dividerFlag\":\"0\"},\n" +
            "\n" +
            "        {\"title\":\"微信名\",\"dividerFlag\":\"1\"},\n" +
            "        {\"title\":\"微信号\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"QQ账号\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"邮箱\",\"dividerFlag\":\"0\"},\n" +
            "\n" +
            "        {\"title\":\"旺旺号\",\"dividerFlag\":\"1\"},\n" +
            "        {\"title\":\"淘宝店名\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"淘宝链接\",\"dividerFlag\":\"0\"},\n" +
            "\n" +
            "        {\"title\":\"状态\",\"dividerFlag\":\"1\"},\n" +
            "        {\"title\":\"邀请码\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"授权编码\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"授权日期\",\"dividerFlag\":\"0\"}\n" +
            "    ]\n" +
            "}";

    @Override
    protected void initView() {
        super.initView();
        // The base title bar is hidden; back navigation comes from back_iv in the header added in
        // addSecChildView.
        topTitlesView.setVisibility(View.GONE);
    }

    @Override
    protected void initDatas() {


        // localDatas is inherited from the base class; datas keeps a reference to the same list
        // that initAdapter gives to the adapter.
        localDatas = JSON.parseObject(localDataStr, LocalDatas.class);
        datas = localDatas.datas;

        // These entries carry only a drawable id and feed the badge strip built in setupUI.
        MenuBusiness m1 = new MenuBusiness(R.drawable.approve_logo_icon);
        MenuBusiness m2 = new MenuBusiness(R.drawable.approve_logo_2_icon);
        horizonalScrollView_mDatas = new ArrayList<>();
        horizonalScrollView_mDatas.add(m1);
        horizonalScrollView_mDatas.add(m2);

    }

    @Override
    protected void initAdapter() {
        mLvAdapter = new LvSingleLineAdapter(this, datas);
    }

    @Override
    protected void addView() {
        super.addView();
        addSecChildView();
    }

    private List<MenuBusiness> horizonalScrollView_mDatas = null;
    private ImageView mAuth_iv;
    private HorizontalScrollView mHorizontalScrollView;
    private LinearLayout mGallery;


    //向上面的布局添加一个子控件
    private void addSecChildView() {
        // Inflated with no parent, so the view is attached by hand to layoutAboveListview below,
        // and the root's layout_ attributes are not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.plugin_mine_crm_personalhomepage, null);

        head_iv = (ImageView) view.findViewById(R.id.mine_crm_personalhomepage_iv);
        nickName = (TextView) view.findViewById(R.id.mine_crm_personalhomepage_tv);
        back_iv = (ImageView) view.findViewById(R.id.mine_crm_personalhomepage_back_iv);
        verify_tv = (TextView) view.findViewById(R.id.mine_crm_verify_tv);
        mHorizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.mine_crm_personalhomepage_mHorizonalScrollView);
        mGallery = (LinearLayout) view.findViewById(R.id.mine__crm_personalhomepage_gallery);


        // The header is attached here so the list hook can show it above the list.
        layoutAboveListview.addView(view);

        layoutAboveListview.setVisibility(View.VISIBLE);

    }


    @Override
    protected void setupUI() {
        super.setupUI();

        // Each entry inflates one item view and appends it to mGallery in order, so the two
        // entries give two images side by side.
        for (int i = 0; i < horizonalScrollView_mDatas.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.plugin_mine_crm_item_horizonalscrollview, null);

            // mAuth_iv is reassigned on every pass and ends up pointing at the last image.
            mAuth_iv = (ImageView) view.findViewById(R.id.mine_crm_personnalHomepage_auth_iv);

            mAuth_iv.setImageResource(horizonalScrollView_mDatas.get(i).imgID);
            mGallery.addView(view);
        }
    }

    @Override
    protected Class getToClass(int position) {
        return null;
    }

    private TextView verify_tv;

    //点击事件的监听
    @Override
    protected void addListener() {
        super.addListener();
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        verify_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "whichActivity" value "审核" makes the target show its audit tabs and title
                // and hide its more key.
                DLIntent dlIntent = new DLIntent(getPackageName(), CustomerManagementHomeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("whichActivity", "审核");
                dlIntent.putExtras(bundle);
                startPluginActivity(dlIntent);

            }
        });
    }


    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable entity) {
        MenuBusiness menuBusiness = (MenuBusiness) entity;
        LvSingleLineItemLayout lvSimpleLineItemLayout = (LvSingleLineItemLayout) itemLayout;
        // Every entry in the embedded JSON has a dividerFlag, so this equals call always has a
        // value to compare.
        if (menuBusiness.dividerFlag.equals("0")) {
            lvSimpleLineItemLayout.hideDividerHeight();
        }
        lvSimpleLineItemLayout.showLeftTv(menuBusiness.title);
        // The middle text comes from the row layout's hash code plus a fixed suffix, not from any
        // field of the entry.
        lvSimpleLineItemLayout.showMidTv(itemLayout.hashCode() + "menuBusiness");
        lvSimpleLineItemLayout.hideRightIv();
    }
}
