/*
 * Stores like states for each comment in a private SharedPreferences file keyed by comment id. A
 * HashMap of ids to 0 or 1, such as the one getHashMapLaudState builds, is written in one batch,
 * and single ids are read back with -1 meaning nothing saved.
 */
package cn.pritera.plugin.mainapk.index.utils.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class NativeLaud
{

    /**
     * Name of the preferences file, which the constructor opens in MODE_PRIVATE so only this app
     * can read it.
     */
    private final String NATIVELAUDCOUNT = "nativeLaud";// 文档的名称
    private SharedPreferences nativeLaudShared;

    /**
     * 
     * @Description: 获取到文件的句柄.
     * @param context
     */
    public NativeLaud(Context context)
    {
        nativeLaudShared = context.getSharedPreferences(NATIVELAUDCOUNT, Context.MODE_PRIVATE);
    }

    /**
     * 读取保存的点赞状态,没有时返回-1.
     * 
     * @Title: getNativeHashMapUnit
     * @param itemId
     */
    public Integer getNativeHashMapUnit(String itemId)
    {
        return nativeLaudShared.getInt(itemId, -1);
    }

    /**
     * 集合保存数据.
     * 
     * @Title: setNativeHashMap
     * @param laud
     */
    @SuppressLint("CommitPrefEdits")
    public boolean setNativeHashMap(HashMap<String, Integer> laud)
    {
        try
        {
            // A null map writes nothing and still returns true.
            if (laud != null)
            {
                SharedPreferences.Editor editor = nativeLaudShared.edit();
                for (Map.Entry<String, Integer> entity : laud.entrySet())
                {
                    // Existing keys are overwritten; a null value makes unboxing throw, and the
                    // catch turns that into false.
                    editor.putInt(entity.getKey(), entity.getValue());
                }
                // commit writes synchronously on the calling thread; its boolean result is not
                // checked, so true means only that no exception was thrown.
                editor.commit();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;

    }

}
