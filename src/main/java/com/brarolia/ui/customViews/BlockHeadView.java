/*
 * Header row view that reads three optional XML attributes (title text, divider flag, arrow flag)
 * and applies them to its bound child views. initAttrs fills the fields from the styled
 * attributes, and init reads those fields to set the title text and the divider and arrow
 * visibility. Its output therefore depends on initAttrs having run first. A missing attribute
 * leaves its field null, and a null field leaves that child as the layout defined it.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.utils.ViewUtils;

@Layout(id = R.layout.head_post)
public class BlockHeadView extends BaseView {
    @BindView(com.brarolia.mobile.R.id.header_go_arrow)
    ImageView goArrow;
    @BindView(com.brarolia.mobile.R.id.header_title)
    TextView title;
    @BindView(R.id.divider)
    View divider;

    private String titleText;
    /**
     * Boxed Booleans so that null can mean the attribute was not given, which init treats as
     * leave-as-is, unlike an explicit false, which hides the view.
     */
    private Boolean hasDivider;
    private Boolean hasArrow;

    public BlockHeadView(Context context) {
        super(context);
    }

    public BlockHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlockHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initAttrs(AttributeSet attrs, int defStyleAttr) {
        super.initAttrs(attrs, defStyleAttr);
        // A defStyleRes of 0 means no fallback style resource, so values come only from the XML
        // attributes and the style named by defStyleAttr.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BlockHeadView,
                defStyleAttr, 0);
        if (typedArray != null) {
            // styleable indices: 0 - arrow, 1 - divider, 2 - title text
            if (typedArray.hasValue(2)) {
                titleText = typedArray.getString(2);
            }
            // The hasValue guards keep each field null when its attribute is absent, instead of
            // storing the false default.
            if (typedArray.hasValue(1)) {
                hasDivider = typedArray.getBoolean(1, false);
            }
            if (typedArray.hasValue(0)) {
                hasArrow = typedArray.getBoolean(0, false);
            }
            // recycle hands the TypedArray back to the shared pool, so it must not be read after
            // this.
            typedArray.recycle();
        }
    }

    @Override
    protected void init() {
        super.init();
        // An empty title counts as missing, so the title view keeps the text its layout gave it.
        if (titleText != null && !titleText.isEmpty()) {
            ViewUtils.bindTextView(titleText, title);
        }
        if (hasDivider != null) {
            // For example, hasDivider false gives GONE, so the divider takes no space, and true
            // gives VISIBLE.
            divider.setVisibility(hasDivider ? VISIBLE : GONE);
        }
        if (hasArrow != null) {
            goArrow.setVisibility(hasArrow ? VISIBLE : GONE);
        }
    }
}
