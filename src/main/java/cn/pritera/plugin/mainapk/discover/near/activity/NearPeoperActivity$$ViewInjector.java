/*
 * Binds NearPeoperActivity's view fields and the return-button click when ButterKnife.inject runs,
 * and fails at once if any of the six ids is missing from the layout.
 */
package cn.pritera.plugin.mainapk.discover.near.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.pritera.plugin.mainapk.R;

import core.chat.views.ptr.PtrFrameLayout;

public class NearPeoperActivity$$ViewInjector<T extends cn.pritera.plugin.mainapk.discover.near.activity.NearPeoperActivity> implements ButterKnife.Injector<T> {
        @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
                View view;
            view = finder.findRequiredView(source, R.id.near_ptrframelayout, "field 'ptrFrameLayout'");
            // castView converts to the field's declared type, while footerView and the two state
            // views stay plain View and need no cast.
            target.ptrFrameLayout = finder.castView(view, R.id.near_ptrframelayout, "field 'ptrFrameLayout'");
            view = finder.findRequiredView(source, R.id.near_Recyclerview, "field 'nearPeoper_rcv'");
            target.nearPeoper_rcv = finder.castView(view, R.id.near_Recyclerview, "field 'nearPeoper_rcv'");
            view = finder.findRequiredView(source, R.id.near_footview, "field 'footerView'");
            target.footerView = view;
            view = finder.findRequiredView(source, R.id.near_nolocation, "field 'near_nolocation'");
            target.near_nolocation = view;
            view = finder.findRequiredView(source, R.id.near_nopeoper, "field 'near_nopeoper'");
            target.near_nopeoper = view;
            view = finder.findRequiredView(source, R.id.authorize_return, "method 'clickListener'");
            // DebouncingOnClickListener ignores clicks that come right after one it has just
            // handled, so a double tap calls clickListener once.
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override public void doClick(
                                View p0
                        ) {
                                target.clickListener(
                                        p0
                                );
                        }
                    });
            }

/**
 * Clears the five view references but leaves the click listener on the return button.
 */
@Override public void reset(T target) {
            target.ptrFrameLayout = null;
            target.nearPeoper_rcv = null;
            target.footerView = null;
            target.near_nolocation = null;
            target.near_nopeoper = null;
        }
        }
