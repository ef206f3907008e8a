/*
 * Shows a list of option labels in a dialog styled with CustomProgressDialog. Tapping a row passes
 * the click to the caller's listener and then closes the dialog.
 */
package cn.pritera.plugin.mainapk.index.utils.saveWebImages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.pritera.plugin.mainapk.R;

public class ChatItemDialog extends AlertDialog {

    ItemDialogClickListener listener;
    String[] functions = {};
    Context context;

    public ChatItemDialog(Context context) {
        super(context);
    }

    public ChatItemDialog(Context context, int theme) {
        super(context, theme);
    }

    public ChatItemDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor sets context, functions and listener, which onCreate and the row click
     * handler read. The other constructors leave context and listener null.
     */
    public ChatItemDialog(Context context, String[] functions, ItemDialogClickListener listener) {
        super(context, R.style.CustomProgressDialog);
        this.context = context;
        this.listener = listener;
        this.functions = functions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_home_saveimgs_dialog_listview);

        ListView lv_functions = (ListView) findViewById(R.id.lv_functions);
        // Each label goes into the tv_function view of one row. Rows keep the order of functions,
        // so a click's position indexes that array.
        BaseAdapter adapter = new ArrayAdapter<String>(context,
                R.layout.plugin_home_saveimgs_dialog_listview_item, R.id.tv_function,
                functions);
        lv_functions.setAdapter(adapter);
        lv_functions.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The listener runs before dismiss, so if it throws, the dialog stays open.
                listener.OnItemClick(parent, view, position, id);
                ChatItemDialog.this.dismiss();
            }
        });
    }


    /**
     * Takes the same arguments as AdapterView.OnItemClickListener. position is the index into
     * functions.
     */
    public static interface ItemDialogClickListener {
        public void OnItemClick(AdapterView<?> parent, View view, int position,
                                long id);
    }
}
