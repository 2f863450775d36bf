/*
 * Feeds a RecyclerView with a list of post models, picking the holder class from each model's post
 * type and handing every holder the same ProductParamsCallback. getItemViewType and
 * onCreateViewHolder work as a pair: the type returned for a position is the type
 * onCreateViewHolder receives. onBindViewHolder then passes the model at that position to the
 * holder.
 */
package com.brarolia.ui.screens.store_category_filters.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.other.views.EmptyPostVH;
import com.brarolia.ui.screens.store_category_filters.callbacks.ProductParamsCallback;
import com.brarolia.ui.screens.store_category_filters.views.ProductColorVH;
import com.brarolia.ui.screens.store_category_filters.views.ProductSizeVH;

import java.util.ArrayList;

public class FilterParamAdapter extends RecyclerView.Adapter<BasePostViewHolder> {

    @NonNull
    private ArrayList<BasePostModel> models;
    @NonNull
    private ProductParamsCallback callback;

    public FilterParamAdapter(ArrayList<BasePostModel> models, ProductParamsCallback callback){
        this.models = models;
        this.callback = callback;
    }

    /**
     * Leaves models and callback null; getItemCount then reports zero, so no holders are created
     * or bound.
     */
    public FilterParamAdapter() {

    }

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view types are the post types of the models: 203 size, 204 color
        switch (viewType) {
            case PostId.STORE_PRODUCT_SIZE:
                return new ProductSizeVH(parent, callback);
            case PostId.STORE_PRODUCT_COLOR:
                return new ProductColorVH(parent, callback);
        }
        // Any post type other than the two handled above gets an EmptyPostVH.
        return new EmptyPostVH(parent);
    }

    @Override
    public void onBindViewHolder(BasePostViewHolder holder, int position) {
        holder.bindToModel(models.get(position));
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public int getItemViewType(int position) {
        return models.get(position).getPostType();
    }

}
