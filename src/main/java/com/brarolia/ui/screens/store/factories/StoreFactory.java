/*
 * Turns store responses into a flat sequence of posts, each passed to callback.onPostAdded in
 * order. parseShowcase first adds a toolbar head. Then each non-empty section of the showcase
 * response adds one block post and a divider: news articles, shop banners, categories, then the
 * "novelties" and "hits" product lists. It ends with a frequent-questions header that opens the
 * FAQ content. parseProducts adds one product post per item of a subcategory response.
 * Observable.from with no scheduler runs synchronously, so every post is delivered before either
 * method returns.
 */
package com.brarolia.ui.screens.store.factories;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.views.PostHeaderPM;
import com.brarolia.ui.screens.news.models.ArticlePM;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.store.models.ShopBannerPM;
import com.brarolia.ui.screens.store.models.ShowcaseCatPM;
import com.brarolia.ui.screens.store.models.ShowcaseCategoriesPM;
import com.brarolia.ui.screens.store.models.StoreFaqApiModel;
import com.brarolia.ui.screens.store.models.StoreMainItemsApiModel;
import com.brarolia.ui.screens.store.models.StorePageResponse;
import com.brarolia.ui.screens.store_category.models.StoreCategory;
import com.brarolia.ui.screens.store_category.models.StoreSubCatResponse;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.store_product.models.ProductPM;
import com.brarolia.utils.ResUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class StoreFactory {
    private static final String TAG = "StoreFactory";

    public static void parseShowcase( StorePageResponse response, BaseInterface callback) {
        // With no callback nothing is added, not even the toolbar head.
        if (callback == null) return;
        callback.onPostAdded(new ToolbarHeadPM());

        ArrayList<MaterialModel> news = response.getNews();
        if (news != null && !news.isEmpty()) {
            // Null entries are skipped. If every entry is null, this section adds nothing at all,
            // not even its divider.
            ArrayList<MaterialModel> materialModels = new ArrayList<>();
            Observable.from(news)
                    .subscribe(new Subscriber<MaterialModel>() {
                        @Override
                        public void onCompleted() {
                            // Runs once after the last news item, so all articles go into a single
                            // ArticlePM.
                            if (!materialModels.isEmpty()) {
                                callback.onPostAdded(new ArticlePM(materialModels));
                                callback.onPostAdded(new PostDividerPM());
                            }
                        }

                        @Override
                        public void onNext(MaterialModel model) {
                            if (model != null) {
                                materialModels.add(model);
                            }
                        }

                        @Override public void onError(Throwable e) {}
                    });
        }

        ArrayList<MaterialModel> shopBanners = response.getShopBanners();
        if (shopBanners != null && !shopBanners.isEmpty()) {
            ArrayList<MaterialModel> materialModels = new ArrayList<>();
            Observable.from(shopBanners)
                    .subscribe(new Subscriber<MaterialModel>() {
                        @Override
                        public void onCompleted() {
                            if (!materialModels.isEmpty()) {
                                // For example, banners [b1, null, b2] give one ShopBannerPM
                                // holding b1 and b2, followed by one divider.
                                callback.onPostAdded(new ShopBannerPM(materialModels));
                                callback.onPostAdded(new PostDividerPM());
                            }
                        }

                        @Override
                        public void onNext(MaterialModel model) {
                            if (model != null) {
                                materialModels.add(model);
                            }
                        }

                        @Override public void onError(Throwable e) {}
                    });
        }

        ArrayList<StoreCategory> categories = response.getCategories();
        if (categories != null && !categories.isEmpty()) {
            ArrayList<StoreCategory> storeCategories = new ArrayList<>();
            Observable.from(categories)
                    .subscribe(new Subscriber<StoreCategory>() {
                        @Override
                        public void onCompleted() {
                            if (!storeCategories.isEmpty()) {
                                // All non-null categories go into one ShowcaseCatPM, followed by a
                                // single divider.
                                callback.onPostAdded(new ShowcaseCatPM(storeCategories));
                                callback.onPostAdded(new PostDividerPM());
                            }
                        }

                        @Override
                        public void onNext(StoreCategory category) {
                            if (category == null) return;
                            storeCategories.add(category);
                        }

                        @Override public void onError(Throwable e) {}
                    });
        }

        ArrayList<StoreMainItemsApiModel> items = response.getItems();
        if (items != null && !items.isEmpty()) {
            // A one-element array lets the lambda in map record the type that onNext reads. This
            // works because map and onNext run one after the other for each item on the same
            // thread, so onNext always sees the type of the item whose list it got.
            final String[] currentType = {null};
            Observable.from(items)
                    .map(model -> {
                        currentType[0] = model.getType();
                        return model.getList();
                    })
                    .subscribe(new Subscriber<ArrayList<ProductModel>>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onNext( ArrayList<ProductModel> productModels) {
                            // An item with a missing or empty list, or a missing or empty type,
                            // adds nothing.
                            if (productModels == null || productModels.isEmpty()) return;
                            if (currentType[0] == null || currentType[0].isEmpty()) return;
                            // Types other than "novelties" and "hits" are ignored. Each matching
                            // item adds its own titled block in item order, so two "hits" items
                            // give two blocks. For example, [{hits, [p1, null, p2]}, {sale, [p3]}]
                            // adds one hits block with p1 and p2 plus a divider, and nothing for
                            // sale.
                            switch (currentType[0]) {
                                case "novelties" : {
                                    ArrayList<ProductModel> productModels1 = new ArrayList<>();
                                    for (ProductModel model : productModels) {
                                        if (model != null) { productModels1.add(model); }
                                    }
                                    if (!productModels1.isEmpty()) {
                                        callback.onPostAdded(new ShowcaseCategoriesPM(ResUtils.getString(R.string.post_title_novelties), productModels1));
                                        callback.onPostAdded(new PostDividerPM());
                                    }
                                    break;
                                }
                                case "hits" : {
                                    ArrayList<ProductModel> productModels1 = new ArrayList<>();
                                    for (ProductModel model : productModels) {
                                        if (model != null) { productModels1.add(model); }
                                    }
                                    if (!productModels1.isEmpty()) {
                                        callback.onPostAdded(new ShowcaseCategoriesPM(ResUtils.getString(R.string.post_title_hits), productModels1));
                                        callback.onPostAdded(new PostDividerPM());
                                    }
                                    break;
                                }
                            }
                        }

                        @Override public void onError(Throwable e) {}
                    });
        }

        // Added last on every call, even when every section above was empty.
        PostHeaderPM pm = new PostHeaderPM(ResUtils.getString(R.string.frequent_questions));
        pm.setNavArrow(true);
        // The router is looked up on each click, not when the header is built.
        pm.setClickListener(view -> BraroliaApp
                .getAppScope()
                .getInstance(BraroliaRouter.class)
                .navigateTo("content_activity", new StoreFaqApiModel()));
        callback.onPostAdded(pm);
    }

    public static void parseProducts( StoreSubCatResponse response, BaseInterface callback) {
        // A null response or callback adds nothing.
        if (response == null || callback == null) return;
        ArrayList<ProductModel> list = response.getList();
        if (list != null && !list.isEmpty()) {
            Observable.from(list)
                    .subscribe(new Subscriber<ProductModel>() {
                        @Override public void onCompleted() {}
                        @Override public void onError(Throwable e) {}
                        // One post per list entry, in list order, with no dividers between them.
                        @Override public void onNext(ProductModel model) { callback.onPostAdded(new ProductPM(model)); }
                    });
        }
    }
}
