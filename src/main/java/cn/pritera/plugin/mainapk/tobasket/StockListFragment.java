/*
 * Shows the user's purchase list and lets them tick items, see a running total, and either check
 * out or delete the ticked ones. Views come from ButterKnife injection in onCreateView, which also
 * registers for EventBus events; list and delete responses arrive in the onEventMainThread
 * handlers, which refill the data list the adapter displays. The header right label toggles
 * between checkout mode and delete mode, and the bottom button's text decides which action
 * initListener takes. Item quantities are pushed back to the server on pause, on stop and on mode
 * switches, and the checked quantity is broadcast as a FoodsNumBean.
 */
package cn.pritera.plugin.mainapk.tobasket;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.mall.bean.FoodsNumBean;
import cn.pritera.plugin.mainapk.mall.tools.MallHttp;
import cn.pritera.plugin.mainapk.tobasket.bean.MallDeleteGoodsEvent;
import cn.pritera.plugin.mainapk.tobasket.bean.MallPurchasMaterialListEvent;
import cn.pritera.plugin.mainapk.tobasket.library.SwipeMenu;
import cn.pritera.plugin.mainapk.tobasket.library.SwipeMenuCreator;
import cn.pritera.plugin.mainapk.tobasket.library.SwipeMenuItem;
import cn.pritera.plugin.mainapk.tobasket.library.SwipeMenuListView;
import cn.pritera.plugin.mainapk.ui.MainActivity;
import cn.pritera.plugin.mainapk.utils.DialogHint;
import cn.pritera.plugin.mainapk.view.dialog.ComfigDialog;

import com.alibaba.fastjson.JSON;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Expects to sit in a pager: becoming visible triggers a list reload, and the go-shopping button
 * drives MainActivity's static pager and radio buttons.
 */
public class StockListFragment extends Fragment {
    @InjectView(R.id.mall_headline_iv_left)
    ImageView mallHeadlineIvLeft;
    @InjectView(R.id.mall_headline_tv_middle)
    TextView mallHeadlineTvMiddle;
    @InjectView(R.id.mall_headline_tv_right)
    TextView mallHeadlineTvRight;
    @InjectView(R.id.mall_fragment_stocklist_lv_goodslist)
    SwipeMenuListView mallFragmentStocklistLvGoodslist;
    @InjectView(R.id.mall_fragment_stocklist_chk_all_selector)
    CheckBox mallFragmentStocklistChkAllSelector;
    @InjectView(R.id.mall_fragment_stocklist_tv_price)
    TextView mallFragmentStocklistTvPrice;
    @InjectView(R.id.mall_fragment_stocklist_layout_price)
    LinearLayout mallFragmentStocklistLayoutPrice;
    @InjectView(R.id.mall_fragment_stocklist_tv_postage)
    TextView mallFragmentStocklistTvPostage;
    @InjectView(R.id.mall_fragment_stocklist_btn_settlement)
    Button mallFragmentStocklistBtnSettlement;
    @InjectView(R.id.mall_stocklist_layout_empty)
    LinearLayout mallStocklistLayoutEmpty;
    @InjectView(R.id.plugin_mall_purchaselist_frg_bottom)
    LinearLayout pluginMallPurchaselistFrgBottom;
    @InjectView(R.id.go_shopping)
    Button shopping;

