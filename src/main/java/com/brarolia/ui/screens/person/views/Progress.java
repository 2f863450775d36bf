/*
 * Horizontal ProgressBar for XML layouts: the two-argument constructor always passes the platform
 * horizontal style attribute as the default style.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal bar of a person's duel statistics (won out of all).
 */
public class Progress extends ProgressBar {

    public Progress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
