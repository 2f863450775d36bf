/*
 * Packs a NavItem into a Bundle with Parceler so a WebFragment can be created with it, and reads
 * it back into the fragment's navigationItem field. build and newWebFragment attach the arguments.
 * injectArguments restores the field and fails fast when the arguments are missing.
 */
package com.brarolia.ui.screens.web;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.data.models.api.config.NavItem;

public final class WebFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public WebFragmentBuilder(@NonNull NavItem navigationItem) {
    // A marker key records that the argument was set; injectArguments checks this key, not the
    // value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.navigationItem", true);
    bundler.put("navigationItem", navigationItem, mArguments);
  }

  @NonNull
  public static WebFragment newWebFragment(@NonNull NavItem navigationItem) {
    return new WebFragmentBuilder(navigationItem).build();
  }

  public static final void injectArguments(@NonNull WebFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing bundle or marker throws IllegalStateException, so a fragment made with the plain
    // constructor fails here instead of later with a null item.
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.navigationItem")) {
      throw new IllegalStateException("required argument navigationItem is not set");
    }
    fragment.navigationItem = bundler.get("navigationItem", args);
  }

  @NonNull
  public WebFragment build() {
    WebFragment fragment = new WebFragment();
    // Each build call attaches this builder's Bundle, so the item set in the constructor applies
    // to every fragment it builds.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends WebFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
