/*
 * Binds the activity's four view fields from its layout through ButterKnife's finder, then clears
 * them again on reset. inject finds each required view by id and casts it to its field's type,
 * except footView, which stays a plain View. reset nulls the same four fields so the activity
 * keeps no view references once it is torn down.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.moreSettings;

import android.view.View;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

public class PushNewsListActivity$$ViewInjector<T extends PushNewsListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, naming the field that could not be bound.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptrframelayout, "field 'fl_order_ptr'");
    target.fl_order_ptr = finder.castView(view, R.id.ptrframelayout, "field 'fl_order_ptr'");
    view = finder.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerviewLayout'");
    target.recyclerviewLayout = finder.castView(view, R.id.recyclerview_layout, "field 'recyclerviewLayout'");
    view = finder.findRequiredView(source, R.id.footview, "field 'footView'");
    target.footView = view;
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.fl_order_ptr = null;
    target.recyclerviewLayout = null;
    target.footView = null;
  }
}
