/*
 * Connects a VideoSimple to its inflated child views and color resources, and clears the view
 * fields again on unbind. The constructor fills the fields that VideoSimple reads in setModel and
 * inverseColor, and unbind may run only once per binding.
 */
package com.brarolia.ui.screens.video.views;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.mobile.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class VideoSimple_ViewBinding extends BaseView_ViewBinding {
    private VideoSimple target;

    @UiThread
    public VideoSimple_ViewBinding(VideoSimple target) {
        // The view itself is the root searched for children.
        this(target, target);
    }

    @UiThread
    public VideoSimple_ViewBinding(VideoSimple target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The image is required, and findRequiredViewAsType fails when it is missing. The three
        // text views are optional and become null when absent, which is why VideoSimple checks
        // them.
        target.videoImage = Utils.findRequiredViewAsType(source, R.id.video_image, "field 'videoImage'", ImageView.class);
        target.videoDuration = Utils.findOptionalViewAsType(source, com.brarolia.R.id.video_duration, "field 'videoDuration'", TextView.class);
        target.videoTitle = Utils.findOptionalViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
        target.videoDate = Utils.findOptionalViewAsType(source, R.id.video_date, "field 'videoDate'", TextView.class);

        Context context = source.getContext();
        // Colors are resolved once here against the view's context.
        target.whiteColor = ContextCompat.getColor(context, com.brarolia.R.color.whiteColor);
        target.greyColor = ContextCompat.getColor(context, com.brarolia.R.color.mainBackground);
    }

    @Override
    public void unbind() {
        VideoSimple target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the two color ints stay on the target before the call
        // hands over to the base binding.
        target.videoImage = null;
        target.videoDuration = null;
        target.videoTitle = null;
        target.videoDate = null;

        super.unbind();
    }
}
