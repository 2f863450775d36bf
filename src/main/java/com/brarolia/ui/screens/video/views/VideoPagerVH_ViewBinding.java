/*
 * Binds VideoPagerVH's pager, page indicator, primary colour and text-height dimension from the
 * row view after the base class binds its own fields. On unbind it clears the two view fields.
 * findRequiredViewAsType throws when a view is absent or has another type, so the layout must
 * contain both ids.
 */
package com.brarolia.ui.screens.video.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;
import com.viewpagerindicator.UnderlinePageIndicator;

public class VideoPagerVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private VideoPagerVH target;

  @UiThread
  public VideoPagerVH_ViewBinding(VideoPagerVH target, View source) {
    super(target, source);

    this.target = target;

    target.videoViewPager = Utils.findRequiredViewAsType(source, R.id.new_video_view_pager, "field 'videoViewPager'", ViewPager.class);
    // The indicator id comes from the com.brarolia.mobile R class, unlike the pager id, so both
    // resource packages must define the layout ids.
    target.pageIndicator = Utils.findRequiredViewAsType(source, com.brarolia.mobile.R.id.page_indicator, "field 'pageIndicator'", UnderlinePageIndicator.class);

    Context context =source.getContext();
    Resources res =context.getResources();

    // The colour and pixel size are resolved once here. VideoPagerVH's constructor reads
    // articleTextH to size the pager.
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.articleTextH = res.getDimensionPixelSize(R.dimen.article_text_height);
  }

  @Override
  public void unbind() {
    VideoPagerVH target = this.target;
    // Unbinding works only once, because the target is cleared on the first call and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This holder's own view fields are cleared before the base class clears its bindings.
    target.videoViewPager = null;
    target.pageIndicator = null;

    super.unbind();
  }
}
