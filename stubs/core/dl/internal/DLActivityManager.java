// Stand-in for the host SDK's activity bookkeeping (core.dl, standalone mode): keeps the open DL
// activities so exitApp() can finish them, and, as the host does, posts the device's last known
// location as a sticky core.pluginevent.LocationEvent when a DL activity is created.
package core.dl.internal;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

import core.dl.utils.DL;
import core.pluginevent.LocationEvent;
import de.greenrobot.event.EventBus;

public class DLActivityManager {

    private static DLActivityManager instance;

    private final List<Activity> activities = new ArrayList<Activity>();

    public static synchronized DLActivityManager getInstance() {
        if (instance == null) {
            instance = new DLActivityManager();
        }
        return instance;
    }

    public void onCreate(Activity activity) {
        activities.add(activity);
        postLocation(activity);
    }

    public void onDestroy(Activity activity) {
        activities.remove(activity);
    }

    /** The DL activity created last that is still open, or null. */
    public Activity current() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void exitApp() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    private static void postLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        Location best = null;
        for (String provider : lm.getAllProviders()) {
            try {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                DL.e("DLActivityManager", "no location permission: " + e.getMessage());
            }
        }
        if (best != null) {
            LocationEvent event = new LocationEvent();
            event.latitude = best.getLatitude();
            event.lontitude = best.getLongitude();
            EventBus.getDefault().postSticky(event);
        }
    }
}
