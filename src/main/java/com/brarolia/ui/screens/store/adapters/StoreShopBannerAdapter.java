/*
 * Pages a ViewPager through shop banners, building a fresh ShopBannerView for each MaterialModel.
 * It keeps its own copy of the list last passed to update.
 */
package com.brarolia.ui.screens.store.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.store.views.ShopBannerView;

import java.util.ArrayList;

public class StoreShopBannerAdapter extends PagerAdapter {
    private ArrayList<MaterialModel> models = new ArrayList<>();

    public void update(ArrayList<MaterialModel> models) {
        // A null list leaves the current banners in place; an empty list clears them all.
        if (models == null) return;
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position) {
        ShopBannerView shopBannerView = new ShopBannerView(container.getContext());
        MaterialModel model = models.get(position);
        shopBannerView.setModel(model);
        container.addView(shopBannerView);
        // The page view itself is the key, which isViewFromObject later checks by identity.
        return shopBannerView;
    }

    @Override
    public int getCount() { return models.size(); }

    @Override
    public void destroyItem( ViewGroup container,  int position,  Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) { return POSITION_NONE; }

    @Override
    public boolean isViewFromObject( View view, Object object) { return view == object; }
}
