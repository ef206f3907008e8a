/*
 * Binds the layout views of UserInfoActivity to its annotated fields, and clears them again, as
 * the ButterKnife injector for that class. inject looks up each view id in source through the
 * Finder, casts the view to the field's declared type and stores it on target. reset nulls the
 * same fields. The activity calls ButterKnife.inject(this) after setContentView, which routes
 * here, so every lookup runs against a layout that must already hold all these ids.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.view.View;

import butterknife.ButterKnife;

import cn.pritera.plugin.mainapk.R;

/**
 * The type bound lets subclasses of UserInfoActivity use this injector too. Because the fields are
 * written directly from this class, they must stay non-private in the activity.
 */
public class UserInfoActivity$$ViewInjector<T extends cn.pritera.plugin.mainapk.minefragment.activity.intros.UserInfoActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused by every pair of statements: each pair first finds the view and
        // then casts it into the matching field.
        View view;
        // findRequiredView throws an IllegalStateException when the id is absent from the inflated
        // layout. The quoted text names the Java field rather than the id, and it only appears in
        // that error message.
        view = finder.findRequiredView(source, R.id.sv_userinfo_info, "field 'sv_userinfo_info'");
        // castView throws when the found view is not of the declared type. The field type and the
        // layout element must agree.
        target.sv_userinfo_info = finder.castView(view, R.id.sv_userinfo_info, "field 'sv_userinfo_info'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_edit, "field 'tv_userinfo_edit'");
        target.tv_userinfo_edit = finder.castView(view, R.id.tv_userinfo_edit, "field 'tv_userinfo_edit'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_canal, "field 'tv_userinfo_canal'");
        target.tv_userinfo_canal = finder.castView(view, R.id.tv_userinfo_canal, "field 'tv_userinfo_canal'");
        view = finder.findRequiredView(source, R.id.rl_username, "field 'rl_username'");
        target.rl_username = finder.castView(view, R.id.rl_username, "field 'rl_username'");
        // The id and the field name differ here: tv_userinfo_username feeds userinfo_username. The
        // message follows the field, so renaming the field means changing both the assignment and
        // the message string.
        view = finder.findRequiredView(source, R.id.tv_userinfo_username, "field 'userinfo_username'");
        target.userinfo_username = finder.castView(view, R.id.tv_userinfo_username, "field 'userinfo_username'");
        view = finder.findRequiredView(source, R.id.rl_personname, "field 'rl_personname'");
        target.rl_personname = finder.castView(view, R.id.rl_personname, "field 'rl_personname'");
        // The id carries a _con suffix that the field lacks, as the company name id does further
        // down. Renaming an id in the layout needs the matching R.id reference here and in the
        // activity's @InjectView.
        view = finder.findRequiredView(source, R.id.userinfo_personname_con, "field 'userinfo_personname'");
        target.userinfo_personname = finder.castView(view, R.id.userinfo_personname_con, "field 'userinfo_personname'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_phonenumber, "field 'userinfo_phonenumber'");
        target.userinfo_phonenumber = finder.castView(view, R.id.tv_userinfo_phonenumber, "field 'userinfo_phonenumber'");
        view = finder.findRequiredView(source, R.id.rl_identity_card, "field 'rl_identity_card'");
        target.rl_identity_card = finder.castView(view, R.id.rl_identity_card, "field 'rl_identity_card'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_identity_card, "field 'userinfo_identity_card'");
        target.userinfo_identity_card = finder.castView(view, R.id.tv_userinfo_identity_card, "field 'userinfo_identity_card'");
        view = finder.findRequiredView(source, R.id.rl_companyname, "field 'rl_companyname'");
        target.rl_companyname = finder.castView(view, R.id.rl_companyname, "field 'rl_companyname'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_companyname_con, "field 'userinfo_companyname'");
        target.userinfo_companyname = finder.castView(view, R.id.tv_userinfo_companyname_con, "field 'userinfo_companyname'");
        view = finder.findRequiredView(source, R.id.rl_weixinname, "field 'rl_weixinname'");
        target.rl_weixinname = finder.castView(view, R.id.rl_weixinname, "field 'rl_weixinname'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_weixinname, "field 'userinfo_weixinname'");
        target.userinfo_weixinname = finder.castView(view, R.id.tv_userinfo_weixinname, "field 'userinfo_weixinname'");
        view = finder.findRequiredView(source, R.id.rl_weixinnumber, "field 'rl_weixinnumber'");
        target.rl_weixinnumber = finder.castView(view, R.id.rl_weixinnumber, "field 'rl_weixinnumber'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_weixinnum, "field 'userinfo_weixinnum'");
        target.userinfo_weixinnum = finder.castView(view, R.id.tv_userinfo_weixinnum, "field 'userinfo_weixinnum'");
        view = finder.findRequiredView(source, R.id.rl_qqnumber, "field 'rl_qqnumber'");
        target.rl_qqnumber = finder.castView(view, R.id.rl_qqnumber, "field 'rl_qqnumber'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_qqnum, "field 'userinfo_qqnum'");
        target.userinfo_qqnum = finder.castView(view, R.id.tv_userinfo_qqnum, "field 'userinfo_qqnum'");
        view = finder.findRequiredView(source, R.id.rl_email, "field 'rl_email'");
        target.rl_email = finder.castView(view, R.id.rl_email, "field 'rl_email'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_email, "field 'userinfo_email'");
        target.userinfo_email = finder.castView(view, R.id.tv_userinfo_email, "field 'userinfo_email'");
        view = finder.findRequiredView(source, R.id.rl_wwangwangnum, "field 'rl_wwangwangnum'");
        target.rl_wwangwangnum = finder.castView(view, R.id.rl_wwangwangnum, "field 'rl_wwangwangnum'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_wwangwangnum, "field 'userinfo_wwangwangnum'");
        target.userinfo_wwangwangnum = finder.castView(view, R.id.tv_userinfo_wwangwangnum, "field 'userinfo_wwangwangnum'");
        view = finder.findRequiredView(source, R.id.rl_taobaoname, "field 'rl_taobaoname'");
        target.rl_taobaoname = finder.castView(view, R.id.rl_taobaoname, "field 'rl_taobaoname'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_taobaoname, "field 'userinfo_taobaoname'");
        target.userinfo_taobaoname = finder.castView(view, R.id.tv_userinfo_taobaoname, "field 'userinfo_taobaoname'");
        view = finder.findRequiredView(source, R.id.rl_taobao_link, "field 'rl_taobao_link'");
        target.rl_taobao_link = finder.castView(view, R.id.rl_taobao_link, "field 'rl_taobao_link'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_taobao_link, "field 'userinfo_taobao_link'");
        target.userinfo_taobao_link = finder.castView(view, R.id.tv_userinfo_taobao_link, "field 'userinfo_taobao_link'");
        // The arrow image views bound from here on are only switched between visible and gone by
        // the activity's edit mode. Every lookup is required, so each arrow must still exist in
        // the layout.
        view = finder.findRequiredView(source, R.id.iv_userinfo_personname_arrow, "field 'iv_userinfo_personname_arrow'");
        target.iv_userinfo_personname_arrow = finder.castView(view, R.id.iv_userinfo_personname_arrow, "field 'iv_userinfo_personname_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_card_arrow, "field 'iv_userinfo_card_arrow'");
        target.iv_userinfo_card_arrow = finder.castView(view, R.id.iv_userinfo_card_arrow, "field 'iv_userinfo_card_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_companyname_arrow, "field 'iv_userinfo_companyname_arrow'");
        target.iv_userinfo_companyname_arrow = finder.castView(view, R.id.iv_userinfo_companyname_arrow, "field 'iv_userinfo_companyname_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_weixinname_arrow, "field 'iv_userinfo_weixinname_arrow'");
        target.iv_userinfo_weixinname_arrow = finder.castView(view, R.id.iv_userinfo_weixinname_arrow, "field 'iv_userinfo_weixinname_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_weixinnum_arrow, "field 'iv_userinfo_weixinnum_arrow'");
        target.iv_userinfo_weixinnum_arrow = finder.castView(view, R.id.iv_userinfo_weixinnum_arrow, "field 'iv_userinfo_weixinnum_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_qq_arrow, "field 'iv_userinfo_qq_arrow'");
        target.iv_userinfo_qq_arrow = finder.castView(view, R.id.iv_userinfo_qq_arrow, "field 'iv_userinfo_qq_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_mail_arrow, "field 'iv_userinfo_mail_arrow'");
        target.iv_userinfo_mail_arrow = finder.castView(view, R.id.iv_userinfo_mail_arrow, "field 'iv_userinfo_mail_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_wwnum_arrow, "field 'iv_userinfo_wwnum_arrow'");
        target.iv_userinfo_wwnum_arrow = finder.castView(view, R.id.iv_userinfo_wwnum_arrow, "field 'iv_userinfo_wwnum_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_taobaoname_arrow, "field 'iv_userinfo_taobaoname_arrow'");
        target.iv_userinfo_taobaoname_arrow = finder.castView(view, R.id.iv_userinfo_taobaoname_arrow, "field 'iv_userinfo_taobaoname_arrow'");
        view = finder.findRequiredView(source, R.id.iv_userinfo_taobaolink_arrow, "field 'iv_userinfo_taobaolink_arrow'");
        target.iv_userinfo_taobaolink_arrow = finder.castView(view, R.id.iv_userinfo_taobaolink_arrow, "field 'iv_userinfo_taobaolink_arrow'");
        // The activity declares iv_userinfo_status as a TextView despite its prefix. castView
        // takes its type from that field, so the layout element must be a TextView or a subclass
        // of it.
        view = finder.findRequiredView(source, R.id.iv_userinfo_status, "field 'iv_userinfo_status'");
        target.iv_userinfo_status = finder.castView(view, R.id.iv_userinfo_status, "field 'iv_userinfo_status'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_invitecode, "field 'tv_userinfo_invitecode'");
        target.tv_userinfo_invitecode = finder.castView(view, R.id.tv_userinfo_invitecode, "field 'tv_userinfo_invitecode'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_accredit, "field 'tv_userinfo_accredit'");
        target.tv_userinfo_accredit = finder.castView(view, R.id.tv_userinfo_accredit, "field 'tv_userinfo_accredit'");
        // The activity hides rl_auth_number for some status values and never makes it clickable.
        // It is still a required lookup here.
        view = finder.findRequiredView(source, R.id.rl_auth_number, "field 'rl_auth_number'");
        target.rl_auth_number = finder.castView(view, R.id.rl_auth_number, "field 'rl_auth_number'");
        view = finder.findRequiredView(source, R.id.tv_userinfo_registertime, "field 'tv_userinfo_registertime'");
        target.tv_userinfo_registertime = finder.castView(view, R.id.tv_userinfo_registertime, "field 'tv_userinfo_registertime'");
        // The activity declares tv_old_userweixin as an ImageView, so this id must be an image
        // view in the layout even though the name starts with tv.
        view = finder.findRequiredView(source, R.id.tv_old_userweixin, "field 'tv_old_userweixin'");
        target.tv_old_userweixin = finder.castView(view, R.id.tv_old_userweixin, "field 'tv_old_userweixin'");
    }

    /**
     * Nulls exactly the fields that inject assigns, so the target no longer holds view references.
     * A binding added to inject needs a matching line here.
     */
    @Override
    public void reset(T target) {
        // The fields are cleared in the same order inject assigns them, so the two lists can be
        // checked side by side.
        target.sv_userinfo_info = null;
        target.tv_userinfo_edit = null;
        target.tv_userinfo_canal = null;
        target.rl_username = null;
        target.userinfo_username = null;
        target.rl_personname = null;
        target.userinfo_personname = null;
        target.userinfo_phonenumber = null;
        target.rl_identity_card = null;
        target.userinfo_identity_card = null;
        target.rl_companyname = null;
        target.userinfo_companyname = null;
        target.rl_weixinname = null;
        target.userinfo_weixinname = null;
        target.rl_weixinnumber = null;
        target.userinfo_weixinnum = null;
        target.rl_qqnumber = null;
        target.userinfo_qqnum = null;
        target.rl_email = null;
        target.userinfo_email = null;
        target.rl_wwangwangnum = null;
        target.userinfo_wwangwangnum = null;
        target.rl_taobaoname = null;
        target.userinfo_taobaoname = null;
        target.rl_taobao_link = null;
        target.userinfo_taobao_link = null;
        target.iv_userinfo_personname_arrow = null;
        target.iv_userinfo_card_arrow = null;
        target.iv_userinfo_companyname_arrow = null;
        target.iv_userinfo_weixinname_arrow = null;
        target.iv_userinfo_weixinnum_arrow = null;
        target.iv_userinfo_qq_arrow = null;
        target.iv_userinfo_mail_arrow = null;
        target.iv_userinfo_wwnum_arrow = null;
        target.iv_userinfo_taobaoname_arrow = null;
        target.iv_userinfo_taobaolink_arrow = null;
        target.iv_userinfo_status = null;
        target.tv_userinfo_invitecode = null;
        target.tv_userinfo_accredit = null;
        target.rl_auth_number = null;
        target.tv_userinfo_registertime = null;
        target.tv_old_userweixin = null;
    }
}
