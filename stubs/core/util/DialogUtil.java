// Stand-in for the host SDK's loading dialog (core.util.DialogUtil): one dialog at a time whose content
// is the caller's view.
package core.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class DialogUtil {

    private static Dialog loadingDialog;

    public static void showDialogForLoading(Activity activity, View view, boolean cancelable) {
        dismissDialogForLoading();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        loadingDialog = dialog;
    }

    public static void dismissDialogForLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
