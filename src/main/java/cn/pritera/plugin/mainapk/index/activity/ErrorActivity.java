/*
 * Plugin activity that only shows the home error layout.
 */
package cn.pritera.plugin.mainapk.index.activity;

import android.os.Bundle;

import cn.pritera.plugin.mainapk.R;

import core.dl.DLActivity;

public class ErrorActivity extends DLActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_home_activity_error);
    }
}
