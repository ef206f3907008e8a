package cn.pritera.plugin.mainapk.minefragment.view.pinyinListView;

import android.content.Context;
import android.util.AttributeSet;

import cn.pritera.plugin.mainapk.view.EditTextWithDelete;

/**
 * The CRM list's search box: an EditText whose clear icon empties it.
 */
public class ClearEditText extends EditTextWithDelete {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
