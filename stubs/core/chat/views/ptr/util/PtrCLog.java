// Stand-in for the host chat SDK's pull-to-refresh logger (core.chat.views.ptr.util.PtrCLog): ultra-ptr's.
package core.chat.views.ptr.util;

public class PtrCLog extends in.srain.cube.views.ptr.util.PtrCLog {
}
