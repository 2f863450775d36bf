package com.brarolia.ui.screens.store_product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.store.models.events.ProductChangeEvent;
import com.brarolia.ui.screens.storeCart.models.events.CartUpdateEvent;
import com.brarolia.ui.screens.storeCart.views.CartView;
import com.brarolia.ui.screens.store_product.adapters.ProductAdapter;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.presenters.ProductPresenter;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * A store product: image header and product info, with the store cart in the toolbar.
 */
@Layout(id = R.layout.product_activity)
public class ProductActivity extends BaseActivity {

    @Inject
    @Presenter
    ProductPresenter presenter;

    @Inject
    @RecyclerAdapter
    ProductAdapter adapter;

    private CartView cartView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        ((RecyclerView) findViewById(com.brarolia.mobile.R.id.content_recycler)).setAdapter(adapter);
        ProductModel product = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        setTitle(product.getTitle());
        presenter.setProductModel(product);
        presenter.getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.store_menu, menu);
        menu.findItem(R.id.search).setVisible(false);
        MenuItem item = menu.findItem(R.id.store_cart);
        cartView = (CartView) item.getActionView();
        if (cartView != null) cartView.setType(CartView.Type.STORE);
        return true;
    }

    @Subscribe
    public void onCartUpdateEvent(CartUpdateEvent event) {
        if (cartView != null) cartView.updateStoreCount();
    }

    /**
     * The info holder has already shown the chosen variant; nothing else on screen follows it.
     */
    @Subscribe
    public void onProductChangeEvent(ProductChangeEvent event) {
    }
}
