/*
 * Android view that shows one article from a MaterialModel: preview image, title, image count and
 * relative post time. Clicking it redirects through BaseNavigator or opens the material screen
 * with the model. setRecalculateSizeListener adds a one-shot layout listener that sizes the footer
 * from the title's line count and whether a date is present. It uses the postTime saved by
 * setModel, so setModel should run before that layout pass. The bound views and dimensions are
 * filled by ArticlePostView_ViewBinding.
 */
package com.brarolia.ui.screens.news.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.utils.DateUtils;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class ArticlePostView extends BaseContentView implements View.OnClickListener {
  private static final String TAG = "ArticlePostView";

  @BindView(R.id.article_title_text_view)  TextView title;
  @BindView(R.id.article_image_count)      TextView imageCount;
  @BindView(R.id.article_image_view)       ImageView image;
  @BindView(R.id.article_time)             TextView articleTime;
  @BindView(R.id.article_footer_container) FrameLayout footerContainer;
  @BindDimen(R.dimen.article_text_height_singleline)         int singleLineHeight;
  @BindDimen(R.dimen.article_text_height_singleline_no_date) int singleLineNoDateHeight;
  @BindDimen(R.dimen.article_text_no_date)                   int noDateHeight;
  private MaterialModel materialModel;
  /**
   * Kept after setModel so the footer layout listener can tell dated items from undated ones.
   */
  private Long postTime;

  public ArticlePostView(Context context) {
    super(context);
  }

  public ArticlePostView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticlePostView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ArticlePostView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void init() {
    super.init();

    setOnClickListener(this);
    // The cast requires the image's parent in article_item to be a RelativeLayout; otherwise this
    // throws ClassCastException.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image.getLayoutParams();
    layoutParams.height = Resize.getBigHeight();
    image.setLayoutParams(layoutParams);
  }

  @Override
  public int getLayoutId() {
    return R.layout.article_item;
  }

  @Override
  public boolean isCorrectModel(Object model) {
    return model != null && model instanceof MaterialModel;
  }

  @Override
  public void setModel(Object model) {
    if (!isCorrectModel(model)) {
      return;
    }

    this.materialModel = (MaterialModel) model;
    if (materialModel == null) {
      return;
    }

    // The preview URL goes through NetworkUtils.getImageUrl together with the size key before
    // loading.
    ImageUtils.loadSimple(NetworkUtils.getImageUrl(materialModel.getPreviewUrl(), "1080_720_max"), image);

    ViewUtils.bindTextView(materialModel.getTitle(), title);

    String imageCount = materialModel.getImageCount();
    if (imageCount != null && !imageCount.isEmpty()) {
      this.imageCount.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(materialModel.getImageCount(), this.imageCount);
    } else {
      // INVISIBLE rather than GONE keeps the counter's space, so the layout does not shift between
      // items with and without a count.
      this.imageCount.setVisibility(View.INVISIBLE);
    }

    postTime = materialModel.getDate();
    if (postTime != null) {
      articleTime.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(DateUtils.INSTANCE.getRelativeDate(postTime), articleTime);
    } else {
      articleTime.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Footer height by case: no date and one line uses singleLineNoDateHeight, no date and several
   * lines uses noDateHeight, a date and one line uses singleLineHeight. A date with several lines
   * leaves the footer and listener untouched.
   */
  public void setRecalculateSizeListener(RecalculateSizeListener listener) {
    title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        RelativeLayout.LayoutParams footerPs = (RelativeLayout.LayoutParams) footerContainer.getLayoutParams();
        int lines = title.getLineCount();

        if (postTime == null) {
          if (lines == 1) {
            footerPs.height = singleLineNoDateHeight;
          } else {
            footerPs.height = noDateHeight;
          }
        } else if (lines == 1) {
          footerPs.height = singleLineHeight;
        } else {
          // This branch must also unregister, or the listener would run on every later layout
          // pass.
          ArticlePostView.this.title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          return;
        }

        footerContainer.setLayoutParams(footerPs);
        // The listener may be null, in which case only the footer is resized.
        if (listener != null) {
          listener.onTextSizeRecalculated(footerPs.height);
        }

        ArticlePostView.this.title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  @Override
  public void onClick(View view) {
    if (materialModel == null) {
      return;
    }

    // If BaseNavigator.redirect handles the model, the router is skipped.
    if (BaseNavigator.redirect(materialModel)) {
      return;
    }

    BraroliaApp.getAppScope()
        .getInstance(BraroliaRouter.class)
        .navigateTo("material_activity", materialModel);
  }

  /**
   * Receives the new footer height in pixels, since the bound dimensions are pixel sizes.
   */
  public interface RecalculateSizeListener {
    public void onTextSizeRecalculated(int dPx);
  }
}
