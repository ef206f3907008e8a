// Stand-in for the host SDK's share callback (core.util.ShareResultListener).
package core.util;

import java.util.HashMap;
import java.util.Map;

public interface ShareResultListener {

    void onComplete(Map<Object, Object> platform, int action, HashMap<String, Object> result);

    void onError(Map<Object, Object> platform, int action, Throwable throwable);

    void onCancel(Map<Object, Object> platform, int action);
}
