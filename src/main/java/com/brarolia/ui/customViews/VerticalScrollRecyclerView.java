/*
 * A RecyclerView that stops itself from intercepting a gesture once the finger has moved sideways
 * past the touch slop. The X position from ACTION_DOWN is remembered, and ACTION_MOVE events
 * compare against it, so horizontal drags reach child views. Anything else is left to
 * RecyclerView's own interception.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VerticalScrollRecyclerView extends RecyclerView
{
  private float   prevX;
  /**
   * Device-specific slop in pixels, read in each constructor because onInterceptTouchEvent needs
   * it.
   */
  private int     touchSlop;
  
  public VerticalScrollRecyclerView(Context context)
  {
    super(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }
  
  public VerticalScrollRecyclerView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }
  
  public VerticalScrollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
      {
        // Only the down event stores X, so the distance is measured from the start of the gesture,
        // not from the last move.
        prevX = event.getX();
        break;
      }
      case MotionEvent.ACTION_MOVE:
      {
        // let horizontal drags pass through to the children
        float eventX = event.getX();
        float xDiff = Math.abs(eventX - prevX);
        // Example: with a slop of 16 px, a drag from x=100 to x=120 is 20 px, so this view does
        // not intercept. Vertical movement is never checked here.
        if (xDiff > touchSlop)
          return false;
      }
    }
    
    try
    {
      // An IllegalArgumentException from the base class is logged and treated as "do not
      // intercept".
      return super.onInterceptTouchEvent(event);
    } catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }
    return false;
  }
}
