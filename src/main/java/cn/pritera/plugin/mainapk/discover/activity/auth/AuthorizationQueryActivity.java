/*
 * Keeps a per-account-type search history and sends an authorization lookup to a remote service,
 * opening a result screen on success. init opens the history cursor for table0, initTag copies its
 * rows newest-first into list, and notifyTextViewRecord turns list into tappable tag views, so
 * viewList and list share the same indexes. A query reads the trimmed input, posts it with an
 * MD5-derived signature, then stores the input through insertRecord, which removes earlier copies,
 * inserts it and rebuilds the tags. Switching the radio button changes account_type, which picks
 * the history table and the type string sent to the server.
 */
package cn.pritera.plugin.mainapk.discover.activity.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.activity.auth.utils.MD5Util;
import cn.pritera.plugin.mainapk.utils.DialogHint;
import cn.pritera.plugin.mainapk.view.EditTextWithDelete;

import com.loopj.android.http.JsonHttpResponseHandler;

import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.DialogUtil;
import core.util.TS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查授权
 */
public class AuthorizationQueryActivity extends DLActivity implements View.OnClickListener, View.OnLongClickListener,TextWatcher {
	private ImageView icon_tag;
	private AutoWrapLinearLayout tagContainer;
	private LinearLayout nextPage;
	private ImageView back;
	private TextView clear_all;
	private Button auth_query;
	/**
	 * Opened in init and kept for the activity's life; each table name is "table" plus
	 * account_type.
	 */
	public RecordDB recordDB;
	/**
	 * Static holder for the parsed result; the DLIntent built in goCheck carries no extras.
	 */
	public static AuthSearchBean authSearchBean;
	private EditTextWithDelete et_view;
	/**
	 * Keys copied from the "data" object of a normal response; "share" is last and is read into
	 * the share fields instead of the map.
	 */
	private String[] params_data = {"type", "accredit", "realname", "serialnum",
			"company", "watermark", "brandname", "date_start_y", "date_start_m",
			"date_start_d", "date_end_y", "date_end_m", "date_end_d","is_wsh","wsh_url","top","cl","result","share"};
	/**
	 * Passed to the result bean through setParams; a subset of params_data without type, watermark
	 * and the flag keys.
	 */
	private String[] params_data_test = {"accredit", "realname", "serialnum",
			"company", "brandname", "date_start_y", "date_start_m",
			"date_start_d", "date_end_y", "date_end_m", "date_end_d"};
	/**
	 * Indexed by account_type to give the type sent to the server; the radio group only sets 0, 1
	 * or 2.
	 */
	private String[] type = {"weixin", "wangwang", "mobile", "sqcode"};
	private int account_type;
	private String content,inputContent,StrTag;
	/**
	 * Cursor over the current table, reselected whenever account_type changes and requeried after
	 * each insert or delete.
	 */
	private Cursor mCursor;
	private boolean mflag;
	private Dialog clearHintDialog;
	/**
	 * Built in step with list, so viewList.get(j) is the tag view for list.get(j).
	 */
	private ArrayList<View> viewList;
	private int intTag;
	private View tagView ;
	private TextView recordTextView;
	/**
	 * History texts newest-first: index 0 is the cursor's last row.
	 */
	private ArrayList<String> list;
	private HashMap<String, String> data;
	private RadioButton btn_0;
	private RadioButton btn_1;
	private RadioButton btn_2;
	private RadioButton btn_3;
    //该id也是记录的id,用来删除记录
	private int BOOK_ID = 0;
	private int i;
	private String shareTitle,shareContent,shareImage,clickSkipUrl;//分享的内容

