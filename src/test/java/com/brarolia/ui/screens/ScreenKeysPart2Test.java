package com.brarolia.ui.screens;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.brarolia.R;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;
import com.brarolia.ui.screens.base.PresenterBase;
import com.brarolia.ui.screens.city_search.CitySearchFragment;
import com.brarolia.ui.screens.orders.OrdersFragment;
import com.brarolia.ui.screens.storeCart.StoreCartActivity;
import com.brarolia.ui.screens.storeCart.StoreCartAddressFragment;
import com.brarolia.ui.screens.store_category.StoreCategoryActivity;
import com.brarolia.ui.screens.store_category.StoreSubCatFragment;
import com.brarolia.ui.screens.store_category.StoreSubCategoryActivity;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category_filters.FiltersActivity;
import com.brarolia.ui.screens.store_category_filters.models.FilterModel;
import com.brarolia.ui.screens.store_orders.OrdersActivity;
import com.brarolia.ui.screens.store_orders.StoreOrderInfoFragment;
import com.brarolia.ui.screens.store_product.ProductActivity;
import com.brarolia.ui.screens.store_product.models.ProductModel;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.brarolia.ui.screens.ScreenKeys.assertBound;
import static com.brarolia.ui.screens.ScreenKeys.frame;
import static com.brarolia.ui.screens.ScreenKeys.open;

/**
 * The tickets, store, food and profile screens opened from their navigator keys, as the app opens
 * them: layout inflated, presenter bound.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKeysPart2Test {

    /** A fragment key shown in the activity's frame, as a presenter's navigateTo shows it. */
    private static Fragment show(FragmentActivity activity, String key, Object data) {
        new BraroliaNavigator(activity, R.id.main_frame).applyCommands(new Command[]{new Forward(key, data)});
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return frame(activity);
    }

    private static void assertAttached(PresenterBase<?> presenter) {
        assertNotNull(presenter.getView());
    }

    @Test
    public void storeCategoryBindsItsPresenter() throws Exception {
        assertBound(open("store_category_activity", new StoreCategory(1, "Category"), StoreCategoryActivity.class));
    }

    @Test
    public void subCategoryShowsItsProducts() throws Exception {
        StoreSubCategoryActivity activity = open("store_sub_category_activity", new StoreCategory(1, "Category"), StoreSubCategoryActivity.class);
        StoreSubCatFragment fragment = (StoreSubCatFragment) frame(activity);
        assertBound(fragment);
        assertEquals(1, fragment.getCategory().getId());
        assertEquals("Category", activity.getTitle().toString());
    }

    @Test
    public void filtersBindItsPresenter() throws Exception {
        assertBound(open("filters_activity", new Pair<>(1L, new FilterModel(1L)), FiltersActivity.class));
    }

    @Test
    public void productBindsItsPresenter() throws Exception {
        assertBound(open("product_activity", new ProductModel(1), ProductActivity.class));
    }

    @Test
    public void storeCartAddressAndCitySearch() throws Exception {
        StoreCartActivity activity = open("store_cart_activity", null, StoreCartActivity.class);
        assertBound(activity);
        assertBound((StoreCartAddressFragment) show(activity, "store_cart_adress_fragment", null));
        CitySearchFragment search = (CitySearchFragment) show(activity, "city_search_fragment", "delivery_city");
        assertBound(search);
    }

    @Test
    public void ordersAndOrderInfo() throws Exception {
        OrdersActivity activity = open("orders_activity", OrdersFragment.Type.STORE, OrdersActivity.class);
        assertTrue(frame(activity) instanceof OrdersFragment);
        assertBound((StoreOrderInfoFragment) show(activity, "store_order_info_fragment", 1L));
    }

}
