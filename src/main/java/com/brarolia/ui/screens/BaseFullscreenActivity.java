/*
 * contentRecycler is used right after super.onCreate, so it must be bound by then. It gets a
 * vertical LinearLayoutManager whose scrolling checks ignoreScroll, and recyclerAdapter is
 * attached when one exists. getViewHolder and getTabsVH let other code reach rows that are
 * currently laid out.
 */
package com.brarolia.ui.screens;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.brarolia.ui.screens.person.views.TabsVH;

/**
 * Toolbar activity whose whole content is one post list (header, tabs and tab posts). Scrolling
 * can be blocked, e.g. while loading.
 */
public abstract class BaseFullscreenActivity extends BaseToolbarActivity {

    @BindView(com.brarolia.mobile.R.id.content_recycler)
    protected RecyclerView contentRecycler;

    private boolean ignoreScroll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Read on every scroll attempt, so setIgnoreScroll takes effect at once without
                // swapping the layout manager.
                return !ignoreScroll && super.canScrollVertically();
            }
        });
        if (recyclerAdapter != null) contentRecycler.setAdapter(recyclerAdapter);
    }

    public void setIgnoreScroll(boolean ignoreScroll) {
        this.ignoreScroll = ignoreScroll;
    }

    @Nullable
    public RecyclerView.ViewHolder getViewHolder(int position) {
        // Null for a position that is not laid out, for example one scrolled off screen.
        return contentRecycler.findViewHolderForAdapterPosition(position);
    }

    /** The tabs holder while it is laid out, else null. */
    @Nullable
    public TabsVH getTabsVH() {
        // Scans the attached children top to bottom and returns the first TabsVH found.
        for (int i = 0; i < contentRecycler.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = contentRecycler.getChildViewHolder(contentRecycler.getChildAt(i));
            if (holder instanceof TabsVH) return (TabsVH) holder;
        }
        return null;
    }
}
