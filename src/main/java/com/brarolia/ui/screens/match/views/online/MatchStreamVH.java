/*
 * Shows a match stream entry whose only behaviour is a tap. bindToModel keeps the MaterialModel
 * taken from a MatchStreamPM. A click on the parent view, wired by the binding class, opens that
 * model in the fullscreen video screen through the app router.
 */
package com.brarolia.ui.screens.match.views.online;

import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.MatchStreamPM;
import com.brarolia.ui.screens.material.models.MaterialModel;

public class MatchStreamVH extends BasePostViewHolder
{
    private MatchStreamPM postModel;
    private MaterialModel videoModel;

    public MatchStreamVH(ViewGroup viewGroup)
    {
        super(viewGroup, R.layout.match_stream_post);
    }

    @OnClick(R.id.parent)
    public void onParentClick(View view)
    {
        // Before any successful bind, or when the model carries no video, the tap is ignored.
        if (videoModel == null)
        {
            return;
        }

        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("video_fullscreen_activity", videoModel);
    }

    @Override
    public void bindToModel(BasePostModel model)
    {
        if (!isCorrectModel(model))
        {
            return;
        }

        postModel = (MatchStreamPM) model;

        if (postModel == null)
        {
            return;
        }

        // No view is changed here; the video model is only kept for onParentClick.
        videoModel = postModel.getVideoModel();
    }

    @Override
    public boolean isCorrectModel(BasePostModel model)
    {
        return model != null && model instanceof MatchStreamPM;
    }
}
