// Stand-in for the host SDK's one-key share (core.util.ShareUtil): shares the title, text and link
// through an ACTION_SEND chooser opened from the current DL activity, then tells the listener.
package core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;

import java.util.HashMap;

import core.bean.ShareDataEvent;
import core.dl.internal.DLActivityManager;

public class ShareUtil {

    public static void oneKeyShare(ShareDataEvent data, ShareResultListener listener) {
        Activity activity = DLActivityManager.getInstance().current();
        if (activity == null) {
            if (listener != null) {
                listener.onError(new HashMap<Object, Object>(), 0, new IllegalStateException("no open activity to share from"));
            }
            return;
        }
        String link = !TextUtils.isEmpty(data.url) ? data.url : data.titleUrl;
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(data.text)) {
            text.append(data.text);
        }
        if (!TextUtils.isEmpty(link)) {
            text.append(text.length() > 0 ? " " : "").append(link);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, data.title);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        try {
            activity.startActivity(Intent.createChooser(send, data.title));
            if (listener != null) {
                listener.onComplete(new HashMap<Object, Object>(), 0, new HashMap<String, Object>());
            }
        } catch (ActivityNotFoundException e) {
            if (listener != null) {
                listener.onError(new HashMap<Object, Object>(), 0, e);
            }
        }
    }
}
