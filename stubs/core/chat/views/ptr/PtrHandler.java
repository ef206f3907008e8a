// Stand-in for the host chat SDK's pull-to-refresh callback (core.chat.views.ptr.PtrHandler).
package core.chat.views.ptr;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
