/*
 * Placeholder view shown instead of tournament rows when a table has no scores. Its layout comes
 * from getLayoutId, and init, after BaseView's own init, tints the placeholder image with the
 * primary colour. The four constructors only pass their arguments on to BaseView.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.utils.ViewUtils;

public class EmptyTournamentContentView extends BaseView {

    @BindView(R.id.placeholder_image)
    ImageView imageView;

    public EmptyTournamentContentView(Context context) {
        super(context);
    }

    public EmptyTournamentContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyTournamentContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmptyTournamentContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override protected void init() {
        super.init();
        // imageView has to be bound by this point, since the colour filter is applied to it
        // directly.
        ViewUtils.setColorFilter(imageView, primaryColor);
    }

    @Override public int getLayoutId() {
        return R.layout.empty_tornament_page;
    }
}
