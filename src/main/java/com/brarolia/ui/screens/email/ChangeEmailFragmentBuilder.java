/*
 * Packs the required customHint string into a Bundle that becomes a ChangeEmailFragment's
 * arguments, and later reads it back into the fragment. A fragment is made either by the
 * constructor plus build or by the static newChangeEmailFragment. injectArguments must then run on
 * that fragment to copy the hint in through setCustomHint.
 */
package com.brarolia.ui.screens.email;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ChangeEmailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ChangeEmailFragmentBuilder(@NonNull String customHint) {
    mArguments.putString("customHint", customHint);
  }

  @NonNull
  public static ChangeEmailFragment newChangeEmailFragment(@NonNull String customHint) {
    return new ChangeEmailFragmentBuilder(customHint).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or the key is absent. A key
   * that is present with a null value is passed through as null.
   */
  public static final void injectArguments(@NonNull ChangeEmailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the "
          + "corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("customHint")) {
      throw new IllegalStateException("required argument customHint is not set");
    }
    fragment.setCustomHint(args.getString("customHint"));
  }

  @NonNull
  public ChangeEmailFragment build() {
    ChangeEmailFragment fragment = new ChangeEmailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ChangeEmailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
