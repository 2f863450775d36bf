/*
 * Packs a required order id into an argument Bundle under the key "orderId" and attaches it to a
 * StoreOrderInfoFragment, either a new one or one passed in. injectArguments later reads the id
 * back into the fragment, so arguments must be set before it is called.
 */
package com.brarolia.ui.screens.store_orders;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class StoreOrderInfoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public StoreOrderInfoFragmentBuilder(long orderId) {
    mArguments.putLong("orderId", orderId);
  }

  @NonNull
  public static StoreOrderInfoFragment newStoreOrderInfoFragment(long orderId) {
    return new StoreOrderInfoFragmentBuilder(orderId).build();
  }

  /**
   * Throws IllegalStateException when the Bundle or the orderId key is missing, rather than
   * letting getLong fall back to 0.
   */
  public static final void injectArguments(@NonNull StoreOrderInfoFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("orderId")) {
      throw new IllegalStateException("required argument orderId is not set");
    }
    target.setOrderId( args.getLong("orderId") );
  }

  @NonNull
  public StoreOrderInfoFragment build() {
    StoreOrderInfoFragment fragment = new StoreOrderInfoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends StoreOrderInfoFragment> F build(@NonNull F target) {
    target.setArguments(mArguments);
    return target;
  }
}
