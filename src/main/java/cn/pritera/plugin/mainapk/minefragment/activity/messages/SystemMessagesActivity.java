/*
 * System-notice list. initDatas builds two identical entries, and initAdapter hands them to the
 * same LvExpressHelperAdapter the express screen uses. setupListUI hides each row's icon and fills
 * its title and body text. Rows open no other screen.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvExpressHelperAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvExpressItemLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemMessagesActivity extends LvBaseActivity {

    /**
     * Null until initDatas runs, which must happen before initAdapter.
     */
    private List<MenuBusiness> datas ;

    @Override
    protected void initDatas() {

        datas = new ArrayList<>();

        MenuBusiness m1 = new MenuBusiness("系统消息","你被某人举报了,有出现违规状况");
        MenuBusiness m2 = new MenuBusiness("系统消息","你被某人举报了,有出现违规状况");
        datas.add(m1);
        datas.add(m2);


    }

    @Override
    protected void initAdapter() {


        mLvAdapter = new LvExpressHelperAdapter(this,datas);

    }




    @Override
    protected void setupUI() {
        super.setupUI();
        topTitlesView.setMiddleTitle("系统消息");
    }




    @Override
    protected Class getToClass(int position) {
        // Null for every position.
        return null;
    }




    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {
        LvExpressItemLayout lvExpressItemLayout = (LvExpressItemLayout) itemLayout;
        MenuBusiness menuBusiness = (MenuBusiness) t;

        // The icon is hidden because these entries are built without an image id.
        lvExpressItemLayout.hideIcon_iv();

        lvExpressItemLayout.setTitle_tv(menuBusiness.title);
        // The body text is read from dividerFlag, not from a content field.
        lvExpressItemLayout.setContent_tv(menuBusiness.dividerFlag);
    }

}
