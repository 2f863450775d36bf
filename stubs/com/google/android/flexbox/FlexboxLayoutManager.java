// Stand-in for flexbox's FlexboxLayoutManager (its build needs AndroidX): lays items left to right
// in wrapping rows, with SPACE_BETWEEN and CENTER honoured; does not scroll.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Only SPACE_BETWEEN and CENTER change placement; any other value packs items at the row's
     * start and top, where flexbox would honour the other modes.
     */
    private int flexDirection, justifyContent, alignItems;

    public FlexboxLayoutManager(Context context) {
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    /**
     * onLayoutChildren never reads the stored direction, so items always go in rows here, unlike
     * flexbox, which also lays out columns and reversed directions.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    public int getAlignItems() {
        return alignItems;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop(), rowWidth = 0;
        List<View> row = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            if (!row.isEmpty() && rowWidth + width(view) > width) {
                top = layoutRow(row, width - rowWidth, top);
                row.clear();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width(view);
        }
        if (!row.isEmpty()) layoutRow(row, width - rowWidth, top);
    }

    private int layoutRow(List<View> row, int freeSpace, int top) {
        int rowHeight = 0;
        for (View view : row) rowHeight = Math.max(rowHeight, height(view));
        float gap = justifyContent == JustifyContent.SPACE_BETWEEN && row.size() > 1 ? Math.max(0, freeSpace) / (float) (row.size() - 1) : 0;
        float left = getPaddingLeft();
        for (View view : row) {
            int viewTop = top + (alignItems == AlignItems.CENTER ? (rowHeight - height(view)) / 2 : 0);
            layoutDecoratedWithMargins(view, (int) left, viewTop, (int) left + width(view), viewTop + height(view));
            left += width(view) + gap;
        }
        return top + rowHeight;
    }

    private int width(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int height(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }
}
