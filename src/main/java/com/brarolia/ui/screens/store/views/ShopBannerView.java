/*
 * A single banner page that loads a material's preview image. When the image is tapped, it passes
 * that same material to BaseNavigator.redirect. setModel ignores anything that is not a
 * MaterialModel, so the earlier material stays in place, and a click always uses the last material
 * that was accepted.
 */
package com.brarolia.ui.screens.store.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.network.NetworkUtils;

@Layout(id = R.layout.shop_banner_view)
public class ShopBannerView extends BaseContentView {

    @BindView(R.id.image) ImageView imageView;
    private MaterialModel materialModel;

    public ShopBannerView(Context context) {
        super(context);
    }

    public ShopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShopBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reached through the click listener that the binding class sets on the image view.
     */
    @OnClick(R.id.image)
    public void onBannerClick(){
        BaseNavigator.redirect(materialModel);
    }

    @Override
    public void setModel(Object model) {
        if(!isCorrectModel(model)) return;
        materialModel = (MaterialModel) model;

        if (materialModel == null) return;

        // Preview images are requested at the "1080_505_max" size key, which differs from the
        // square key used for category tiles.
        String url = NetworkUtils.getImageUrl(materialModel.getPreviewUrl(), "1080_505_max");
        ImageUtils.loadSimple(url, imageView);
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model != null && model instanceof MaterialModel;
    }
}
