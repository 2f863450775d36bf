package com.brarolia.ui.screens.store_orders;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseActivity;

import javax.inject.Inject;

/**
 * The user's orders of the type given in "extra_data" (store or tickets), and their details.
 */
@Layout(id = R.layout.single_frame_activity)
public class OrdersActivity extends BaseActivity {

    @Inject
    BraroliaRouter router;

    @Override
    public BraroliaNavigator getCiceroneNavigator() {
        return new BraroliaNavigator(this, R.id.main_frame);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (savedInstanceState == null) router.newRootScreen("orders_fragment", getIntent().getSerializableExtra("extra_data"));
    }
}
