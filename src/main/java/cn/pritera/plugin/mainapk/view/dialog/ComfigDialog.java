/*
 * Builds dialogs from layouts in one fixed pattern: inflate a view, wrap it in a Dialog with the
 * shared style, show it, then set gravity and the animation on its window. alertDialog, TipsDialog
 * and normalDialog return the confirm view, and the caller attaches its own handler to it.
 * photoDialog routes its three buttons through onClick to an OnItemClickListener as positions 0, 1
 * and 2. repeatLoginDialog keeps its dialog in a local variable and closes it from its own button.
 */
package cn.pritera.plugin.mainapk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

/**
 * Each method except repeatLoginDialog stores its dialog and views in the shared fields, so dismiss and
 * cancelTextView act on the most recent one.
 */
public class ComfigDialog implements View.OnClickListener {

    /**
     * Window of the last dialog shown, including the one created by repeatLoginDialog.
     */
    private Window window;
    private Dialog dialog;
    private Context context;
    /**
     * Views of the latest dialog. cancel and confirm are replaced by alertDialog, TipsDialog and
     * normalDialog; tv_title is set only by normalDialog.
     */
    private TextView cancel, confirm, hint_content, tv_title;
    private ImageView hint_icon;
    /**
     * onClick reads this field at click time, so the listener may be set before or after
     * photoDialog.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ComfigDialog.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ComfigDialog(Context context) {
        this.context = context;
    }

    /**
     * 重复登录提示弹窗,有确定按钮，点击确定，关闭弹窗
     */
    public void repeatLoginDialog() {
        View v = View.inflate(context, R.layout.dialog_repetlogin, null);
        final Dialog repetLoginDialog = new Dialog(context, R.style.dialog_show_style); // 创建自定义样式dialog
        repetLoginDialog.setContentView(v);
        repetLoginDialog.setCancelable(false); // 不可以用“返回键”取消
        repetLoginDialog.show();
        //设置弹出框在中间
        window = repetLoginDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.my_style);  //添加动画


        //点击确定
        Button bt_repetlogin = (Button) v.findViewById(R.id.bt_repetlogin);
        // The dialog is held only in a final local variable, so only this button can close it;
        // dismiss() on this object does not reach it.
        bt_repetlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                repetLoginDialog.dismiss();
            }
        });
    }

    /**
     * 通用对话框,有确定或者取消按钮  加载提示动画
     * @param imgres 提示图标
     * @param hintStr 提示信息
     * @return 确定按钮
     */
    public TextView alertDialog(int imgres, String hintStr) {
        View v = View.inflate(context, R.layout.dialog_shouquan, null);
        // Overwrites dialog, so a dialog this object showed earlier can no longer be closed
        // through dismiss().
        dialog = new Dialog(context, R.style.dialog_show_style); // 创建自定义样式dialog
        dialog.setContentView(v);
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.show();
        //设置弹出框在中间
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.my_style);  //添加动画
        hint_icon = (ImageView) v.findViewById(R.id.hint_icon);
        confirm = (TextView) v.findViewById(R.id.confirm);
        cancel = (TextView) v.findViewById(R.id.cancel);
        hint_content = (TextView) v.findViewById(R.id.hint_content);
        // imgres is set as the icon view's background, not its image source, so it is stretched to
        // the view's bounds.
        hint_icon.setBackgroundResource(imgres);
        hint_content.setText(hintStr);

        // The caller attaches the confirm click handler. cancel gets no handler here and is
        // reached through cancelTextView.
        return confirm;
    }


    /**
     * 拍照对话框
     */
    public void photoDialog() {
        View v = LayoutInflater.from(context).inflate(R.layout.photo_dialog_layout, null);
        dialog = new Dialog(context, R.style.dialog_show_style); // 创建dialog
        dialog.setContentView(v);
        dialog.setCancelable(true); // 可以用“返回键”取消
        dialog.show();
        //设置弹出框在底部
        window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.my_style);  //添加动画
        Button takePhoto = (Button) v.findViewById(R.id.take_photo);
        Button select = (Button) v.findViewById(R.id.select_from_album);
        Button cancle = (Button) v.findViewById(R.id.cancel_take_pic); //取消
        takePhoto.setOnClickListener(this);
        select.setOnClickListener(this);
        cancle.setOnClickListener(this);
    }




    /**
     * Returns the cancel view from the latest alertDialog, TipsDialog or normalDialog call, or
     * null if none of them has run.
     */
    public TextView cancelTextView() {
        return cancel;
    }

    /**
     * 提示对话框
     * @return 确定按钮
     */
    public TextView TipsDialog() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_confirm,null);
        dialog = new Dialog(context, R.style.dialog_show_style); // 创建自定义样式dialog
        dialog.setContentView(v);
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.show();
        //设置弹出框在中间
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.my_style);  //添加动画
        // Uses the same layout as normalDialog but sets neither the title nor the confirm text, so
        // the layout's defaults show.
        confirm = (TextView) v.findViewById(R.id.tv_sure);
        cancel = (TextView) v.findViewById(R.id.tv_cancel);
        return confirm;
    }

    public TextView normalDialog(String strtile) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        dialog = new Dialog(context, R.style.dialog_show_style); // 创建自定义样式dialog
        dialog.setContentView(v);
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.show();
        //设置弹出框在中间
        window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.my_style);  //添加动画
        confirm = (TextView) v.findViewById(R.id.tv_sure);
        cancel = (TextView) v.findViewById(R.id.tv_cancel);
        tv_title = (TextView) v.findViewById(R.id.tv_tips);
        // A null or empty title keeps the layout's default tips text.
        if(!TextUtils.isEmpty(strtile)){
            tv_title.setText(strtile);
        }
        confirm.setText("确定");
        return confirm;
    }

    @Override
    public void onClick(View v) {

        // Clicks are ignored when no listener is set. The dialog stays open either way, because no
        // case here dismisses it.
        if (onItemClickListener != null) {
            switch (v.getId()) {
                case R.id.take_photo:   //拍照
                    onItemClickListener.onItemClick(v, 0);
                    break;
                case R.id.select_from_album:    //从相册中选取
                    onItemClickListener.onItemClick(v, 1);
                    break;
                case R.id.cancel_take_pic://取消
                    onItemClickListener.onItemClick(v, 2);
                    break;
            }
        }
    }

    public void dismiss() {
        // Acts on the last dialog stored by alertDialog, photoDialog, TipsDialog or normalDialog;
        // dialog is null until one of them has run.
        dialog.dismiss();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
