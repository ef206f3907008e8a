/*
 * Shows the order confirmation layout and adds nothing beyond what BaseActivity already does.
 */
package cn.pritera.plugin.mainapk.ui;

import android.os.Bundle;

import cn.pritera.plugin.mainapk.R;

public class ConfirmOrderActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        that.setContentView(R.layout.purchase_comfirm_layout);
	}




}
