/*
 * Message inbox screen. initContentView fills the list with eight sample entries and chooses
 * between the message layout and a null view. initAdapter binds that same list to an
 * LvDualLinesAdapter, and setupListUI draws each row with its icon, name, preview text, time and
 * an optional alert marker. The entries are added from initContentView, not from initDatas, which
 * is empty here. getToClass maps the first four rows to the detail screens in this package.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvDualLinesAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvDualLinesItemLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 　消息页面
 */

public class MessagesActivity extends LvBaseActivity {

    /**
     * Created at construction, so it is never null, and initPreDatas appends to it on each call.
     */
    private List<MenuBusiness> datas = new ArrayList<>();


    @Override
    protected View initContentView() {
        View view = null;
        initPreDatas();

        // With the eight sample entries the size is 8, so the message layout is inflated. An empty
        // list leaves view as null.
        if (datas == null || datas.size() > 0){
            view = LayoutInflater.from(this).inflate(R.layout.plugin_mine_activity_personal_message,null);
        }

        return view;
    }

    @Override
    protected View initFalseView() {
        // Inflates the no-messages layout with no parent.
        return LayoutInflater.from(this).inflate(R.layout.plugin_mine_messages_nonemessage,null);
    }

    @Override
    protected void initDatas() {

    }

    /**
     * Appends eight entries each time it is called and never clears the list first, so a second
     * call would leave sixteen.
     */
    public void initPreDatas(){
        MenuBusiness m1 = new MenuBusiness(R.drawable.ic_info_logistics,"物流助手","您购买的[焕彩水润无暇BB霜],已经签收...","09:22","0");
        MenuBusiness m2 = new MenuBusiness(R.drawable.ic_info_system_messages,"系统消息"," 欢迎光临...","10:22","0");
        MenuBusiness m3 = new MenuBusiness(R.drawable.ic_info_by_news,"附近的消息","abby,我想成为你的下级,请问需要什么...","11:22","0");
        MenuBusiness m4 = new MenuBusiness(R.drawable.ic_info_transaction,"交易消息","您有一笔订单交易成功...","13:22","0");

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

        topTitlesView.setMiddleTitle("消息");
    }




    @Override
    protected Class getToClass(int position) {
        // Positions 0 to 3 map to the express, system, nearby and sales screens. For example,
        // position 2 returns NearByMessagesActivity. Any other position, such as 5, matches no
        // case and returns null.
        Class toClass = null;

        switch (position){
            case 0:
                // Each case writes the inherited toClass field as well as the local, so the field
                // holds the last mapped target. A position with no match leaves the field
                // unchanged.
                this.toClass =  ExpressHelperMessagesActivity.class;
                toClass = this.toClass;
                break;
            case 1:
                this.toClass =  SystemMessagesActivity.class;
                toClass = this.toClass;
                break;
            case 2:
                this.toClass =  NearByMessagesActivity.class;
                toClass = this.toClass;
                break;
            case 3:
                this.toClass =  SalesMessagesActivity.class;
                toClass = this.toClass;
                break;
        }

        return toClass;
    }



    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {
        MenuBusiness menuBusiness = (MenuBusiness) t;
        LvDualLinesItemLayout lvDualLinesItemLayout = (LvDualLinesItemLayout) itemLayout;

        lvDualLinesItemLayout.setHead_iv(menuBusiness.imgID);
        lvDualLinesItemLayout.setName_tv(menuBusiness.title);
        lvDualLinesItemLayout.setSign_tv(menuBusiness.content);
        // The time text is taken from the entry's dividerFlag field.
        lvDualLinesItemLayout.setTime_tv(menuBusiness.dividerFlag);

        // arrowFlag must not be null. Only the value "1" shows the marker, and any other value
        // skips the call.
        if (menuBusiness.arrowFlag.equals("1")){
            // 显示未处理的图标
            lvDualLinesItemLayout.showAlarmTv();
        }

    }




}
