/*
 * List screen whose hooks do almost nothing: setupUI adds nothing beyond the base, and rows are
 * neither filled nor linked to another screen.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvSingleLineAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Opened from position 3 of MessagesActivity. It sets no data (an empty list) and no title of its own.
 */
public class SalesMessagesActivity extends LvBaseActivity {



    @Override
    protected void initDatas() {

    }

    @Override
    protected void initAdapter() {
        // A new empty list is created on each call and no field keeps it, so nothing in this class
        // can add entries to it later.
        mLvAdapter = new LvSingleLineAdapter(this, new ArrayList<MenuBusiness>());
    }




    @Override
    protected void setupUI() {
        super.setupUI();
    }




    @Override
    protected Class getToClass(int position) {
        // Null for every position.
        return null;
    }




    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {

    }

}
