/*
 * Binds the views of ShowUserInfoActivity's layout to its fields and click handlers. inject looks
 * up each required view by id from the source and casts it into the matching field. It wraps the
 * head, return and send-message views in debouncing listeners that call head or clickListener on
 * the target. reset sets the four view fields back to null.
 */
package cn.pritera.plugin.mainapk.discover.near.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;

public class ShowUserInfoActivity$$ViewInjector<T extends ShowUserInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userinfo_head, "field 'userinfoHead' and method 'head'");
    target.userinfoHead = finder.castView(view, R.id.userinfo_head, "field 'userinfoHead'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still being dispatched, so a double tap opens the photo viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.head();
      }
    });
    view = finder.findRequiredView(source, R.id.userinfo_nickName, "field 'userinfoNickName'");
    target.userinfoNickName = finder.castView(view, R.id.userinfo_nickName, "field 'userinfoNickName'");
    view = finder.findRequiredView(source, R.id.userinfo_layout, "field 'userinfoLayout'");
    target.userinfoLayout = finder.castView(view, R.id.userinfo_layout, "field 'userinfoLayout'");
    // agency_layout is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.agency_layout, "field 'agency_layout'");
    target.agency_layout = view;
    // The return view and the send-message view have no field; both route to the same
    // clickListener, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.authorize_return, "method 'clickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.userinfo_tv_send_message, "method 'clickListener'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickListener(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.userinfoHead = null;
    target.userinfoNickName = null;
    target.userinfoLayout = null;
    target.agency_layout = null;
  }
}
