/*
 * Shows a centred dialog built from the update_version_dialog layout and returns its confirm
 * button, so the caller attaches the confirm action. Each alertDialog call builds and shows a new
 * Dialog and stores it in a field. dismiss closes that field's dialog, so alertDialog must run
 * first. The cancel image and the Back key each close the dialog on their own.
 */
package cn.pritera.plugin.mainapk.minefragment.Util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import cn.pritera.plugin.mainapk.R;

public class UpdateVersionDialog {
    Button confirm;
    ImageView cancel;
    Context context;
    Dialog dialog;
    Window window;
    public UpdateVersionDialog(Context context){
        this.context = context;
    }
    public Button alertDialog() {
        View view = View.inflate(context, R.layout.update_version_dialog, null);
        dialog = new Dialog(context, R.style.dialog_show_style);
        dialog.setContentView(view);
        // This turns off the framework's own closing on Back and on outside touches, so only the
        // key listener below and the cancel image close the dialog.
        dialog.setCancelable(false);
        dialog.show();
        window = dialog.getWindow(); //得到对话框窗口
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.my_style); //添加动画
        confirm = (Button) view.findViewById(R.id.confirm);
        cancel = (ImageView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.dismiss();
                }
                // Closing happens on key-down only, so each press closes the dialog once.
                // Returning false leaves the event unconsumed.
                return false;
            }
        });
        return confirm;
    }
    public void  dismiss(){
        dialog.dismiss();
    }
}
