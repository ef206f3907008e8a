// Stand-in for the host SDK's location event (core.pluginevent.LocationEvent), posted sticky by
// core.dl.internal.DLActivityManager from the device's last known location.
package core.pluginevent;

public class LocationEvent {

    public double latitude;
    public double lontitude;
}
