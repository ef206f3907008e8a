package cn.pritera.plugin.mainapk.tobasket.library;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a swiped row reveals, in order from left to right.
 */
public class SwipeMenu {
    private Context context;
    private List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
