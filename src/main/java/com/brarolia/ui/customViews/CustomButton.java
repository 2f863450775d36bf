/*
 * Creates a button from the colored_button layout and applies the text, click listener and
 * LinearLayout weight held on a fluent Builder. The new layout params fit the button into a
 * LinearLayout parent, spanning its width with a height that wraps its content.
 */
package com.brarolia.ui.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;

import com.brarolia.R;

public class CustomButton {
    public static class Builder {
        /**
         * The fields are public, so they can also be set directly, bypassing the setters.
         */
        public String text;
        public Float btnWeight;
        public View.OnClickListener clickListener;

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setWeight(Float btnWeight) {
            this.btnWeight = btnWeight;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public AppCompatButton build(Context context) {
            // The layout's root must be an AppCompatButton or the cast fails. Inflating with a
            // null parent drops the root's XML layout params, which is why build sets new params
            // below.
            @SuppressLint("InflateParams")
            AppCompatButton customButton = (AppCompatButton) View.inflate(context,
                    R.layout.colored_button, null);
            customButton.setText(text);
            customButton.setOnClickListener(clickListener);
            // btnWeight is a Float; a builder with no weight set gets weight 0, the layout
            // params' default.
            customButton.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, btnWeight != null ? btnWeight : 0f));
            return customButton;
        }
    }
}
