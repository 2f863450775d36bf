/*
 * Shows the map row of the stadium list and opens the map screen with the bound StadionMapCM when
 * tapped. The title is set once in the constructor from a string resource. bindToModel therefore
 * only stores the map model that onClick reads later.
 */
package com.brarolia.ui.screens.stadium.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.stadium.models.StadionMapCM;
import com.brarolia.ui.screens.stadium.models.StadionMapPM;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

public class StadionMapVH extends BasePostViewHolder implements View.OnClickListener {
    private static final String TAG = StadionMapVH.class.getSimpleName();

    private Context context;

    private StadionMapCM mapModel;
    private StadionMapPM stadionMapPM = null;

    public StadionMapVH(ViewGroup parent) {
        super(parent, R.layout.stadion_map_post);
        context = parent.getContext();

        itemView.setOnClickListener(this);

        ViewUtils.bindTextView(ResUtils.getString(R.string.screen_map), postTitle);
    }

    @Override public void bindToModel(BasePostModel postModel) {
        // Binding the same model again leaves mapModel unchanged.
        if (ViewUtils.equals(stadionMapPM, postModel)) return;
        if (!isCorrectModel(postModel)) return;
        stadionMapPM = (StadionMapPM) postModel;
        if (stadionMapPM == null) return;

        // Can be null, and onClick then ignores taps.
        mapModel = stadionMapPM.getMapModel();
    }

    @Override public boolean isCorrectModel(BasePostModel postModel) {
        return postModel instanceof StadionMapPM;
    }

    @Override public void onClick(View v) {
        // Ignores taps on a row that has no map model yet.
        if (mapModel == null) return;

        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                .navigateTo("map_activity", mapModel);
    }
}
