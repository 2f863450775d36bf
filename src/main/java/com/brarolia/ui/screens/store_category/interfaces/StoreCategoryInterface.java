/*
 * A screen callback that receives a loaded store category, on top of the shared base screen
 * contract.
 */
package com.brarolia.ui.screens.store_category.interfaces;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.store_category.models.StoreCategory;

public interface StoreCategoryInterface extends BaseInterface {

    void onCategoryReady(StoreCategory storeCategory);

}
