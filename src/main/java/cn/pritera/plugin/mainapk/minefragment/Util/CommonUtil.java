package cn.pritera.plugin.mainapk.minefragment.Util;

import java.util.regex.Pattern;

/**
 * Input checks for the profile forms.
 */
public class CommonUtil {

    /**
     * True when the whole of s matches regex; a null s matches nothing.
     */
    public static boolean regexMate(String regex, String s) {
        return s != null && Pattern.compile(regex).matcher(s).matches();
    }

    /**
     * A Wangwang (Taobao member) name: 2 to 25 Chinese characters, letters, digits, "_" or "-".
     */
    public static boolean checkWangwang(String s) {
        return regexMate("[\u4e00-\u9fa5A-Za-z0-9_-]{2,25}", s);
    }
}
