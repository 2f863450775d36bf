/*
 * Holder for a date header row in the head_date layout. It shows the model's title as text, or
 * hides the text when the title is null or empty.
 */
package com.brarolia.ui.screens.news.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.utils.ViewUtils;

public class HeaderDateVH extends BasePostViewHolder {
  @BindView(R.id.date_header_text)
  TextView text;

  public HeaderDateVH(ViewGroup parent) {
    super(parent, R.layout.head_date);
  }

  @Override
  public boolean isCorrectModel(BasePostModel model) {
    // bindToModel does not consult this check, so the header binds any model it is given.
    return false;
  }

  @Override
  public void bindToModel(BasePostModel model) {
    // Needs a non-null model, since getTitle is called on it without a check.
    String date = model.getTitle();
    if (date != null && !date.isEmpty()) {
      text.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(date, text);
    } else {
      text.setVisibility(View.GONE);
    }
  }
}
