package cn.pritera.plugin.mainapk.minefragment.fragment.crm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pritera.plugin.mainapk.R;

/**
 * One tab of the customer management pager: a search box over the list of customers in that tab's
 * state. position is the tab's index.
 */
public class PinYinListViewFragment extends Fragment {

    private int position;

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.plugin_mine_fragment_pinyinlistview, container, false);
    }
}
