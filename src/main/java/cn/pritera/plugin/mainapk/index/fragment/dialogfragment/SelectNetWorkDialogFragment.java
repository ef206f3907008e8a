/*
 * Asks the user whether to leave for the system settings to turn on a network. onCreateView strips
 * the dialog's title and background, inflates the layout, finds both buttons and then attaches
 * their click handlers. The yes button opens a settings screen chosen by platform level and then
 * closes the dialog; the no button only closes it.
 */
package cn.pritera.plugin.mainapk.index.fragment.dialogfragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import cn.pritera.plugin.mainapk.R;

public class SelectNetWorkDialogFragment extends DialogFragment {
    private Button yes_btn;
    private Button no_btn;

    public boolean isSave = false;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before the dialog's content is set, which is why it sits
        // here ahead of the inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        inflater = getActivity().getLayoutInflater();
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_index_dialogfragment_select_network, null);
        initUI(v);
        // The activity is passed as the context because the yes handler needs it to start the
        // settings activity.
        addListener(getActivity());
        return v;
    }

    private void initUI(View v) {
        yes_btn = (Button) v.findViewById(R.id.index_download_yes_btn);
        no_btn = (Button) v.findViewById(R.id.index_download_no_btn);

    }

    private void addListener(final Context context) {
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // GINGERBREAD_MR1 is API 10, so API 11 and later open the general settings screen.
                // Older devices target the settings app's wireless screen explicitly by component,
                // and ACTION_VIEW replaces the "/" action given to the constructor.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    context.startActivity(intent);
                } else {
                    Intent mIntent = new Intent("/");
                    ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                    mIntent.setComponent(comp);
                    mIntent.setAction(Intent.ACTION_VIEW);
                    context.startActivity(mIntent);
                }
                // The dialog closes after the settings screen is launched.
                dismiss();
            }
        });

        //留在当前页面
        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
    }
}
