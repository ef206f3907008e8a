/*
 * Builds the personal tab: a user header, three order-status tiles in a horizontal gallery, a menu
 * list and a wallet balance. onCreateView loads the menu lists and finds the views. onViewCreated
 * then inflates the tiles, sets the list adapter and attaches click handlers. update() re-reads
 * the stored login record, rebuilds the menus, requests the wallet and redraws the header and
 * list. Server results come back as EventBus events to the onEventMainThread overloads. When the
 * page becomes visible, one order-list response starts the next request, so the three tile badges
 * fill in turn; pull-to-refresh reloads the user from the server, saves it and runs update()
 * again.
 */
package cn.pritera.plugin.mainapk.minefragment.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.OrderListEvent;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.minefragment.Util.ColorRoundedBitmapDisplayer;
import cn.pritera.plugin.mainapk.minefragment.Util.ResponseCode;
import cn.pritera.plugin.mainapk.minefragment.activity.accountsecurity.AccountSecurityActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.intros.UserInfomationActivity;
import cn.pritera.plugin.mainapk.minefragment.activity.moreSettings.MoreSettingsActivity;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingGetUserInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.MineWalletCheckEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.minefragment.view.MyScrollView;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;
import cn.pritera.plugin.mainapk.ui.MainActivity;
import cn.pritera.plugin.mainapk.utils.ClickUtil;
import cn.pritera.plugin.mainapk.utils.DialogHint;
import cn.pritera.plugin.mainapk.view.dialog.ComfigDialog;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.chat.api.SixinChatAPI;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment implements MyScrollView.OnRefreshListener {

    /**
     * Assigned in update() from the stored user's AuthInfo each time token, uid and user are all
     * present.
     */
    LoadingCheckWheaterCodeEvent.User.AuthInfos authInfo;
    private ImageView portrait_iv;//头像图片
    private TextView nickName_tv;//用户昵称
    private TextView endorses_tv;
    private HorizontalScrollView mHorizontalScrollView;
    private LinearLayout mGallery;
    private ListView listView;
    private MineLvAdapter lvAdapter;
    private ImageView mBusiness_iv;
    private TextView mBusiness_tv,sum_money;
    private View mBusiness_divider;
    private SettingsTopTitlesView topTitleView;
    private List<MenuBusiness> horizonalScrollView_mDatas = null;
    private List<MenuBusiness> listview_mDatas = null;
    private RelativeLayout personalIntros;
    /**
     * Login record reloaded from storage by every initData call. The click handlers, onRefresh and
     * requestNet read its token and uid without a null check, so they expect a logged-in user.
     */
    LoadingCheckWheaterCodeEvent userInfo;
    private MyScrollView mineScrollView;

    private LinearLayout mine_scrollview_child;
    /**
     * True when the stored user has a non-null AuthInfo.status. It selects the six-row menu over
     * the four-row one, and the matching switch in the item click handler; the two must stay in
     * step.
     */
    private boolean isFuwushang = false;

    private OfficalHttp officalHttp = OfficalHttp.newInstance();
    /**
     * Badge views of the three gallery tiles, captured by index in setupUI. Order-list events
     * flagged 2, 3 and 4 write to badges 1, 2 and 3 in that order.
     */
    private TextView mBusiness_msgCount1;
    private TextView mBusiness_msgCount2;
    private TextView mBusiness_msgCount3;
    /**
     * Size of the most recently received order list; -1 until the first successful response.
     */
    private int orderListNum = -1;

    /**
     * Reset to 1 by initData and raised after each of the first two order responses; it only
     * appears in the event log line.
     */
    private int num = 1;


    /**
     * Starts true; onCreateView sets it to false and each onResume sets it back to true.
     */
    private boolean isResume = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        DL.e("mineFragment=====onCreateView");
        View view = inflater.inflate(R.layout.plugin_mine_fragment, container,
                false);
        // Registration here pairs with unregister in onDestroy; a view built again finds it
        // registered. The three onEventMainThread methods receive wallet, user-info and order-list
        // results.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The onResume that follows view creation therefore skips update(); every later resume
        // refreshes the page.
        isResume = false;
        // initData must run before onViewCreated, because setupUI and setAdapter there read the
        // lists it builds, and initUI supplies the views they fill.
        initData();
        initUI(view);
        return view;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DL.e("mineFragment=====onCreateView");
        // Order matters: setupUI adds the three gallery children that addListeners later fetches
        // by index 0 to 2. Attaching listeners first would fetch null children.
        setupUI();
        setAdapter();
        addListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        DL.e("onResume_————my___isResume======" + isResume);
        if (isResume) {
            update();
        }
        isResume = true;
    }

    /**
     * Each call replaces both lists with new objects. The adapter picks up the new menu list
     * through its notifyDataSetChanged override.
     */
    private void initData() {
        num = 1;
        userInfo = LoginDataUtils.getUserInfo(getActivity());
        MenuBusiness Daifukuan = new MenuBusiness(R.drawable.ic_mine_unpaid, "待付款");
        MenuBusiness Daifahuo = new MenuBusiness(R.drawable.ic_mine_unshipped, "待发货");
        MenuBusiness Daishouhuo = new MenuBusiness(R.drawable.ic_mine_unreceiving, "待收货");
        horizonalScrollView_mDatas = new ArrayList<>();
        horizonalScrollView_mDatas.add(Daifukuan);
        horizonalScrollView_mDatas.add(Daifahuo);
        horizonalScrollView_mDatas.add(Daishouhuo);

        // Any null link from the record down to AuthInfo.status, including no stored user at all,
        // gives the short menu.
        if (userInfo != null && userInfo.user!=null&& userInfo.user.AuthInfo!=null&&userInfo.user.AuthInfo.status!=null) {
            isFuwushang = true;
        }else {
            isFuwushang = false;
        }

        listview_mDatas = new ArrayList<>();

        // The third argument is the divider flag read by ViewHolder.setupUI: "0" hides the row's
        // divider and "1" leaves it as inflated.
        MenuBusiness mine_order = new MenuBusiness(R.drawable.ic_mine_order_from, "全部订单", "1");
        listview_mDatas.add(mine_order);

        // Six rows in all, so positions 0 to 5 line up with the cases of the first switch in the
        // item click handler.
        if (isFuwushang) {
            MenuBusiness mine_expert = new MenuBusiness(R.drawable.ic_mine_expert, "我是卖家", "1");
            MenuBusiness mine_client = new MenuBusiness(R.drawable.ic_mine_client, "客户管理", "0");
            MenuBusiness mine_servicer_checkin = new MenuBusiness(R.drawable.ic_mine_servicer_checkin, "服务商登记", "0");
            MenuBusiness mine_security = new MenuBusiness(R.drawable.ic_mine_security, "账户与安全", "1");
            MenuBusiness mine_site = new MenuBusiness(R.drawable.ic_mine_site, "更多设置", "0");
            listview_mDatas.add(mine_expert);
            listview_mDatas.add(mine_client);
            listview_mDatas.add(mine_servicer_checkin);
            listview_mDatas.add(mine_security);
            listview_mDatas.add(mine_site);
        } else {
            MenuBusiness mine_expert = new MenuBusiness(R.drawable.ic_mine_expert, "我要开店", "1");
            MenuBusiness mine_security = new MenuBusiness(R.drawable.ic_mine_security, "账户与安全", "1");
            MenuBusiness mine_site = new MenuBusiness(R.drawable.ic_mine_site, "更多设置", "0");
            listview_mDatas.add(mine_expert);
            listview_mDatas.add(mine_security);
            listview_mDatas.add(mine_site);
        }

    }

    private void initUI(View view) {
        mineScrollView = (MyScrollView) view.findViewById(R.id.sv_minepager_info);
        mine_scrollview_child = (LinearLayout) view.findViewById(R.id.mine_scrollview_child);
        // The child layout becomes the pull-down header of MyScrollView. Registering this fragment
        // as its listener makes a pull call onRefresh.
        mineScrollView.addHeaderChild(mine_scrollview_child);
        mineScrollView.setonRefreshListener(this);

        sum_money = (TextView) view.findViewById(R.id.sum_money);

        topTitleView = (SettingsTopTitlesView) view.findViewById(R.id.mine_topTitle);
        topTitleView.setMiddleTitle("我的");
        topTitleView.hideBackIv();

        personalIntros = (RelativeLayout) view.findViewById(R.id.mine_layout_myIntro);

        portrait_iv = (ImageView) view.findViewById(R.id.mine_portrait_iv);
        nickName_tv = (TextView) view.findViewById(R.id.mine_nick_name_tv);
        endorses_tv = (TextView) view.findViewById(R.id.mine_endorses_tv);
        mHorizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.mine_mHorizonalScrollView);
        mGallery = (LinearLayout) view.findViewById(R.id.mine_gallery);
        listView = (ListView) view.findViewById(R.id.mine_menu_lv);
    }

    /**
     * Fills the header from userInfo. When no user is stored it changes nothing, so the views keep
     * whatever they showed before.
     */
    private void initValue() {
        DL.e("userInfo=" + userInfo);
        if (userInfo != null&&userInfo.user!=null) {
            if (!TextUtils.isEmpty(userInfo.user.nickname)) {
                DL.e("========================================" + userInfo.user.nickname);
                nickName_tv.setText(userInfo.user.nickname);
            } else {
                // Without a nickname the mobile number is masked: its first three characters, four
                // asterisks, then everything from index 7. For example, "13812345678" becomes
                // "138****5678". The number must have at least seven characters.
                String mobile = userInfo.user.mobile.substring(0, 3) + "****" + userInfo.user.mobile.substring(7);
                nickName_tv.setText(mobile);
            }
            endorses_tv.setText(userInfo.user.introduce);
            String url = userInfo.user.icon;
            if (TextUtils.isEmpty(url)) {
                // An empty icon URL is swapped for a fixed non-empty string before it is passed to
                // the image loader.
                url = "sibu";
            }
            DL.e("icon:" + url);
            // The portrait is cached in memory and on disk, honours EXIF orientation, is stretched
            // to the view and decoded as RGB_565. ColorRoundedBitmapDisplayer, given 360 and 10,
            // draws it.
            ImageLoader.getInstance().displayImage(url, portrait_iv,
                    new DisplayImageOptions.Builder().cacheInMemory(true)
                            .cacheOnDisk(true).considerExifParams(true)
                            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .displayer(new ColorRoundedBitmapDisplayer(360, 10)).build()
            );
            // The chat API's total unread count is shown in the title bar, and its message area is
            // made visible only on this logged-in path.
            int unreadCount = SixinChatAPI.getInstance().getTotalUnreadMessageCount();
            topTitleView.getMessageLayout().setVisibility(View.VISIBLE);
            topTitleView.displayMessageNum(String.valueOf(unreadCount));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may make the page current before it builds the view, which update() fills.
        if (isVisibleToUser && getView() != null) {
            DL.e("isVisibleToUser.....my==" + isVisibleToUser);
            update();
            // After the refresh, the visible page asks for status "2". The OrderListEvent handler
            // then requests status "3" after a flag-2 response and "4" after a flag-3 response.
            requestNet(userInfo.token, userInfo.uid, String.valueOf(2));

        } else {
            DL.e("isVisibleToUser.....my==" + isVisibleToUser);
        }
    }

    private void setupUI() {
        // One tile is inflated per entry and appended without clearing mGallery, so this must run
        // only once per created view.
        for (int i = 0; i < horizonalScrollView_mDatas.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_mine_item_horizonalscrollview, mGallery, false);
            view.setTag("mGalleryChildView" + "1");
            // These three fields are overwritten on each pass, so after the loop they refer to the
            // last tile only.
            mBusiness_iv = (ImageView) view.findViewById(R.id.business_iv);

            // The badge of each tile is kept by position, because the order-event handler updates
            // them by index.
            if (i == 0) {
                mBusiness_msgCount1 = (TextView) view.findViewById(R.id.business_mesNum_unit);
            } else if (i == 1) {
                mBusiness_msgCount2 = (TextView) view.findViewById(R.id.business_mesNum_unit);
            } else if (i == 2) {
                mBusiness_msgCount3 = (TextView) view.findViewById(R.id.business_mesNum_unit);
            }
            mBusiness_tv = (TextView) view.findViewById(R.id.business_tv);
            mBusiness_divider = view.findViewById(R.id.business_divider);
            mBusiness_iv.setImageResource(horizonalScrollView_mDatas.get(i).imgID);
            mBusiness_tv.setText(horizonalScrollView_mDatas.get(i).title);
            if (i == 2) {
                // INVISIBLE rather than GONE, so the last tile's divider still takes up its layout
                // space.
                mBusiness_divider.setVisibility(View.INVISIBLE);
            }
            mGallery.addView(view);
        }
    }

    /**
     * Wires the header, menu rows, wallet text and three tiles. Each handler except the wallet's
     * drops a tap when ClickUtil.isFastClick reports a rapid repeat.
     */
    private void addListeners() {
        personalIntros.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (!ClickUtil.isFastClick()) {
                    DL.e("Mine_fragment_event"+userInfo.toString());
                    DLIntent dlIntent = new DLIntent(null, UserInfomationActivity.class);
                    Bundle bundle = new Bundle();
                    // The user-info activity receives "user_rank" = "user" and is started for a
                    // result under MainActivity.REQUESTCODE.
                    bundle.putString("user_rank", "user");
                    dlIntent.putExtras(bundle);
                    DLPluginManager.getInstance(getActivity())
                            .startPluginActivityForResult(getActivity(), dlIntent, MainActivity.REQUESTCODE);
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (!ClickUtil.isFastClick()) {
                    Class<?> toClass = null;
                    Bundle bundle = new Bundle();
                    // A dialog and an invite-code intent carrying token, uid and a class-name
                    // extra are built on every click. Only the rows that call popDialog use them.
                    final ComfigDialog comfigDialog = new ComfigDialog(getActivity());
                    DLIntent invitCodeIntent = new DLIntent();
                    invitCodeIntent.putExtra("token",userInfo.token);
                    invitCodeIntent.putExtra("uid",userInfo.uid);
                    invitCodeIntent.putExtra("class","UserInfomationActivity");
                    // isFuwushang is read at click time. initData recomputes it before setAdapter
                    // in every update, so the branch matches the rows on screen.
                    if (isFuwushang) {
                        switch (position) {
                            case 0:
                                toClass = null;
                                DLIntent order = new DLIntent();
                                order.putExtra("order_type",String.valueOf(1));
                                // For the provider menu the full order list is started for a
                                // result; the non-provider branch below starts it without one.
                                StartKnownPlugin.startPluginForResult(getActivity(),MainActivity.REQUESTCODE,"cn.pritera.plugin.order",order);
                                break;
                            case 1:
                                toClass = null;
                                // The seller plugin opens only when popDialog returns true, which
                                // needs a non-empty AuthInfo.code. Otherwise the dialog's confirm
                                // view leads to the invite-code activity of the login plugin.
                                boolean isPop=popDialog(comfigDialog, "cn.pritera.plugin.login", "cn.pritera.plugin.login.activity.RegisterEnterYQcodeActivity", invitCodeIntent);
                                if(isPop){

                                    StartKnownPlugin.startPlugin(getActivity(),"cn.pritera.plugin.seller",new DLIntent());
                                }
                                break;
                            case 2:
                                DL.e("客户管理");
                                // gotoAuthorize dereferences AuthInfo. Only this provider branch
                                // calls it, and there isFuwushang already guaranteed AuthInfo was
                                // non-null.
                                gotoAuthorize();
                                break;
                            case 3:
                                DL.e("服务商登记");
                                DLIntent intent3 = new DLIntent();
                                intent3.putExtra("ScanMode",512);
                                intent3.putExtra("type",1);
                                // The scan plugin is started for a result with request code 291
                                // and extras ScanMode 512 and type 1.
                                StartKnownPlugin.startPluginForResult(getActivity(),291,"cn.pritera.plugin.scan2code",intent3);
                                break;
                            case 4:
                                toClass = AccountSecurityActivity.class;
                                break;
                            case 5:
                                toClass = MoreSettingsActivity.class;
                                bundle.putString("top_title", "更多设置");
                                break;
                        }
                    } else {
                        switch (position) {
                            case 0:
                                toClass = null;
                                DLIntent order = new DLIntent();
                                order.putExtra("order_type",String.valueOf(1));
                                StartKnownPlugin.startPlugin(getActivity(),"cn.pritera.plugin.order",order);
                                break;
                            case 1:
                                toClass = null;
                                popDialog(comfigDialog, "cn.pritera.plugin.login", "cn.pritera.plugin.login.activity.RegisterEnterYQcodeActivity", invitCodeIntent);
                                break;
                            case 2:
                                toClass = AccountSecurityActivity.class;
                                break;
                            case 3:
                                toClass = MoreSettingsActivity.class;
                                bundle.putString("top_title", "更多设置");
                                break;
                        }
                    }

                    // Only the two activity rows in each menu set toClass. The plugin rows leave
                    // it null, so no second screen is opened for them.
                    if (toClass != null) {
                        DLIntent dlIntent = new DLIntent(null, toClass);
                        dlIntent.putExtras(bundle);
                        DLPluginManager.getInstance(getActivity())
                                .startPluginActivityForResult(getActivity(), dlIntent, MainActivity.REQUESTCODE);
                    }
                }
            }
        });

        // 钱包
        sum_money.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the other handlers, this one has no fast-click guard, so rapid taps can
                // start the wallet plugin more than once.
                DL.e("点击钱包");
                DLIntent walletIntent = new DLIntent();
                StartKnownPlugin.startPluginForResult(getActivity(),MainActivity.REQUESTCODE,"cn.pritera.plugin.wallet",walletIntent);

            }
        });

        // 待付款
        mGallery.getChildAt(0).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    DLIntent order = new DLIntent();
                    // order_type is 1 for the all-orders row, and 2, 3 and 4 for the three tiles
                    // in gallery order.
                    order.putExtra("order_type",String.valueOf(2));
                    StartKnownPlugin.startPlugin(getActivity(),"cn.pritera.plugin.order",order);
                }
            }
        });

        //待发货
        mGallery.getChildAt(1).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    DLIntent order = new DLIntent();
                    order.putExtra("order_type",String.valueOf(3));
                    StartKnownPlugin.startPlugin(getActivity(),"cn.pritera.plugin.order",order);
                }
            }
        });

        //待收货
        mGallery.getChildAt(2).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!ClickUtil.isFastClick()) {
                    DLIntent order = new DLIntent();
                    order.putExtra("order_type",String.valueOf(4));
                    StartKnownPlugin.startPlugin(getActivity(),"cn.pritera.plugin.order",order);
                }
            }
        });
    }

    /**
     * Status "2" and status "7" each show a hint dialog instead of navigating. Any other status
     * opens the authorize plugin.
     */
    private void gotoAuthorize(){

        if("2".equals(userInfo.user.AuthInfo.status)){

            DialogHint.showDialogForHint(getActivity(), "您的账号已被冻结！", false, true, dialogHintListener);

        }else if("7".equals(userInfo.user.AuthInfo.status)){

            DialogHint.showDialogForHint(getActivity(), "您的账号已被暂停！", false, true, dialogHintListener);
        }
        else{
            StartKnownPlugin.startPlugin(getActivity(), "cn.pritera.plugin.authorize",new DLIntent());
        }
    }

    /**
     * Both buttons of the hint dialog only dismiss it.
     */
    DialogHint.DialogHintListener dialogHintListener = new DialogHint.DialogHintListener() {
        @Override
        public void ok(View view) {
            DialogHint.dismissDialogForHint();
        }

        @Override
        public void cancel(View view) {
            DialogHint.dismissDialogForHint();
        }
    };

    /**
     * Returns true with no dialog wiring when the user has a non-empty auth code. Otherwise it
     * sets handlers on the views returned by TipsDialog() and cancelTextView(): confirm opens
     * activityName in packageName with dlIntent, cancel dismisses, and it returns false.
     */
    private boolean popDialog(final ComfigDialog comfigDialog, final String packageName,
                              final String activityName, final DLIntent dlIntent) {
        boolean flag=true;
        if (userInfo.user != null && userInfo.user.AuthInfo != null && !TextUtils.isEmpty(userInfo.user.AuthInfo.code)) {
            flag=true;
        }else {
            flag=false;
            comfigDialog.TipsDialog().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    StartKnownPlugin.startPlugin(getActivity(), packageName, activityName, dlIntent);
                    comfigDialog.dismiss();
                }
            });
            comfigDialog.cancelTextView().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    comfigDialog.dismiss();
                }
            });
        }
        return flag;
    }

    /**
     * Maps the wallet result onto the balance text. Success shows the returned money and
     * token-void leaves the current text. Param-illegal, any other code or a null code all show
     * "0.00".
     */
    public void onEventMainThread(MineWalletCheckEvent mineWalletCheckEvent) {
        DL.e("mineWalletCheckEvent----" + mineWalletCheckEvent.toString());
        if (mineWalletCheckEvent.code != null) {
            if (ResponseCode.SUCCEED.equals(mineWalletCheckEvent.code)) {
                sum_money.setText(mineWalletCheckEvent.money);
            } else if (ResponseCode.PARAMILLEGAL.equals(mineWalletCheckEvent.code)) {
                sum_money.setText("0.00");
            } else if (ResponseCode.TOKENVOID.equals(mineWalletCheckEvent.code)) {
                // 保留当前显示的金额
            } else {
                sum_money.setText("0.00");
            }
        }else{
            sum_money.setText("0.00");
        }
    }

    /**
     * The adapter is created for each new list view and later only refreshed. The height call runs
     * on both paths because the row count can change between four and six.
     */
    private void setAdapter() {
        if (lvAdapter == null || listView.getAdapter() == null) {
            lvAdapter = new MineLvAdapter(getActivity(), listview_mDatas);
            listView.setAdapter(lvAdapter);
        } else {
            lvAdapter.notifyDataSetChanged();
        }
        ToolClass.setListViewHeightBasedOnChildrenDefault(listView);
    }

    /**
     * Rebuilds the menus and always redraws the header and list. The wallet is requested only when
     * token, uid and user are all present, and its answer comes back as a MineWalletCheckEvent.
     */
    public synchronized void update() {
        DL.e("刷新=========，MineFragment");
        initData();
        if (userInfo != null && userInfo.token != null && userInfo.uid != null&&userInfo.user!=null) {
            DL.e("event:" + userInfo.toString());

            authInfo = userInfo.user.AuthInfo;
            DL.e("钱包  " + authInfo);
            MineHttp.getInstance().walletCheckUserWallet(userInfo.token, userInfo.uid, getActivity());
        } else {
            DL.e("event:login");
        }
        initValue();
        setAdapter();
    }

    @Override
    public void onRefresh() {

        DL.e("下拉刷新用户数据");
        MineHttp.getInstance().loadingGetUserInfo(userInfo.token, userInfo.uid, getActivity());
    }

    public void onEventMainThread(LoadingGetUserInfoEvent event) {

        // Completing the refresh before checking the code releases the pull header on success and
        // failure alike.
        mineScrollView.onRefreshComplete();
        if (ResponseCode.SUCCEED.equals(event.code)) {
            // The server's user replaces only the user part of the stored record, keeping token
            // and uid. The record is saved, and update() then reloads it from storage.
            userInfo.user = event.user;
            LoginDataUtils.saveUserInfo(getActivity(), userInfo);

            update();
        } else if (ResponseCode.TOKENVOID.equals(event.code)) {
            // On an expired token the stored login is cleared before the dialog appears. Confirm
            // opens the login plugin for a result under REQUESTCODELOGIN.
            LoginDataUtils.clear(getActivity());
            final ComfigDialog comfigDialog = new ComfigDialog(getActivity());
            TextView normalDialog = comfigDialog.normalDialog("登录已过期，请重新登录。");
            normalDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartKnownPlugin.startPluginForResult(getActivity(), MainActivity.REQUESTCODELOGIN, "cn.pritera.plugin.login", new DLIntent());
                    comfigDialog.dismiss();
                }
            });
            comfigDialog.cancelTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    comfigDialog.dismiss();
                    LoginDataUtils.clear(getActivity());
                }
            });
        } else {
            // An empty server message falls back to a generic connection-failure toast.
            if (TextUtils.isEmpty(event.msg))
                TS.show(getActivity(), "连接失败");
            else
                TS.show(getActivity(), event.msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than when the view goes away keeps the event
        // subscription across view rebuilds.
        EventBus.getDefault().unregister(this);
    }

    /**
     * List adapter for the menu rows. It reads the enclosing fragment's list whenever it is
     * refreshed.
     */
    public class MineLvAdapter extends BaseAdapter {
        private Context context;
        private List<MenuBusiness> datas;

        public MineLvAdapter(Context context, List<MenuBusiness> datas) {
            super();
            this.context = context;
            this.datas = datas;
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows instead of an exception.
            return datas == null ? 0 : datas.size();
        }

        @Override
        public void notifyDataSetChanged() {
            // initData replaces listview_mDatas with a new list on each update. Re-pointing datas
            // before notifying lets the list show the rebuilt rows; otherwise it would keep the
            // old list.
            datas = listview_mDatas;
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are inflated once and reused; the holder stored in the tag saves the view
            // lookups on recycled rows.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.plugin_mine_item_lv, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.setupUI(datas.get(position));
            return convertView;
        }

        public class ViewHolder {

            public TextView title;
            public ImageView icon;
            public TextView divider;

            public ViewHolder(View convertView) {
                divider = (TextView) convertView.findViewById(R.id.mine_item_lvDividerHeight_lv);
                title = (TextView) convertView.findViewById(R.id.mine_menu_left_tv_lv);
                icon = (ImageView) convertView.findViewById(R.id.mine_item_left_iv_lv);
            }

            public void setupUI(MenuBusiness m) {
                // Only "0" changes the divider. Any other flag leaves the divider's visibility as
                // it already is.
                if (m.dividerFlag.equals("0")) {
                    divider.setVisibility(View.GONE);
                }
                if (m.title != null) {
                    title.setText(m.title);
                }
                // An imgID of -1 skips setting the icon, so the row keeps whatever image its
                // ImageView already has.
                if (m.imgID != -1) {
                    icon.setImageResource(m.imgID);
                }
            }
        }
    }

    /**
     * Requests one order list for the given status string, with a fixed 2 and "1" as the other
     * arguments.
     */
    private void requestNet(String token, String uid, String status) {
        DL.e("请求订货单网络数据=============requestNet");
        officalHttp.mallOrderListBuy(token, uid, status, 2, "1", getActivity());
    }

    /**
     * Sets one tile badge per response. A zero count hides the badge, and 1 to 9 shows the number.
     * 10 to 98 shows the number on the decade background, and 99 or more shows "99+" on the
     * hundreds background. So 42 gives "42" on the decade dot and 150 gives "99+".
     */
    public synchronized void onEventMainThread(OrderListEvent orderListEvent) {
        DL.e(num + "===orderListEvent====接收待付款，待发货，待收货----" + orderListEvent.toString());
        // A non-"0" code or null data returns early, so the remaining requests in the chain are
        // not made.
        if ("0".equals(orderListEvent.code)) {
            if (orderListEvent.data == null) {
                return;
            }
            orderListNum = orderListEvent.data.size();

            // Flags 2 and 3 each request the next status after updating their badge. Flag 4 ends
            // the chain, and any other flag is ignored.
            switch (orderListEvent.flag) {
                case 2:
                    if (orderListNum != 0) {
                        if (orderListNum < 10) {
                            mBusiness_msgCount1.setText(orderListNum + "");
                        } else if (orderListNum < 99 && orderListNum >= 10) {
                            mBusiness_msgCount1.setText(orderListNum + "");
                            mBusiness_msgCount1.setBackgroundResource(R.drawable.plugin_mine_reddot_decade);
                        } else if (orderListNum >= 99) {
                            mBusiness_msgCount1.setText("99+");
                            mBusiness_msgCount1.setBackgroundResource(R.drawable.plugin_mine_reddot_hundreds);
                        }
                        mBusiness_msgCount1.setVisibility(View.VISIBLE);
                    } else {
                        mBusiness_msgCount1.setVisibility(View.GONE);
                    }
                    num++;
                    requestNet(userInfo.token, userInfo.uid, String.valueOf(3));
                    break;
                case 3:
                    if (orderListNum != 0) {
                        if (orderListNum < 10) {
                            mBusiness_msgCount2.setText(orderListNum + "");
                        } else if (orderListNum < 99 && orderListNum >= 10) {
                            mBusiness_msgCount2.setText(orderListNum + "");
                            mBusiness_msgCount2.setBackgroundResource(R.drawable.plugin_mine_reddot_decade);
                        } else if (orderListNum >= 99) {
                            mBusiness_msgCount2.setText("99+");
                            mBusiness_msgCount2.setBackgroundResource(R.drawable.plugin_mine_reddot_hundreds);
                        }
                        mBusiness_msgCount2.setVisibility(View.VISIBLE);

                    } else {
                        mBusiness_msgCount2.setVisibility(View.GONE);
                    }
                    num++;
                    requestNet(userInfo.token, userInfo.uid, String.valueOf(4));
                    break;
                case 4:
                    if (orderListNum != 0) {
                        if (orderListNum < 10) {
                            mBusiness_msgCount3.setText(orderListNum + "");
                        } else if (orderListNum < 99 && orderListNum >= 10) {
                            mBusiness_msgCount3.setText(orderListNum + "");
                            mBusiness_msgCount3.setBackgroundResource(R.drawable.plugin_mine_reddot_decade);
                        } else if (orderListNum >= 99) {
                            mBusiness_msgCount3.setText("99+");
                            mBusiness_msgCount3.setBackgroundResource(R.drawable.plugin_mine_reddot_hundreds);
                        }
                        mBusiness_msgCount3.setVisibility(View.VISIBLE);

                    } else {
                        mBusiness_msgCount3.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }
}
