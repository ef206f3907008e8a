/*
 * Binds WebViewInviteCodeActivity's back label, title and ProgressWebView fields from its layout,
 * with no click listeners. reset nulls the same three fields and runs when the activity's
 * onDestroy calls ButterKnife.reset.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

import core.chat.views.webview.ProgressWebView;

public class WebViewInviteCodeActivity$$ViewInjector<T extends WebViewInviteCodeActivity> implements ButterKnife.Injector<T> { 
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) { 
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The layout id invite_code_webview is stored in the field webView.
    view = finder.findRequiredView(source, R.id.invite_code_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.invite_code_webview, "field 'webView'");
  }

  @Override public void reset(T target) {
    target.tv_left = null;
    target.tv_title = null;
    target.webView = null;
  }
}
