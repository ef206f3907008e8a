/*
 * Debounces clicks: a call within 1000 ms of the last accepted call counts as fast and is not
 * recorded.
 */
package cn.pritera.plugin.mainapk.utils;

public class ClickUtil {
    private static long lastClickTime;
    // 两次点击时间间隔小于1s认为是连续点击 返回true
    // 否则记录本次点击时间 返回false
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime <1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
