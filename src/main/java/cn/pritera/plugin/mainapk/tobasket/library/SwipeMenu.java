package cn.pritera.plugin.mainapk.tobasket.library;

import java.util.ArrayList;
import java.util.List;

/**
 * The items a swiped row reveals, in order from left to right.
 */
public class SwipeMenu {
    private List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
