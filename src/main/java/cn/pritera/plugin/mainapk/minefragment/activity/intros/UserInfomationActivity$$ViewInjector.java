/*
 * Binds the views of UserInfomationActivity to its fields and sends their clicks to its onClick.
 * inject looks up each id in the source, casts the view into the matching target field, and gives
 * the seven clickable ids a listener that forwards to target.onClick. reset clears the same fields
 * afterward. The activity calls inject in onCreate after setContentView and reset in onDestroy, so
 * the fields are null before injection and again after reset.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;

public class UserInfomationActivity$$ViewInjector<T extends UserInfomationActivity> implements ButterKnife.Injector<T> { 
  /**
   * target must be final because the anonymous listeners below capture it. Each findRequiredView
   * call fails with its description string when the id is missing from the layout, so a removed or
   * renamed layout id breaks the screen when it opens rather than on the first tap.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) { 
    // One local is reused for every lookup; only the view just found is used by the cast and
    // listener that follow it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched, so a fast double tap runs onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The layout id me_head is stored in the field headphoto; because the names differ, renaming
    // either side needs the other changed too.
    view = finder.findRequiredView(source, R.id.me_head, "field 'headphoto'");
    target.headphoto = finder.castView(view, R.id.me_head, "field 'headphoto'");
    view = finder.findRequiredView(source, R.id.rl_user_name, "field 'rl_username' and method 'onClick'");
    target.rl_username = finder.castView(view, R.id.rl_user_name, "field 'rl_username'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_username'");
    target.tv_username = finder.castView(view, R.id.tv_user_name, "field 'tv_username'");
    view = finder.findRequiredView(source, R.id.rl_user_introduce, "field 'rl_introduce' and method 'onClick'");
    target.rl_introduce = finder.castView(view, R.id.rl_user_introduce, "field 'rl_introduce'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'");
    target.tv_introduce = finder.castView(view, R.id.tv_introduce, "field 'tv_introduce'");
    view = finder.findRequiredView(source, R.id.rl_user_job, "field 'rl_job' and method 'onClick'");
    target.rl_job = finder.castView(view, R.id.rl_user_job, "field 'rl_job'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
    target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
    view = finder.findRequiredView(source, R.id.rl_local, "field 'rl_local' and method 'onClick'");
    target.rl_local = finder.castView(view, R.id.rl_local, "field 'rl_local'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The id tv_user_local goes into the field tv_local.
    view = finder.findRequiredView(source, R.id.tv_user_local, "field 'tv_local'");
    target.tv_local = finder.castView(view, R.id.tv_user_local, "field 'tv_local'");
    view = finder.findRequiredView(source, R.id.rl_auth, "field 'rl_auth' and method 'onClick'");
    target.rl_auth = finder.castView(view, R.id.rl_auth, "field 'rl_auth'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_auth, "field 'tv_auth'");
    target.tv_auth = finder.castView(view, R.id.tv_auth, "field 'tv_auth'");
    view = finder.findRequiredView(source, R.id.auth_info, "field 'auth_info'");
    target.auth_info = finder.castView(view, R.id.auth_info, "field 'auth_info'");
    // rl_personphoto only gets a click listener and is kept in no field, which is why reset has no
    // line for it.
    view = finder.findRequiredView(source, R.id.rl_personphoto, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the fourteen fields that inject assigns, so the destroyed activity drops its
   * view references; listeners already set on the views are left in place.
   */
  @Override public void reset(T target) {
    target.tv_left = null;
    target.tv_title = null;
    target.headphoto = null;
    target.rl_username = null;
    target.tv_username = null;
    target.rl_introduce = null;
    target.tv_introduce = null;
    target.rl_job = null;
    target.tv_job = null;
    target.rl_local = null;
    target.tv_local = null;
    target.rl_auth = null;
    target.tv_auth = null;
    target.auth_info = null;
  }
}
