/*
 * Hosts the five main tabs in a ViewPager driven by a bottom row of radio buttons, and keeps a
 * count badge on that bar in step with stored per-user data. A tab can be chosen by a button
 * click, by an options-menu item turned into a BottomButtonEvent on EventBus, or by intent extras
 * read on each onResume. The order and mine tabs need a logged-in user: without one the login
 * plugin starts, the wanted tab waits in tag and the last freely reached tab in numpage, and the
 * answer, arriving as a PayResultEvent or through onActivityResult, picks one of them. initView
 * must run before addListener and before the first onResume, since both use the views it finds.
 */
package cn.pritera.plugin.mainapk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.adapter.ViewPagerAdapter;
import cn.pritera.plugin.mainapk.bean.BottomButtonEvent;
import cn.pritera.plugin.mainapk.discover.activity.antifake.LifeDetailsActivity;
import cn.pritera.plugin.mainapk.discover.bean.antifake.AntifakeEvent;
import cn.pritera.plugin.mainapk.discover.utils.QHCHttpRequest;
import cn.pritera.plugin.mainapk.mall.bean.FoodsNumBean;
import cn.pritera.plugin.mainapk.manager.FlymeManager;
import cn.pritera.plugin.mainapk.minefragment.bean.UpdateBean;
import cn.pritera.plugin.mainapk.tobasket.StockListFragment;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.internal.DLActivityManager;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.pluginevent.PayResultEvent;
import core.util.DialogUtil;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;

import de.greenrobot.event.EventBus;

