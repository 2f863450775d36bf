/*
 * Shows one row of product options, either sizes or colors, as a horizontal RecyclerView whose
 * items are the ProductSizePM or ProductColorPM models in paramModels. setSizes or setColors fills
 * the row from a list and a current value; updateSizes and updateColors later change which items
 * are enabled and selected. Item taps arrive through the ProductParamsCallback methods. These
 * update the model flags and the selectedSizes or selectedColors list, then report the whole list
 * to the FilterInterface callback and the single item to paramCallback. multiselect decides
 * whether a tap replaces the selection or adds to it, and the clear button resets it all.
 */
package com.brarolia.ui.screens.store_product.views;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.screens.store_category_filters.adapters.FilterParamAdapter;
import com.brarolia.ui.screens.store_category_filters.callbacks.FilterInterface;
import com.brarolia.ui.screens.store_category_filters.callbacks.ProductParamsCallback;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_category_filters.models.ProductColorPM;
import com.brarolia.ui.screens.store_category_filters.models.ProductSizePM;
import com.brarolia.ui.screens.store_product.models.ProductSize;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class ProductParamView extends BaseView implements ProductParamsCallback {

    private static final String TAG = ProductParamView.class.getSimpleName();
    @BindView(R.id.param_name) TextView paramName;
    @BindView(R.id.param_clear) TextView paramClear;
    @BindView(R.id.param_recycler) RecyclerView recyclerView;
    @BindView(R.id.param_container)
    LinearLayout container;
    @BindDimen(R.dimen.default_padding)
    int defaultPadding;
    @BindView(R.id.divider) View divider;
    /**
     * Item models shown by recyclerAdapter; every method that changes them then calls
     * notifyDataSetChanged so the row redraws.
     */
    private ArrayList<BasePostModel> paramModels;

    /**
     * Receives the whole current selection list after each change; set by the FilterInterface
     * constructor or by setCallback.
     */
    private FilterInterface callback;
    /**
     * Receives each single selection or deselection, forwarded as is; set only by its constructor.
     */
    private ProductParamsCallback paramCallback;

    private FilterParamAdapter recyclerAdapter;

    /**
     * False means a tap selects one item and unselects the rest. True means taps add to the
     * selection and the clear button is shown.
     */
    public boolean multiselect;

    /**
     * Selection as reported to callback; after a tap in single-select mode it holds just the
     * tapped item.
     */
    private ArrayList<ProductColor> selectedColors;
    private ArrayList<ProductSize> selectedSizes;

    public ProductParamView(Context context, ProductParamsCallback paramCallback) {
        this(context);
        this.paramCallback = paramCallback;
    }

    public ProductParamView(Context context, FilterInterface callback) {
        this(context);
        this.callback = callback;
    }

    public ProductParamView(Context context) {
        super(context);
        initRecycler();
    }

    public ProductParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecycler();
    }

    public ProductParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecycler();
    }

    public ProductParamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRecycler();
    }

    /**
     * Creates the selection lists and the adapter over paramModels, passing this view as the
     * adapter's callback argument; an existing paramModels list is kept.
     */
    @Override
    protected void init(){
        super.init();
        if (paramModels == null)
            paramModels = new ArrayList<>();

        selectedColors = new ArrayList<>();
        selectedSizes = new ArrayList<>();

        recyclerAdapter = new FilterParamAdapter(paramModels, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.product_param;
    }

    @OnClick(R.id.param_clear)
    public void onClearClick(){
        clearSelect();
    }

    /**
     * Lays items out horizontally and turns off nested scrolling, so the row doesn't join its
     * parent's scroll.
     */
    private void initRecycler(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildLayoutPosition(view);
                if (position == RecyclerView.NO_POSITION)
                    return;

                // Each item gets a 4dp gap on its right except the last. With 3 items, positions 0
                // and 1 get the gap and position 2 gets 0, so there is no trailing space.
                int spacing = (int) ViewUtils.convertDpToPx(4.0F);
                outRect.right = spacing;

                if (position == state.getItemCount() - 1)
                    outRect.right = 0;
            }
        });
    }

    public void enablePadding(){
        container.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
    }

    public void enableDivider(){
        divider.setVisibility(VISIBLE);
    }

    /**
     * Does nothing for a null or empty list. In single-select mode the size equal to currentSize
     * is marked and scrolled to; sizes S, M, L with current M give position 1. In multiselect mode
     * nothing is marked and the row scrolls to 0.
     */
    public void setSizes(ArrayList<ProductSize> sizes, ProductSize currentSize){
        if (sizes == null || sizes.isEmpty() || paramModels == null)
            return;

        ViewUtils.bindTextView(ResUtils.getString(R.string.size), paramName);

        paramModels.clear();

        boolean hasSelected = false;
        int position = 0;

        for (ProductSize sizeItem : sizes){
            boolean selected = !multiselect && ViewUtils.equals(sizeItem, currentSize);
            if (selected) {
                // indexOf returns the first entry equal to sizeItem, so with duplicate equal sizes
                // the scroll target is the first of them.
                position = sizes.indexOf(sizeItem);
                selectedSizes.add(sizeItem);
                hasSelected = true;
            }

            paramModels.add(new ProductSizePM(sizeItem, selected, true));
        }

        //Select first size if nothing selected
        if (!hasSelected && !multiselect)
            ((ProductSizePM) paramModels.get(0)).setSelected(true);


        // position is still 0 when nothing matched, so the scroll goes to the first item. The
        // fallback above sets only the model flag; selectedSizes and both callbacks are left as
        // they were.
        recyclerView.smoothScrollToPosition(position);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as setSizes for colors, except that no color is marked when none equals
     * currentColor, and each item is logged.
     */
    public void setColors(ArrayList<ProductColor> colors, ProductColor currentColor){
        if (colors == null || colors.isEmpty() || paramModels == null)
            return;

        ViewUtils.bindTextView(ResUtils.getString(R.string.color),  paramName);

        paramModels.clear();

        int position = 0;

        for (ProductColor color : colors){
            boolean selected = !multiselect && ViewUtils.equals(color, currentColor);
            if (selected){
                position = colors.indexOf(color);
                selectedColors.add(color);
            }

            paramModels.add(new ProductColorPM(color, selected, true));

            Log.d(TAG, "setColors: selected " + selected + " / " + color  +" / " + position);
        }


        recyclerView.smoothScrollToPosition(position);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Applies outside state to the size items: an item is enabled only if enabledSizes contains
     * it, and selected only if selectedSizes does, matching by equals. A null enabledSizes or an
     * empty row makes this a no-op, and a null selectedSizes leaves selection flags alone. The
     * parameter hides the field of the same name, which isn't changed. Items S, M, L with enabled
     * [M] and selected [M] leave S and L disabled and M selected.
     */
    public void updateSizes(ArrayList<ProductSize> enabledSizes, ArrayList<ProductSize> selectedSizes){

        if (enabledSizes == null || paramModels == null || paramModels.isEmpty())
            return;


        for (BasePostModel param : paramModels) {
            if (param instanceof ProductSizePM){
                ProductSizePM sizePM = (ProductSizePM) param;
                if (enabledSizes != null)
                    sizePM.setEnabled(enabledSizes.contains(sizePM.getProductSize()));

                if (selectedSizes != null)
                    sizePM.setSelected(selectedSizes.contains(sizePM.getProductSize()));

                // A selected item shows the clear button; if none is selected, the button's
                // visibility stays as it was.
                if (sizePM.isSelected())
                    paramClear.setVisibility(View.VISIBLE);

            }
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of updateSizes for color items, matching ProductColor values by equals.
     */
    public void updateColors(ArrayList<ProductColor> enabledColors, ArrayList<ProductColor> selectedColors){
        if (enabledColors == null || paramModels == null || paramModels.isEmpty())
            return;


        for (BasePostModel param : paramModels) {
            if (param instanceof ProductColorPM){
                ProductColorPM colorPM = (ProductColorPM) param;
                if (enabledColors != null)
                    colorPM.setEnabled(enabledColors.contains(colorPM.getProductColor()));

                if (selectedColors != null)
                    colorPM.setSelected(selectedColors.contains(colorPM.getProductColor()));

                if (colorPM.isSelected())
                    paramClear.setVisibility(View.VISIBLE);
            }
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Resets every item to enabled and unselected, hides the clear button and empties both
     * selection lists. callback is told once per matching item, so a row of 3 sizes sends
     * onSizesUpdated three times, each with the empty list. paramCallback isn't told.
     */
    public void clearSelect(){
        if (paramModels == null || paramModels.isEmpty())
            return;

        paramClear.setVisibility(View.GONE);

        for (BasePostModel param : paramModels) {
            if (param instanceof ProductSizePM){
                ProductSizePM sizePM = (ProductSizePM) param;
                sizePM.setEnabled(true);
                sizePM.setSelected(false);
                selectedSizes.clear();
                if (callback != null)
                    callback.onSizesUpdated(selectedSizes);
            }

            if (param instanceof ProductColorPM){
                ProductColorPM colorPM = (ProductColorPM) param;
                colorPM.setEnabled(true);
                colorPM.setSelected(false);
                selectedColors.clear();
                if (callback != null)
                    callback.onColorsUpdated(selectedColors);
            }
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onColorSelected(ProductColor colorModel) {
        if (paramModels != null) {
            for (BasePostModel param : paramModels) {
                if (param instanceof ProductColorPM){
                    ProductColorPM colorPM = (ProductColorPM) param;
                    if (multiselect){
                        if (ViewUtils.equals(colorModel, colorPM.getProductColor()))
                            colorPM.setSelected(true);
                    }else
                        colorPM.setSelected(ViewUtils.equals(colorModel, colorPM.getProductColor()));

                    Log.d(TAG, "onColorSelected: " + colorPM);
                }
            }

            if (multiselect)
                paramClear.setVisibility(View.VISIBLE);
            recyclerAdapter.notifyDataSetChanged();
        }

        // The list is updated even when paramModels is null. Single-select replaces it with the
        // tapped color; multiselect appends it unless an equal one is already there, so it holds
        // no duplicates.
        if (!multiselect)
            selectedColors.clear();
        if (!selectedColors.contains(colorModel))
            selectedColors.add(colorModel);

        if (callback != null)
            callback.onColorsUpdated(selectedColors);

        if (paramCallback != null)
            paramCallback.onColorSelected(colorModel);
    }

    @Override
    public void onColorDeselected(ProductColor colorModel, boolean isThisAdapter) {
        if (multiselect){
            boolean hasSelected = false;

            if (paramModels != null) {
                for (BasePostModel param : paramModels) {
                    if (param instanceof ProductColorPM){
                        ProductColorPM colorPM = (ProductColorPM) param;
                        if (ViewUtils.equals(colorModel, colorPM.getProductColor()))
                            colorPM.setSelected(false);

                        if (colorPM.isSelected())
                            hasSelected = true;
                    }
                }

                if (!hasSelected)
                    paramClear.setVisibility(View.GONE);
                recyclerAdapter.notifyDataSetChanged();
            }
        }

        // Removing through the iterator drops every entry equal to colorModel without a
        // ConcurrentModificationException.
        Iterator<ProductColor> itr = selectedColors.iterator();
        while(itr.hasNext()) {
            if(ViewUtils.equals(itr.next(), colorModel)) {
                itr.remove();
            }
        }


        if (callback != null)
            callback.onColorsUpdated(selectedColors);

        // isThisAdapter is passed on unchanged; this view doesn't read it.
        if (paramCallback != null)
            paramCallback.onColorDeselected(colorModel, isThisAdapter);
    }

    @Override
    public void onSizeSelected(ProductSize sizeModel) {
        if (paramModels != null) {
            for (BasePostModel param : paramModels) {
                if (param instanceof ProductSizePM){
                    ProductSizePM sizePM = (ProductSizePM) param;
                    if (multiselect){
                        if (ViewUtils.equals(sizeModel, sizePM.getProductSize()))
                            sizePM.setSelected(true);
                    }else {
                        sizePM.setSelected(ViewUtils.equals(sizeModel, sizePM.getProductSize()));
                        Log.d(TAG, "onSizeSelected: " + sizePM.isSelected() + " / " + sizePM.getProductSize().getTitle());
                    }
                }
            }
            recyclerAdapter.notifyDataSetChanged();

            if (multiselect)
                paramClear.setVisibility(View.VISIBLE);

        }

        if (!multiselect)
            selectedSizes.clear();
        if (!selectedSizes.contains(sizeModel))
            selectedSizes.add(sizeModel);

        if (callback != null)
            callback.onSizesUpdated(selectedSizes);

        if (paramCallback != null)
            paramCallback.onSizeSelected(sizeModel);
    }

    @Override
    public void onSizeDeselected(ProductSize sizeModel, boolean isThisAdapter) {
        if (multiselect) {
            boolean hasSelected = false;

            if (paramModels != null) {
                for (BasePostModel param : paramModels) {
                    if (param instanceof ProductSizePM) {
                        ProductSizePM sizePM = (ProductSizePM) param;
                        if (ViewUtils.equals(sizeModel, sizePM.getProductSize()))
                            sizePM.setSelected(false);

                        if (sizePM.isSelected())
                            hasSelected = true;
                    }
                }
                recyclerAdapter.notifyDataSetChanged();

                if (!hasSelected)
                    paramClear.setVisibility(View.GONE);
            }
        }

        Iterator<ProductSize> itr = selectedSizes.iterator();
        while(itr.hasNext()) {
            if(ViewUtils.equals(itr.next(), sizeModel)) {
                itr.remove();
            }
        }

        if (callback != null)
            callback.onSizesUpdated(selectedSizes);

        if (paramCallback != null)
            paramCallback.onSizeDeselected(sizeModel, isThisAdapter);
    }

    /**
     * Affects later setSizes, setColors and taps; flags already on the items stay as they are.
     */
    public void setMultiselect(boolean multiselect) {
        this.multiselect = multiselect;
    }

    public void setCallback(FilterInterface callback) {
        this.callback = callback;
    }
}
