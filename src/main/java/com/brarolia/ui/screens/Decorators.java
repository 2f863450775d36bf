/*
 * Process-wide factory of RecyclerView spacing decorations. It reads the screen density once,
 * converts dp sizes to pixels and wraps them in Spacing, which picks edge and gap offsets by the
 * list's orientation. The getters differ only in the edge and gap sizes they pass in.
 */
package com.brarolia.ui.screens;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item spacing of the app's lists. Each getter gives a new decoration.
 */
public class Decorators {

    /**
     * Built on the first call from the application context, so it holds no activity, and the
     * density is fixed from then on.
     */
    private static Decorators instance;
    private final float density;

    private Decorators(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static Decorators getInstance(Context context) {
        if (instance == null) instance = new Decorators(context.getApplicationContext());
        return instance;
    }

    public static Decorators getInstance(View view) {
        return getInstance(view.getContext());
    }

    /** Horizontal post lists: 16dp at both ends, 8dp between items. */
    public RecyclerView.ItemDecoration getDefaultIncludedRecyclerPostDecorator() {
        return new Spacing(dp(16), dp(8));
    }

    public RecyclerView.ItemDecoration getStoreMainCatDecorator() {
        return new Spacing(dp(16), dp(8));
    }

    public RecyclerView.ItemDecoration getGalleryDecorator() {
        return new Spacing(dp(8), dp(4));
    }

    public RecyclerView.ItemDecoration getStoreSubcatDecorator() {
        // An edge of 0 puts the first and last item flush with the ends of a horizontal list.
        return new Spacing(0, dp(8));
    }

    public RecyclerView.ItemDecoration getTeamDecorator() {
        return new Spacing(0, dp(8));
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 2.625, 8dp is 21 px and 16dp is 42 px.
        return Math.round(dp * density);
    }

    /**
     * In a horizontal list: {@code edge} before the first and after the last item, {@code gap}
     * between items. Elsewhere (vertical lists, grids): half the gap on every side.
     */
    private static class Spacing extends RecyclerView.ItemDecoration {
        private final int edge;
        private final int gap;

        Spacing(int edge, int gap) {
            this.edge = edge;
            this.gap = gap;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                int position = parent.getChildAdapterPosition(view);
                int last = state.getItemCount() - 1;
                // Example with edge 16dp and gap 8dp at density 2 (32 px and 16 px) in a list of 5
                // items. Position 0 gets left 32 and right 8; positions 1 to 3 get 8 and 8, so
                // neighbours sit 16 apart; position 4 gets 8 and 32. A single item gets the edge
                // on both sides.
                outRect.set(position == 0 ? edge : gap / 2, 0, position == last ? edge : gap / 2, 0);
            } else {
                // Half the gap on each side puts neighbours one full gap apart and leaves half a
                // gap at the outer edges. An odd gap loses a pixel to integer division: 21 px
                // becomes 10 per side.
                outRect.set(gap / 2, gap / 2, gap / 2, gap / 2);
            }
        }
    }
}
