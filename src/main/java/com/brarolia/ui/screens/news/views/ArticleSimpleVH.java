/*
 * RecyclerView holder that shows an ArticlePM's MaterialModel in the article_item_wrapped layout:
 * image, title, subtitle, image count and publication time. A click on the row redirects or opens
 * the material screen.
 */
package com.brarolia.ui.screens.news.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.ArticlePM;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class ArticleSimpleVH extends BasePostViewHolder implements View.OnClickListener {
  @BindView(com.bradania.R.id.title) TextView titleView;
  @BindView(R.id.subtitle) TextView subtitleView;
  @BindView(R.id.time) TextView timeView;
  @BindView(R.id.image) ImageView imageView;
  @BindView(R.id.image_counter) TextView counterView;

  private ArticlePM postModel = null;
  private MaterialModel materialModel;

  public ArticleSimpleVH(ViewGroup parent) {
    // Clicks are taken on the whole row, not on single child views.
    super(parent, R.layout.article_item_wrapped);

    itemView.setOnClickListener(this);
  }

  @Override
  public boolean isCorrectModel(BasePostModel model) {
    return model instanceof ArticlePM;
  }

  @Override
  public void bindToModel(BasePostModel model) {
    // Binding the same model again returns early, so the image is not reloaded and the views are
    // not reset.
    if (ViewUtils.equals(postModel, model)) {
      return;
    }

    if (!isCorrectModel(model)) {
      return;
    }

    this.postModel = (ArticlePM) model;
    if (postModel == null) {
      return;
    }

    // The MaterialModel is stored for onClick. If it is null, clicks do nothing and the views keep
    // their earlier content.
    materialModel = postModel.getModel();
    if (materialModel == null) {
      return;
    }

    // Height is set on every bind. The cast requires a FrameLayout parent for the image.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.imageView.getLayoutParams();
    layoutParams.height = Resize.getBigHeight();
    imageView.setLayoutParams(layoutParams);

    ImageUtils.loadSimple(NetworkUtils.getImageUrl(materialModel.getPreviewUrl(), "1080_720_max"), imageView);

    String title = materialModel.getTitle();
    if (title != null && !title.isEmpty()) {
      titleView.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(title, titleView);
    } else {
      titleView.setVisibility(View.GONE);
    }

    String subtitle = materialModel.getSubtitle();
    if (subtitle != null && !subtitle.isEmpty()) {
      subtitleView.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(subtitle, subtitleView);
    } else {
      subtitleView.setVisibility(View.GONE);
    }

    String imageCount = materialModel.getImageCount();
    if (imageCount != null && !imageCount.isEmpty()) {
      counterView.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(imageCount, counterView);
    } else {
      // The counter goes INVISIBLE to keep its space, while the title, subtitle and time go GONE
      // and collapse.
      counterView.setVisibility(View.INVISIBLE);
    }

    Long date = materialModel.getDate();
    if (date != null) {
      timeView.setVisibility(View.VISIBLE);
      // Shows ResUtils publication time, not the relative date used by ArticlePostView.
      ViewUtils.bindTextView(ResUtils.getPublicationTime(date), timeView);
    } else {
      timeView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View view) {
    if (materialModel == null) {
      return;
    }

    // A handled redirect stops the router navigation below.
    if (BaseNavigator.redirect(materialModel)) {
      return;
    }

    BraroliaApp.getAppScope()
        .getInstance(BraroliaRouter.class)
        .navigateTo("material_activity", materialModel);
  }
}
