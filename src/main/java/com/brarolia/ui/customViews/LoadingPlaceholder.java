/*
 * Drawable that draws nothing and ignores both alpha and color filter changes.
 */
package com.brarolia.ui.customViews;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class LoadingPlaceholder extends Drawable {
    @Override
    public void draw(@NonNull Canvas canvas) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }
}
