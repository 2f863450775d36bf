package com.brarolia.ui.screens.store_category_filters;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.store_category_filters.callbacks.FilterInterface;
import com.brarolia.ui.screens.store_category_filters.models.ProductColor;
import com.brarolia.ui.screens.store_category_filters.presenters.FiltersPresenter;
import com.brarolia.ui.screens.store_product.models.ProductSize;

import java.util.ArrayList;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Price, color and size filters of a category; "done" returns the filter as the "filter" extra.
 */
@Layout(id = R.layout.filters_activity)
public class FiltersActivity extends BaseActivity implements FilterInterface {

    @Inject
    @Presenter
    FiltersPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        presenter.setCatId(getIntent().getLongExtra("category_id", 0));
        presenter.setFilter(Parcels.unwrap(getIntent().getParcelableExtra("filter")));
        presenter.getApiData(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.done_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.done) return super.onOptionsItemSelected(item);
        setResult(RESULT_OK, new Intent().putExtra("filter", Parcels.wrap(presenter.getFilter())));
        finish();
        return true;
    }

    @Override
    public void onUpdate() {
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFilterViewAdded(View view) {
        ((LinearLayout) findViewById(R.id.vFilters)).addView(view);
    }

    @Override
    public void onColorsUpdated(ArrayList<ProductColor> colors) {
        presenter.updateColors(colors);
    }

    @Override
    public void onSizesUpdated(ArrayList<ProductSize> sizes) {
        presenter.updateSizes(sizes);
    }

    @Override
    public void onPriceRangeSelect(int minPrice, int maxPrice) {
        presenter.updateRange(minPrice, maxPrice);
    }

    @Override
    public void onClearData() {
        ((LinearLayout) findViewById(R.id.vFilters)).removeAllViews();
        presenter.clear();
    }
}