		/**
		 * Order matters: init must create list and the cursor before initTag reads them.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_authorization_query);
			init();
			initTag();
			showRadioButton();
	}
		
		/**
		 * Sets up the back and query buttons, the Enter-key handler, a 20-character limit and
		 * account type 0, then opens the history for table0.
		 */
		public void init(){
			back = (ImageView) findViewById(R.id.return_arrow);
			back.setOnClickListener(this);
			auth_query = (Button) findViewById(R.id.auth_query);
			auth_query.setOnClickListener(this);
			et_view = (EditTextWithDelete) findViewById(R.id.et_view);
			et_view.setOnKeyListener(onKeyListener);
			et_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
			account_type = 0;
						recordDB = new RecordDB(that,3);
						mCursor = recordDB.select("table"+account_type);
			//强制显示软键盘
			InputMethodManager imm = ( InputMethodManager )et_view.getContext( ).getSystemService( Context.INPUT_METHOD_SERVICE );
			// toggleSoftInput with flag 0 shows the keyboard when it is hidden, so the field is
			// ready for typing on entry.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			 list = new ArrayList<String>();
		}
		
		/**
		 * Fills list from mCursor in reverse and redraws the tags; list must be empty on entry or
		 * rows are appended twice.
		 */
		private void initTag() {
		if(mCursor!=null){
			if (mCursor != null && mCursor.getCount() > 0) {
				Log.e("TAG", "游标数量：" + mCursor.getCount());
				for (int i = 1; i <= mCursor.getCount(); i++) {
					// With 3 rows, i = 1, 2, 3 reads positions 2, 1, 0, so the newest row lands
					// first in list.
					mCursor.moveToPosition(mCursor.getCount() - i);
					list.add(mCursor.getString(1));
				}
			}	
			 tagContainer = (AutoWrapLinearLayout)findViewById(R.id.tag_container);
			//清空历史记录的界面
			 nextPage = (LinearLayout)findViewById(R.id.nextPage);
			 nextPage.setOnClickListener(this);
			 int left = dip2px(this, 15.0f);
			 int top = dip2px(this, 0.0f);
			 int right = dip2px(this, 15.0f);
			 // Bottom padding is three times the measured height of nextPage; at density 2 a 40 px
			 // view gives 20 dp, times 3 is 60 dp, so 120 px.
			 int bottom = dip2px(this, px2dip(this,getWidgetHeight(nextPage))*3);
			 tagContainer.setPadding(left, top, right, bottom);
			 et_view.addTextChangedListener(this);
			 notifyTextViewRecord();
		}
		}
		
	    // 根据手机的屏幕密度从 dp 转成为 px(像素)
	    public static int dip2px(Context context, float dpValue) {
	        // Adding 0.5 before the int cast rounds to nearest: 15 dp at density 3 gives 45.5,
	        // which becomes 45.
	        final float scale = context.getResources().getDisplayMetrics().density;
	        return (int) (dpValue * scale + 0.5f);
	    }
	    
	    public static int px2dip(Context context, float pxValue) {
	    	  // Inverse of dip2px with the same rounding: 40 px at density 2 gives 20.5, which
	    	  // becomes 20.
	    	  final float scale = context.getResources().getDisplayMetrics().density;
	    	  return (int) (pxValue / scale + 0.5f);
    	 }
	    
		    /**
		     * Rebuilds every tag view from list; each view's tag is its index as a string, which
		     * onClick and onLongClick parse back. Any highlight set earlier is lost.
		     */
		    private void notifyTextViewRecord() {
		    	tagContainer.removeAllViews();
				 viewList = new  ArrayList<View>();
			for( int i = 0; i < list.size() ; i ++ )
			{
				String tag = list.get(i);
				tagView = getLayoutInflater().inflate(R.layout.tag, tagContainer, false);
				recordTextView = (TextView) tagView.findViewById(R.id.recordTextView);
				recordTextView.setText(tag);
				tagView.setTag(""+i);
					 
				 tagView.setOnClickListener(this);
				 tagView.setOnLongClickListener(this);	
				 viewList.add(tagView);
				 tagContainer.addView(tagView); 
				 
			}
		 }
			     
			    //删除所有历史记录
				private void deleteAllRecord() {
					// Each deleteRecord requeries, so the count drops by one each pass while i
					// drops too; with 3 rows the positions read are 0, 0, 0, deleting the first
					// remaining row each time.
					if(mCursor != null){
						Log.e("TAG", "清空all是游标数量：" + mCursor.getCount());
						for (int i = mCursor.getCount(); i > 0; i--) {
							mCursor.moveToPosition(mCursor.getCount() - i);	
							Log.e("TAG", "清空all是游标id：" + mCursor.getInt(0));
							Log.e("TAG", "清空all是游标内容：" + mCursor.getString(1));
							deleteRecord(mCursor.getInt(0));
						}
					}

				}

