/*
 * Drives the category filter screen: it requests filter options from StoreRepository, builds the
 * price, color and size views on the first result and refreshes them on later ones. The first
 * request uses a fresh FilterModel for catId; once it succeeds, startFilter is cleared and a
 * second request is made with the caller's filter so stored selections are applied. updateRange,
 * updateColors and updateSizes edit the shared filter and reload. setFilter must be called before
 * any load, since every entry point returns early while filter is null.
 */
package com.brarolia.ui.screens.store_category_filters.presenters;

import android.view.View;

import com.brarolia.R;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.store_category_filters.callbacks.FilterInterface;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_category_filters.views.FilterPriceView;
import com.brarolia.ui.screens.store_product.models.ProductSize;
import com.brarolia.ui.screens.store_product.views.ProductParamView;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;

public class FiltersPresenter extends BasePresenter<FilterInterface> {

    private static final String TAG = FiltersPresenter.class.getSimpleName();
    private StoreRepository repository;
    private FilterPriceView filterViewPrice;
    private ProductParamView filterViewColor;
    private ProductParamView filterViewSize;

    /**
     * When false, a reload keeps the user's chosen price thumbs instead of moving them to the
     * server's new bounds; a price change sets it false and a color or size change sets it true.
     */
    private boolean updatePrice = true;
    /**
     * True until the first successful load; while true, requests are built from catId alone rather
     * than from filter.
     */
    boolean startFilter = true;
    private FilterModel filter;
    private long catId;

    @Inject
    FiltersPresenter(StoreRepository repository) {
        this.repository = repository;
    }

    @Override
    public void getData(){

    }

    @Override
    public void getApiData(boolean update) {
        if (!isBinded() || filter == null) return;

        repository.getFilters(startFilter ? new FilterModel(catId) : filter)
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> {
                    // The update flag picks the feedback: false shows full loading, true signals a
                    // refresh of content already on screen.
                    if (!update)
                        onLoading(true);
                    else
                        onUpdate();
                })
                .filter(filterModel -> {
                    // An empty or missing result ends the chain for that item, so the doOnNext
                    // steps and onNext never run and startFilter stays true.
                    if (filterModel == null || filterModel.isEmpty()) {
                        onLoading(false);
                        onEmptyData(ResUtils.getString(R.string.no_filters));
                        return false;
                    } else
                        return true;
                })
                .doOnNext(filterModel -> onLoading(false))
                .doOnNext(filterModel -> {
                    // Views are created once and added to the screen; on later results they are
                    // only refreshed, so clear() must null them before a rebuild happens.
                    if (filterViewPrice == null) {
                        filterViewPrice = new FilterPriceView(view.activity(), view);
                        filterViewPrice.setRange(filterModel.getMinPrice(), filterModel.getMaxPrice());
                        onFilterViewAdded(filterViewPrice);
                    } else {
                        // setSelectedRange moves only the thumbs; the slider bounds and stored min
                        // and max from the first result stay as they were.
                        if (updatePrice)
                            filterViewPrice.setSelectedRange(filterModel.getMinPrice(), filterModel.getMaxPrice());
                    }
                })
                .doOnNext(filterModel -> {
                    if (filterViewColor == null) {
                        filterViewColor = new ProductParamView(view.activity(), view);
                        filterViewColor.enablePadding();
                        filterViewColor.enableDivider();
                        filterViewColor.setMultiselect(true);
                        filterViewColor.setColors(filterModel.getColors(), null);
                        onFilterViewAdded(filterViewColor);
                    } else {
                        // Later results pass the current selections from filter so the list keeps
                        // them marked, while the first build passes null.
                        filterViewColor.updateColors(filterModel.getColors(), filter.getSelectedColors());
                    }
                })
                .doOnNext(filterModel -> {
                    if (filterViewSize == null) {
                        filterViewSize = new ProductParamView(view.activity(), view);
                        filterViewSize.enablePadding();
                        filterViewSize.enableDivider();
                        filterViewSize.setMultiselect(true);
                        filterViewSize.setSizes(filterModel.getSizes(), null);
                        onFilterViewAdded(filterViewSize);
                    } else {
                        filterViewSize.updateSizes(filterModel.getSizes(), filter.getSelectedSizes());
                    }
                })
                .subscribe(new Subscriber<FilterModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        if (update)
                            onUpdateError();
                        else {
                            // On a full load failure the empty state offers retry through a fresh
                            // non-update load, and the existing content is cleared.
                            onEmptyData(OtherExtensionsKt.errorMessage(e), v -> getApiData(false));
                            onClearData();
                        }
                    }

                    @Override
                    public void onNext(FilterModel filterModel) {
                        onLoading(false);
                        // Chains into the second request with the real filter; since update is
                        // true there, its failure shows onUpdateError rather than the empty state.
                        if (startFilter) {
                            startFilter = false;
                            getApiData(true);
                        }
                    }
                });
    }

    public void updateRange(Integer min, Integer max) {
        if (!isBinded() || filter == null) return;
        updatePrice = false;

        // A bound equal to the slider's limit is sent as null, meaning no limit: with a range of
        // 500 to 9000, dragging to 500 and 7000 stores min null and max 7000.
        if (min != null && min == filterViewPrice.getMin())
            min = null;

        if (max != null && max == filterViewPrice.getMax())
            max = null;

        filter.setMinPrice(min);
        filter.setMaxPrice(max);
        getApiData(true);
    }

    public void updateColors(ArrayList<ProductColor> colors) {
        if (!isBinded() || filter == null)
            return;

        // Clearing all colors also clears the price bounds, and the list is stored as both the
        // selected and the requested colors.
        updatePrice = true;
        if (colors == null || colors.isEmpty()) {
            filter.setMinPrice(null);
            filter.setMaxPrice(null);
        }

        filter.setSelectedColors(colors);
        filter.setColors(colors);
        getApiData(true);
    }

    public void updateSizes(ArrayList<ProductSize> sizes) {
        if (!isBinded() || filter == null) return;

        updatePrice = true;
        // Same rules as updateColors: a null or empty list drops the price bounds before the sizes
        // are stored and reloaded.
        if (sizes == null || sizes.isEmpty()) {
            filter.setMinPrice(null);
            filter.setMaxPrice(null);
        }

        filter.setSelectedSizes(sizes);
        filter.setSizes(sizes);
        getApiData(true);
    }


    /**
     * Drops the view references so the next successful load builds and adds fresh price, color and
     * size views.
     */
    public void clear() {
        filterViewPrice = null;
        filterViewColor = null;
        filterViewSize = null;
    }

    /////////// Callbacks for listeners (null checking)

    private void onUpdate() {
        if (!isBinded()) return;
        view.onUpdate();
    }

    private void onFilterViewAdded(View view) {
        if (!isBinded()) return;
        this.view.onFilterViewAdded(view);
    }

    private void onPriceRangeSelect(int min, int max) {
        if (!isBinded()) return;
        view.onPriceRangeSelect(min, max);
    }

    private void onColorsUpdated(ArrayList<ProductColor> colors) {
        if (!isBinded()) return;
        view.onColorsUpdated(colors);
    }

    private void onSizesUpdated(ArrayList<ProductSize> sizes) {
        if (!isBinded()) return;
        view.onSizesUpdated(sizes);
    }

    public FilterModel getFilter() {
        return filter;
    }

    public void setFilter(FilterModel filter) {
        this.filter = filter;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }
}
