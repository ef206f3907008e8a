/*
 * Reads string values from a private SharedPreferences file named by NAME.
 */
package cn.pritera.plugin.mainapk.discover.utils;

import android.content.Context;

/**
 * Reads the plug-in's own settings file.
 */
public class SharedPreferencesUitls {
    /**
     * Every read goes to this one file; a key missing from it yields the caller's defValue.
     */
    private static final String NAME = "config";

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