				/**
				 *  删除历史记录
				 */
				private void deleteRecordDialog(final int j) {
					 // j is a list index; the confirm handler maps it back to a cursor row before
					 // deleting.
					 AlertDialog.Builder builder = new AlertDialog.Builder( that );
					 builder.setMessage( "删除记录" );
					 builder.setPositiveButton( "取消", new DialogInterface.OnClickListener() {
						 @Override
						 public void onClick( DialogInterface dialog, int which ) {
							 dialog.dismiss();     
						 }                     
					 }); 

						 builder.setNeutralButton( "确定", new DialogInterface.OnClickListener() {
						@Override
						 public void onClick( DialogInterface dialog, int which ) {                      
									list.remove(j);
									// Because list is reversed, list index j sits at cursor
									// position count-1-j; with 4 rows, j = 0 reads position 3.
									mCursor.moveToPosition(mCursor.getCount() - 1 - j);	
						           deleteRecord(mCursor.getInt(0));
						   		  notifyTextViewRecord();
								et_view.setText("");
										}
									});
							 AlertDialog installDialog = builder.create();
							 installDialog.setCanceledOnTouchOutside( true );
							 installDialog.show(); 
			}

				/**
				 * Each case clears the field, sets input type, hint and length limit (20, 25 or 11
				 * digits), then reloads history from the matching table and redraws the tags.
				 */
				public void showRadioButton() {
					   btn_0 = (RadioButton) findViewById(R.id.btn_0);
					   btn_1 = (RadioButton) findViewById(R.id.btn_1);
					   btn_2 = (RadioButton) findViewById(R.id.btn_2);
					   final RadioGroup radiogroup = (RadioGroup) that.findViewById(R.id.radioGroup);
					   radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						   @Override
						   public void onCheckedChanged(RadioGroup group, int checkedId) {
							   // The text clear here fires afterTextChanged, which redraws the old
							   // list before the new table is loaded.
							   switch (radiogroup.getCheckedRadioButtonId()) {
								   case R.id.btn_0:
									   et_view.setText("");
									   et_view.setInputType(InputType.TYPE_CLASS_TEXT);
									   account_type = 0;
									   et_view.setHint(R.string.hint_text_l);
									   et_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

									   // list is emptied before initTag so only the new table's
									   // rows are shown.
									   mCursor = recordDB.select("table"+account_type);
									   if (!"".equals(Integer.toString(list.size()))) {
										   for (int index = list.size() -1 ; index >= 0 ;index--){
											   list.remove(index);
										   }
										   initTag();
									   }
									   break;
								   case R.id.btn_1:
									   et_view.setText("");
									   et_view.setInputType(InputType.TYPE_CLASS_TEXT);
									   et_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
									   account_type = 1;
									   et_view.setHint(R.string.hint_text_z);
									   mCursor = recordDB.select("table"+account_type);
									   if (!"".equals(Integer.toString(list.size()))) {
										   for (int index = list.size() -1 ; index >= 0 ;index--){
											   list.remove(index);
										   }
										   initTag();
									   }
									   break;
								   case R.id.btn_2:
									   et_view.setText("");
									   et_view.setInputType(InputType.TYPE_CLASS_NUMBER);
									   et_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
									   account_type = 2;
									   et_view.setHint(R.string.hint_text_r);
									   mCursor = recordDB.select("table"+account_type);
									   if (!"".equals(Integer.toString(list.size()))) {
										   for (int index = list.size() -1 ; index >= 0 ;index--){
											   list.remove(index);
										   }
										   initTag();
									   }

									   break;
							   }
						   }
					   });

				}
			    /**
			     * 写入一条数据  
			     */
				public void insertRecord() {
					// inputContent is set and checked as non-empty by the callers before this
					// runs.
					if("".equals(inputContent)) {
						return;
					}
					// Deletes every stored row equal to the input, so the text is kept once and
					// moves to the newest position after the insert.
					if(mCursor.getCount() > 0){
						for (int i = 1; i <= mCursor.getCount(); i++) {
							mCursor.moveToPosition(mCursor.getCount() - i);
							content = mCursor.getString(1);
							if(content.equals(inputContent)){
							BOOK_ID = mCursor.getInt(0);
							deleteRecord(BOOK_ID);
							}
						}
					}
					
					    // requery refreshes mCursor so the rebuilt list includes the new row.
					    recordDB.insert(inputContent,"table"+account_type);
				        mCursor.requery();
					
					if (!"".equals(Integer.toString(list.size()))) {
						for (int i = list.size() -1 ; i >= 0 ;i--){
						list.remove(i);
						}
						initTag();
					}

				}
	
				/**
				 * Rows with id 0 are skipped; deletion always targets the table of the current
				 * account_type.
				 */
				public void deleteRecord(int BOOK_ID){
					if(BOOK_ID != 0){
						recordDB.delete(BOOK_ID,"table"+account_type);
						mCursor.requery();
					}
				}
				/**
				 * 控件左右摆动
				 * @param contentStr
				 */
				private void shakeAnimation(String contentStr) {
					if (contentStr == null || "".equals(contentStr)) {
						// Moves between 10 px right and 10 px left, 40 ms per pass, repeated 5
						// times in reverse mode, so about 240 ms of shaking.
						TranslateAnimation translateanimation = new TranslateAnimation(Animation.ABSOLUTE, 10, Animation.ABSOLUTE, -10, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
						translateanimation.setDuration(40);
						translateanimation.setFillAfter(false);
						translateanimation.setRepeatCount(5);// 设置循环次数
						translateanimation.setRepeatMode(Animation.REVERSE);// 重复模式
						et_view.startAnimation(translateanimation);
						TS.show(that, "请输入您要查询的信息！");
					}
				}
			    
				/**
				 * Stops with a message when no network is connected; otherwise posts
				 * asynchronously, so insertRecord in the caller runs before any response arrives.
				 */
				private void goCheck() {
					if (isNetworkAvailable(that) == false) {
						TS.show(that, "网络出小差了，请检查网络是否连接！");
						return;
					} else {	
							// The signature is the first 12 characters of the MD5 of the input, a
							// fixed string and the type name, so it changes with both input and
							// account type.
							HttpRestClient.postHttp(that,inputContent,type[account_type],"android",MD5Util.getMd5(inputContent +"s4i5b6u[]" +type[account_type]).substring(0, 12),new JsonHttpResponseHandler(){
								@Override
								public void onStart()
								{
									View view = LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null);
									DialogUtil.showDialogForLoading(that, view, false);
								}

								@Override
								public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
									// The loading dialog shown in onStart is dismissed first on
									// both the success and failure paths.
									super.onSuccess(statusCode, headers, response);
									DialogUtil.dismissDialogForLoading();
									try {
										DL.e("查授权+---" + response.toString());
										authSearchBean = new AuthSearchBean();
										data = turnJsonToList(response);
										DLIntent intent = new DLIntent(null,AuthCheck_SuccessActivity.class);
										// data is null when status is not "ok", and then the
										// combined not-authorized message is shown.
										if(data!=null&&data.size() > 0){
											if("black".equals(data.get("type"))){
												TS.show(that,"该账号被列入微信黑名单");
											}else if("stop".equals(data.get("type"))){
												TS.show(that,"该账号没有被授权");
											}else{
												 authSearchBean.setList(data);
												for (Map.Entry<String, String> s: data.entrySet()) {
													DL.e("key---" + s.getKey());
												}

												authSearchBean.setResult(data.get("result"));
												authSearchBean.setInputContent(inputContent);
												authSearchBean.setParams(params_data_test);
												authSearchBean.setFlag(String.valueOf(account_type));
												authSearchBean.setIs_wsh(data.get("is_wsh"));
												authSearchBean.setWsh_url(data.get("wsh_url"));
												authSearchBean.setTop(data.get("top"));
												authSearchBean.setShareTitle(shareTitle);
												authSearchBean.setShareContent(shareContent);
												authSearchBean.setShareImage(shareImage);
												authSearchBean.setClickSkipUrl(clickSkipUrl);
												DL.e("authSearchBean----" + authSearchBean.toString());
												// Starts the result screen only for the normal
												// branch, after every field of the static bean is
												// set.
												DLPluginManager.getInstance(that).startPluginActivity(that, intent);
											}
											
											}else{
											TS.show(that,"该账号没有被授权或被列入微信黑名单");
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
								@Override
								public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
									super.onFailure(statusCode, headers, responseString, throwable);
									DialogUtil.dismissDialogForLoading();
									TS.show(that, "查询失败，请稍后再试！");
									
								}
							});
					}
				}

				
				/**
				 * Returns null unless status is "ok"; getString and getJSONObject throw
				 * JSONException when a required key is missing, which onSuccess catches.
				 */
				public HashMap<String, String> turnJsonToList(JSONObject response) throws JSONException {
					HashMap<String, String> map = null;
					String status = response.getString("status");
					if (status != null && status.equals("ok")) {
						JSONObject obj = response.getJSONObject("data");
						  map = new HashMap<String, String>();
							if(obj.getString("type").equals("black")){
								Log.e("TAG","----解析黑名单数据---->"+obj);
								map.put("type", obj.getString("type"));
								map.put("wxnumber", obj.getString("wxh"));
								map.put("wxname", obj.getString("wxm"));
								map.put("realname", obj.getString("name"));
							}else if(obj.getString("type").equals("stop")){
								Log.e("TAG","----解析终止数据---->"+obj);
								map.put("type", obj.getString("type"));
								map.put("wxnumber",obj.getString("wxh"));
								map.put("wxname", obj.getString("wxm"));
								map.put("realname", obj.getString("name"));
							}else{
								Log.e("TAG","----解析正常数据---->"+obj);
									 // Copies each key with optString, so a missing key becomes an
									 // empty string instead of an error.
									 int len = params_data.length;
									 for (int i = 0; i < len; i++) {
										 // The share object's title, content, cover and url go to
										 // fields read later in onSuccess; "share" itself is never
										 // put in the map.
										 if("share".equals(params_data[i])){
											 shareTitle = obj.getJSONObject(params_data[i]).getString("title");
											 shareContent = obj.getJSONObject(params_data[i]).getString("content");
											 shareImage = obj.getJSONObject(params_data[i]).getString("cover");
											 clickSkipUrl = obj.getJSONObject(params_data[i]).getString("url");
											 break;
										 }	
										 map.put(params_data[i], obj.optString(params_data[i]));
								 }
							}
					}
					return map;
				}
				  
				/**
				 * True as soon as any reported network is in the CONNECTED state; false when the
				 * service or the list is missing.
				 */
				public boolean isNetworkAvailable(Context context) {
					ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
					if (connectivity == null) {
						return false;
					} else {
						NetworkInfo[] info = connectivity.getAllNetworkInfo();
						if (info != null) {
							for (int i = 0; i < info.length; i++) {
								if (info[i].getState() == NetworkInfo.State.CONNECTED) {
									return true;
								}
							}
						}
					}
					return false;
				}

				@Override
				public void onClick(View v) {
					// Tag views share the recordLayout id; their index comes from the string tag
					// set in notifyTextViewRecord.
					switch (v.getId()) {
					case R.id.return_arrow:
						finish();
						break;
					case R.id.auth_query:
						inputContent = et_view.getText().toString().trim();
						DL.e("inputContent-----:"+inputContent);
						if (inputContent == null || "".equals(inputContent)) {
							shakeAnimation(inputContent);
							return;
						}
						// The same empty check, query and record steps run for the Enter key in
						// onKeyListener.
						goCheck();
						insertRecord();
						break;
					case R.id.nextPage:
						//清空历史记录
						clearHintDialog();
						break;
					case R.id.recordLayout:
								// Fills the field with the chosen history text, which fires
								// afterTextChanged, then redraws and highlights index j.
								int j = Integer.valueOf((String) v.getTag());
								intTag = j;
								StrTag = list.get(j).trim();
								Log.e("TAG", "===intTag===" + intTag);
								Log.e("TAG", "===StrTag===" + StrTag);
								et_view.setText(StrTag);
								et_view.setSelection(et_view.getText().length());
								// The redraw must come before the highlight, because
								// notifyTextViewRecord replaces every view in viewList.
								notifyTextViewRecord();
								viewList.get(j).setBackgroundResource(R.drawable.bg_selection);
								viewList.get(j).setPadding(0, 0, 0, 0);
								TextView recordText =(TextView) viewList.get(j).findViewById(R.id.recordTextView);
								recordText.setTextColor(getResources().getColor(R.color.tv_fragment_01));
						default:
							break;
					}
				}

				//清空历史记录的对话框
				private void clearHintDialog() {
					// On confirm, clears the in-memory list and tags first, then deletes every row
					// of the current table.
					DialogHint.showDialogForHint(that,"确定清空历史记录!", true,true,new DialogHint.DialogHintListener() {
						@Override
						public void ok(View view) {
									if (!"".equals(Integer.toString(list.size()))) {
										for (int i = list.size() -1 ; i >= 0 ;i--){
											list.remove(i);
										}
								            notifyTextViewRecord();
											et_view.setText("");
												deleteAllRecord();
												DialogHint.dismissDialogForHint();
													}							
						}
						@Override
						public void cancel(View view) {
							DialogHint.dismissDialogForHint();
						}
					});
				}

				
				/**
				 * 重新定制Dialog的大小
				 * @param context
				 * @param dialog
				 * @param width
				 * @param heigth
				 */
				public static void setCustomDialog(Context context, Dialog dialog, int width, int heigth) {
					// Overwrites only width and height on the dialog's current window attributes,
					// leaving the others unchanged.
					WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参值
					lp.width = width;// 宽度
					lp.height = heigth;// 高度
					dialog.getWindow().setAttributes(lp);
				}
				
				/**
				 * 得到自定义的windown宽度
				 * @param context
				 * @return
				 */
				public static int getWindowWidth(Context context) {
					// The context must be an Activity or the cast throws ClassCastException;
					// Display.getWidth gives pixels.
					WindowManager wm = ((Activity) context).getWindowManager(); // 获取屏幕宽、高用
					Display display = wm.getDefaultDisplay();
					int width = display.getWidth(); // 得到宽度
					return width;
				}
				
				/**
				 * 得到自定义的windown高度
				 * @param context
				 * @return
				 */
				public static int getWindowHeight(Context context) {
					// Same cast requirement as getWindowWidth; returns the display height in
					// pixels.
					WindowManager wm = ((Activity) context).getWindowManager(); // 获取屏幕宽、高用
					Display display = wm.getDefaultDisplay();
					int heigth = display.getHeight(); // 得到高度
					return heigth;
				}
				
			    //键盘事件
				private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
					@Override
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						// Acts only on key release so one Enter press runs one query; the keyboard
						// is hidden first when the input method is active.
						if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
							InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
							if (imm.isActive()) {
								imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
								inputContent = et_view.getText().toString().trim();
									if (inputContent == null || "".equals(inputContent)) {
										shakeAnimation(inputContent);
										return false;
									}
									goCheck();
									insertRecord();
										
							}

						}
						// Returns false in every case, so the key event still reaches the field's
						// default handling.
						return false;
					}

				};

				/**
				 * Returns true to consume the long press, so the tag's click handler does not run
				 * too.
				 */
				@Override
				public boolean onLongClick(View v) {
					switch (v.getId()) {
					case R.id.recordLayout:
						Log.e("TAG", "---onLongClick---");
						int j = Integer.valueOf((String) v.getTag());
						deleteRecordDialog(j);
						return true;
					default:
					break;
				}
				return true;
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}

				/**
				 * Redraws the tags after any text change, which also clears a highlight set by a
				 * tag click.
				 */
				@Override
				public void afterTextChanged(Editable s) {
					notifyTextViewRecord();
				}
						
						/**
						 * Measures with UNSPECIFIED specs so a natural height is available in
						 * onCreate, before any layout pass has run.
						 */
						public int getWidgetHeight(View view) {
							// Measure the view, but don't actually do the layout
							int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
							int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
							view.measure(w, h);
							int height = view.getMeasuredHeight();
							return height;
						}
}
