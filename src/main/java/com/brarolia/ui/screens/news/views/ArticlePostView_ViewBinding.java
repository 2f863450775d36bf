/*
 * Butter Knife binding for ArticlePostView: finds its five views in the source view and reads its
 * three footer dimensions as pixel sizes. unbind clears the view references and then runs the base
 * unbind. The super constructor runs first with the source context.
 */
package com.brarolia.ui.screens.news.views;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class ArticlePostView_ViewBinding extends BaseView_ViewBinding {
  private ArticlePostView target;
  @UiThread
  public ArticlePostView_ViewBinding(ArticlePostView target) {
    // The view acts as its own source, so lookups search its own children.
    this(target, target);
  }

  @UiThread
  public ArticlePostView_ViewBinding(ArticlePostView target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, naming the field in
    // the message.
    target.image = Utils.findRequiredViewAsType(source, R.id.article_image_view, "field 'image'", ImageView.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.article_footer_container, "field 'footerContainer'", FrameLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.article_title_text_view, "field 'title'", TextView.class);
    target.imageCount = Utils.findRequiredViewAsType(source, R.id.article_image_count, "field 'imageCount'", TextView.class);
    target.articleTime = Utils.findRequiredViewAsType(source, R.id.article_time, "field 'articleTime'", TextView.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize converts the dimension to a whole pixel count, rounding it and keeping
    // any non-zero value at least one pixel.
    target.singleLineHeight = res.getDimensionPixelSize(R.dimen.article_text_height_singleline);
    target.singleLineNoDateHeight = res.getDimensionPixelSize(R.dimen.article_text_height_singleline_no_date);
    target.noDateHeight = res.getDimensionPixelSize(R.dimen.article_text_no_date);
  }

  @Override
  public void unbind() {
    ArticlePostView target = this.target;
    // A second unbind throws. The int dimension fields are not reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.footerContainer = null;
    target.title = null;
    target.imageCount = null;
    target.articleTime = null;

    super.unbind();
  }
}
