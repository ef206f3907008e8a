// Stand-in for the host chat SDK's pull position indicator (core.chat.views.ptr.indicator.PtrIndicator):
// ultra-ptr's.
package core.chat.views.ptr.indicator;

public class PtrIndicator extends in.srain.cube.views.ptr.indicator.PtrIndicator {
}
