/*
 * Works like ChatItemDialog but uses the default dialog theme and the saveimg row layouts. A
 * tapped row is reported to the listener, and then the dialog closes.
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

public class NewsItemDialog extends AlertDialog {

    ItemDialogClickListener listener;
    String[] functions = {};
    Context context;

    public NewsItemDialog(Context context) {
        super(context);
    }

    public NewsItemDialog(Context context, int theme) {
        super(context, theme);
    }

    public NewsItemDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Unlike ChatItemDialog, this passes no theme. Only this constructor sets context, functions
     * and listener, which onCreate and the click handler read.
     */
    public NewsItemDialog(Context context, String[] functions, ItemDialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.functions = functions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saveimg_dialog_listview);

        ListView lv_functions = (ListView) findViewById(R.id.lv_functions);
        // Labels appear in the order of functions, each in the tv_function view of a row, so a
        // click's position indexes that array.
        BaseAdapter adapter = new ArrayAdapter<String>(context,
                R.layout.saveimg_dialog_listview_item, R.id.tv_function,
                functions);
        lv_functions.setAdapter(adapter);
        lv_functions.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Runs before dismiss, so if the listener throws, the dialog stays open.
                listener.OnItemClick(parent, view, position, id);
                NewsItemDialog.this.dismiss();
            }
        });
    }


    /**
     * This interface is separate from ChatItemDialog's, so a listener written for one cannot be
     * passed to the other.
     */
    public static interface ItemDialogClickListener {
        public void OnItemClick(AdapterView<?> parent, View view, int position,
                                long id);
    }
}
