/*
 * Adapts one page's list of ChatEmoji to grid cells. Each cell shows the emoji's drawable, and the
 * entry whose id equals select_expression_del is drawn as the delete key.
 */
package cn.pritera.plugin.mainapk.index.adapter.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.expression.ChatEmoji;

import java.util.List;

/**
 * One page of the emoji grid: each cell shows the emoji's picture (the last one on a page is the
 * delete key).
 */
public class FaceAdatper extends BaseAdapter {
    private List<ChatEmoji> data;
    private LayoutInflater inflater;

    public FaceAdatper(List<ChatEmoji> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // data must not be null; the adapter has no empty fallback.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_face, parent, false);
        }
        ImageView face = (ImageView) convertView.findViewById(R.id.item_iv_face);
        ChatEmoji emoji = data.get(position);
        // The delete key is recognised only by its id equalling the delete drawable's resource id.
        if (emoji.getId() == R.drawable.select_expression_del) {
            // The delete key is drawn as a background, which can be a state selector, and the
            // image is cleared so no emoji shows over it.
            face.setBackgroundResource(R.drawable.select_expression_del);
            face.setImageDrawable(null);
        } else {
            // Cells are recycled, so the background is cleared here; otherwise a cell that once
            // showed the delete key would keep that background behind an emoji.
            face.setBackgroundDrawable(null);
            face.setImageResource(emoji.getId());
        }
        return convertView;
    }
}
