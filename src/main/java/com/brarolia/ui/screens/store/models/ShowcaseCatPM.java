/*
 * Holds a list of store categories as a post model of type PostId.STORE_CATS, with the Lombok
 * getter and setter for that list.
 */
package com.brarolia.ui.screens.store.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.store_category.models.StoreCategory;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ShowcaseCatPM extends BasePostModel {
  ArrayList<StoreCategory> categoryApiModels;

  public ShowcaseCatPM(ArrayList<StoreCategory> categoryApiModels) {
    this.categoryApiModels = categoryApiModels;
  }

  /**
   * Returns a fixed constant instead of the inherited id, so every instance of this post reports
   * the same id.
   */
  @Override public long getId() {
    return 206L;
  }

  @Override public int getPostType() {
    return PostId.STORE_CATS;
  }
}
