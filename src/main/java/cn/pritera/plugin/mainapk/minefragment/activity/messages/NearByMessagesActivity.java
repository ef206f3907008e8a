/*
 * Nearby-messages list built from eight hard-coded entries, where the second group of four repeats
 * the first with identical values. initDatas fills the list and initAdapter binds it to an
 * LvDualLinesAdapter. setupListUI writes the icon, name, preview, time and alert marker into each
 * LvDualLinesItemLayout row, in the same way as the inbox screen. Rows open no other screen.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvDualLinesAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvDualLinesItemLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NearByMessagesActivity extends LvBaseActivity {

    /**
     * Created at construction, so it is non-null even before initDatas, which appends eight
     * entries on each call.
     */
    private List<MenuBusiness> datas = new ArrayList<>();

    @Override
    protected void initDatas() {

        MenuBusiness m1 = new MenuBusiness(R.drawable.ic_info_logistics,"加伦","您购买的[焕彩水润无暇BB霜],已经签收...","09:22","0");
        MenuBusiness m2 = new MenuBusiness(R.drawable.ic_info_system_messages,"爱丽丝"," 欢迎光临...","10:22","0");
        MenuBusiness m3 = new MenuBusiness(R.drawable.ic_info_by_news,"佳宜","abby,我想成为你的下级,请问需要什么...","11:22","1");
        MenuBusiness m4 = new MenuBusiness(R.drawable.ic_info_transaction,"心扉","您有一笔订单交易成功...","13:22","0");


        MenuBusiness m5 = new MenuBusiness(R.drawable.ic_info_logistics,"加伦","您购买的[焕彩水润无暇BB霜],已经签收...","09:22","0");
        MenuBusiness m6 = new MenuBusiness(R.drawable.ic_info_system_messages,"爱丽丝"," 欢迎光临...","10:22","0");
        MenuBusiness m7 = new MenuBusiness(R.drawable.ic_info_by_news,"佳宜","abby,我想成为你的下级,请问需要什么...","11:22","1");
        MenuBusiness m8 = new MenuBusiness(R.drawable.ic_info_transaction,"心扉","您有一笔订单交易成功...","13:22","0");


        datas.add(m1);
        datas.add(m2);
        datas.add(m3);
        datas.add(m4);
        datas.add(m5);
        datas.add(m6);
        datas.add(m7);
        datas.add(m8);
    }

    @Override
    protected void initAdapter() {
        mLvAdapter = new LvDualLinesAdapter(this,datas);
    }




    @Override
    protected void setupUI() {
        super.setupUI();

        topTitlesView.setMiddleTitle("附近消息");
    }


    @Override
    protected Class getToClass(int position) {
        // Null for every position.
        return null;
    }





    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {
        MenuBusiness menuBusiness = (MenuBusiness) t;
        LvDualLinesItemLayout lvDualLinesItemLayout = (LvDualLinesItemLayout) itemLayout;

        lvDualLinesItemLayout.setHead_iv(menuBusiness.imgID);
        lvDualLinesItemLayout.setName_tv(menuBusiness.title);
        lvDualLinesItemLayout.setSign_tv(menuBusiness.content);
        // The time text comes from dividerFlag.
        lvDualLinesItemLayout.setTime_tv(menuBusiness.dividerFlag);

        // Entries whose arrowFlag is "1" get the alert marker, and arrowFlag must not be null.
        if (menuBusiness.arrowFlag.equals("1")){
            // 显示未处理的图标
            lvDualLinesItemLayout.showAlarmTv();
        }
    }
}
