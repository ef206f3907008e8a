/*
 * Binds the views of an InputPersonalInfomationActivity to its fields, and later lets them go.
 * inject looks up each view by id in source, casts it to the field's type and stores it on target.
 * tv_left and tv_right also get a click listener that forwards to target.onClick. reset sets all
 * nine fields back to null, so the activity no longer holds its views after ButterKnife.reset.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;

public class InputPersonalInfomationActivity$$ViewInjector<T extends InputPersonalInfomationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent. Every id here must
    // therefore exist in the layout the activity set before calling ButterKnife.inject.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edit_email, "field 'editEmail'");
    target.editEmail = finder.castView(view, R.id.edit_email, "field 'editEmail'");
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.edit_weixinhao, "field 'editWeixinHao'");
    target.editWeixinHao = finder.castView(view, R.id.edit_weixinhao, "field 'editWeixinHao'");
    view = finder.findRequiredView(source, R.id.edit_weixinname, "field 'editWeixinName'");
    target.editWeixinName = finder.castView(view, R.id.edit_weixinname, "field 'editWeixinName'");
    view = finder.findRequiredView(source, R.id.edit_qqnum, "field 'editQQnum'");
    target.editQQnum = finder.castView(view, R.id.edit_qqnum, "field 'editQQnum'");
    view = finder.findRequiredView(source, R.id.edit_idcard, "field 'editIDCard'");
    target.editIDCard = finder.castView(view, R.id.edit_idcard, "field 'editIDCard'");
  }

  @Override public void reset(T target) {
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.editEmail = null;
    target.editName = null;
    target.editWeixinHao = null;
    target.editWeixinName = null;
    target.editQQnum = null;
    target.editIDCard = null;
  }
}
