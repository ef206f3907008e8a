/*
 * Shows a list of delivery-status notices built in memory: initDatas creates two entries,
 * initAdapter hands that list to an LvExpressHelperAdapter, and setupListUI fills each
 * LvExpressItemLayout row from one entry. setupUI sets the header title and the list background
 * after the base setup runs, and no row leads to another screen.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvExpressHelperAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvExpressItemLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExpressHelperMessagesActivity extends LvBaseActivity {

    /**
     * Null until initDatas runs, so initAdapter relies on initDatas having been called first.
     */
    private List<MenuBusiness> datas ;
    @Override
    protected void initDatas() {
        MenuBusiness m1 = new MenuBusiness(R.drawable.ic_info_system_messages,"您购买的[黛莱美焕彩水润无暇BB霜]正在派送中，快件已签收　签收人拍照签收");
        MenuBusiness m2 = new MenuBusiness(R.drawable.ic_info_system_messages,"您购买的[黛莱美焕彩水润无暇BB霜]正在派送中，快件已签收　签收人拍照签收");
        datas = new ArrayList<>();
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
        topTitlesView.setMiddleTitle("物流助手");

        // Gives the whole list a background drawable, which only this screen sets.
        listView.setBackgroundResource(R.drawable.plugin_mine_messages_express_corners_bord);
    }




    @Override
    protected Class getToClass(int position) {
        // Null for every position, so no row has a target screen.
        return null;
    }




    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {
        // Only the icon and the check-text listener are set here, and no title or content text is
        // written into the row.
        LvExpressItemLayout lvExpressItemLayout = (LvExpressItemLayout) itemLayout;
        MenuBusiness menuBusiness = (MenuBusiness) t;

        lvExpressItemLayout.setIcon_iv(menuBusiness.imgID);
        lvExpressItemLayout.setCheck_tvListener();
    }

}
