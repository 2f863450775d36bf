/*
 * Shows a horizontal strip of category tiles under a fixed title. The constructor hides the
 * navigate control, sets the title from the post_title_categories string, and gives one list to
 * the inner RecyclerAdapter. bindToModel refills that list from a ShowcaseCatPM and notifies the
 * adapter. Each row wraps a StoreCategory in a new CategoryPM for CategoryVH, so tapping a tile
 * opens that category.
 */
package com.brarolia.ui.screens.store.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.store.models.ShowcaseCatPM;
import com.brarolia.ui.screens.store_category.models.CategoryPM;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class ShowcaseCategoriesVH extends BasePostViewHolder implements View.OnClickListener {
    private static final String TAG = ShowcaseCategoriesVH.class.getSimpleName();
    @BindView(R.id.post_recycler) RecyclerView recyclerView;
    private Context context;
    private RecyclerAdapter recyclerAdapter;

    /**
     * Shared by reference with RecyclerAdapter.categoryApiModels. Refill it in place, as
     * bindToModel does, so the adapter sees the new items.
     */
    private ArrayList<StoreCategory> productApiModels;
    private ShowcaseCatPM storeMainCatPM = null;

    public ShowcaseCategoriesVH(ViewGroup parentView) {
        super(parentView, R.layout.store_main_cat_post);

        itemView.setOnClickListener(this);
        context = parentView.getContext();

        //init layout
        if (postNavigate != null) {
            postNavigate.setVisibility(View.GONE);
        }
        if(productApiModels == null) productApiModels = new ArrayList<>();

        if(postTitle != null) {
            // The title is set once here rather than in bindToModel, because every model gets the
            // same heading.
            ViewUtils.bindTextView(ResUtils.getString(R.string.post_title_categories), postTitle);
        }

        //init recycler adapter
        recyclerAdapter = new RecyclerAdapter(productApiModels);

        //init recycler view
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Unlike ShowcaseCatVH, there is no equality check here. Every bind clears the list and
        // redraws all tiles, even when the model has not changed.
        if (!isCorrectModel(model)) return;
        storeMainCatPM = (ShowcaseCatPM) model;

        if (storeMainCatPM == null) return;

        if (productApiModels == null) return;
        productApiModels.clear();
        // Copies the model's categories. An empty list leaves the strip with no tiles.
        productApiModels.addAll(storeMainCatPM.getCategoryApiModels());
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof ShowcaseCatPM;
    }

    @Override
    public void onClick(View v) {
    }

    class RecyclerAdapter extends RecyclerView.Adapter<BasePostViewHolder> {

        private ArrayList<StoreCategory> categoryApiModels;

        public RecyclerAdapter(ArrayList<StoreCategory> categoryApiModels) {
            this.categoryApiModels = categoryApiModels;
        }

        @Override
        public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses CategoryVH, so one view type serves all the tiles.
            return new CategoryVH(parent);
        }

        @Override
        public void onBindViewHolder(BasePostViewHolder holder, int position) {
            holder.bindToModel(new CategoryPM(categoryApiModels.get(position)));
        }

        @Override
        public int getItemCount() {
            return categoryApiModels == null ? 0 : categoryApiModels.size();
        }
    }
}
