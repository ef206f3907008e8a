/*
 * Shows a nearby user's profile from a JSON payload passed in the launching intent. onCreate binds
 * the views, reads the logged-in user and parses the payload into a NearUserListEntity. It then
 * fills the nickname and avatar and builds the profile rows; the click handlers later read that
 * same parsed entity. Tapping the avatar opens the full photo viewer, the return view finishes the
 * screen, and the send-message view opens a chat with this user only when someone is logged in.
 */
package cn.pritera.plugin.mainapk.discover.near.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.near.bean.FindNearUserEvent;
import cn.pritera.plugin.mainapk.minefragment.Util.ColorRoundedBitmapDisplayer;
import cn.pritera.plugin.mainapk.ui.BaseActivity;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.chat.api.SixinChatConfig;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

public class ShowUserInfoActivity extends BaseActivity {


	/**
	 * Logged-in user read in onCreate; null means no login, and the send-message tap then does
	 * nothing.
	 */
	LoadingCheckWheaterCodeEvent userInfo;


	@InjectView(R.id.userinfo_head)
	ImageView userinfoHead;
	@InjectView(R.id.userinfo_nickName)
	TextView userinfoNickName;
	@InjectView(R.id.userinfo_layout)
	LinearLayout userinfoLayout;
	/**
	 * Intent extra key under which NearPeoperAdapter puts the entity serialized with fastjson.
	 */
	public static final String NEARUSERLISTENTITY_JSON="nearuserlistentity_json";
	private FindNearUserEvent.NearUserListEntity nearUserListEntity;
	@InjectView(R.id.agency_layout)
	View agency_layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.near_activity_show_user_info);
		// Must follow setContentView so the views to bind exist; the injected fields stay null
		// until this runs.
		ButterKnife.inject(this);
		userInfo = LoginDataUtils.getUserInfo(that);


		try {
			// The extra holds the JSON string that NearPeoperAdapter wrote for the tapped row; a
			// parse exception is caught and only printed.
			nearUserListEntity = JSON.parseObject(getIntent().getStringExtra(NEARUSERLISTENTITY_JSON), FindNearUserEvent.NearUserListEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		userinfoNickName.setText(nearUserListEntity.nickname);
		// Avatar options: memory and disk caching, EXIF orientation honoured, RGB_565 decoding,
		// drawn through ColorRoundedBitmapDisplayer with arguments 360 and 10.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new ColorRoundedBitmapDisplayer(360, 10))
				.build();
		// An empty icon is replaced with "default" in the entity itself, so a later head() tap
		// also passes "default" to the photo viewer.
		if (TextUtils.isEmpty(nearUserListEntity.icon)) {
			nearUserListEntity.icon = "default";
		}
		// Shows the local placeholder drawable while the image loader fetches the icon
		// asynchronously.
		userinfoHead.setImageResource(R.drawable.ic_mine_me_head);
		ImageLoader.getInstance().displayImage(nearUserListEntity.icon, userinfoHead, options);

		initUserInfoLayout();

	}

	private void initUserInfoLayout() {
		LayoutInflater layoutInflater = LayoutInflater.from(that);

		// isagency must be exactly "1"; comparing from the literal keeps a null value on the else
		// branch. Agencies get the agency section and the intro row's top divider.
		if ("1".equals(nearUserListEntity.isagency)){
			agency_layout.setVisibility(View.VISIBLE);
			userinfoLayout.addView(setUserinfoLayoutItem(layoutInflater, "简介", nearUserListEntity.introduce, true, true));
		}else {
			agency_layout.setVisibility(View.GONE);
			userinfoLayout.addView(setUserinfoLayoutItem(layoutInflater, "简介", nearUserListEntity.introduce, false, true));
		}

		// Rows are appended in the order intro, company, job, location, and every row turns on its
		// bottom divider.
		userinfoLayout.addView(setUserinfoLayoutItem(layoutInflater, "公司", nearUserListEntity.company, false, true));

		userinfoLayout.addView(setUserinfoLayoutItem(layoutInflater, "职业", nearUserListEntity.job, false, true));
		userinfoLayout.addView(setUserinfoLayoutItem(layoutInflater, "所在地", nearUserListEntity.location, false, true));


		// The row count is only logged.
		int childCount = userinfoLayout.getChildCount();
		DL.e("childCount=" + childCount);
	}

	/**
	 * Inflates one key/value row. A null or empty value is shown as "无". The two flags only switch
	 * their divider to VISIBLE; false leaves the visibility the row layout defines.
	 */
	public View setUserinfoLayoutItem(LayoutInflater layoutInflater, String key, String value, boolean showChuxiang, boolean show_Xixiang) {
		View item = layoutInflater.inflate(R.layout.near_show_userinfo_item, null);
		TextView item_key = (TextView) item.findViewById(R.id.userinfo_item_key);
		TextView item_value = (TextView) item.findViewById(R.id.userinfo_item_value);
		View chuline = item.findViewById(R.id.userinfo_item_chuline);
		View xiline = item.findViewById(R.id.userinfo_item_xiline);
		item_key.setText(key);
		if (TextUtils.isEmpty(value)) {
			item_value.setText("无");
		} else {
			item_value.setText(value);
		}

		if (showChuxiang) {
			chuline.setVisibility(View.VISIBLE);
		}
		if (show_Xixiang) {
			xiline.setVisibility(View.VISIBLE);
		}
		return item;
	}

	@OnClick(R.id.userinfo_head)
	public void head() {
		// The icon was already defaulted in onCreate, so an empty icon reaches the viewer as
		// "default".
		UserPhotoShowActivity.jump(nearUserListEntity.icon, that);
	}

	@OnClick({R.id.authorize_return,R.id.userinfo_tv_send_message})
	public void clickListener(View view){
		switch (view.getId()) {
			case R.id.authorize_return:
				finish();
				break;

			case R.id.userinfo_tv_send_message:

				if (userInfo != null) {
					// The chat id is SixinChatConfig.appName_ShouQuan concatenated with the user's
					// user_center_id, as a plain string join with no separator.
					String toChatId = SixinChatConfig.appName_ShouQuan+nearUserListEntity.user_center_id;
					StartKnownPlugin.startChatActivity(that, toChatId, nearUserListEntity.nickname, nearUserListEntity.icon);
				}

				break;
		}
	}



}
