/*
 * Reads the asset file named by text as UTF-8 and returns its lines in file order, each with
 * surrounding whitespace trimmed.
 */
package cn.pritera.plugin.mainapk.index.utils.expression;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class FileUitls {

    /**
     * Blank lines are kept as empty strings. A missing asset or a read error returns null rather
     * than a partial list. Errors while closing are only printed.
     */
    public static List<String> getEmojiFile(Context context, String text) {
        List<String> list = new ArrayList<String>();
        InputStream in = null;
        BufferedReader br = null;
        try {
            in = context.getResources().getAssets().open(text);
            br = new BufferedReader(new InputStreamReader(in, "utf-8"));
            String str = null;
            while ((str = br.readLine()) != null) {
                list.add(str.trim());
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
