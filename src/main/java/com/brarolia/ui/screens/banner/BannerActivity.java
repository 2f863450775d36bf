/*
 * Full-screen promo shown from the splash. onCreate unwraps the MaterialModel from the intent and
 * loads its preview image. A tap on the image either redirects or opens the material screen, and
 * both skip and back close with RESULT_OK. The caller passes the banner through getActivityIntent,
 * which wraps it with Parceler under the same key onCreate reads.
 */
package com.brarolia.ui.screens.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.network.NetworkUtils;

import org.parceler.Parcels;

/**
 * Promo banner over the splash screen: a tap opens its material, closing returns RESULT_OK so the
 * splash goes on loading.
 */
@Layout(id = R.layout.banner_activity)
public class BannerActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;

    private MaterialModel banner;

    public static Intent getActivityIntent(Context context, MaterialModel banner) {
        return new Intent(context, BannerActivity.class).putExtra("extra_model", Parcels.wrap(banner));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        banner = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // A missing extra closes at once with RESULT_OK, so the caller carries on as it would
        // after a skip.
        if (banner == null) {
            onCloseClick();
            return;
        }
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(banner.getPreviewUrl(), "1080_1920_max"), image);
    }

    @OnClick(R.id.image)
    void onBannerClick() {
        // BaseNavigator.redirect handles the banner when it returns true; otherwise the router
        // opens the material activity. The banner stays open either way.
        if (!BaseNavigator.redirect(banner)) BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("material_activity", banner);
    }

    @OnClick(R.id.btnSkip)
    void onCloseClick() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like skip, so it also reports RESULT_OK rather than the default result.
        onCloseClick();
    }
}
