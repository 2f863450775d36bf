/*
 * Shows a two-thumb price slider with min and max labels for the filter screen. setRange fixes the
 * slider bounds, setSelectedRange later moves only the thumbs, the labels follow the thumbs while
 * dragging, and the value on release goes to the FilterInterface callback.
 */
package com.brarolia.ui.screens.store_category_filters.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.screens.store_category_filters.callbacks.FilterInterface;
import com.brarolia.utils.ViewUtils;

public class FilterPriceView extends BaseView implements OnRangeSeekbarChangeListener, OnRangeSeekbarFinalValueListener {

    private static final String TAG = FilterPriceView.class.getSimpleName();

    /**
     * Lower bound from the last setRange; the presenter compares a chosen minimum with this to
     * tell whether a lower limit is set.
     */
    public int min;

    public int max;

    @BindView(R.id.range_seekbar)
    CrystalRangeSeekbar seekbar;

    @BindView(R.id.min_price_text)
    TextView minPrice;

    @BindView(R.id.max_price_text)
    TextView maxPrice;

    private FilterInterface callback;

    /**
     * Chains to the one-argument constructor so the listeners are attached before callback is
     * stored.
     */
    public FilterPriceView(Context context, FilterInterface callback) {
        this(context);
        this.callback = callback;
    }

    public FilterPriceView(Context context) {
        super(context);
        initViews();
    }

    public FilterPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FilterPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public FilterPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Called from every constructor after the base constructor; seekbar must already be bound
     * then, since it is dereferenced here.
     */
    private void initViews() {
        seekbar.setOnRangeSeekbarChangeListener(this);
        seekbar.setOnRangeSeekbarFinalValueListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_range_view;
    }

    public void setRange(Integer minPrice, Integer maxPrice) {
        // Both bounds are needed; if either is null the slider and labels stay unchanged.
        if (minPrice == null || maxPrice == null)
            return;

        setSeekbarRange(minPrice, maxPrice);
        setTextRange(minPrice, maxPrice);
    }

    public void setSelectedRange(Integer minPrice, Integer maxPrice) {
        if (minPrice == null || maxPrice == null)
            return;
        seekbar.setMinStartValue(minPrice);
        seekbar.setMaxStartValue(maxPrice);
        // The new start values take effect only once apply is called.
        seekbar.apply();
    }

    private void setSeekbarRange(int minValue, int maxValue) {
        min = minValue;
        max = maxValue;
        seekbar.setMinValue(minValue);
        seekbar.setMaxValue(maxValue);
    }

    private void setTextRange(int min, int max) {
        // Each label shows the whole number followed by the ruble sign, such as 500 ₽.
        ViewUtils.bindTextView(min + " ₽", minPrice);
        ViewUtils.bindTextView(max + " ₽", maxPrice);
    }

    @Override
    public void valueChanged(Number minPrice, Number maxPrice) {
        setTextRange(minPrice.intValue(), maxPrice.intValue());
    }

    @Override
    public void finalValue(Number minPrice, Number maxPrice) {
        // Only the released position is reported, so dragging does not trigger a reload per step.
        if (callback != null)
            callback.onPriceRangeSelect(minPrice.intValue(), maxPrice.intValue());
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }
}
