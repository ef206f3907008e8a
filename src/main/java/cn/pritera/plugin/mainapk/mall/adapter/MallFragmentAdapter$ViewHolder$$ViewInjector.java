/*
 * Binds the five view fields of the mall adapter's ViewHolder. inject looks up each view by id in
 * the given source and casts it to the field's type, and reset sets all five fields back to null.
 */
package cn.pritera.plugin.mainapk.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

public class MallFragmentAdapter$ViewHolder$$ViewInjector<T extends cn.pritera.plugin.mainapk.mall.adapter.MallFragmentAdapter.ViewHolder>
		implements butterknife.ButterKnife.Injector<T> {

	@Override
	public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {

		View view;
		// findRequiredView fails with the quoted field description when the id is absent, so every
		// bound view must exist in the item layout.
		view = finder.findRequiredView(source, R.id.mall_adapter_iv_good, "field 'mallAdapterIvGood'");

		target.mallAdapterIvGood = finder.castView(view, R.id.mall_adapter_iv_good, "field 'mallAdapterIvGood'");

		view = finder.findRequiredView(source, R.id.mall_adapter_tv_goods_name, "field 'mallAdapterTvGoodsName'");

		target.mallAdapterTvGoodsName = finder.castView(view, R.id.mall_adapter_tv_goods_name, "field 'mallAdapterTvGoodsName'");

		view = finder.findRequiredView(source, R.id.mall_adapter_tv_goods_price, "field 'mallAdapterTvGoodsPrice'");

		target.mallAdapterTvGoodsPrice = finder.castView(view, R.id.mall_adapter_tv_goods_price, "field 'mallAdapterTvGoodsPrice'");

		view = finder.findRequiredView(source, R.id.mall_adapter_tv_goods_sold, "field 'mallAdapterTvGoodsSold'");

		target.mallAdapterTvGoodsSold = finder.castView(view, R.id.mall_adapter_tv_goods_sold, "field 'mallAdapterTvGoodsSold'");

		view = finder.findRequiredView(source, R.id.mall_adapter_tv_goods_add, "field 'mallAdapterTvGoodsAdd'");

		target.mallAdapterTvGoodsAdd = finder.castView(view, R.id.mall_adapter_tv_goods_add, "field 'mallAdapterTvGoodsAdd'");

	}

	@Override
	public void reset(T target) {

		// Clearing the fields releases the holder's references to its views once it is unbound.
		target.mallAdapterIvGood = null;

		target.mallAdapterTvGoodsName = null;

		target.mallAdapterTvGoodsPrice = null;

		target.mallAdapterTvGoodsSold = null;

		target.mallAdapterTvGoodsAdd = null;

	}

}
