/*
 * View holder that inflates the head_person layout and shows a model's title in its
 * profession_name text view.
 */
package com.brarolia.ui.screens.team.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.utils.ViewUtils;

public class PersonProfessionVH extends BasePostViewHolder {
    private static final String TAG = "PersonProfessionVH";
    @BindView(R.id.profession_name)
    TextView professionName;

    public PersonProfessionVH(ViewGroup parent) {
        super(parent, R.layout.head_person);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // A null model returns early, leaving whatever text the recycled view last showed.
        if (null == model) {
            return;
        }
        String title = model.getTitle();
        ViewUtils.bindTextView(title, professionName);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return false;
    }
}
