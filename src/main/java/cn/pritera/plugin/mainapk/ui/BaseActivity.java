package cn.pritera.plugin.mainapk.ui;

import core.dl.DLFragmentActivity;

/**
 * Base of the plug-in's fragment screens: the host's DLFragmentActivity gives them `that` and ts().
 */
public class BaseActivity extends DLFragmentActivity {
}
