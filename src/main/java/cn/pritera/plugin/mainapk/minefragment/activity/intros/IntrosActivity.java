/*
 * Adds no members, so it behaves exactly as EditTextBaseActivity.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import cn.pritera.plugin.mainapk.minefragment.activity.EditTextBaseActivity;

public class   IntrosActivity extends EditTextBaseActivity {
}
