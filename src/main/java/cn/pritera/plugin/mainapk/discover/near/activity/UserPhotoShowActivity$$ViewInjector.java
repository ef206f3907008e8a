/*
 * Binds the photo ImageView of UserPhotoShowActivity into iv_photoshow in inject, and reset clears
 * that field; UserPhotoShowActivity.onDestroy triggers reset through ButterKnife.reset.
 */
package cn.pritera.plugin.mainapk.discover.near.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

public class UserPhotoShowActivity$$ViewInjector<T extends UserPhotoShowActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_userphotoshow, "field 'iv_photoshow'");
    target.iv_photoshow = finder.castView(view, R.id.iv_userphotoshow, "field 'iv_photoshow'");
  }

  @Override public void reset(T target) {
    target.iv_photoshow = null;
  }
}
