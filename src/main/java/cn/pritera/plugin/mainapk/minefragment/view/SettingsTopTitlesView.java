package cn.pritera.plugin.mainapk.minefragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.view.toptitle.TopTitlesView;

/**
 * Title bar of the Mine screens: the same custom_toptitle bar as TopTitlesView (back, title, right
 * text, message count whose tap opens MessagesActivity), plus access to its views for the screens
 * that wire them themselves.
 */
public class SettingsTopTitlesView extends TopTitlesView {

    public interface OnClicRightTvIml {
        void onClickRightTv(TextView view);
    }

    public SettingsTopTitlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A tap on the right text hands it to the listener.
     */
    public void setOnClicRightTvIml(final OnClicRightTvIml onClicRightTvIml) {
        getRightSave_tv().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicRightTvIml.onClickRightTv(getRightSave_tv());
            }
        });
    }

    public TextView getRightSave_tv() {
        return (TextView) findViewById(R.id.mine_settings_right_save_tv);
    }

    public View getMessageLayout() {
        return findViewById(R.id.mine_settings_right_layout);
    }

    public View getInnerMoreSettingView() {
        return findViewById(R.id.right_iv_more);
    }

    public View getSearchView() {
        return findViewById(R.id.right_iv_search);
    }
}
