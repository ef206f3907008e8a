// Stand-in for the host SDK's translucent plug-in activity (core.dl, standalone mode): a DLActivity
// whose `that` is itself.
package core.dl;

public class DLTranslucentActivity extends DLActivity {
}
