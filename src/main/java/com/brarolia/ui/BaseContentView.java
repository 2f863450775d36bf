/*
 * Abstract view that adds two model hooks, setModel and isCorrectModel, on top of BaseView. Each
 * constructor forwards to the matching BaseView constructor, which reads attributes and then
 * inflates the layout.
 */
package com.brarolia.ui;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseContentView extends BaseView {

    public BaseContentView(Context context) {
        super(context);
    }

    public BaseContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setModel(Object model);

    public abstract boolean isCorrectModel(Object model);
}
