/*
 * Shows a store category either as a pager of sub-category tabs or, when it has none, by replacing
 * itself with the sub-category product screen for the same category. showCategory hands the
 * inherited category to the presenter, and the presenter answers through onCategoryReady, which
 * builds the pager and links the tab strip to it. getCategoryFragment reaches the fragment of the
 * shown tab through the adapter kept from that callback, so it yields null until the category has
 * arrived.
 */
package com.brarolia.ui.screens.store_category;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.store_category.adapters.SubCatPagerAdapter;
import com.brarolia.ui.screens.store_category.interfaces.StoreCategoryInterface;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category.presenters.StoreCategoryPresenter;

import javax.inject.Inject;

/**
 * A store category: one tab of products per sub-category; a category without sub-categories
 * opens its products directly.
 */
@Layout(id = R.layout.store_category_activity)
public class StoreCategoryActivity extends StoreSubCategoryActivity implements StoreCategoryInterface {

    @Inject
    @Presenter
    StoreCategoryPresenter presenter;

    private SubCatPagerAdapter pagerAdapter;

    @Override
    protected String getCategoryKey() {
        return "extra_model";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pager's adapter is not kept when the screen is recreated: the category loads again.
        if (savedInstanceState != null) showCategory();
    }

    @Override
    protected void showCategory() {
        // The presenter must have the category before getApiData, since the request is made for
        // it.
        presenter.setCategory(category);
        presenter.getApiData(false);
    }

    @Override
    public void onCategoryReady(StoreCategory storeCategory) {
        // A null list and an empty list both count as no sub-categories; the return keeps the
        // pager from being built for a screen that is being replaced.
        if (storeCategory.getSubCategories() == null || storeCategory.getSubCategories().isEmpty()) {
            router.replaceScreen("store_sub_category_activity", storeCategory);
            return;
        }
        ViewPager pager = findViewById(R.id.vPager);
        // The adapter is kept in a field so getCategoryFragment can later ask it for the fragment
        // at the current pager position.
        pagerAdapter = new SubCatPagerAdapter(getSupportFragmentManager(), storeCategory.getSubCategories());
        pager.setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.vTabs)).setupWithViewPager(pager);
    }

    @Nullable
    @Override
    protected StoreSubCatFragment getCategoryFragment() {
        // Null before onCategoryReady has built the adapter, and also when the category had no
        // sub-categories and was handed on.
        return pagerAdapter == null ? null : pagerAdapter.getFragment(((ViewPager) findViewById(R.id.vPager)).getCurrentItem());
    }
}
