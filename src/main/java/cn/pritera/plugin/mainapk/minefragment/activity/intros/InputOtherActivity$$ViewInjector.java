/*
 * Binds InputOtherActivity's three header TextViews and three EditTextWithDelete fields by id.
 * Taps on tv_left and tv_right both go to the target's one onClick method, which tells them apart
 * by view id. findRequiredView throws when an id is missing, and the quoted text names the field
 * in that error. reset nulls all six fields; the activity reaches it through ButterKnife.reset in
 * onDestroy.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.view.EditTextWithDelete;

public class InputOtherActivity$$ViewInjector<T extends cn.pritera.plugin.mainapk.minefragment.activity.intros.InputOtherActivity>
		implements ButterKnife.Injector<T>
{
    @Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
		target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
		// Debounced so that a double tap on tv_left calls onClick, and so finish, only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
		target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
		// Debouncing keeps a quick double tap on tv_right from sending two existence checks and
		// then two save requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.edit_wangwang, "field 'edit_wangwang'");
		target.edit_wangwang = finder.castView(view, R.id.edit_wangwang, "field 'edit_wangwang'");
		view = finder.findRequiredView(source, R.id.edit_taobao, "field 'edit_taobao'");
		target.edit_taobao = finder.castView(view, R.id.edit_taobao, "field 'edit_taobao'");
		view = finder.findRequiredView(source, R.id.edit_taobaolink, "field 'edit_taobaolink'");
		target.edit_taobaolink = finder.castView(view, R.id.edit_taobaolink, "field 'edit_taobaolink'");
	}

	@Override
	public void reset(T target)
	{
		target.tv_left = null;
		target.tv_title = null;
		target.tv_right = null;
		target.edit_wangwang = null;
		target.edit_taobao = null;
		target.edit_taobaolink = null;
	}
}
