/*
 * Drives a pull-to-refresh header made of views the caller supplies, in answer to PtrUIHandler
 * callbacks. Prepare resets the arrow and shows the idle hint and the saved time. Position changes
 * flip the arrow and the hint when a finger-driven pull crosses the refresh offset. Begin swaps
 * the arrow for the progress view. Complete hides progress and stores the current time in shared
 * preferences under the relate object's class name, which the next prepare reads back.
 */
package cn.pritera.plugin.mainapk.view.ptr;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

import core.chat.views.ptr.indicator.PtrIndicator;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Pull header built from views the caller inflated: an arrow that turns when the pull passes the
 * refresh line, a progress bar while refreshing, a title and the time of the last refresh (kept
 * per relate object class).
 */
public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {
    /**
     * Name of the shared-preferences file that holds one last-refresh time per key.
     */
    private static final String SHARED = "ptr_classic_last_update";

    private View rotateView;
    private TextView title;
    private TextView lastUpdate;
    private View progress;
    /**
     * Null until setLastUpdateTimeRelateObject runs; while null, no time is stored or shown.
     */
    private String lastUpdateKey;
    private RotateAnimation flipAnimation;
    private RotateAnimation reverseFlipAnimation;

    public PtrClassicDefaultHeader(Context context, View header, View rotateView, TextView title,
                                   TextView lastUpdate, View progress) {
        super(context);
        this.rotateView = rotateView;
        this.title = title;
        this.lastUpdate = lastUpdate;
        this.progress = progress;
        addView(header);
        // Opposite turns: flipAnimation takes the arrow from 0 to -180 degrees and
        // reverseFlipAnimation brings it back to 0.
        flipAnimation = animation(0, -180);
        reverseFlipAnimation = animation(-180, 0);
        // Starts with the arrow shown and progress hidden, before any callback arrives.
        resetView();
    }

    private static RotateAnimation animation(float from, float to) {
        // Pivot at the view's centre, so the arrow turns in place; fillAfter holds the end angle
        // until the next animation or clearAnimation.
        RotateAnimation animation = new RotateAnimation(from, to, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(150);
        animation.setFillAfter(true);
        return animation;
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        // Every instance of the same class maps to one key, so they share one stored time.
        lastUpdateKey = object.getClass().getName();
    }

    private void resetView() {
        rotateView.clearAnimation();
        rotateView.setVisibility(VISIBLE);
        progress.setVisibility(INVISIBLE);
    }

    private void showLastUpdate() {
        // 0 stands both for no key and for no refresh yet; either case hides the label.
        long time = lastUpdateKey == null ? 0
                : getContext().getSharedPreferences(SHARED, Context.MODE_PRIVATE).getLong(lastUpdateKey, 0);
        if (time == 0) {
            lastUpdate.setVisibility(GONE);
        } else {
            lastUpdate.setVisibility(VISIBLE);
            // The pattern has month, day, hours and minutes but no year, and it formats in the
            // default locale and time zone.
            lastUpdate.setText(getResources().getString(R.string.pull_to_refresh_header_last_time)
                    + new SimpleDateFormat("MM-dd HH:mm").format(new Date(time)));
        }
    }

    @Override
    public void onUIReset(PtrLayout frame) {
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrLayout frame) {
        resetView();
        title.setText(R.string.pull_to_refresh_header_hint_normal);
        showLastUpdate();
    }

    @Override
    public void onUIRefreshBegin(PtrLayout frame) {
        rotateView.clearAnimation();
        rotateView.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
        title.setText(R.string.pull_to_refresh_header_hint_loading);
    }

    @Override
    public void onUIRefreshComplete(PtrLayout frame) {
        progress.setVisibility(INVISIBLE);
        title.setText(R.string.pull_to_refresh_header_hint_normal);
        if (lastUpdateKey != null) {
            SharedPreferences.Editor editor = getContext().getSharedPreferences(SHARED, Context.MODE_PRIVATE).edit();
            // apply writes to disk in the background, but the value is visible in memory at once,
            // so the next prepare reads it.
            editor.putLong(lastUpdateKey, System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onUIPositionChange(PtrLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // Only finger-driven moves in the prepare state flip the arrow; moves in other states are
        // ignored.
        if (!isUnderTouch || status != PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        int offsetToRefresh = frame.getOffsetToRefresh();
        int currentPos = ptrIndicator.getCurrentPosY();
        int lastPos = ptrIndicator.getLastPosY();
        // A flip happens only on the move that crosses the offset. Example: with offset 100, last
        // 98 and current 103 turns to ready, while last 103 and current 97 turns back.
        if (currentPos < offsetToRefresh && lastPos >= offsetToRefresh) {
            title.setText(R.string.pull_to_refresh_header_hint_normal);
            rotateView.startAnimation(reverseFlipAnimation);
        } else if (currentPos > offsetToRefresh && lastPos <= offsetToRefresh) {
            title.setText(R.string.pull_to_refresh_header_hint_ready);
            rotateView.startAnimation(flipAnimation);
        }
    }
}
