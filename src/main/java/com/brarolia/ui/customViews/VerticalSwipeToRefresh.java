/*
 * A SwipeRefreshLayout that does not intercept a gesture once it has moved sideways beyond the
 * touch slop. This lets horizontally scrolling children receive the drag, while vertical pulls
 * still go to the refresh handling.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VerticalSwipeToRefresh extends SwipeRefreshLayout
{
  private float   prevX;
  private int     touchSlop;
  
  public VerticalSwipeToRefresh(Context context)
  {
    super(context);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }
  
  public VerticalSwipeToRefresh(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    switch (event.getAction())
    {
      case MotionEvent.ACTION_DOWN:
      {
        // The gesture's starting X; moves are measured from here and this value is not updated
        // during the drag.
        prevX = event.getX();
        break;
      }
      case MotionEvent.ACTION_MOVE:
      {
        // let horizontal drags pass through to the children
        float eventX = event.getX();
        float xDiff = Math.abs(eventX - prevX);
        // Example: with a 16 px slop, moving from x=50 to x=30 gives 20 px, so interception is
        // declined.
        if (xDiff > touchSlop)
          return false;
      }
    }
    
    try
    {
      // If the base class throws IllegalArgumentException, it is logged and the event is not
      // intercepted.
      return super.onInterceptTouchEvent(event);
    } catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }
    return false;
  }
}
