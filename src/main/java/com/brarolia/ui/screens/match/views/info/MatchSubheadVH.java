/*
 * Shows a section title from a MatchSubheadPM. When the title is null or empty, the whole row
 * collapses to zero height, and wrap-content height is restored when a later bind brings a title.
 * An equal model bound again is skipped.
 */
package com.brarolia.ui.screens.match.views.info;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.models.MatchSubheadPM;
import com.brarolia.utils.ViewUtils;

public class MatchSubheadVH extends BasePostViewHolder {

    @BindView(R.id.post_title)
    TextView title;

    private MatchSubheadPM matchSubheadPM = null;

    public MatchSubheadVH(ViewGroup parent) {
        super(parent, R.layout.event_compound_head);
    }

    @Override
    public void bindToModel(BasePostModel baseModel) {
        // An equal model leaves both the title text and the row height as the last bind set them.
        if (ViewUtils.equals(matchSubheadPM, baseModel)) return;
        if (!isCorrectModel(baseModel)) return;
        matchSubheadPM = (MatchSubheadPM) baseModel;
        if (matchSubheadPM == null) return;

        String titleText = matchSubheadPM.getTitle();
        if (titleText != null && !titleText.isEmpty()) {
           setVisible(true);
           ViewUtils.bindTextView(titleText, title);
        } else {
            setVisible(false);
        }
    }

    /**
     * The row is collapsed through its height rather than its visibility, so the RecyclerView
     * gives it no space. The cast requires that itemView already carries
     * RecyclerView.LayoutParams.
     */
    private void setVisible(boolean visible) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.height = (visible) ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
        // Setting the changed params back on itemView makes the view lay out again at its new
        // height.
        itemView.setLayoutParams(lp);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof MatchSubheadPM;
    }
}