    private String packageName;
    private View stockListFragment;
    private LoadingCheckWheaterCodeEvent userInfo;
    /**
     * Backing list handed to the adapter in initUI; afterwards it is cleared and refilled in place
     * and never reassigned.
     */
    private List<MallPurchasMaterialListEvent.Cartlist> data;
    private StockListFragmentAdapter adapter;
    /**
     * Rebuilt from each successful non-empty list response as item id to quantity string.
     */
    private Map<String, String> map;
    /**
     * Comma-terminated ids of unchecked items, appended at checkout and reset on each onResume.
     */
    private StringBuffer unCheckGoods = new StringBuffer("");
    /**
     * Number of checked rows from the last getCheckchange run, shown in the settlement label.
     */
    private int sum = 0;
    /**
     * Comma-terminated ids of checked rows for a batch delete; rows with ids 12 and 15 give
     * "12,15,".
     */
    private StringBuffer deleteGoods = new StringBuffer("");
    /**
     * Passed along with every quantity sync in getReplaceGoodsNum.
     */
    private final String Type = "STOCKLISTFRAGMENT";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DL.e("StockListFragment+---onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DL.e("StockListFragment+---onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        DL.e("StockListFragment+---onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        DL.e("StockListFragment+---onPause");
        // Quantities edited in the list are written back when the screen leaves the foreground;
        // onStop repeats the same sync.
        getReplaceGoodsNum();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DL.e("StockListFragment+---onActivityCreated");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DL.e("StockListFragment+---onCreateView");
        // Inflated without a parent, so the root element's layout attributes are not turned into
        // layout params here.
        stockListFragment = inflater.inflate(R.layout.fragment_stocklist,
                null);
        ButterKnife.inject(this, stockListFragment);// butterknife注解注册
        // Pairs with the unregister in onDestroyView; between the two, the onEventMainThread
        // methods receive list and delete responses on the main thread.
        EventBus.getDefault().register(this);
        initUI();
        return stockListFragment;
    }

    //初始化界面
    public void initUI() {
        //隐藏标题栏返回按钮
        mallHeadlineIvLeft.setVisibility(View.GONE);
        mallHeadlineTvMiddle.setText("进货单");
        mallHeadlineTvRight.setText("编辑");

        data = new ArrayList<>();
        // The Oncheckchange instance handed in here is how item checkbox changes reach
        // getCheckchange; the third argument is left null.
        adapter = new StockListFragmentAdapter(getActivity(), data, null, new Oncheckchange());
        mallFragmentStocklistLvGoodslist.setAdapter(adapter);

        // Starts in the empty state; the list response handler shows the list, bottom bar and edit
        // label only when items come back.
        mallStocklistLayoutEmpty.setVisibility(View.VISIBLE);
        pluginMallPurchaselistFrgBottom.setVisibility(View.GONE);
        mallFragmentStocklistLvGoodslist.setVisibility(View.GONE);
        mallHeadlineTvRight.setVisibility(View.GONE);

        //计算合计并同步全选状态
        getCheckchange();


        // Each swipe menu built by this creator holds a single red delete item 90 dp wide.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFC,
                        0x48, 0x48)));
                // set item width
                deleteItem.setWidth(dp2px(90));
                // set a icon
                deleteItem.setIcon(R.drawable.icon_mall_stocklist_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        mallFragmentStocklistLvGoodslist.setMenuCreator(creator);
        // listener item click event
        mallFragmentStocklistLvGoodslist.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Login data is re-read at tap time; without both a token and a uid the login
                // plugin is started instead of deleting.
                userInfo = LoginDataUtils.getUserInfo(getActivity());
                if (userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.token)
                            && !TextUtils.isEmpty(userInfo.uid)) {
                        // Deletes just this row by its id; flag is not set on this path, so a
                        // successful response here does not reset edit mode.
                        MallHttp.getInstance().mallDeleteGoods(userInfo.token, userInfo.uid, data.get(position).id, getActivity());
                    } else {
                        StartKnownPlugin.startPlugin(getActivity(), "cn.pritera.plugin.login", new DLIntent());
                    }
                } else {
                    StartKnownPlugin.startPlugin(getActivity(), "cn.pritera.plugin.login", new DLIntent());
                }

                return false;
            }
        });

    }

    /**
     * One instance is reused for every count post from getCheckchange, so subscribers receive the
     * same object each time with its fields overwritten.
     */
    FoodsNumBean foodsNumBean = new FoodsNumBean();

    //监听Item中CheckBox，设置合计数，和全选的变化状态
    class Oncheckchange implements StockListFragmentAdapter.OnCheckChange {
        @Override
        public void change() {
            getCheckchange();
        }

    }

    /**
     * Recomputes the checked count, total price and select-all state from data. For checked rows
     * with money "12.50" and num "3", and money "0.99" and num "2", sum becomes 2, total becomes 5
     * and the label shows ￥39.48. Each addition is rounded to two places, half-even.
     */
    private void getCheckchange() {
        sum = 0;
        if (data != null) {
            BigDecimal Sumprice = new BigDecimal(0);
            // Select-all starts ticked and is cleared by the first unchecked row, so an empty list
            // leaves it ticked.
            mallFragmentStocklistChkAllSelector.setChecked(true);
            int total = 0;
            for (int i = 0; i < data.size(); i++) {
                // Only the exact string "true" counts as checked, as for checkout and delete; null
                // or any other value is treated as unchecked.
                if (!"true".equals(data.get(i).isCheck)) {
                    mallFragmentStocklistChkAllSelector.setChecked(false);

                } else {
                    sum = sum + 1;
                    // money and num must be numeric strings for BigDecimal, and num must also be a
                    // whole number for the parseInt just below.
                    BigDecimal money = new BigDecimal(data.get(i).money);
                    BigDecimal num = new BigDecimal(data.get(i).num);
                    total += Integer.parseInt(data.get(i).num);
                    Sumprice = Sumprice.add(money.multiply(num)).setScale(2,
                            BigDecimal.ROUND_HALF_EVEN);
                }

                // The price label and settlement count are refreshed inside the loop, so with an
                // empty list they keep their previous text.
                mallFragmentStocklistTvPrice.setText("￥" + Sumprice.toString());
                // While the header reads edit, which is checkout mode, the button shows the count;
                // in delete mode its delete label is left alone.
                if ("编辑".equals(mallHeadlineTvRight.getText().toString())) {
                    mallFragmentStocklistBtnSettlement.setText("结算" + "(" + sum + ")");
                }
            }


            /**
             * Flag  1表示进货单
             */
            foodsNumBean.flag = 1;
            foodsNumBean.status = true;
            foodsNumBean.num = total;
            // Posted on every recompute, even when nothing changed; num carries the summed
            // quantity of checked rows, not the number of checked rows.
            EventBus.getDefault().post(foodsNumBean);

        } else {

            // Taken when data is null, which in this class holds only before initUI assigns it;
            // the count is reported as zero and the empty layout is shown.
            foodsNumBean.flag = 1;
            foodsNumBean.status = true;
            foodsNumBean.num = 0;
            EventBus.getDefault().post(foodsNumBean);
            mallStocklistLayoutEmpty.setVisibility(View.VISIBLE);
            pluginMallPurchaselistFrgBottom.setVisibility(View.GONE);
            mallFragmentStocklistLvGoodslist.setVisibility(View.GONE);

        }
    }

    /**
     * Returns from delete mode to checkout mode after a batch delete succeeds, like the
     * done-to-edit branch of the header click, using sum from the last recompute.
     */
    public void changeState() {

        mallHeadlineTvRight.setText("编辑");
        mallFragmentStocklistLayoutPrice.setVisibility(View.VISIBLE);
        mallFragmentStocklistTvPostage.setVisibility(View.VISIBLE);
        mallFragmentStocklistBtnSettlement.setText("结算（" + sum + ")");
    }

    /**
     * 界面初始化数据
     */
    public synchronized void iniValue() {
        // Runs from onResume and from setUserVisibleHint; each call schedules its own list
        // request.
        userInfo = LoginDataUtils.getUserInfo(getActivity());
        DL.e("userInfo" + userInfo);
        // The list request runs 100 ms later and reads the userInfo field at that moment, not the
        // value logged above. Nothing is asked if the screen closed in between.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    MallHttp.getInstance().mallPurchasMaterialList(userInfo.token, userInfo.uid, getActivity());
                }

            }
        }, 100);


    }

    /**
     * 商品数据返回
     */
    public void onEventMainThread(MallPurchasMaterialListEvent event) {

        DL.e("<<<<<<<进货单数据列表>>>>>>>" + event.toString());
        // data is emptied before the code is checked, so every non-success path ends with no rows
        // in data while the list view is hidden.
        data.clear();
        if (!TextUtils.isEmpty(event.code)) {
            if ("0".equals(event.code)) {
                //  0表示请求成功
                if (event.cartlist != null && event.cartlist.size() > 0) {

                    mallStocklistLayoutEmpty.setVisibility(View.GONE);
                    pluginMallPurchaselistFrgBottom.setVisibility(View.VISIBLE);
                    mallFragmentStocklistLvGoodslist.setVisibility(View.VISIBLE);
                    mallHeadlineTvRight.setVisibility(View.VISIBLE);
                    // A repeated id in the response keeps the later quantity in this map.
                    map = new HashMap<String, String>();
                    for (int i = 0; i < event.cartlist.size(); i++) {
                        map.put(event.cartlist.get(i).id, event.cartlist.get(i).num);
                    }
                    data.addAll(event.cartlist);

                } else {
                    // An empty successful response reports a count of zero right away.
                    FoodsNumBean foodsNumBean = new FoodsNumBean();
                    /**
                     * Flag  1表示进货单
                     */
                    foodsNumBean.flag = 1;
                    foodsNumBean.status = true;
                    foodsNumBean.num = 0;
                    EventBus.getDefault().post(foodsNumBean);

                    mallStocklistLayoutEmpty.setVisibility(View.VISIBLE);
                    pluginMallPurchaselistFrgBottom.setVisibility(View.GONE);
                    mallFragmentStocklistLvGoodslist.setVisibility(View.GONE);
                    mallHeadlineTvRight.setVisibility(View.GONE);
                }

                // Only the success path notifies the adapter, for both the filled and the empty
                // result.
                adapter.notifyDataSetChanged();

            } else if ("1".equals(event.code)) {
                DL.e("1234567890_______________________苦逼");
                // Code "1" also drops the locally stored login data through LoginDataUtils.clear.
                mallStocklistLayoutEmpty.setVisibility(View.VISIBLE);
                pluginMallPurchaselistFrgBottom.setVisibility(View.GONE);
                mallFragmentStocklistLvGoodslist.setVisibility(View.GONE);
                mallHeadlineTvRight.setVisibility(View.GONE);
                LoginDataUtils.clear(getActivity());
            } else {
                TS.show(getActivity(), event.msg);
                mallStocklistLayoutEmpty.setVisibility(View.VISIBLE);
                pluginMallPurchaselistFrgBottom.setVisibility(View.GONE);
                mallFragmentStocklistLvGoodslist.setVisibility(View.GONE);
                mallHeadlineTvRight.setVisibility(View.GONE);
            }
        } else {
            TS.show(getActivity(), "获取进货单失败");
            mallStocklistLayoutEmpty.setVisibility(View.VISIBLE);
            pluginMallPurchaselistFrgBottom.setVisibility(View.GONE);
            mallFragmentStocklistLvGoodslist.setVisibility(View.GONE);
            mallHeadlineTvRight.setVisibility(View.GONE);
        }
    }

    /**
     * Set only by a confirmed batch delete; the next successful delete response clears it and
     * switches the screen back from delete mode.
     */
    private boolean flag = false;

    /**
     * 可见状态变化时调用的方法
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible always reloads the list; becoming hidden sends no request.
        if (isVisibleToUser) {
            DL.e("isVisibleToUser====stockList>>>>>" + isVisibleToUser);
            iniValue();
        } else {
            DL.e("isVisibleToUser====stockList>>>>>" + isVisibleToUser);
        }
    }

    public void onEventMainThread(MallDeleteGoodsEvent event) {
        // The delete id list is also cleared when a delete response arrives.
        deleteGoods = new StringBuffer("");
        if (event != null) {
            // On success the list is fetched again, so data, totals and the empty state follow the
            // server. Any code other than "0" or "1" gives no feedback.
            if ("0".equals(event.code)) {
                TS.show(getActivity(), "删除成功");
                DL.e("flag::" + flag);
                if (flag) {
                    changeState();
                    flag = false;
                }
                MallHttp.getInstance().mallPurchasMaterialList(userInfo.token, userInfo.uid, getActivity());

            } else if ("1".equals(event.code)) {

                // Asks the user to log in again: confirming starts the login plugin for a result
                // under MainActivity.REQUESTCODELOGIN, while cancelling only closes the dialog.
                final ComfigDialog comfigDialog = new ComfigDialog(getActivity());
                TextView sure = comfigDialog.normalDialog("登录失效，请重新登陆");
                sure.setOnClickListener(new View.OnClickListener() {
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
                    }
                });

            }
        }
    }


    /**
     * 添加监听事件
     */
    @OnClick({R.id.mall_fragment_stocklist_chk_all_selector, R.id.mall_fragment_stocklist_btn_settlement, R.id.mall_headline_tv_right, R.id.go_shopping})
    public void initListener(View v) {
        // Stays 0 unless the price label parses, which keeps checkout blocked.
        Double price = 0.0;
        switch (v.getId()) {
            case R.id.mall_fragment_stocklist_chk_all_selector:
                // isChecked already holds the state after the tap, so it is copied onto every row
                // as the string "true" or "false", and notifying the adapter redraws the rows.
                if (mallFragmentStocklistChkAllSelector.isChecked()) {
                    setAllChecked("true");
                } else {
                    setAllChecked("false");
                }
                adapter.notifyDataSetChanged();
                break;

            case R.id.mall_fragment_stocklist_btn_settlement:
                // The button text picks the action: the delete label means delete mode, and
                // anything else means checkout.
                if ("删除".equals(mallFragmentStocklistBtnSettlement.getText())) {
                    deleteGoods = new StringBuffer("");
                    // For checked rows with ids 7 and 9 this builds "7,9,", which is sent as one
                    // request once confirmed.
                    for (int i = 0; i < data.size(); i++) {
                        if ("true".equals(data.get(i).isCheck)) {
                            deleteGoods.append(data.get(i).id + ",");
                        }
                    }
                    DL.e("删除的商品：" + deleteGoods.toString());
                    if (!TextUtils.isEmpty(deleteGoods.toString())) {
                        DialogHint.showDialogForHint(getActivity(), "是否确定删除？", true, true, new DialogHint.DialogHintListener() {
                            @Override
                            public void ok(View view) {
                                // Makes the success handler switch back to checkout mode after
                                // this batch delete.
                                flag = true;
                                MallHttp.getInstance().mallDeleteGoods(userInfo.token, userInfo.uid, deleteGoods.toString(), getActivity());
                                DialogHint.dismissDialogForHint();
                            }

                            @Override
                            public void cancel(View view) {
                                DialogHint.dismissDialogForHint();
                            }
                        });
                    } else {
                        TS.show(getActivity(), "请至少选择一件商品");
                    }

                } else {
                    // Quantities are pushed to the server before checkout starts.
                    getReplaceGoodsNum();

                    // The total is read back from the price label, not recomputed: "￥39.48" yields
                    // 39.48, while "￥0" from a list with no checked rows yields 0 and leads to the
                    // at-least-one-item message.
                    Pattern pattern = Pattern.compile("￥(.*)");
                    Matcher matcher = pattern.matcher(mallFragmentStocklistTvPrice.getText().toString().trim());
                    if (matcher.find()) {
                        price = Double.valueOf(matcher.group(1));
                    }

                    if (price > 0) {

                        MallPurchasMaterialListEvent event = new MallPurchasMaterialListEvent();
                        event.cartlist = new ArrayList<>();
                        // Checked rows go into the event passed on; unchecked ids are appended to
                        // unCheckGoods, which is reset in onResume, not here.
                        for (int i = 0; i < data.size(); i++) {
                            if ("true".equals(data.get(i).isCheck)) {
                                event.cartlist.add(data.get(i));
                            } else {
                                unCheckGoods.append(data.get(i).id + ",");
                            }

                        }
                        event.Sumprice = BigDecimal.valueOf(price);
                        event.unCheckGoods = unCheckGoods.toString();
                        DL.e("跳转选中付款商品数" + event.cartlist.size());
                        DLIntent intent = new DLIntent();
                        // The selection reaches the mall plugin's order details screen as a
                        // fastjson string under the key "event".
                        intent.putExtra("event", JSON.toJSONString(event));
                        StartKnownPlugin.startPlugin(getActivity(), "cn.pritera.plugin.mall", "cn.pritera.plugin.mall.activity.OrderdetailsActivity", intent);
                    } else {
                        TS.show(getActivity(), "请至少选择一件商品");
                    }
                }

                break;

            case R.id.mall_headline_tv_right:

                // Switching modes syncs quantities first. Done returns to checkout mode with price
                // and postage shown; edit enters delete mode and hides them.
                getReplaceGoodsNum();
                if ("完成".equals(mallHeadlineTvRight.getText())) {
                    mallHeadlineTvRight.setText("编辑");
                    mallFragmentStocklistLayoutPrice.setVisibility(View.VISIBLE);
                    mallFragmentStocklistTvPostage.setVisibility(View.VISIBLE);
                    mallFragmentStocklistBtnSettlement.setText("结算（" + sum + ")");
                } else {
                    mallHeadlineTvRight.setText("完成");
                    mallFragmentStocklistLayoutPrice.setVisibility(View.GONE);
                    mallFragmentStocklistTvPostage.setVisibility(View.GONE);
                    mallFragmentStocklistBtnSettlement.setText("删除");

                }

                break;

            case R.id.go_shopping:
                // Jumps to the mall tab through MainActivity's static pager and sets its two radio
                // buttons to match.
                MainActivity.viewPager.setCurrentItem(MainActivity.TAB_SHOP_MALL);
                MainActivity.radioBtn_shop_mall.setChecked(true);
                MainActivity.radioBtn_order.setChecked(false);
                break;

        }
    }

    /**
     * 全选和取消全选
     */
    public void setAllChecked(String isCheck) {
        // Changes only the row objects; callers must notify the adapter, as the select-all branch
        // does.
        for (MallPurchasMaterialListEvent.Cartlist cartlist : data) {
            cartlist.isCheck = isCheck;
        }
    }

    /**
     * applyDimension scales by screen density: 90 dp is 180 px at density 2.0 and 135 px at
     * density 1.5, and the int cast drops any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the injected views, so nothing here may touch them until onCreateView
        // injects again.
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);// 注销EventBus
    }

    /**
     * 将进货单商品数量同步到服务器
     */
    public void getReplaceGoodsNum() {
        // Runs only when rows are loaded, and expects userInfo to be set by then, as onResume
        // does. Every row is sent, whether checked or not.
        if (data != null && data.size() > 0) {
            DL.e("用户参数为" + userInfo.toString());
            List<Map<String, String>> list = new ArrayList<Map<String, String>>();
            for (int i = 0; i < data.size(); i++) {
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", data.get(i).id);
                map.put("num", data.get(i).num);
                list.add(map);
            }
            // One row with id 5 and num 2 gives {"list":[{"id":"5","num":"2"}]}, though the key
            // order within each row may vary.
            String goodsjson = "{\"list\":" + JSON.toJSONString(list) + "}";

            MallHttp.getInstance().mallAddOrModifyGoods(userInfo.token, userInfo.uid, goodsjson, 1, Type, getActivity());
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        getReplaceGoodsNum();
    }

    @Override
    public void onResume() {
        super.onResume();
        DL.e("stockList_____onResume");
        // The unchecked-id buffer starts empty each time the screen resumes.
        unCheckGoods = new StringBuffer("");
        userInfo = LoginDataUtils.getUserInfo(getActivity());
        // Only a stored token and uid trigger a reload; otherwise the list keeps whatever it last
        // showed.
        if (!TextUtils.isEmpty(userInfo.token) && !TextUtils.isEmpty(userInfo.uid)) {
            DL.e(userInfo.token + "----uid" + userInfo.uid);
            iniValue();
        }
    }

    public void setPluginPackageName(String packageName) {
        this.packageName = packageName;
    }
}
