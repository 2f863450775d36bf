/*
 * Chooses the view holder for each store post type: articles, main categories, shop banners and
 * category showcases. Any other type goes to the base adapter. Items have stable ids taken from
 * each post model's id, so those ids must be unique within the list.
 */
package com.brarolia.ui.screens.store.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.news.views.ArticleVH;
import com.brarolia.ui.screens.store.views.ShopBannerVH;
import com.brarolia.ui.screens.store.views.ShowcaseCatVH;
import com.brarolia.ui.screens.store.views.ShowcaseCategoriesVH;

import javax.inject.Inject;

public class StoreAdapter extends BasePostAdapter {
    private static final String TAG = "StoreAdapter";

    /**
     * One pool shared by every ShowcaseCatVH this adapter creates, so their views can be reused
     * across those holders.
     */
    RecyclerView.RecycledViewPool pool;

    @Inject
     StoreAdapter() {
        // Stable ids must be turned on before the adapter is attached; getItemId supplies them.
        setHasStableIds(true);
        pool = new RecyclerView.RecycledViewPool();
    }

    @Override
     public BasePostViewHolder onCreateViewHolder(ViewGroup viewGroup,  int i) {
        switch (i) {
            case PostId.ARTICLE_POST: return new ArticleVH(viewGroup);
            case PostId.STORE_MAIN_CAT: return new ShowcaseCatVH(viewGroup, pool);
            case PostId.STORE_SHOP_BANNER: return new ShopBannerVH(viewGroup);
            case PostId.STORE_CATS: return new ShowcaseCategoriesVH(viewGroup);
            default: return super.onCreateViewHolder(viewGroup, i);
        }
    }

    @Override
    public long getItemId( int position) { return getPostModels().get(position).getId(); }
}
