/*
 * Answers each image of an HTML text at once with a placeholder, then lets Glide load the real
 * image and hands it to the placeholder. When the image arrives it is sized to the text's content
 * width and the text is set again, so the layout makes room for the new size.
 */
package com.brarolia.utils.parsers;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.brarolia.utils.glide.GlideApp;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.ImageGetter for the images of an HTML text: each comes as an empty drawable, filled when
 * Glide has loaded it, scaled to the text's width.
 */
public class URLImageParser implements Html.ImageGetter {

    /**
     * The view whose width sizes the images and whose text is reset after each load.
     */
    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Starts with no inner drawable and the default zero bounds, so the image takes no space
        // until loaded.
        UrlDrawable urlDrawable = new UrlDrawable();
        GlideApp.with(textView).load(source).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Content width, without the padding on either side.
                int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int w = resource.getIntrinsicWidth();
                int h = resource.getIntrinsicHeight();
                // Scales to the content width keeping the aspect ratio: an 800 by 600 image in a
                // 400 wide text becomes 400 by 300. Smaller images are scaled up too; before
                // layout, when width is 0, the intrinsic size is kept.
                if (width > 0 && w > 0) {
                    h = h * width / w;
                    w = width;
                }
                resource.setBounds(0, 0, w, h);
                // The placeholder's bounds are what the text measures; the loaded image's bounds
                // are what it draws within, so both must be set.
                urlDrawable.setBounds(0, 0, w, h);
                urlDrawable.drawable = resource;
                // Setting the same text again makes the view lay it out anew with the
                // placeholder's new bounds.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * Stands in the text for an image until it is loaded, drawing nothing until then.
     */
    private static class UrlDrawable extends Drawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Empty until the load callback sets the inner drawable.
            if (drawable != null) drawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
