/*
 * Creates NewPasswordFragment instances that carry a phone number in their arguments Bundle and
 * copies it back into the fragment. The constructor stores the phone through the Parceler bundler
 * along with a marker key, and build attaches that Bundle. injectArguments rejects a fragment
 * whose Bundle or marker is absent and otherwise reads the phone out.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class NewPasswordFragmentBuilder {
  /**
   * One static bundler is shared by every builder and every injectArguments call.
   */
  private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public NewPasswordFragmentBuilder(@NonNull String phone) {
    // The marker records that phone went through the custom bundler; injectArguments checks for
    // this exact key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phone", true);
    bundler.put("phone", phone, mArguments);
  }

  @NonNull
  public static NewPasswordFragment newNewPasswordFragment(@NonNull String phone) {
    return new NewPasswordFragmentBuilder(phone).build();
  }

  public static final void injectArguments(@NonNull NewPasswordFragment fragment) {
    Bundle args = fragment.getArguments();
    // Arguments are required, so a fragment created without a builder fails here rather than
    // keeping a null phone.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // A Bundle that lacks the marker key is rejected even when the Bundle itself exists.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phone")) {
      throw new IllegalStateException("required argument phone is not set");
    }
    fragment.phone = (String)bundler.get("phone", args);
  }

  @NonNull
  public NewPasswordFragment build() {
    NewPasswordFragment fragment = new NewPasswordFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own instance, such as a subclass, and gives it the same arguments.
   */
  @NonNull
  public <F extends NewPasswordFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
