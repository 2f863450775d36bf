package com.brarolia.ui.screens.store_category;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.ui.screens.store_category.models.StoreCategory;

public final class StoreSubCatFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public StoreSubCatFragmentBuilder(@NonNull StoreCategory category) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category", true);
    bundler.put("category", category, mArguments);
  }

  @NonNull
  public static StoreSubCatFragment newStoreSubCatFragment(@NonNull StoreCategory category) {
    return new StoreSubCatFragmentBuilder(category).build();
  }

  public static final void injectArguments(@NonNull StoreSubCatFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.category")) {
      throw new IllegalStateException("required argument category is not set");
    }
    fragment.category = bundler.get("category", args);
  }

  @NonNull
  public StoreSubCatFragment build() {
    StoreSubCatFragment fragment = new StoreSubCatFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends StoreSubCatFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
