/*
 * Row whose whole item view is a VideoSimple created with the value 5. It displays the
 * MaterialModel of the post included in the bound VideoPM.
 */
package com.brarolia.ui.screens.video.views;

import android.content.Context;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.utils.ViewUtils;

public class VideoBigVH extends BasePostViewHolder {
    private static final String TAG = "VideoBigVH";
    private VideoPM videoPM = null;
    private VideoSimple videoSimple;

    public VideoBigVH(Context context) {
        super(new VideoSimple(context, 5));
        videoSimple = (VideoSimple) itemView;
    }

    @Override
    public void bindToModel(BasePostModel bpm) {
        // Rebinding is skipped when ViewUtils.equals reports this model as already bound.
        if (ViewUtils.equals(videoPM, bpm)) return;
        if (!isCorrectModel(bpm)) return;
        // videoPM is recorded before the null checks below. A model whose included post or
        // material model is null leaves the view's previous content, and a later bind of that same
        // model is then skipped.
        videoPM = (VideoPM) bpm;
        if(videoPM == null) return;

        final VideoPM vpm = videoPM.getIncludedPost();
        if (vpm == null) return;
        final MaterialModel model = vpm.getModel();
        if(model == null) return;

        videoSimple.setModel(model);
    }

    @Override
    public boolean isCorrectModel(BasePostModel bpm) {
        return bpm instanceof VideoPM;
    }
}
