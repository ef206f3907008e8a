// Stand-in for the host chat SDK's classic pull-to-refresh header (core.chat.views.ptr.PtrClassicDefaultHeader):
// a view holding the caller's header layout that updates the given arrow, title, last-update text and
// progress view on ultra-ptr's UI callbacks.
package core.chat.views.ptr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {

    /** Last refresh time per relate object's class, for this run. */
    private static final Map<String, Long> LAST_UPDATE = new HashMap<String, Long>();

    private final View rotateView;
    private final TextView titleView;
    private final TextView lastUpdateView;
    private final View progressView;
    private String lastUpdateKey;

    public PtrClassicDefaultHeader(Context context, View header, View rotateView, TextView title,
                                   TextView lastUpdate, View progress) {
        super(context);
        this.rotateView = rotateView;
        this.titleView = title;
        this.lastUpdateView = lastUpdate;
        this.progressView = progress;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(header);
        onUIReset(null);
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateKey = object == null ? null : object.getClass().getName();
    }

    @Override
    public void onUIReset(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        setVisible(rotateView, true);
        setVisible(progressView, false);
        if (rotateView != null) {
            rotateView.setRotation(0);
        }
    }

    @Override
    public void onUIRefreshPrepare(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        setVisible(rotateView, true);
        setVisible(progressView, false);
        setTitle("下拉刷新");
        showLastUpdate();
    }

    @Override
    public void onUIRefreshBegin(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        setVisible(rotateView, false);
        setVisible(progressView, true);
        setTitle("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(in.srain.cube.views.ptr.PtrFrameLayout frame) {
        setVisible(rotateView, false);
        setVisible(progressView, false);
        setTitle("刷新完成");
        if (lastUpdateKey != null) {
            LAST_UPDATE.put(lastUpdateKey, System.currentTimeMillis());
        }
    }

    @Override
    public void onUIPositionChange(in.srain.cube.views.ptr.PtrFrameLayout frame, boolean isUnderTouch, byte status,
                                   PtrIndicator indicator) {
        if (status != in.srain.cube.views.ptr.PtrFrameLayout.PTR_STATUS_PREPARE) {
            return;
        }
        int offsetToRefresh = frame.getOffsetToRefresh();
        int current = indicator.getCurrentPosY();
        int last = indicator.getLastPosY();
        if (current < offsetToRefresh && last >= offsetToRefresh) {
            setTitle("下拉刷新");
            if (rotateView != null) {
                rotateView.setRotation(0);
            }
        } else if (current > offsetToRefresh && last <= offsetToRefresh && isUnderTouch) {
            setTitle("释放立即刷新");
            if (rotateView != null) {
                rotateView.setRotation(180);
            }
        }
    }

    private void showLastUpdate() {
        Long time = lastUpdateKey == null ? null : LAST_UPDATE.get(lastUpdateKey);
        if (lastUpdateView == null) {
            return;
        }
        if (time == null) {
            lastUpdateView.setVisibility(GONE);
        } else {
            lastUpdateView.setVisibility(VISIBLE);
            lastUpdateView.setText("上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)));
        }
    }

    private void setTitle(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
