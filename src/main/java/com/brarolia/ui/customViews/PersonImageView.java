/*
 * Lets the parent measure the width as usual, then replaces the height with four thirds of that
 * width.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Person photo in the 3:4 portrait shape of the photos the server gives (600x800): the height
 * follows the width.
 */
public class PersonImageView extends AppCompatImageView {

    public PersonImageView(Context context) {
        super(context);
    }

    public PersonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Integer math: 300 px wide gives 300*4/3 = 400 px, and 301 gives 1204/3 = 401 after
        // truncation. Whatever height the parent's spec asked for is ignored.
        setMeasuredDimension(width, width * 4 / 3);
    }
}
