/*
 * Shows the account-and-security menu as a three-row list and sends each tapped row to its screen.
 * onCreate builds the MenuBusiness rows, finds the views, binds them through LvSingleLineAdapter
 * and then attaches listeners. The adapter calls back into setupListUI to fill each row, and the
 * row position picks the target activity.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvBaseAdapter;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvSingleLineAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvSingleLineItemLayout;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.StartKnownPlugin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 账户与安全
 *
 */
public class AccountSecurityActivity extends DLActivity implements
		LvBaseAdapter.OnGetViewForMineListView {

	// 基本控件
	private SettingsTopTitlesView topTitlesView;
	private ListView listView;
	// 数据相关
	private List<MenuBusiness> datas = null;
	private LvBaseAdapter lvBaseAdapter;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_mine_activity_accountsecurity);
		// initData must run before setupUI, because the adapter is built over datas; initUI must
		// also come first so the views are not null there.
		initData();
		initUI();
		setupUI();
		addListeners();
	}

	private void initData() {
		datas = new ArrayList<>();
		// The order of these rows fixes the positions used in onItemClick: 0 is the address, 1 the
		// phone number and 2 the password. Only the last row passes "0" as its divider flag, so it
		// is drawn without a divider.
		MenuBusiness m1 = new MenuBusiness(R.drawable.ic_my_secure_address,"收货地址","1");
		MenuBusiness m2 = new MenuBusiness(R.drawable.ic_my_secure_modification,"手机号修改","1");
		MenuBusiness m3 = new MenuBusiness(R.drawable.ic_my_secure_password_modification,"密码修改","0");
		datas.add(m1);
		datas.add(m2);
		datas.add(m3);
	}

	private void initUI() {
		topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_accountSecurity_topTitil);
		listView = (ListView) findViewById(R.id.mine_accountSecurity_lv);
	}

	private void setupUI() {
		topTitlesView.setRootLayoutBackgroundColor(getResources().getColor(android.R.color.white));
		topTitlesView.setMiddleTitle("账户与安全");
		lvBaseAdapter = new LvSingleLineAdapter(that, datas);
		// Registers this activity as the adapter's row callback, so setupListUI gets each row's
		// layout and its MenuBusiness.
		lvBaseAdapter.setOnGetViewForMineListView(this);
		listView.setAdapter(lvBaseAdapter);
	}

	private void addListeners() {
		topTitlesView.setBackToParent(that);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Class<?> toClass = null;
				switch (position) {
				case 0:
					DL.e("点击定货地址");
					toClass = null;
					// The address row does not use toClass; it starts an activity in a separate
					// plugin by package and class name and passes ISMANAGER as the string "true".
					DLIntent dlIntent = new DLIntent();
					dlIntent.putExtra("ISMANAGER","true");
					StartKnownPlugin.startPlugin(that, "cn.pritera.plugin.mall", "cn.pritera.plugin.mall.activity.MallGoodsAdressActivity",dlIntent);
					break;
				case 1:
					toClass = ModifyPhoneNumActivity.class;
					break;
				case 2:
					toClass = ModifyPasswordActivity.class;
					break;
				default:
					break;
				}
				// Only positions 1 and 2 set a class, so any other position starts nothing here.
				if (toClass != null) {
					DLIntent intent = new DLIntent(null, toClass);
					DLPluginManager.getInstance(that).startPluginActivity(that, intent);
				}
			}
		});
	}

	@Override
	public void setupListUI(RelativeLayout itemLayout, Serializable item) {
		LvSingleLineItemLayout layout = (LvSingleLineItemLayout) itemLayout;
		MenuBusiness data = (MenuBusiness) item;
		// dividerFlag is compared with equals, so each MenuBusiness must carry a non-null flag;
		// all three built in initData do.
		if (data.dividerFlag.equals("0")) {
			layout.hideDividerHeight();
		}
		if (data.imgID != -1) {
			layout.showLeftIv(data.imgID);
		}
		if (data.title != null) {
			layout.showLeftTv(data.title);
		}
	}

}
