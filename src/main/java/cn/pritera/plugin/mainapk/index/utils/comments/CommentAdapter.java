/*
 * Presents two server lists as one sequence: positions below hlist.size() map to hlist, and the
 * rest map to nlist shifted by that size. Each getView wraps the row's Hlist or Nlist object in a
 * Row, so the binding code reads the same fields from either type. A like tap changes the row
 * object in place before calling the listener, so the shown count stays right after the row
 * scrolls away and back. A reply tap passes the row position and the reply index to CommentPopup.
 */
package cn.pritera.plugin.mainapk.index.utils.comments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.CommentnewClistEvent;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.expression.ExpressionUtils;
import cn.pritera.plugin.mainapk.index.view.comments.CommentPopup;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the comment page: the hot comments (hlist) first, then the newest (nlist). A row shows
 * the writer, place, time, text (with emoji pictures), the like count and the replies. A tap on
 * the like icon turns the like on or off and reports it to the CommentLaudListener; a tap on a
 * reply opens the popup for that reply.
 */
public class CommentAdapter extends BaseAdapter {
    /**
     * The constructor and clearList swap a null list for an empty one, so getCount and getItem can
     * call size on them.
     */
    private List<CommentnewClistEvent.Hlist> hlist;
    private List<CommentnewClistEvent.Nlist> nlist;
    private Context context;
    private CommentPopup commentPopup;
    private CommentLaudListener commentLaudListener;

    public interface CommentLaudListener {
        void onLaudListener(String commentId, String operate);
    }

    /**
     * event.data must not be null. The lists are kept by reference, so like changes written
     * through Row land in the event's own objects.
     */
    public CommentAdapter(CommentnewClistEvent event, Context requestContext, Context context, CommentPopup commentPopup) {
        this.hlist = event.data.hlist != null ? event.data.hlist : new ArrayList<CommentnewClistEvent.Hlist>();
        this.nlist = event.data.nlist != null ? event.data.nlist : new ArrayList<CommentnewClistEvent.Nlist>();
        this.context = context;
        this.commentPopup = commentPopup;
        // 头像由ImageLoader加载, 先初始化
        ToolClass.initImageLoader2(context);
    }

    public void setCommentLaudListener(CommentLaudListener commentLaudListener) {
        this.commentLaudListener = commentLaudListener;
    }

