/*
 * Switches an activity window to a split action bar when ActionBarProxy reports a smart bar, and
 * keeps the bottom tab icons in step with the selected tab. isHasSmartBar sets the window's UI
 * options either way. The menu handed to setmMenu is stored in one static field and repainted at
 * once with the index tab selected. Later refreshTabIcon calls give each tab its selected or
 * normal drawable.
 */
package cn.pritera.plugin.mainapk.manager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.ui.MainActivity;

import com.meizu.flyme.reflect.ActionBarProxy;

/**
 * 魅族桌面和底部状态栏兼容类
 */
public class FlymeManager {
    /**
     * Shared by all callers of this class. It stays null until setmMenu runs, and while it is null
     * refreshTabIcon does nothing.
     */
    private static Menu mMenu;

    /**
     * 判断魅族手机是否有底部智能条
     * @param activity
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean isHasSmartBar(Activity activity) {
        boolean isHasSmartBar = false;
        if(ActionBarProxy.hasSmartBar()){
            // Narrow windows move their action items into a separate split bar.
            activity.getWindow().setUiOptions(ActivityInfo.UIOPTION_SPLIT_ACTION_BAR_WHEN_NARROW);
            isHasSmartBar = true;
        } else {
            // Zero is the default UI options value, so this undoes a split set earlier on the same
            // window.
            activity.getWindow().setUiOptions(0);
        }
        return  isHasSmartBar;
    }

    public static Menu getmMenu() {
        return mMenu;
    }

    public static void setmMenu(Menu mMenu) {
        FlymeManager.mMenu = mMenu;
        refreshTabIcon(MainActivity.TAB_INDEX);
    }

    /**
     * 刷新底部标签栏的图片*/
    public static void refreshTabIcon(int currentTab) {
        if(mMenu != null){
            for(int i = 0; i < mMenu.size(); i++){
                MenuItem menuItem = mMenu.getItem(i);
                // Items with an id outside the five tab ids keep their icon. For example, with
                // currentTab equal to TAB_FIND, the find item gets its selected drawable and the
                // other four tabs get their normal ones.
                switch (menuItem.getItemId()) {
                    case R.id.tab_menu_index:
                        menuItem.setIcon(currentTab == MainActivity.TAB_INDEX ? R.drawable.ic_bottom_home_seleted : R.drawable.ic_bottom_home_nor);
                        break;
                    case R.id.tab_menu_mall:
                        menuItem.setIcon(currentTab == MainActivity.TAB_SHOP_MALL ? R.drawable.ic_bottom_market_selected : R.drawable.ic_bottom_market_nor);
                        break;
                    case R.id.tab_menu_find:
                        menuItem.setIcon(currentTab == MainActivity.TAB_FIND ? R.drawable.ic_bottom_detect_selected : R.drawable.ic_bottom_detect_nor);
                        break;
                    case R.id.tab_menu_order:
                        menuItem.setIcon(currentTab == MainActivity.TAB_ORDER ? R.drawable.ic_bottom_dealslist_selected : R.drawable.ic_bottom_dealslist_nor);
                        break;
                    case R.id.tab_menu_mine:
                        menuItem.setIcon(currentTab == MainActivity.TAB_MINE ? R.drawable.ic_bottom_mine_selected : R.drawable.ic_bottom_mine_nor);
                        break;
                }
            }
        }
    }
}
