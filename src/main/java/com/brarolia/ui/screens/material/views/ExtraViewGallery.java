/*
 * Horizontal strip of selectable gallery thumbnails. init creates the item list and an
 * ExtraGalleryAdapter over that same list. setModels configures the RecyclerView, copies the new
 * items into the shared list and selects the first one. setCurrentItem selects an item from code
 * by scrolling to it and replaying a tap on its holder. Click callbacks go straight to the
 * adapter, so setClickListener needs init to have run first.
 */
package com.brarolia.ui.screens.material.views;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.material.interfaces.ContentGalleryItemClickListener;
import com.brarolia.ui.screens.material.models.ExtraGalleryItemPM;

import java.util.ArrayList;

public class ExtraViewGallery extends BaseView {
    @BindView(R.id.gallery_recycler)
    RecyclerView recyclerView;

    private Context context;
    private ArrayList<ExtraGalleryItemPM> itemModels;
    private ExtraGalleryAdapter recyclerAdapter;

    public ExtraViewGallery(@NonNull Context context) {
        super(context);
    }

    public ExtraViewGallery(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraViewGallery(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ExtraViewGallery(@NonNull Context context,
                            @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        context = getContext();
        // The adapter keeps this exact list, so it must only be cleared and refilled afterwards,
        // never replaced.
        if(itemModels == null) itemModels = new ArrayList<>();
        recyclerAdapter = new ExtraGalleryAdapter(itemModels);
    }

    public void setModels(ArrayList<ExtraGalleryItemPM> itemModels) {
        // The recycler is set up on every call, before the empty check below.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(Decorators.getInstance(this).getGalleryDecorator());
        recyclerView.setAdapter(recyclerAdapter);

        // Null or empty input keeps the current items.
        if(itemModels == null || itemModels.isEmpty()) return;
        this.itemModels.clear();
        this.itemModels.addAll(itemModels);
        // The first item starts selected, which matches the adapter's single-selection rule.
        this.itemModels.get(0).setSelected(true);

        recyclerAdapter.notifyDataSetChanged();
    }

    public void setClickListener(ContentGalleryItemClickListener clickListener) {
        recyclerAdapter.setClickListener(clickListener);
    }

    public void setCurrentItem(int itemPosition) {
        // -1 means there is no item to select.
        if(itemPosition == -1) return;
        recyclerView.scrollToPosition(itemPosition);
        // The delay gives the RecyclerView time to lay out the row it scrolled to. If the holder
        // is still not found after 50 ms, nothing is selected.
        new Handler().postDelayed(() -> {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(itemPosition);
            if(holder != null && holder instanceof ContentGalleryItemVH) {
                ((ContentGalleryItemVH)holder).callClick();
            }
        }, 50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.extra_view_gallery;
    }
}
