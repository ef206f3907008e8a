/*
 * Binds the four AlertUserInfo view fields by id and sends taps on tv_alert_true to the target's
 * onClick, while reset nulls the same four fields. findRequiredView throws when an id is missing
 * from the layout the target has set, and the quoted field text only appears in that error
 * message.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;

public class AlertUserInfo$$ViewInjector<T extends cn.pritera.plugin.mainapk.minefragment.activity.intros.AlertUserInfo>
		implements ButterKnife.Injector<T>
{
    @Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.tv_alertuserinfo_title, "field 'tv_alertuserinfo_title'");
		target.tv_alertuserinfo_title = finder.castView(view, R.id.tv_alertuserinfo_title, "field 'tv_alertuserinfo_title'");
		view = finder.findRequiredView(source, R.id.tv_alert_hint, "field 'tv_alert_hint'");
		target.tv_alert_hint = finder.castView(view, R.id.tv_alert_hint, "field 'tv_alert_hint'");
		view = finder.findRequiredView(source, R.id.et_alert_input, "field 'et_alert_input'");
		target.et_alert_input = finder.castView(view, R.id.et_alert_input, "field 'et_alert_input'");
		view = finder.findRequiredView(source, R.id.tv_alert_true, "field 'tv_alert_true' and method 'onClick'");
		target.tv_alert_true = finder.castView(view, R.id.tv_alert_true, "field 'tv_alert_true'");
		// DebouncingOnClickListener ignores a second tap that arrives before the first is handled.
		// A double tap therefore cannot start two repeatCheck requests or call setResult twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void reset(T target)
	{
		target.tv_alertuserinfo_title = null;
		target.tv_alert_hint = null;
		target.et_alert_input = null;
		target.tv_alert_true = null;
	}
}
