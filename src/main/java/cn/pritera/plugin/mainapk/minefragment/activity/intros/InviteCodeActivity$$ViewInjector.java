package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

/**
 * Binds inviteCode to invite_code_recycleView. The id must exist in the layout or inject fails,
 * and reset nulls the field.
 */
public class InviteCodeActivity$$ViewInjector<T extends InviteCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.invite_code_recycleView, "field 'inviteCode'");
    target.inviteCode = (RecyclerView) finder.castView(view, R.id.invite_code_recycleView, "field 'inviteCode'");
  }

  @Override public void reset(T target) {
    target.inviteCode = null;
  }
}
