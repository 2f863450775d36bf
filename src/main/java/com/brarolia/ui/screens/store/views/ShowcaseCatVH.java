/*
 * Shows a titled horizontal strip of product previews inside a larger list. The constructor hides
 * the navigate control, builds one product list and hands that same list to the inner
 * RecyclerAdapter, so bindToModel only has to refill the list and notify the adapter. An optional
 * shared RecycledViewPool lets several strips reuse preview holders. Each row is bound by wrapping
 * its ProductModel in a new ProductPM for ProductPreviewVH.
 */
package com.brarolia.ui.screens.store.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.store.models.ShowcaseCategoriesPM;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.models.ProductPM;
import com.brarolia.ui.screens.store_product.views.ProductPreviewVH;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class ShowcaseCatVH extends BasePostViewHolder implements View.OnClickListener {
    private static final String TAG = ShowcaseCatVH.class.getSimpleName();
    @BindView(R.id.post_recycler) RecyclerView recyclerView;
    private Context context;
    private RecyclerAdapter recyclerAdapter;

    /**
     * Owned by the holder and shared by reference with RecyclerAdapter.productModels. It must be
     * cleared and refilled in place, never replaced, or the adapter would keep showing the old
     * list.
     */
    private ArrayList<ProductModel> productApiModels;
    /**
     * The last model that was accepted, kept so that an equal model passed again can be skipped.
     */
    private ShowcaseCategoriesPM showcaseCategoriesPM = null;

    public ShowcaseCatVH(ViewGroup parentView, RecyclerView.RecycledViewPool viewPool) {
        super(parentView, R.layout.store_main_cat_post);

        itemView.setOnClickListener(this);
        context = parentView.getContext();

        //init layout
        if (postNavigate != null) {
            postNavigate.setVisibility(View.GONE);
        }

        //init recycler adapter
        if (productApiModels == null) productApiModels = new ArrayList<>();

        recyclerAdapter = new RecyclerAdapter(productApiModels);

        //init recycler view
        if (viewPool != null) {
            recyclerView.setRecycledViewPool(viewPool);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off, so this inner list does not take part in nested
        // scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(Decorators.getInstance(itemView).getStoreMainCatDecorator());
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Does nothing when ViewUtils.equals reports that the new model matches the one already
        // shown. This avoids a full notifyDataSetChanged on every rebind.
        if (ViewUtils.equals(showcaseCategoriesPM, model)) return;
        if (!isCorrectModel(model)) return;
        showcaseCategoriesPM = (ShowcaseCategoriesPM) model;

        if (showcaseCategoriesPM == null) return;

        // header
        if (postHeader != null && postTitle != null) {
            String text = showcaseCategoriesPM.getTitle();
            // A missing or empty title hides the whole header, not only the title text.
            if (text == null || text.isEmpty()) {
                postHeader.setVisibility(View.GONE);
            } else {
                postHeader.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(text, postTitle);
            }
        }

        if (productApiModels == null) return;
        productApiModels.clear();
        productApiModels.addAll(showcaseCategoriesPM.getProductModels());
        // Every visible preview is rebound, because the whole list was replaced.
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof ShowcaseCategoriesPM;
    }

    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick: " + v);
    }

    class RecyclerAdapter extends RecyclerView.Adapter<BasePostViewHolder> {

        private ArrayList<ProductModel> productModels;

        public RecyclerAdapter(ArrayList<ProductModel> productModels) {
            this.productModels = productModels;
        }

        @Override
        public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductPreviewVH(parent);
        }

        @Override
        public void onBindViewHolder(BasePostViewHolder holder, int position) {
            // Each bind wraps the product in a new ProductPM, because ProductPreviewVH binds from
            // a BasePostModel.
            holder.bindToModel(new ProductPM(productModels.get(position)));
        }

        @Override
        public int getItemCount() {
            return productModels == null ? 0 : productModels.size();
        }
    }
}
