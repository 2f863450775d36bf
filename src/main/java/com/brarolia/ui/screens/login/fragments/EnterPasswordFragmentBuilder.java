/*
 * Creates EnterPasswordFragment instances that carry a phone number in their arguments Bundle and
 * copies that number back into the fragment's phone field. The constructor stores the phone
 * through the Parceler bundler together with a marker key, and build attaches that Bundle.
 * injectArguments checks for the Bundle and the marker before it reads the value.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class EnterPasswordFragmentBuilder {
  /**
   * A single static bundler serves every builder and every injectArguments call.
   */
  private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public EnterPasswordFragmentBuilder(@NonNull String phone) {
    // The marker records that phone was stored through the custom bundler; injectArguments looks
    // for this exact key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phone", true);
    bundler.put("phone", phone, mArguments);
  }

  @NonNull
  public static EnterPasswordFragment newEnterPasswordFragment(@NonNull String phone) {
    // Shortcut for a single fragment: it constructs a builder and calls build once.
    return new EnterPasswordFragmentBuilder(phone).build();
  }

  public static final void injectArguments(@NonNull EnterPasswordFragment fragment) {
    Bundle args = fragment.getArguments();
    // Arguments are required, so a fragment created without a builder fails here instead of being
    // left with a null phone.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The phone argument is required: a Bundle that lacks the marker key is rejected even when the
    // Bundle exists.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phone")) {
      throw new IllegalStateException("required argument phone is not set");
    }
    fragment.phone = (String)bundler.get("phone", args);
  }

  @NonNull
  public EnterPasswordFragment build() {
    EnterPasswordFragment fragment = new EnterPasswordFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own instance, such as a subclass, and gives it the same arguments.
   */
  @NonNull
  public <F extends EnterPasswordFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
