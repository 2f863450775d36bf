/*
 * Row whose whole item view is a VideoSimple built with the caller's layoutId. It shows the
 * MaterialModel of the bound VideoPM itself rather than its included posts.
 */
package com.brarolia.ui.screens.video.views;

import android.view.ViewGroup;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.utils.ViewUtils;

public class VideoScrollVHInc extends BasePostViewHolder {
    private VideoPM videoPM = null;
    private VideoSimple videoSimple;

    public VideoScrollVHInc(ViewGroup parent, int layoutId) {
        super(new VideoSimple(parent.getContext(), layoutId));
        videoSimple = (VideoSimple) itemView;
    }

    @Override
    public void bindToModel(BasePostModel bpm) {
        if (ViewUtils.equals(videoPM, bpm)) return;
        if (!isCorrectModel(bpm)) return;

        videoPM = (VideoPM) bpm;
        if(videoPM == null) return;

        final MaterialModel model = videoPM.getModel();
        // A null model keeps the old content. videoPM already records this model, though, so a
        // repeated bind of it is skipped.
        if (model != null) videoSimple.setModel(model);
    }

    @Override
    public boolean isCorrectModel(BasePostModel bpm) {
        return bpm instanceof VideoPM;
    }
}
