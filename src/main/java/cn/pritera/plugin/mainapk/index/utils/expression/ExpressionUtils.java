/*
 * Loads two emoji lists from asset files, maps each emoji code to a drawable name, splits the
 * emojis into picker pages, and turns bracketed codes in text into image spans. getFileText must
 * run first. It fills emojiMap, which getExpressionString reads. It also fills emojiLists with the
 * "my" pages first and then the native pages, and the two getters return how many pages each group
 * has. All of this state lives in one shared instance, so every caller sees the same map and
 * pages.
 */
package cn.pritera.plugin.mainapk.index.utils.expression;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpressionUtils {

    public static final String TAG = "-----ExpressionUtils------";

    private static ExpressionUtils mExpressionUtils;
    // 表情每页20个表情
    private int pageSize = 20;
    /**
     * Maps a code, as written after the comma in an asset line, to its drawable name without the
     * extension. Entries are never removed. The native file is parsed second, so its entries
     * replace any "my" entry that has the same code.
     */
    private HashMap<String, String> emojiMap = new HashMap<String, String>();
    /**
     * The first myListsPageCount pages come from the "my" file and the rest from the native file.
     * Each page ends with the delete entry that getData adds.
     */
    public List<List<ChatEmoji>> emojiLists = new ArrayList<List<ChatEmoji>>();
    public List<String> nativeLists = new ArrayList<String>();
    public List<String> myLists = new ArrayList<String>();
    private int myListsPageCount = 0;
    private int nativeListPageCount = 0;

    private ExpressionUtils() {

    }


    public static ExpressionUtils getInstace() {
        if (mExpressionUtils == null) {
            mExpressionUtils = new ExpressionUtils();
        }
        return mExpressionUtils;
    }

    /**
     * The pattern matches '[', then one or more characters other than ']', then ']'. For example,
     * "[a]b]" matches only "[a]". Text comes back without spans if nothing matches or getFileText
     * has not run. If an exception occurs, the spans already set are kept.
     */
    public SpannableString getExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        // 正则表达式比配字符串里是否含有表情，如：我好[爱]你

        String zhengze = "\\[[^\\]]+\\]";
        // 通过传入的正则表达式来生成一个pattern
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);

        try {
            dealExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Returns null for null or empty text. Otherwise one image covers all of the text, so its
     * characters serve only as placeholders.
     */
    public SpannableString addFace(Context context, int imgId, String spannableString) {
        SpannableString sb = null;
        if (TextUtils.isEmpty(spannableString)) {
            return sb;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgId);
        bitmap = Bitmap.createScaledBitmap(bitmap, DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20), true);
        ImageSpan imageSpan = new ImageSpan(context, bitmap);
        sb = new SpannableString(spannableString);
        sb.setSpan(imageSpan, 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Each call spans one emoji. It skips matches that start before start. On the first code whose
     * map entry names an existing drawable, it sets the span, recurses from that match's end with
     * a fresh matcher, and stops its own loop. Codes with no entry or no drawable are passed over.
     */
    private void dealExpression(Context context, SpannableString spannableString, Pattern patten, int start) {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            // The key keeps its brackets, so only codes written with brackets in the asset files
            // can match.
            String value = emojiMap.get(key.trim());
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            // 通过上面匹配得到的字符串来生成图片资源id
            int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
            if (resId != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                bitmap = Bitmap.createScaledBitmap(bitmap, DensityUtil.dip2px(context, 20), DensityUtil.dip2px(context, 20), true);
                ImageSpan imageSpan = new ImageSpan(context, bitmap);
                // 计算该图片名字的长度，也就是要将表情替换成多长的字符
                int end = matcher.start() + key.length();
                spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                if (end < spannableString.length()) {
                    // 如果整个字符串还未验证完，则继续。。。
                    dealExpression(context, spannableString, patten, end);
                }
                // The recursive call has already spanned every emoji after end. Continuing this
                // loop would add a second span on each of them.
                break;
            }
        }
    }


    /**
     * Rebuilds emojiLists from scratch but keeps map entries from earlier calls. A missing asset
     * or a malformed line gives a null list, which counts as zero pages.
     */
    public void getFileText(Context context) {
        nativeLists = FileUitls.getEmojiFile(context, "expressionImage_custom");
        myLists = FileUitls.getEmojiFile(context, "expressionImage_my");

        List<ChatEmoji> myListEmojiData = parseData(myLists, context);
        List<ChatEmoji> nativeListEmojiData = parseData(nativeLists, context);
        emojiLists.clear();

        myListsPageCount = paseEmojiListsData(myListEmojiData);
        nativeListPageCount = paseEmojiListsData(nativeListEmojiData);

    }

    public int getmyListsPageCount(){
        return myListsPageCount;
    }

    public int getNativeListPageCount(){
        return nativeListPageCount;
    }

    /**
     * Appends the pages of listData to emojiLists and returns their count. 45 items gives 45/20 +
     * 0.1 = 2.1, and ceil makes it 3. 40 items gives 2. An empty or null list gives 0.
     */
    private int paseEmojiListsData(List<ChatEmoji> listData) {
        if (listData == null) {
            return 0;
        }

        int pageCount = (int) Math.ceil(listData.size() % pageSize == 0 ? listData.size() / pageSize
                : listData.size() / pageSize + 0.1);

        for (int i = 0; i < pageCount; i++) {
            if (i < pageCount) {
                // Passing pageCount - 1 lets getData recognise the last page, which is the only
                // one that can be short.
                emojiLists.add(getData(i, pageCount - 1, listData));
            }
        }


        return pageCount;
    }

    /**
     * Each line has the form "name.ext,code". The code is mapped to name even if no drawable
     * called name exists, but a ChatEmoji is added only when one does. A line with no comma, or
     * with no dot in its first field, throws. The whole result then becomes null, while map
     * entries added before that line stay.
     */
    private List<ChatEmoji> parseData(List<String> emojiFile, Context context) {
        if (emojiFile == null) {
            return null;
        }

        List<ChatEmoji> chatEmoji = new ArrayList<ChatEmoji>();
        try {
            chatEmoji.clear();
            for (String str : emojiFile) {
                String[] text = str.split(",");
                String fileName = text[0].substring(0, text[0].lastIndexOf("."));
                emojiMap.put(text[1], fileName);
                int resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
                if (resId != 0) {
                    ChatEmoji emojEentry = new ChatEmoji();
                    emojEentry.setId(resId);
                    emojEentry.setCharacter(text[1]);
                    emojEentry.setFaceName(fileName);
                    chatEmoji.add(emojEentry);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            chatEmoji = null;
        }

        return chatEmoji;
    }

    /**
     * On the last page, list holds exactly the slice, so the delete entry is always added. Other
     * pages are always a full 20 and get one too. For example, 45 items give pages of 21, 21 and
     * 6.
     */
    private List<ChatEmoji> getData(int page, int pageCount, List<ChatEmoji> listData) {
        List<ChatEmoji> list = new ArrayList<ChatEmoji>();
        int startIndex = page * pageSize;
        int endIndex = startIndex + pageSize;

        if (page == pageCount) {
            if (endIndex > listData.size()) {
                endIndex = listData.size();
            }

            List<ChatEmoji> listChid = listData.subList(startIndex, endIndex);
            list.addAll(listChid);
            if (list.size() == listChid.size()) {
                ChatEmoji object = new ChatEmoji();
                object.setId(R.drawable.select_expression_del);
                list.add(object);
            }
        } else {
            if (endIndex > listData.size()) {
                endIndex = listData.size();
            }

            List<ChatEmoji> listChid = listData.subList(startIndex, endIndex);
            list.addAll(listChid);

            if (list.size() == pageSize) {
                ChatEmoji object = new ChatEmoji();
                object.setId(R.drawable.select_expression_del);
                list.add(object);
            }
        }

        return list;
    }
}
