/*
 * Keeps a delete icon as the right compound drawable exactly while the field holds text. A text
 * watcher and the first check in init switch it, keeping the other three drawables as they are.
 * onTouchEvent clears the text when a finger lifts over the icon.
 */
package cn.pritera.plugin.mainapk.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import cn.pritera.plugin.mainapk.R;

/**
 * An EditText that shows a delete icon at its right end while it holds text; a tap on the icon
 * clears it.
 */
public class EditTextWithDelete extends EditText {
    private Drawable deleteIcon;

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        deleteIcon = getResources().getDrawable(R.drawable.grey_720_delete);
        // Bounds must be set, because setCompoundDrawables uses each drawable's bounds as given.
        deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDeleteIcon(s.length() > 0);
            }
        });
        // Covers text already set from XML by the super constructor, before the watcher existed.
        showDeleteIcon(length() > 0);
    }

    private void showDeleteIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area runs from the icon's left edge to the view's right edge, padding included:
        // with width 400, right padding 20 and a 48 px icon, any x at or above 332 clears the
        // field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - deleteIcon.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
