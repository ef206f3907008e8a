/*
 * Binds the RecyclerView with id invite_code_recycleView to the inviteCode field of an
 * InviteCodeActivity, failing with the quoted description when it is missing. reset clears that
 * field again.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

public class InviteCodeActivity$$ViewInjector<T extends InviteCodeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.invite_code_recycleView, "field 'inviteCode'");
    target.inviteCode = finder.castView(view, R.id.invite_code_recycleView, "field 'inviteCode'");
  }

  @Override public void reset(T target) {
    target.inviteCode = null;
  }
}