    /**
     * Drops both lists, the hot comments included, and redraws the list empty.
     */
    public void clearList() {
        hlist = new ArrayList<>();
        nlist = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Shows the newest comments from the list given (the old ones plus a loaded page).
     */
    public void NotifyDataSetChanged(List<CommentnewClistEvent.Nlist> nlist) {
        // The given list replaces nlist by reference. hlist stays as it is, so the hot rows remain
        // on top.
        this.nlist = nlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 3 hot and 10 new comments give 13 rows.
        return hlist.size() + nlist.size();
    }

    @Override
    public Object getItem(int position) {
        // With 3 hot rows, position 2 is hlist[2] and position 5 is nlist[2].
        return position < hlist.size() ? hlist.get(position) : nlist.get(position - hlist.size());
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift whenever the lists change.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Views are recycled, so every field below is reset on each bind, not only when the new
        // value is present.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        }
        // A fresh Row is built on every bind. It keeps the list object so the click handler below
        // can write the like back into it.
        final Row row = new Row(getItem(position));
        TextView hot = (TextView) convertView.findViewById(R.id.item_comment_hot);
        // The hot tag shows only on rows taken from hlist.
        hot.setVisibility(position < hlist.size() ? View.VISIBLE : View.GONE);

        ImageView head = (ImageView) convertView.findViewById(R.id.item_comment_userheadsculpture);
        // The placeholder is set first, so a recycled view does not keep the previous row's avatar
        // while the new one loads or when this row has none.
        head.setImageResource(R.drawable.comment_pinglun_head_icon_1);
        if (!TextUtils.isEmpty(row.avatar)) {
            ImageLoader.getInstance().displayImage(row.avatar, head, ToolClass.getImageLoaderOptions());
        }
        ((TextView) convertView.findViewById(R.id.item_comment_username)).setText(row.username);
        ((TextView) convertView.findViewById(R.id.item_comment_area)).setText(row.area);
        ((TextView) convertView.findViewById(R.id.item_comment_commenttime)).setText(row.time);
        ((TextView) convertView.findViewById(R.id.item_comment_content)).setText(
                row.content == null ? "" : ExpressionUtils.getInstace().getExpressionString(context, row.content));
        View location = convertView.findViewById(R.id.item_comment_locationiv);
        TextView address = (TextView) convertView.findViewById(R.id.item_comment_useraddress);
        // The location icon hides when there is no address. The text is still set, so old text
        // from a recycled view does not linger.
        location.setVisibility(TextUtils.isEmpty(row.address) ? View.GONE : View.VISIBLE);
        address.setText(row.address);

        final TextView laudCount = (TextView) convertView.findViewById(R.id.item_comment_laud_count);
        final ImageView laud = (ImageView) convertView.findViewById(R.id.item_comment_laudiv);
        showLaud(row, laud, laudCount);
        // Each bind replaces the listener, so the closure always holds this bind's row and views.
        laud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点赞或取消点赞, 先在本地显示
                boolean liked = "1".equals(row.isLike);
                // For example, like "7" with isLike "1" gives a count of 6 and the state "0". Like
                // text that cannot be parsed counts as 0, and max keeps an unlike of 0 at 0 rather
                // than -1.
                int count = parse(row.like) + (liked ? -1 : 1);
                row.set(liked ? "0" : "1", String.valueOf(Math.max(count, 0)));
                showLaud(row, laud, laudCount);
                if (commentLaudListener != null) {
                    // operate is "1" for a like and "0" for an unlike, and it is sent only after
                    // the local change is shown.
                    commentLaudListener.onLaudListener(row.id, liked ? "0" : "1");
                }
            }
        });

        LinearLayout replyLayout = (LinearLayout) convertView.findViewById(R.id.item_comment_reply);
        // Reply views left from the previous bind of a recycled row are removed before this row's
        // replies are added.
        replyLayout.removeAllViews();
        List<CommentnewClistEvent.Reply> replies = row.reply;
        replyLayout.setVisibility(replies == null || replies.isEmpty() ? View.GONE : View.VISIBLE);
        // The null check in the loop condition covers rows that have no reply list.
        for (int i = 0; replies != null && i < replies.size(); i++) {
            CommentnewClistEvent.Reply reply = replies.get(i);
            View replyView = LayoutInflater.from(context).inflate(R.layout.item_comment_reply, replyLayout, false);
            ((TextView) replyView.findViewById(R.id.comment_reply_name)).setText(reply.username);
            ((TextView) replyView.findViewById(R.id.comment_reply_lou)).setText(reply.floor);
            ((TextView) replyView.findViewById(R.id.comment_reply_content)).setText(
                    reply.content == null ? "" : ExpressionUtils.getInstace().getExpressionString(context, reply.content));
            // A final copy of the loop index for the click closure.
            final int child = i;
            replyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup gets the row position across both lists and the reply index within
                    // the row, with zero offsets.
                    commentPopup.show(v, 0, 0, position, child);
                }
            });
            replyLayout.addView(replyView);
        }
        return convertView;
    }

    /**
     * The icon is on only when isLike equals "1"; any other value, null included, shows it off.
     */
    private static void showLaud(Row row, ImageView laud, TextView laudCount) {
        laud.setImageResource("1".equals(row.isLike) ? R.drawable.laud_on : R.drawable.laud_off);
        laudCount.setText(String.valueOf(parse(row.like)));
    }

    /**
     * Gives 0 for null, empty or non-numeric text, all of which make Integer.parseInt throw.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The fields of an Hlist or Nlist row; set writes the like state back into that row.
     */
    private static class Row {
        /**
         * The Hlist or Nlist object the row was read from. Anything that is not an Hlist is cast
         * as an Nlist.
         */
        final Object item;
        String id, username, avatar, area, time, content, address, like, isLike;
        List<CommentnewClistEvent.Reply> reply;

        Row(Object item) {
            this.item = item;
            if (item instanceof CommentnewClistEvent.Hlist) {
                CommentnewClistEvent.Hlist h = (CommentnewClistEvent.Hlist) item;
                id = h.id; username = h.username; avatar = h.avatar; area = h.area; time = h.time;
                content = h.content; address = h.address; like = h.like; isLike = h.is_like; reply = h.reply;
            } else {
                CommentnewClistEvent.Nlist n = (CommentnewClistEvent.Nlist) item;
                id = n.id; username = n.username; avatar = n.avatar; area = n.area; time = n.time;
                content = n.content; address = n.address; like = n.like; isLike = n.is_like; reply = n.reply;
            }
        }

        /**
         * Updates both the fields and the list object, because the next bind builds a new Row from
         * that object.
         */
        void set(String isLike, String like) {
            this.isLike = isLike;
            this.like = like;
            if (item instanceof CommentnewClistEvent.Hlist) {
                ((CommentnewClistEvent.Hlist) item).is_like = isLike;
                ((CommentnewClistEvent.Hlist) item).like = like;
            } else {
                ((CommentnewClistEvent.Nlist) item).is_like = isLike;
                ((CommentnewClistEvent.Nlist) item).like = like;
            }
        }
    }
}
