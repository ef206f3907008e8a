// Stand-in for the host SDK's plug-in result event (core.pluginevent.PayResultEvent), posted by the
// sign-in stand-in in core.util.StartKnownPlugin: code "-1" signed in, "0" not.
package core.pluginevent;

public class PayResultEvent {

    public String key;
    public String code;

    @Override
    public String toString() {
        return "PayResultEvent{key=" + key + ", code=" + code + "}";
    }
}
