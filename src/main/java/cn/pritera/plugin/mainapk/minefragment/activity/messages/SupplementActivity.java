package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import cn.pritera.plugin.mainapk.minefragment.activity.EditTextBaseActivity;

//补充说明

public class SupplementActivity extends EditTextBaseActivity {

}
