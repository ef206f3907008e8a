package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;

import java.io.Serializable;

/**
 * Opened from position 3 of MessagesActivity. It sets no data, no adapter and no title of its own.
 */
public class SalesMessagesActivity extends LvBaseActivity {



    @Override
    protected void initDatas() {

    }

    @Override
    protected void initAdapter() {

    }




    @Override
    protected void setupUI() {
        super.setupUI();
    }




    @Override
    protected Class getToClass(int position) {
        // Every position returns null.
        return null;
    }




    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {

    }

}
