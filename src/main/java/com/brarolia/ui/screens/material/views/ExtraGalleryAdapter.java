/*
 * Feeds a list of gallery items to a RecyclerView and keeps a single selection. Tapping an item
 * notifies the listener, makes it the only selected item, scrolls the strip so that item is
 * centered and redraws every row. The adapter reads the list it was given directly, so callers
 * change the data by mutating that same list and then calling notify.
 */
package com.brarolia.ui.screens.material.views;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.ui.screens.material.interfaces.ContentGalleryItemClickListener;
import com.brarolia.ui.screens.material.models.ExtraGalleryItemPM;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class ExtraGalleryAdapter extends RecyclerView.Adapter<ContentGalleryItemVH> {

    private ArrayList<ExtraGalleryItemPM> postModels;
    private ContentGalleryItemClickListener clickListener;
    private RecyclerView recyclerView;

    public ExtraGalleryAdapter(ArrayList<ExtraGalleryItemPM> postModels) {
        this.postModels = postModels;
    }

    public void setClickListener(ContentGalleryItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click handler can scroll the list this adapter is attached to.
        this.recyclerView = recyclerView;
    }

    @Override
    public ContentGalleryItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ContentGalleryItemVH holder = new ContentGalleryItemVH(parent);
        holder.itemView.setOnClickListener(v -> {
            if(clickListener != null) {
                // This is the distance from the item's center to the screen's center. For example,
                // x 600 and width 200 give a center of 700; minus half of a 1080 screen (540) that
                // is 160, so the strip scrolls 160 pixels right. A negative value scrolls left.
                int needOffset = (int)(holder.itemView.getX() + holder.itemView.getWidth() / 2) - ViewUtils.getScreenWidth() / 2;
                int itemPosition = holder.getAdapterPosition();

                for (int position = 0; position < postModels.size(); position++) {
                    ExtraGalleryItemPM postModel = postModels.get(position);
                    if(position == itemPosition) {
                        // Tapping the item that is already selected stops here, without calling
                        // the listener, scrolling or refreshing.
                        if(postModel.isSelected()) return;

                        // The listener runs before the selected flag changes.
                        clickListener.onGalleryItemClick(position);
                        postModel.setSelected(true);
                        continue;
                    }
                    postModel.setSelected(false);
                }
                recyclerView.smoothScrollBy(needOffset, 0);
                // A full refresh is used because every item's selected flag may have changed.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ContentGalleryItemVH holder, int position) {
        holder.bindToModel(postModels.get(position));
    }

    @Override
    public int getItemCount() {
        return postModels.size();
    }
}
