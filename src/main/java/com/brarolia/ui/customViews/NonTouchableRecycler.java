/*
 * RecyclerView that refuses touch input for itself. It never intercepts touches meant for its
 * children and never consumes a touch, so events go to the children or back up to the parent, and
 * dragging can't scroll the list.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class NonTouchableRecycler extends RecyclerView {
    private static final String TAG = NonTouchableRecycler.class.getSimpleName();

    public NonTouchableRecycler(Context context) {
        super(context);
    }

    public NonTouchableRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NonTouchableRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Each intercept check is logged with its coordinates before being declined.
        Log.d(TAG, "onInterceptTouchEvent: " + e.getX() + " / " + e.getY());
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the first event of a gesture means this view receives none of the
        // rest of that gesture.
        return false;
    }
}
