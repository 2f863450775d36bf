/*
 * Binds an interview row's title, person, date and image views from the inflated row onto its
 * holder's fields, and reads the title size in pixels from the dimension resources. The
 * constructor lets the base binding fill its own fields first and then fills these. unbind does
 * the reverse: it clears these fields first and then lets the base binding clear its own. Each
 * binding can be cleared only once.
 */
package com.brarolia.ui.screens.news.views;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class InterviewVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private InterviewVH target;

  @UiThread
  public InterviewVH_ViewBinding(InterviewVH target, View source) {
    super(target, source);

    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, com.bradania.R.id.title, "field 'titleView'", TextView.class);
    target.personView = Utils.findRequiredViewAsType(source, R.id.person, "field 'personView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);

    Resources res = source.getContext().getResources();
    target.titleSize = res.getDimensionPixelSize(R.dimen.news_title_sise);
  }

  @Override
  public void unbind() {
    InterviewVH target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.personView = null;
    target.dateView = null;
    target.imageView = null;

    super.unbind();
  }
}
