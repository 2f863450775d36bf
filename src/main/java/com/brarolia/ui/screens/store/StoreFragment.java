/*
 * Shows the store screen: a list of store posts that the injected presenter loads into the
 * injected adapter, with swipe offset and a toolbar that scrolls with the list. It also owns an
 * options menu. The search item of that menu goes to the hosting activity, and the cart item is a
 * CartView set to the store type. Once the menu has been prepared, the cart count is refreshed on
 * every resume.
 */
package com.brarolia.ui.screens.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.Recycler;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseBackgroundLoadingFragment;
import com.brarolia.ui.screens.store.adapters.StoreAdapter;
import com.brarolia.ui.screens.store.presenters.StorePresenter;
import com.brarolia.ui.screens.storeCart.views.CartView;
import com.brarolia.utils.extensions.ViewExtensionsKt;

import javax.inject.Inject;

@Layout(id = R.layout.fragment_store, title = R.string.screen_store, fragmentId = "STORE")
public class StoreFragment extends BaseBackgroundLoadingFragment {
    /**
     * Returned by getFragmentTag to identify this fragment.
     */
    public static final String TAG = "StoreFragment";

    @Recycler
    @BindView(com.brarolia.mobile.R.id.posts_recycler)
    RecyclerView recyclerView;

    @Presenter
    @Inject
    StorePresenter presenter;
    @RecyclerAdapter
    @Inject
    StoreAdapter adapter;

    /**
     * Action view of the cart menu item. It stays null until onPrepareOptionsMenu finds it and is
     * replaced each time the menu is prepared.
     */
    private CartView cartView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called, so neither
        // the cart nor the search item appears.
        setHasOptionsMenu(true);
        listenNetworkState();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableSwipeOffset();
        // Uses recyclerView, so the binding must have set it by this point.
        ViewExtensionsKt.enableToolbarScroll(recyclerView);
        // Loading starts only once the view exists.
        presenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before the menu has been prepared.
        if (cartView != null) { cartView.updateStoreCount(); }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.search);
        if (item != null) {
            ((BaseActivity) getActivity()).setSearchMenuItem(item);
        }

        item = menu.findItem(R.id.store_cart);
        if (item != null) {
            cartView = ((CartView) item.getActionView());
            if (cartView != null) {
                // Without the STORE type the cart view would not know which count updateStoreCount
                // refers to.
                cartView.setType(CartView.Type.STORE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.store_menu, menu);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
