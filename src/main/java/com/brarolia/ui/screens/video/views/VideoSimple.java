/*
 * Shows one video material as a clickable card: a numeric view type picks the layout, setModel
 * fills the image, duration, title and date from a MaterialModel, and a click opens that material.
 * The type comes either from the (Context, int) constructor or from a styled attribute read in
 * initAttrs, and getLayoutId reads it. The duration, title and date views may be missing from a
 * layout, so each is checked for null before binding. The bound model is kept so that onClick can
 * navigate with it.
 */
package com.brarolia.ui.screens.video.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.utils.DateUtils;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class VideoSimple extends BaseContentView implements View.OnClickListener {
    private static final String TAG = "VideoSimple";

    /**
     * Background colors for inverseColor: whiteColor is the normal state and greyColor, taken from
     * the main background color, is the inverted one.
     */
    @BindColor(R.color.whiteColor)
    int whiteColor;

    @BindColor(R.color.mainBackground)
    int greyColor;

    @BindView(com.brarolia.mobile.R.id.video_image)
    ImageView videoImage;
    /**
     * This view may be absent from the chosen layout; it is then null and setModel skips it, as it
     * does for the title and date views.
     */
    @Nullable
    @BindView(R.id.video_duration)
    TextView videoDuration;

    @Nullable
    @BindView(com.brarolia.mobile.R.id.video_title)
    TextView videoTitle;

    @Nullable
    @BindView(com.brarolia.mobile.R.id.video_date)
    TextView videoDate;

    /**
     * Layout selector read by getLayoutId, and by setModel, where 5 switches the date format. It
     * stays 0 unless the int constructor or the styled attribute sets it, and getLayoutId then
     * returns 0.
     */
    private int viewType;

    /**
     * Last accepted model, used by onClick; it is null until setModel accepts a model, so clicks
     * before that do nothing.
     */
    private MaterialModel materialModel;

    public VideoSimple(Context context) {
        super(context);
    }

    public VideoSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSimple(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoSimple(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public VideoSimple(Context context, int type) {
        super(context);
        // The type is set before init() so it is already in place for any layout work init starts.
        viewType = type;
        init();
    }

    @Override
    protected void initAttrs(AttributeSet attrs, int defStyleAttr) {
        super.initAttrs(attrs, defStyleAttr);

        final TypedArray values = getContext().obtainStyledAttributes(attrs, R.styleable
                .VideoSimple, defStyleAttr, 0);
        if (values != null) {
            // Index 0 is the first attribute of the VideoSimple styleable; when it is absent,
            // viewType keeps its current value.
            if (values.hasValue(0)) {
                viewType = values.getInt(0, 0);
            }
            // Recycled so the TypedArray is returned to the system pool.
            values.recycle();
        }
    }

    @Override
    public void setModel(Object model) {
        // Null or non-MaterialModel input is ignored, and the view keeps showing whatever it held
        // before.
        if (!isCorrectModel(model)) return;

        materialModel = (MaterialModel) model;
        if (materialModel == null) return;

        ImageUtils.loadSimple(NetworkUtils.getImageUrl(materialModel.getImage(), "1080_720_max"), videoImage);

        if (videoDuration != null) {
            String duration = materialModel.getTime();
            // Duration is hidden for null or empty text. The title below is hidden only for null,
            // so an empty title still takes its space.
            if (duration == null || duration.isEmpty()) {
                videoDuration.setVisibility(GONE);
            } else {
                videoDuration.setVisibility(VISIBLE);
                ViewUtils.bindTextView(duration, videoDuration);
            }
        }

        if (videoTitle != null) {
            String title = materialModel.getTitle();
            if (title != null) {
                videoTitle.setVisibility(VISIBLE);
                ViewUtils.bindTextView(title, videoTitle);
            } else {
                videoTitle.setVisibility(GONE);
            }
        }

        if (videoDate != null) {
            Long date = materialModel.getDate();
            if (date != null) {
                videoDate.setVisibility(VISIBLE);
                // news layout shows the full publication time instead of a relative date
                if (viewType != 5) {
                    ViewUtils.bindTextView(DateUtils.INSTANCE.getRelativeDate(date), videoDate);
                } else {
                    ViewUtils.bindTextView(ResUtils.getPublicationTime(date), videoDate);
                }
            } else {
                videoDate.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model != null && model instanceof MaterialModel;
    }

    @Override
    public int getLayoutId() {
        // Example: a view built with type 4 inflates video_mini. Types not listed fall through to
        // 0.
        switch (viewType) {
            case 1:
                return R.layout.video_big;
            case 2:
                return R.layout.video_big_bordless;
            case 6:
                return R.layout.video_match;
            case 4:
                return R.layout.video_mini;
            case 5:
                return R.layout.video_big_news;
            case 3:
                return R.layout.video_normal;
        }
        return 0;
    }

    public void inverseColor(boolean inverse) {
        // true gives greyColor and false gives whiteColor; both colors are filled in by the
        // binding.
        setBackgroundColor(inverse ? greyColor : whiteColor);
    }

    @Override
    protected void init() {
        super.init();
        // The whole card is the click target.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (materialModel == null)
            return;
        // BaseNavigator.redirect gets the first chance to handle the model. Only when it returns
        // false is "video_activity" opened through the app-scope router, with the model as its
        // argument.
        if (!BaseNavigator.redirect(materialModel))
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("video_activity", materialModel);
    }
}
