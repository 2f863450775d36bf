/*
 * A horizontal or vertical LinearLayout that draws its children in reverse index order: position 0
 * draws child 2, and the last position draws child 0. Layout positions are unchanged, so where
 * children overlap, the first child ends up on top.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Little hack for ordering layout: children are drawn in reverse order
 */

public class WinlineDrawCoefLayout extends LinearLayout
{
  /**
   * Maps drawing position to child index; the table holds three entries, so the layout expects
   * exactly three children.
   */
  private static final int[] DRAW_ORDER = new int[] {2, 1, 0};
  
  public WinlineDrawCoefLayout(Context context)
  {
    super(context);
    // Each constructor enables custom ordering; without it, getChildDrawingOrder is not consulted
    // and children draw in normal order.
    setChildrenDrawingOrderEnabled(true);
  }
  
  public WinlineDrawCoefLayout(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    setChildrenDrawingOrderEnabled(true);
  }
  
  public WinlineDrawCoefLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    setChildrenDrawingOrderEnabled(true);
  }
  
  public WinlineDrawCoefLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    setChildrenDrawingOrderEnabled(true);
  }
  
  @Override protected int getChildDrawingOrder(int childCount, int drawingPosition)
  {
    // childCount is ignored. With more than three children this index runs past the table, and
    // with fewer, entry 2 names a child that does not exist.
    return DRAW_ORDER[drawingPosition];
  }
}
