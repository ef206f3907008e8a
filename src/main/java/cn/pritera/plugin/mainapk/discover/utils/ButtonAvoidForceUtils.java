/*
 * Throttles repeated actions: filter() returns true and records the time only when at least 1000
 * ms have passed since the last accepted call.
 */
package cn.pritera.plugin.mainapk.discover.utils;

public class ButtonAvoidForceUtils {
    private static long lastClickTime = 0;

    public static boolean filter() {
        long time = System.currentTimeMillis();
        boolean flag = true;
        if (time - lastClickTime < 1000) {
            flag = false;
        } else {
            lastClickTime = time;
        }
        return flag;
    }
}
