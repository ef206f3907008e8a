/*
 * An EditText that adds no behaviour of its own; each of the three constructors passes its
 * arguments to the matching EditText constructor.
 */
package cn.pritera.plugin.mainapk.index.view.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class LinesEditText extends EditText{
	public LinesEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LinesEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinesEditText(Context context) {
		super(context);
	}

}
