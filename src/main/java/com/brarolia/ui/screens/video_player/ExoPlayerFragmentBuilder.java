/*
 * Builds ExoPlayerFragment instances with their autoplay flag and Parceler-wrapped video model
 * packed into an arguments Bundle, and reads them back into the fragment's fields. The constructor
 * fills the Bundle, build attaches it to a new or given fragment, and injectArguments later
 * validates and copies both values, failing fast when either is missing.
 */
package com.brarolia.ui.screens.video_player;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.ui.screens.material.models.MaterialModel;

public final class ExoPlayerFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public ExoPlayerFragmentBuilder(@NonNull Boolean autoplay, @NonNull
      MaterialModel videoModel) {
    mArguments = new Bundle();
    mArguments.putBoolean("autoplay", autoplay);
    // This marker key records that videoModel was stored through the custom bundler;
    // injectArguments checks this key rather than the value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.videoModel", true);
    bundler.put("videoModel", videoModel, mArguments);
  }

  @NonNull
  public static ExoPlayerFragment newExoPlayerFragment(@NonNull Boolean autoplay,
      @NonNull MaterialModel videoModel) {
    return new ExoPlayerFragmentBuilder(autoplay, videoModel).build();
  }

  public static final void injectArguments(@NonNull ExoPlayerFragment fragment) {
    Bundle args = fragment.getArguments();
    // No arguments at all, or either required key missing, raises IllegalStateException instead of
    // leaving a field unset.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } else {
      if (!args.containsKey("autoplay")) {
        throw new IllegalStateException("required argument autoplay is not set");
      } else {
        fragment.autoplay = args.getBoolean("autoplay");
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.videoModel")) {
          throw new IllegalStateException("required argument videoModel is not set");
        } else {
          // The Parceler bundler unwraps the value stored under the plain videoModel key.
          fragment.videoModel = (MaterialModel)bundler.get("videoModel", args);
        }
      }
    }
  }

  @NonNull
  public ExoPlayerFragment build() {
    ExoPlayerFragment fragment = new ExoPlayerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * The same mArguments object is attached on every call, so fragments built from one builder
   * share it.
   */
  @NonNull
  public <F extends ExoPlayerFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
