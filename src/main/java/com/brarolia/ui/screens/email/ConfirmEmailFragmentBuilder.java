/*
 * Stores the required email string in a Bundle that is used as a ConfirmEmailFragment's arguments.
 * When injectArguments is called, the string is copied back into the fragment through setEmail.
 * build, build(F) or the static newConfirmEmailFragment attach the bundle, and injectArguments
 * only works after one of them has run.
 */
package com.brarolia.ui.screens.email;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ConfirmEmailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ConfirmEmailFragmentBuilder(@NonNull String email) {
    mArguments.putString("email", email);
  }

  @NonNull
  public static ConfirmEmailFragment newConfirmEmailFragment(@NonNull String email) {
    return new ConfirmEmailFragmentBuilder(email).build();
  }

  /**
   * Throws IllegalStateException if no bundle was attached or the email key is missing. An email
   * key that maps to null reaches setEmail as null.
   */
  public static final void injectArguments(@NonNull ConfirmEmailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the "
          + "corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("email")) {
      throw new IllegalStateException("required argument email is not set");
    }
    fragment.setEmail(args.getString("email"));
  }

  @NonNull
  public ConfirmEmailFragment build() {
    ConfirmEmailFragment fragment = new ConfirmEmailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ConfirmEmailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
