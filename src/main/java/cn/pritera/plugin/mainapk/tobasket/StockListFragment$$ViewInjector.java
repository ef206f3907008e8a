/*
 * Binds the stock list screen's widgets into a StockListFragment and wires four of them to its
 * click handler. inject looks up each view by resource id in the given source, casts it to the
 * field's type and stores it on the target. The header right label, the select-all checkbox, the
 * settlement button and the go-shopping button all forward clicks to the same initListener, which
 * tells them apart by view id. reset is the counterpart that drops the stored view references once
 * the view hierarchy is gone.
 */
package cn.pritera.plugin.mainapk.tobasket;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.tobasket.library.SwipeMenuListView;

public class StockListFragment$$ViewInjector<T extends cn.pritera.plugin.mainapk.tobasket.StockListFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description in its message when an id is absent
   * from the layout, so every id listed here must exist in the inflated view; the description
   * string only feeds that message.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mall_headline_iv_left, "field 'mallHeadlineIvLeft'");
    target.mallHeadlineIvLeft = finder.castView(view, R.id.mall_headline_iv_left, "field 'mallHeadlineIvLeft'");
    view = finder.findRequiredView(source, R.id.mall_headline_tv_middle, "field 'mallHeadlineTvMiddle'");
    target.mallHeadlineTvMiddle = finder.castView(view, R.id.mall_headline_tv_middle, "field 'mallHeadlineTvMiddle'");
    view = finder.findRequiredView(source, R.id.mall_headline_tv_right, "field 'mallHeadlineTvRight' and method 'initListener'");
    target.mallHeadlineTvRight = finder.castView(view, R.id.mall_headline_tv_right, "field 'mallHeadlineTvRight'");
    // The debouncing wrapper ignores further clicks that arrive before it re-enables, so a quick
    // double tap on the header label reaches initListener once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.initListener(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_fragment_stocklist_lv_goodslist, "field 'mallFragmentStocklistLvGoodslist'");
    target.mallFragmentStocklistLvGoodslist = finder.castView(view, R.id.mall_fragment_stocklist_lv_goodslist, "field 'mallFragmentStocklistLvGoodslist'");
    // A click listener, not a checked-change listener, is attached, so initListener runs only on
    // user taps, and by then the checkbox has already toggled and isChecked shows the new state.
    view = finder.findRequiredView(source, R.id.mall_fragment_stocklist_chk_all_selector, "field 'mallFragmentStocklistChkAllSelector' and method 'initListener'");
    target.mallFragmentStocklistChkAllSelector = finder.castView(view, R.id.mall_fragment_stocklist_chk_all_selector, "field 'mallFragmentStocklistChkAllSelector'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.initListener(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_fragment_stocklist_tv_price, "field 'mallFragmentStocklistTvPrice'");
    target.mallFragmentStocklistTvPrice = finder.castView(view, R.id.mall_fragment_stocklist_tv_price, "field 'mallFragmentStocklistTvPrice'");
    view = finder.findRequiredView(source, R.id.mall_fragment_stocklist_layout_price, "field 'mallFragmentStocklistLayoutPrice'");
    target.mallFragmentStocklistLayoutPrice = finder.castView(view, R.id.mall_fragment_stocklist_layout_price, "field 'mallFragmentStocklistLayoutPrice'");
    view = finder.findRequiredView(source, R.id.mall_fragment_stocklist_tv_postage, "field 'mallFragmentStocklistTvPostage'");
    target.mallFragmentStocklistTvPostage = finder.castView(view, R.id.mall_fragment_stocklist_tv_postage, "field 'mallFragmentStocklistTvPostage'");
    view = finder.findRequiredView(source, R.id.mall_fragment_stocklist_btn_settlement, "field 'mallFragmentStocklistBtnSettlement' and method 'initListener'");
    target.mallFragmentStocklistBtnSettlement = finder.castView(view, R.id.mall_fragment_stocklist_btn_settlement, "field 'mallFragmentStocklistBtnSettlement'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.initListener(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mall_stocklist_layout_empty, "field 'mallStocklistLayoutEmpty'");
    target.mallStocklistLayoutEmpty = finder.castView(view, R.id.mall_stocklist_layout_empty, "field 'mallStocklistLayoutEmpty'");
    view = finder.findRequiredView(source, R.id.plugin_mall_purchaselist_frg_bottom, "field 'pluginMallPurchaselistFrgBottom'");
    target.pluginMallPurchaselistFrgBottom = finder.castView(view, R.id.plugin_mall_purchaselist_frg_bottom, "field 'pluginMallPurchaselistFrgBottom'");
    // The field name differs from the id here; the description names the field, so a missing
    // go_shopping view is reported as 'shopping'.
    view = finder.findRequiredView(source, R.id.go_shopping, "field 'shopping' and method 'initListener'");
    target.shopping = finder.castView(view, R.id.go_shopping, "field 'shopping'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.initListener(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views themselves. After
   * this, any access to these fields from the fragment sees null.
   */
  @Override public void reset(T target) {
    target.mallHeadlineIvLeft = null;
    target.mallHeadlineTvMiddle = null;
    target.mallHeadlineTvRight = null;
    target.mallFragmentStocklistLvGoodslist = null;
    target.mallFragmentStocklistChkAllSelector = null;
    target.mallFragmentStocklistTvPrice = null;
    target.mallFragmentStocklistLayoutPrice = null;
    target.mallFragmentStocklistTvPostage = null;
    target.mallFragmentStocklistBtnSettlement = null;
    target.mallStocklistLayoutEmpty = null;
    target.pluginMallPurchaselistFrgBottom = null;
    target.shopping = null;
  }
}
