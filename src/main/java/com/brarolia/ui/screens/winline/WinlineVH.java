/*
 * Binds a winline post to the WinlineView inside the winline_post layout. A hidden model collapses
 * the view. A visible one passes on the braroliaFirst flag and starts loading rates, either from
 * the socket stream or by match id, but only while the model's need-data flag is set.
 * WinlineVH_ViewBinding fills the bound fields.
 */
package com.brarolia.ui.screens.winline;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.winline.models.WinlinePM;

public class WinlineVH extends BasePostViewHolder {
    private static final String TAG = "WinlineVH";

    @BindDimen(R.dimen.winline_side_padding)
    int sidePadding;
    @BindView(R.id.winline_view)
    WinlineView winlineView;

    private WinlinePM postModel = null;

    public WinlineVH(ViewGroup parent) {
        super(parent, R.layout.winline_post);
        // Both winlineView and sidePadding must already be bound when super returns, because both
        // are read here.
        winlineView.setSidePadding(sidePadding);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        postModel = (WinlinePM) model;
        if (postModel == null) return;
        if (!postModel.isVisible()) {
            winlineView.setVisibility(View.GONE);
            return;
        }
        winlineView.setVisibility(View.VISIBLE);
        winlineView.setBraroliaFirst(postModel.isBraroliaFirst());

        // The flag is cleared before fetching, so a later rebind of the same model starts no
        // second request. isUpdate is passed as the blocking flag, which skips the loading
        // spinner.
        if (postModel.isNeedGetData()) {
            postModel.setNeedGetData(false);

            if (postModel.isOnline())
                winlineView.subscribeSocket(postModel.isUpdate());
            else
                winlineView.getRates(postModel.getMatchId(), postModel.isUpdate());
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model != null && model instanceof WinlinePM;
    }

    public WinlineView getWinlineView() {
        return winlineView;
    }
}
