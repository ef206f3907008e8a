package cn.pritera.plugin.mainapk.index.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the home lists with a parallax header (the banner) as row 0. The screen that
 * owns it supplies the rows through RecyclerAdapterMethods and receives row positions without the
 * header. Items are kept in sumDataList, filled page by page through setPageDataList.
 */
public class HomeLatestListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_HEADER = 2;

    protected Context context;
    protected int pos;
    private List<Serializable> sumDataList = new ArrayList<>();
    private RecyclerAdapterMethods recyclerAdapterMethods;
    private HeaderWrapper header;
    private boolean shouldClipView = true;

    public interface RecyclerAdapterMethods {
        void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position);

        RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType);

        int getItemCount();
    }

    public HomeLatestListAdapter(Context context, int pos) {
        this.context = context;
        this.pos = pos;
    }

    public void implementRecyclerAdapterMethods(RecyclerAdapterMethods methods) {
        this.recyclerAdapterMethods = methods;
        notifyDataSetChanged();
    }

    /**
     * With clipping on, the header is cut at its own bottom while it slides; off, the rows below
     * draw over it.
     */
    public void setShouldClipView(boolean shouldClipView) {
        this.shouldClipView = shouldClipView;
        if (header != null) {
            header.invalidate();
        }
    }

    public boolean hasHeader() {
        return header != null;
    }

    /**
     * Puts the view above the first row. While the list scrolls up it moves at half speed.
     */
    public void setParallaxHeader(View headerView, RecyclerView recyclerView) {
        header = new HeaderWrapper(context);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        header.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (header != null && header.getParent() == recyclerView) {
                    header.setOffset(-header.getTop());
                }
            }
        });
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? VIEW_TYPE_HEADER : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return recyclerAdapterMethods.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            return;
        }
        recyclerAdapterMethods.onBindViewHolder(viewHolder, hasHeader() ? position - 1 : position);
    }

    @Override
    public int getItemCount() {
        int count = recyclerAdapterMethods == null ? 0 : recyclerAdapterMethods.getItemCount();
        return hasHeader() ? count + 1 : count;
    }

    /**
     * pageLastId 0 marks the first page: the passed list itself becomes sumDataList, and later
     * pages are appended into it. A null later page means nothing newer is left.
     */
    public void setPageDataList(List pageDataList, int pageLastId) {
        if (pageLastId == 0) {
            sumDataList = pageDataList;
        } else if (pageDataList != null) {
            sumDataList.addAll(pageDataList);
        } else {
            Toast.makeText(context, "已经为您更新到最新内容了！", Toast.LENGTH_SHORT).show();
        }
        notifyDataSetChanged();
    }

    public List<Serializable> getSumDataList() {
        return sumDataList;
    }

    /**
     * Holds the header; its content is shifted down by half the scrolled distance.
     */
    private class HeaderWrapper extends FrameLayout {
        HeaderWrapper(Context context) {
            super(context);
            setClipChildren(false);
        }

        void setOffset(int offset) {
            if (getChildCount() > 0) {
                getChildAt(0).setTranslationY(offset / 2f);
            }
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            if (shouldClipView) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth(), getHeight());
                super.dispatchDraw(canvas);
                canvas.restore();
            } else {
                super.dispatchDraw(canvas);
            }
        }
    }
}
