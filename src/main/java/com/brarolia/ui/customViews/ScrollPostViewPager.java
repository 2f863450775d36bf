/*
 * Records where each touch starts, and on every move compares the horizontal and vertical distance
 * travelled. When the horizontal distance is larger, it asks the parent chain to stop
 * intercepting. Either way, the event is still passed to ViewPager's own handling.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager inside a scrolling list: once a drag turns out horizontal, the list no longer takes
 * it over, so swiping pages does not scroll the list.
 */
public class ScrollPostViewPager extends ViewPager {

    private float startX;
    private float startY;

    public ScrollPostViewPager(Context context) {
        super(context);
    }

    public ScrollPostViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a start at (100, 200) and a move to (140, 215) gives 40 > 15, so the
                // parent stops intercepting. Equal distances count as vertical.
                if (Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
