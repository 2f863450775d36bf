/*
 * A FrameLayout whose height always follows its measured width through the ratio from
 * Resize.getBigRatio, whatever height its parent offers.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brarolia.utils.Resize;

/**
 * Frame layout whose height follows its width by the big video ratio
 */
public class VideoBigFrame extends FrameLayout
{
  public VideoBigFrame(@NonNull Context context)
  {
    super(context);
  }
  
  public VideoBigFrame(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public VideoBigFrame(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  public VideoBigFrame(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
  
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Children are measured here against the incoming height spec. Only this frame's own height is
    // replaced afterwards, and the children are not re-measured.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    // The cast truncates: with a ratio of 0.5, a width of 333 gives 166.5, so the height is 166. A
    // width of 0 gives a height of 0.
    setMeasuredDimension(width, (int) (width * Resize.getBigRatio()));
  }
}
