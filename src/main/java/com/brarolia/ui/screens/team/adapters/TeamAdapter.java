/*
 * Shows a list of post models in a RecyclerView and picks the view holder type from each model's
 * post type. The list is held by reference, so whoever owns it changes it and then notifies the
 * adapter. Stable ids come from the models' getId values, which therefore need to be unique within
 * the list.
 */
package com.brarolia.ui.screens.team.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.views.HeaderToolbarVH;
import com.brarolia.ui.screens.team.views.PersonProfessionVH;
import com.brarolia.ui.screens.team.views.PersonSmallCardVH;

import java.util.ArrayList;

public class TeamAdapter extends RecyclerView.Adapter<BasePostViewHolder> {
    private ArrayList<BasePostModel> models;

    public TeamAdapter(ArrayList<BasePostModel> models) {
        this.models = models;
        setHasStableIds(true);
    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the model's post type
        switch (viewType)
        {
            // Profession headers and player cards get their own holders. Toolbar headers, and any
            // post type not listed, fall back to HeaderToolbarVH.
            case PostId.TEAM_PROFESSION_HEADER_POST:
                return new PersonProfessionVH(parent);
            case PostId.PLAYER_POST:
                return new PersonSmallCardVH(parent);
            case PostId.TOOLBAR_HEADER:
                return new HeaderToolbarVH(parent.getContext());
            default:
                return new HeaderToolbarVH(parent.getContext());
        }
    }

    @Override
    public void onBindViewHolder(BasePostViewHolder holder, int position) {
        if(holder == null) return;
        holder.bindToModel(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public long getItemId(int position) {
        // Because stable ids are enabled, RecyclerView uses this value to match items across
        // updates, so duplicate ids can mix up rows.
        return models.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).getPostType();
    }
}
