/*
 * Binds a PostHeaderPM into the head_post row: it sets the arrow visibility, the title text, the
 * divider visibility and the row's click listener. postNavigate, postTitle and divider are
 * inherited from the base holder, and each is changed only when it is non-null. Any other model
 * type is ignored, and the row keeps its previous state.
 */
package com.brarolia.ui.screens.material.views;

import android.view.View;
import android.view.ViewGroup;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.utils.ViewUtils;

public class PostHeaderVH extends BasePostViewHolder {


    public PostHeaderVH(ViewGroup parent) {
        super(parent, R.layout.head_post);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // The row is left unchanged for any other model type, including null.
        if (!isCorrectModel(model)) return;

        PostHeaderPM postHeaderPM = (PostHeaderPM) model;
        if (postHeaderPM == null) return;

        if (postNavigate != null) {
            boolean navArrow = postHeaderPM.isNavArrow();
            // The arrow is hidden with GONE rather than INVISIBLE, so it takes no space when off.
            postNavigate.setVisibility(navArrow ? View.VISIBLE : View.GONE);
        }
        if (postTitle != null) {
            ViewUtils.bindTextView(postHeaderPM.getTitle(), postTitle);
        }
        View.OnClickListener clickListener = postHeaderPM.getClickListener();
        // A null listener also clears the one an earlier model left on the recycled item.
        itemView.setOnClickListener(clickListener);
        if (divider != null) {
            boolean bottomDivider = postHeaderPM.isBottomDivider();
            // The divider likewise uses GONE, so the row is shorter without it.
            divider.setVisibility(bottomDivider ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof PostHeaderPM;
    }
}
