/*
 * Compound view that inflates the exit layout into itself and keeps references to its container,
 * icon and text children. The one-argument constructor passes null attributes, so views built in
 * code and views built from XML share one setup path.
 */
package cn.pritera.plugin.mainapk.minefragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;

public class ExitView extends LinearLayout {

    private Context context;

    private TextView tv;
    private LinearLayout layout;
    private ImageView icon;
    public ExitView(Context context){
        this(context,null);
    }
    public ExitView(Context context,AttributeSet attrs) {
        super(context,attrs);
        this.context = context;

        // Inflating with attachToRoot set to true makes this LinearLayout the parent, which is why
        // the findViewById calls below can find the children.
        LayoutInflater.from(context).inflate(R.layout.customview_exitview, this, true);
        layout = (LinearLayout) findViewById(R.id.customView_exitView_layout);
        icon = (ImageView) findViewById(R.id.customView_exitView_icon);
        tv = (TextView) findViewById(R.id.customView_exitView_tv);
    }


}
