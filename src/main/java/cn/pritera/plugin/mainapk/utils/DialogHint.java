/*
 * Shows one hint dialog at a time, built from the dialog_hint layout and kept in a static field,
 * so each new call first closes the dialog that is showing. The left and right buttons forward
 * their clicks to the caller's listener. The left button and its split line can be hidden.
 * dismissDialogForHint closes whatever dialog the field currently holds, so callers use it to
 * close the hint after a button click.
 */
package cn.pritera.plugin.mainapk.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class DialogHint {
    /**
     * The most recently created dialog, shared by all calls; it is null until showDialogForHint
     * first runs.
     */
    static Dialog mLoadingDialog;
    /**
     * 弹出对话框
     * @param content 对话框内容
     * @param shouCancel 是否显示左按钮
     * @param cancelable 是否可以消除对话框
     * @param dialogHintListener 点击事件监听器
     */
    public static void showDialogForHint(Context context, String content, boolean shouCancel, final boolean cancelable, final DialogHintListener dialogHintListener){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint,null);
        View left = view.findViewById(R.id.dialog_hint_left_btn);
        View right = view.findViewById(R.id.dialog_hint_right_btn);
        View line = view.findViewById(R.id.dialog_hint_split_line);

        TextView dialog_hint_content= (TextView) view.findViewById(R.id.dialog_hint_content);

        dialog_hint_content.setText(content);
        //隐藏不需要显示的左按钮和分割线
        if(!shouCancel){
            left.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Neither button closes the dialog by itself; the listener must call dismissDialogForHint
        // if the dialog should close. dialogHintListener is used as given, so it must be non-null
        // by the time a button is clicked.
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHintListener.cancel(v);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHintListener.ok(v);
            }
        });
        // Closes the previous dialog before the field is overwritten, so the old dialog is not
        // left on screen with nothing referring to it.
        dismissDialogForHint();
        //加载自定义样式
        mLoadingDialog=new Dialog(context,R.style.dialog_show_style);
        //去掉标题
        mLoadingDialog.getWindow().setTitle(null);
        //设置灰度
        mLoadingDialog.getWindow().setDimAmount(0.42f);
        //是否可以取消对话框，如果false,只有通过业务代码才能关闭对话框
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setContentView(view);
        // A dialog created on the line above is not yet showing, so this check passes on every
        // call.
        if (!mLoadingDialog.isShowing()){
            mLoadingDialog.show();
        }
        // The key listener is attached after show(). When cancelable is false,
        // setCancelable(false) already blocks the default back handling, and this listener does
        // nothing, so the dialog stays open.
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog only when it is cancelable; returning false leaves the
                // key unconsumed.
                if (cancelable && keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction()==KeyEvent.ACTION_DOWN) {
                    mLoadingDialog.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * 关闭正在显示的对话框
     */
    public static void dismissDialogForHint (){
        // Uses cancel rather than dismiss, so any cancel listener on the dialog also runs. Nothing
        // happens if no dialog has been created yet or the dialog is already closed.
        if(mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.cancel();
        }
    }
    /**
     * 点击事件监听
     */
    public interface DialogHintListener{
        /**
         * cancel 左按钮点击事件
         * @param view
         */
        public void cancel(View view);
        /**
         * ok 右按钮点击事件
         * @param view
         */
        public void ok(View view);

    }

}
