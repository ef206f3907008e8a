package cn.pritera.plugin.mainapk.minefragment.activity.moreSettings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

import core.chat.views.ptr.PtrFrameLayout;

/**
 * Binds the four fields by id; findRequiredView throws if the layout lacks any of them.
 */
public class PushNewsListActivity$$ViewInjector<T extends PushNewsListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.ptrframelayout, "field 'fl_order_ptr'");
    target.fl_order_ptr = (PtrFrameLayout) finder.castView(view, R.id.ptrframelayout, "field 'fl_order_ptr'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview_layout, "field 'recyclerviewLayout'");
    target.recyclerviewLayout = (RelativeLayout) finder.castView(view, R.id.recyclerview_layout, "field 'recyclerviewLayout'");
    // footView is kept as a plain View, so no cast is needed.
    view = (View) finder.findRequiredView(source, R.id.footview, "field 'footView'");
    target.footView = view;
  }

  /**
   * Nulls every bound view so that none is held after the activity is destroyed.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.fl_order_ptr = null;
    target.recyclerviewLayout = null;
    target.footView = null;
  }
}
