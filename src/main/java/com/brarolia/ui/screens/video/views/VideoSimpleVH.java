/*
 * A RecyclerView holder that shows a video post in the mini VideoSimple layout (type 4),
 * unwrapping a VideoPM down to the MaterialModel the card needs.
 */
package com.brarolia.ui.screens.video.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.utils.ViewUtils;

public class VideoSimpleVH extends BasePostViewHolder {
    private static final String TAG = "VideoSimpleVH";

    /**
     * The field initializer runs after the super constructor, so itemView is already the
     * VideoSimple passed there.
     */
    private VideoSimple videoSimple = (VideoSimple) itemView;

    private VideoPM videoPM = null;

    public VideoSimpleVH(Context context) {
        super(new VideoSimple(context, 4));
        // Full width in the list, with height taken from content.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // A model that ViewUtils.equals reports as the current one is skipped. videoPM is stored
        // before the included post is checked, so a same-model rebind is skipped even if the
        // earlier bind stopped before reaching setModel.
        if (ViewUtils.equals(videoPM, model)) return;
        if (!isCorrectModel(model)) return;

        videoPM = (VideoPM) model;
        if (videoPM == null) return;

        VideoPM includedModel = videoPM.getIncludedPost();
        if (includedModel == null) return;

        MaterialModel materialModel = includedModel.getModel();
        if (materialModel == null) return;

        videoSimple.setModel(materialModel);
    }

    public void inverseColor(boolean state) {
        videoSimple.inverseColor(state);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof VideoPM;
    }
}
