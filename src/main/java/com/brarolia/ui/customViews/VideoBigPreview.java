/*
 * An image view that sizes itself like VideoBigFrame, with its height derived from its measured
 * width through Resize.getBigRatio.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.brarolia.utils.Resize;

/**
 * Custom image view and size keeper for video preview
 */

public class VideoBigPreview extends AppCompatImageView
{
  public VideoBigPreview(Context context)
  {
    super(context);
  }
  
  public VideoBigPreview(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public VideoBigPreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // The drawable's own aspect ratio only affects the width chosen by the base measure. The
    // height is then overwritten with width times the ratio, truncated to an int.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    setMeasuredDimension(width, (int) (width * Resize.getBigRatio()));
  }
}