/**
 * Home
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 首页
     */
    public static final int TAB_INDEX = 0;
    /**
     * 商城
     */
    public static final int TAB_SHOP_MALL = 1;
    /**
     * 发现
     */
    public static final int TAB_FIND = 2;
    /**
     * 订单
     */
    public static final int TAB_ORDER = 3;
    /**
     * 我的
     */
    public static final int TAB_MINE = 4;

    /**
     * Request code of a screen whose RESULT_OK answer opens the order tab in onActivityResult.
     */
    public static final int REQUESTCODE = 100;
    /**
     * Login request code; its string form "101" is the "key" extra sent to the login plugin and
     * the key a PayResultEvent must carry to be handled.
     */
    public static final int REQUESTCODELOGIN = 101;

    private RadioButton radioBtn_index;
    /**
     * These public static view fields are overwritten by each onCreate, so they point at the views
     * of the newest MainActivity.
     */
    public static RadioButton radioBtn_shop_mall;
    private RadioButton radioBtn_find;
    public static RadioButton radioBtn_order;
    private RadioButton radioBtn_mine;
    public static ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    private ViewStub viewStub;
    /**
     * Badge on the bottom bar showing the count stored under "foodsnum" plus the uid; hidden while
     * that count is 0.
     */
    public static TextView tv_num;
    private LinearLayout linearLayoutButton;
    private BottomButtonEvent mBottomButton;
    /**
     * Never set to true in this class, so the bottom button stub is always inflated and every
     * radio button is non-null after initView.
     */
    private boolean isHasSmartBar = false;
    LoadingCheckWheaterCodeEvent.User.AuthInfos authInfo;
    LoadingCheckWheaterCodeEvent userInfo;
    SharedPreferences sp;
    /**
     * Last tab reached by a click that needs no login (index, mall or find); used to put the check
     * mark back when a login is declined or fails to start.
     */
    private int numpage = TAB_INDEX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DL.e("mainactivity===onCreate===");
        setContentView(R.layout.activity_main);
        EventBus.getDefault().register(this);
        // initView must come before addListener, which attaches listeners to the buttons initView
        // finds.
        initView();
        addListener();
    }

    /**
     * Runs on every onResume, so the same extras reselect the tab each time the screen returns
     * (the "LOGIN" extra acts once).
     */
    private void initIntent() {
        Intent intent = getIntent();
        String mall = intent.getStringExtra("cn.pritera.plugin.wallet");
        String login = intent.getStringExtra("LOGIN");
        String stocklist = intent.getStringExtra("mall");
        DL.e("main__intent__stocklist>>>>>>" + stocklist + "====login>>>" + login + "------mall>>>>" + mall);
        // Key "cn.pritera.plugin.wallet" selects page 1. Key "mall" selects page 3 and wins when both
        // are present, because it runs second.
        if (!TextUtils.isEmpty(mall)) {
            viewPager.setCurrentItem(TAB_SHOP_MALL, false);
            radioBtn_shop_mall.setChecked(true);
        }
        if (!TextUtils.isEmpty(stocklist)) {
            viewPager.setCurrentItem(TAB_ORDER, false);
            radioBtn_order.setChecked(true);

        }
        // The "LOGIN" extra clears stored login data once; it is then removed, so a later login
        // stays.
        if (!TextUtils.isEmpty(login)) {
            LoginDataUtils.clear(that);
            intent.removeExtra("LOGIN");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DL.e("mainactivity===onStart===");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        DL.e("mainactivity===onRestart===");
    }

    @Override
    public void onStop() {
        super.onStop();
        DL.e("mainactivity===onStop===");
    }

    @Override
    public void onResume() {
        super.onResume();
        DL.e("mainActivity_onResume");
        // User data is re-read on every resume so a login done elsewhere shows its own count; with
        // no uid the badge keeps its last state.
        userInfo = LoginDataUtils.getUserInfo(that);
        if (userInfo != null && userInfo.uid != null) {
            sp = getSharedPreferences("foodsdata", Context.MODE_PRIVATE);//首先获取SharedPreferance对
            // The count is kept per user: uid "42" reads key "foodsnum42", and a missing key gives
            // 0, which hides the badge.
            int num = sp.getInt("foodsnum" + userInfo.uid, 0);
            DL.e("sp_num::" + num);
            if (num != 0) {
                String str = String.valueOf(num);
                tv_num.setText(str);
                tv_num.setVisibility(View.VISIBLE);
            } else {
                tv_num.setVisibility(View.GONE);
            }
        }
        // Runs after the badge update; viewPager and the buttons exist because onCreate already
        // ran initView.
        initIntent();
    }

    //    通知Fragment更新界面
    private void updateFragmentUI(int flag) {
        UpdateBean updateBean = new UpdateBean();
        updateBean.status = true;
        updateBean.flag = flag;
        EventBus.getDefault().post(updateBean);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tab_menu, menu);
        FlymeManager.setmMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only items in tab_group become a BottomButtonEvent; it travels through EventBus and
        // comes back to onEventMainThread(BottomButtonEvent) here, since this activity is
        // registered.
        if (item.getGroupId() == R.id.tab_group) {
            BottomButtonEvent mEvent = new BottomButtonEvent();
            switch (item.getItemId()) {
                case R.id.tab_menu_index:
                    mEvent.setTab(TAB_INDEX);
                    break;
                case R.id.tab_menu_mall:
                    mEvent.setTab(TAB_SHOP_MALL);
                    break;
                case R.id.tab_menu_find:
                    mEvent.setTab(TAB_FIND);
                    break;
                case R.id.tab_menu_order:
                    mEvent.setTab(TAB_ORDER);
                    break;
                case R.id.tab_menu_mine:
                    mEvent.setTab(TAB_MINE);
                    break;
            }
            EventBus.getDefault().post(mEvent);
        }
        return super.onOptionsItemSelected(item);
    }

    //    改变导航条
    public void onEventMainThread(BottomButtonEvent bottomButton) {
        // Moves the pager without animation and leaves tag, numpage and the radio buttons as they
        // were; a tab outside 0 to 4 matches no case and only reaches refreshTabIcon.
        viewPager.setSelected(false);
        switch (bottomButton.getTab()) {
            case TAB_INDEX:
                viewPager.setCurrentItem(TAB_INDEX, false);
                break;
            case TAB_SHOP_MALL:
                viewPager.setCurrentItem(TAB_SHOP_MALL, false);
                break;
            case TAB_FIND:
                viewPager.setCurrentItem(TAB_FIND, false);
                break;
            case TAB_ORDER:
                viewPager.setCurrentItem(TAB_ORDER, false);
                break;
            case TAB_MINE:
                viewPager.setCurrentItem(TAB_MINE, false);
                break;
        }
        FlymeManager.refreshTabIcon(bottomButton.getTab());
    }

    //改变底部导航条 进货12的 数量
    public void onEventMainThread(FoodsNumBean foodsNumBean) {
        DL.e("foods_num:::::- " + foodsNumBean.num);
        // 首先判断TextView中有没有内容
        if (foodsNumBean.status && !TextUtils.isEmpty(tv_num.getText().toString().trim())) {
            sp = getSharedPreferences("foodsdata", Context.MODE_PRIVATE);//首先获取SharedPreferance对
            int tv_total = 0; //记录tv中的numb
            //如果订单中的数量超过99则以99+替换
            if (tv_num.getText().toString().trim().endsWith("+")) {
                // "99+" is read as 100, so a real total above 99 is lost and later sums start from
                // 100.
                tv_total = 100;
            } else {
                tv_total = Integer.parseInt(tv_num.getText().toString().trim()); //获取订单中的数量
            }
            int total = 0;
            // Flag 0 adds to the shown count and flag 1 replaces it: with badge "7" and num 5 the
            // total is 12 or 5. Any other flag leaves total at 0.
            if (foodsNumBean.flag == 0) {
                //获取订单中的数量
                Log.e("mainActivity", "_order_tv_num>>>>" + tv_total);
                total = tv_total + foodsNumBean.num;
            } if (foodsNumBean.flag == 1) {
                total = foodsNumBean.num;
                Log.e("mainActivity", "_order_total>>>>" + total);
            }
            //显示12拼单与订单数量
            SharedPreferences.Editor editor = sp.edit();
            if (userInfo != null && userInfo.uid != null) {
                // Saved only for the uid read in the last onResume or onClick; with no user both
                // the badge and the stored count stay unchanged.
                editor.putInt("foodsnum" + userInfo.uid, total);//存int数据
                editor.commit();
                Log.e("mainActivity", "_order_total>>>>" + total);
                // Text and bubble follow the size: 150 shows "99+" with the full bubble, 12 gets
                // the two-digit bubble, 7 the default one, and 0 also hides the badge.
                if (total > 99) {
                    tv_num.setText("99+");
                    tv_num.setBackgroundResource(R.drawable.prompt_air_bubble_full);
                } else if (total <= 99 &&
                        total >= 10) {
                    tv_num.setBackgroundResource(R.drawable.prompt_air_bubble_two);
                    tv_num.setText(String.valueOf(total));
                } else {
                    tv_num.setBackgroundResource(R.drawable.prompt_air_bubble_defaulting);
                    tv_num.setText(String.valueOf(total));
                }
                if (total == 0) {
                    tv_num.setVisibility(View.GONE);
                } else {
                    tv_num.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initView() {
        viewStub = (ViewStub) findViewById(R.id.viewstub_tab_button);
        if (!isHasSmartBar) {
            // The bottom radio bar lives in a ViewStub and is inflated here; the mall button is
            // checked to match the pager's first page.
            viewStub.inflate();
            radioBtn_index = (RadioButton) findViewById(R.id.radio_btn_index);
            radioBtn_find = (RadioButton) findViewById(R.id.radio_btn_find);
            radioBtn_mine = (RadioButton) findViewById(R.id.radio_btn_mine);
            radioBtn_order = (RadioButton) findViewById(R.id.radio_btn_order);
            radioBtn_shop_mall = (RadioButton) findViewById(R.id.radio_btn_shop_mall);
            radioBtn_shop_mall.setChecked(true);
        }
        tv_num = (TextView) findViewById(R.id.mian_ding_huo);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                tv_num.getLayoutParams();
        // The badge sits at three quarters of the screen width less 8dp: a screen 1080 px wide at
        // density 3 gives 810 − 24 = 786 px.
        params.leftMargin = getWindowWidth() * 3 / 4 - dip2px(this, 8);
        tv_num.setLayoutParams(params);
        tv_num.setVisibility(View.GONE);
        viewPager = (ViewPager)  findViewById(R.id.main_viewpager);
        FragmentManager fm = getSupportFragmentManager();
        viewPagerAdapter = new ViewPagerAdapter(fm, this);
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 4 keeps up to four pages on each side alive, which reaches every TAB_ index
        // from any other, so tab pages are not rebuilt on switching.
        viewPager.setOffscreenPageLimit(4);
        // Opens on the mall page, matching the start value of tag; numpage starts at TAB_INDEX
        // instead.
        viewPager.setCurrentItem(TAB_SHOP_MALL, false);
    }

    private void addListener() {
        // All five buttons share onClick, which tells them apart by view id.
        if (!isHasSmartBar) {
            radioBtn_index.setOnClickListener(this);
            radioBtn_shop_mall.setOnClickListener(this);
            radioBtn_find.setOnClickListener(this);
            radioBtn_order.setOnClickListener(this);
            radioBtn_mine.setOnClickListener(this);
        }
    }

    //解除注册
    @Override
    public void onDestroy() {
        // Unregistering before super stops EventBus from delivering to an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //替换商品数据
    @Override
    public void onClick(View v) {
        // Leaving the order tab for another button first calls getReplaceGoodsNum and changeState
        // on the order page; this needs the adapter to return a StockListFragment for page 3.
        if(TAB_ORDER == getTag() && v.getId() != R.id.radio_btn_order) {
            StockListFragment stockListFragment = (StockListFragment) viewPagerAdapter.getItem(getTag());
            stockListFragment.getReplaceGoodsNum();
            stockListFragment.changeState();
        }
        // Login data is re-read so the order and mine checks below see the current uid.
        userInfo = LoginDataUtils.getUserInfo(that);
        switch (v.getId()) {
            case R.id.radio_btn_index:
                viewPager.setCurrentItem(TAB_INDEX);
                setTag(TAB_INDEX);
                numpage = TAB_INDEX;
                break;
            case R.id.radio_btn_shop_mall:
                viewPager.setCurrentItem(TAB_SHOP_MALL);
                setTag(TAB_SHOP_MALL);
                numpage = TAB_SHOP_MALL;
                break;
            case R.id.radio_btn_find:
                viewPager.setCurrentItem(TAB_FIND);
                setTag(TAB_FIND);
                numpage = TAB_FIND;
                break;
            //点击订单判断登录与否，如果登录进入订单页面如果此时没有登录则进入登录页面
            case R.id.radio_btn_order:
                // With no uid the login plugin starts with key "101", which its answer must echo.
                // A return of 0 stores TAB_ORDER in tag for the login callbacks; any other value
                // re-checks the button of numpage, undoing the check this click gave. The pager
                // does not move until a login succeeds.
                if (TextUtils.isEmpty(userInfo.uid)) {
                    DLIntent dlIntent = new DLIntent();
                    dlIntent.putExtra("key", "101");
                    int num = StartKnownPlugin.startPlugin(that, "cn.pritera.plugin.login", dlIntent);
                    if (num == 0) {
                        setTag(TAB_ORDER);
                    } else {
                        if (numpage == TAB_INDEX) {
                            radioBtn_index.setChecked(true);
                        }
                        if (numpage == TAB_SHOP_MALL) {
                            radioBtn_shop_mall.setChecked(true);
                        }
                        if (numpage == TAB_FIND) {
                            radioBtn_find.setChecked(true);
                        }
                    }
                } else {
                    // With a uid the order tab opens at once, and numpage keeps the last free tab.
                    viewPager.setCurrentItem(TAB_ORDER);
                    setTag(TAB_ORDER);
                }
                break;
            //点击我的判断登录与否，如果登录进入我的界面如果此时没有登录则进入登录页面
            case R.id.radio_btn_mine:
                DL.e("我的----");
                // Same login gate as the order button, with TAB_MINE stored in tag instead.
                if (TextUtils.isEmpty(userInfo.uid)) {
                    DLIntent dlIntent = new DLIntent();
                    dlIntent.putExtra("key", "101");
                    int minum = StartKnownPlugin.startPlugin(that, "cn.pritera.plugin.login", dlIntent);
                    if (minum == 0) {
                        setTag(TAB_MINE);
                        DL.e("click==getTag==:" + getTag());
                    } else {
                        if (numpage == TAB_INDEX) {
                            radioBtn_index.setChecked(true);
                        }
                        if (numpage == TAB_SHOP_MALL) {
                            radioBtn_shop_mall.setChecked(true);
                        }
                        if (numpage == TAB_FIND) {
                            radioBtn_find.setChecked(true);
                        }
                    }
                } else {
                    viewPager.setCurrentItem(TAB_MINE);
                    setTag(TAB_MINE);
                }
                break;
        }
        // Before any button is clicked, tag is 1, the page the pager opens on.
        FlymeManager.refreshTabIcon(getTag());
    }

    /**
     * Tab last shown through onClick, or the tab waiting for a login answer; read by both login
     * callbacks and by onClick when leaving the order tab.
     */
    private int tag = TAB_SHOP_MALL;

    private int getTag() {
        return tag;
    }

    private void setTag(int num) {
        this.tag = num;
    }
    //获取屏幕宽度（像素）
    public int getWindowWidth(){
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        return width;
    }
    //转化为pix
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 5dp at density 1.5 is 7.5 +
        // 0.5 = 8 px.
        return (int) (dpValue * scale + 0.5f);
    }

    //登录的回调
    public void onEventMainThread(PayResultEvent payResultEvent) {
        DL.e("PayResultEvent_mainActivity>>>" + payResultEvent.toString());
        // Only answers whose key is "101" count. Code "-1" is a finished login: the pager shows
        // tag and, for order or mine, checks that button. Code "0" clears stored login data and
        // returns to numpage; any other code changes nothing.
        if (!TextUtils.isEmpty(payResultEvent.key) && String.valueOf(REQUESTCODELOGIN).equals(payResultEvent.key)) {
            if (String.valueOf(-1).equals(payResultEvent.code)) {
                DL.e("getTag==:" + getTag());
                viewPager.setCurrentItem(getTag(), false);
                if (getTag() == TAB_ORDER) {
                    radioBtn_order.setChecked(true);
                } else if (getTag() == TAB_MINE) {
                    radioBtn_mine.setChecked(true);
                }
            } else if (!TextUtils.isEmpty(payResultEvent.key) && String.valueOf(0).equals(payResultEvent.code)) {
                LoginDataUtils.clear(that);
                viewPager.setCurrentItem(numpage, false);
                if (numpage == TAB_INDEX) {
                    radioBtn_index.setChecked(true);
                }
                if (numpage == TAB_SHOP_MALL) {
                    radioBtn_shop_mall.setChecked(true);
                }
                if (numpage == TAB_FIND) {
                    radioBtn_find.setChecked(true);
                }
            }
        }
    }

    /**
     * 页面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DL.e("mainactivity==onActivityResult");
        DL.e("requestCode1=== " + requestCode + "   resultCode== " + resultCode + "  " +
                "接到服务商登记数据：" + data);
        // A login result with no data fails this check and, since data is null, also does nothing
        // in the last branch.
        if (requestCode == REQUESTCODELOGIN && data != null) {
            // A missing "loginResult" reads as 10, which matches neither branch. -1 opens the tab
            // in tag like the PayResultEvent path; 0 clears login data but returns to the mall tab
            // rather than to numpage.
            int result = data.getIntExtra("loginResult", 10);
            DL.e("loginResult>>>>>>>>>>" + result);
            if (-1 == result) {
                DL.e("getTag==:" + getTag());
                viewPager.setCurrentItem(getTag());
                if (getTag() == TAB_ORDER) {
                    radioBtn_order.setChecked(true);
                } else if (getTag() == TAB_MINE) {
                    radioBtn_mine.setChecked(true);
                }
            } else if (result == 0) {
                LoginDataUtils.clear(that);
                viewPager.setCurrentItem(TAB_SHOP_MALL, false);
                radioBtn_shop_mall.setChecked(true);
            }
        } else if (requestCode == REQUESTCODE) {
            // Only RESULT_OK switches to the order tab; any other result leaves the page as it is.
            if (resultCode == RESULT_OK) {
                viewPager.setCurrentItem(TAB_ORDER, false);
                radioBtn_order.setChecked(true);
            }
        } else {
            // Any other request code whose data holds a "code" string shows a loading dialog and
            // starts the antifake lookup; onEventMainThread(AntifakeEvent) closes that dialog when
            // the answer arrives.
            if (data != null) {
                String code = data.getStringExtra("code");
                if (code != null) {
                    DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), false);
                    QHCHttpRequest.antifake(code);
                }
            }
        }
    }

    //qhc防伪码识别
    public void onEventMainThread(AntifakeEvent event) {
        // The dialog opened in onActivityResult is dismissed first, whether or not the lookup
        // found an address; an empty returnUrl ends here with the ts call.
        DialogUtil.dismissDialogForLoading();
        if (TextUtils.isEmpty(event.returnUrl)) {
            ts("连接失败");
        } else {
            DL.e("antifakeEvent=" + event);
            //生活百科详情页面跳转
            DLIntent intent = new DLIntent(null, LifeDetailsActivity.class);
            intent.putExtra("url", event.returnUrl);
            intent.putExtra("top", event.top);
            DLPluginManager.getInstance(that).startPluginActivity(that, intent);
        }
    }

    public static String makeFragmentName(int viewId, int position) {
        // Builds the tag FragmentPagerAdapter gives its fragments, so a page's fragment can be
        // found by tag: view id 7 at position 3 gives "android:switcher:7:3".
        return "android:switcher:" + viewId + ":" + position;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DLActivityManager.getInstance().exitApp();
    }
}
