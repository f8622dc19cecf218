/*
 * getItemOffsets adds a header's height above every item of a row in which a new header id begins.
 * onDrawOver walks the visible children, draws each such header in that gap, and then draws one
 * pinned header at the top. header() creates, binds, measures and lays out one view per header id
 * and caches it in headers. Both passes read that cache, so the gap and the drawn header have the
 * same height. sectionStartInRow finds where in a row the header id changes by comparing each
 * position with the one before it.
 */
package com.syvavia.chatv2.ui.renderer;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Section headers over a grid of spanCount columns (the chat's media grid): a row in which a
 * section starts gets room for that section's header above it, and the header of the section at
 * the top stays pinned there until the next header pushes it away. Headers come from the adapter,
 * one view per header id.
 */
public class StickyRecyclerGridHeadersDecoration extends RecyclerView.ItemDecoration {

    private final StickyRecyclerHeadersAdapter adapter;
    private final int spanCount;
    /**
     * A header view is built once per id and reused on every later frame; once cached, it is not
     * bound again, even if its section's data changes.
     */
    private final Map<Long, View> headers = new HashMap<>();

    public StickyRecyclerGridHeadersDecoration(StickyRecyclerHeadersAdapter adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Every item of the row gets the offset, not just the section's first item, so all cells
        // of the row line up below the header. Example: with spanCount 4, a section starting at
        // position 6 puts the gap above positions 4 to 7.
        int start = sectionStartInRow(position);
        if (start != RecyclerView.NO_POSITION) {
            outRect.top += header(parent, start).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The pinned header is drawn from top 0, so its bottom edge equals its height.
        int pinnedBottom = -1;
        View pinned = null;
        int nextHeaderTop = Integer.MAX_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // The first attached child in child order that has a position picks the pinned header:
            // the header of that child's section.
            if (pinned == null) {
                pinned = header(parent, position);
                pinnedBottom = pinned.getHeight();
            }
            // Only a row's first-column child runs the row check, so each row is handled once.
            // Rows are taken to begin at multiples of spanCount, which holds only while every item
            // spans one column.
            if (position % spanCount != 0) {
                continue;
            }
            int start = sectionStartInRow(position);
            if (start != RecyclerView.NO_POSITION) {
                View header = header(parent, start);
                int top = child.getTop() - header.getHeight();
                // Only a header still below the top edge can push the pinned header up.
                if (top > 0) {
                    nextHeaderTop = Math.min(nextHeaderTop, top);
                }
                draw(canvas, parent, header, top);
            }
        }
        if (pinned != null) {
            // Example: a pinned header 48 px tall with the next header's top at 30 gives top =
            // min(0, 30 - 48) = -18, so the pinned header slides up 18 px. With no such header,
            // nextHeaderTop stays at MAX_VALUE and the pinned header stays at 0.
            int top = Math.min(0, nextHeaderTop - pinnedBottom);
            draw(canvas, parent, pinned, top);
        }
    }

    /** The first position of a section in position's row, or NO_POSITION when none starts there. */
    private int sectionStartInRow(int position) {
        // Example: spanCount 3, position 7 gives rowStart 6. The loop checks positions 6, 7 and 8
        // (fewer in a short last row) and returns the first whose header id differs from the
        // previous position's. Position 0 always starts a section.
        int rowStart = position - position % spanCount;
        int end = Math.min(rowStart + spanCount, adapter.getItemCount());
        for (int p = rowStart; p < end; p++) {
            if (p == 0 || adapter.getHeaderId(p) != adapter.getHeaderId(p - 1)) {
                return p;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        View header = headers.get(id);
        if (header == null) {
            RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            header = holder.itemView;
            // The width is exactly the list's width and the height is unbounded.
            // getChildMeasureSpec then subtracts the list's padding and applies the header's own
            // layout params; without params, the header is match_parent wide and wrap_content
            // tall.
            int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int childWidth = ViewGroup.getChildMeasureSpec(width, parent.getPaddingLeft() + parent.getPaddingRight(),
                params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width);
            int childHeight = ViewGroup.getChildMeasureSpec(height, parent.getPaddingTop() + parent.getPaddingBottom(),
                params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
            header.measure(childWidth, childHeight);
            // Laid out at the origin; draw() positions it by translating the canvas instead.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, header);
        }
        return header;
    }

    private void draw(Canvas canvas, RecyclerView parent, View header, int top) {
        canvas.save();
        // Horizontally, the header sits inside the list's left padding; top is in the list's
        // coordinates.
        canvas.translate(parent.getPaddingLeft(), top);
        header.draw(canvas);
        canvas.restore();
    }
}
