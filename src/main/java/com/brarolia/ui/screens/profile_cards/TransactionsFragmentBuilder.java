/*
 * Packs a CardModel into fragment arguments through Parceler and reads it back. The constructor
 * stores the card under "cardModel" together with a marker flag. build sets that Bundle as the
 * arguments of a new or given fragment, and injectArguments checks the marker before filling the
 * fragment's cardModel.
 */
package com.brarolia.ui.screens.profile_cards;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.ui.screens.profile_cards.models.CardModel;

public final class TransactionsFragmentBuilder {
  /**
   * One Bundle per builder, and each build call hands this same object to its fragment.
   */
  private final Bundle mArguments = new Bundle();

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public TransactionsFragmentBuilder(@NonNull CardModel cardModel) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.cardModel", true);
    bundler.put("cardModel", cardModel, mArguments);
  }

  @NonNull
  public static TransactionsFragment newTransactionsFragment(@NonNull CardModel cardModel) {
    return new TransactionsFragmentBuilder(cardModel).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or when the marker key is
   * absent.
   */
  public static final void injectArguments(@NonNull TransactionsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.cardModel")) {
      throw new IllegalStateException("required argument cardModel is not set");
    }
    fragment.cardModel = bundler.get("cardModel", args);
  }

  @NonNull
  public TransactionsFragment build() {
    TransactionsFragment fragment = new TransactionsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends TransactionsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
