/*
 * Shows a nested list of VideoPM items, each in a VideoScrollVHInc built with the vhType given at
 * construction.
 */
package com.brarolia.ui.screens.video.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.ui.screens.video.views.VideoScrollVHInc;

import java.util.ArrayList;

public class VideosAdapter extends RecyclerView.Adapter<VideoScrollVHInc> {

    private ArrayList<VideoPM> posts;
    private int vhType;

    public VideosAdapter(ArrayList<VideoPM> posts, int vhType) {
        super();
        this.posts = posts;
        this.vhType = vhType;
    }

    /**
     * With this constructor posts stays null and vhType stays 0. getItemCount then reports zero
     * rows, so nothing is bound.
     */
    public VideosAdapter() {
        super();
    }


    @Override
    public VideoScrollVHInc onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoScrollVHInc(viewGroup,vhType);
    }

    @Override
    public void onBindViewHolder(VideoScrollVHInc holder, int i) {
        // posts.get(i) is safe only because getItemCount bounds i to the list's size.
        holder.bindToModel(posts.get(i));
    }

    @Override
    public int getItemCount() {
        return posts == null ? 0 : posts.size();
    }
}
