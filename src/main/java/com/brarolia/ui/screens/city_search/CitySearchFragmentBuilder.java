package com.brarolia.ui.screens.city_search;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builder class for the {@link CitySearchFragment} fragment.
 */
public final class CitySearchFragmentBuilder {
  /**
   * One Bundle per builder; both build methods hand over this same instance rather than a copy.
   */
  private final Bundle mArguments = new Bundle();

  public CitySearchFragmentBuilder(@NonNull String searchField) {
    mArguments.putString("searchField", searchField);
  }

  /**
   * Gets a new instance of this fragment.
   *
   * @param searchField type of select {@link String}
   */
  @NonNull
  public static CitySearchFragment newCitySearchFragment(@NonNull String searchField) {
    return new CitySearchFragmentBuilder(searchField).build();
  }

  /**
   * Injects the Bundle produced by this Builder into {@link CitySearchFragment}.
   * <p>
   * Use either this method, or {@link #build(CitySearchFragment)} to send data thought the
   * Builder, or create the Fragment directly using {@link #build()}.
   */
  public static final void injectArguments(@NonNull CitySearchFragment target) {
    // Throws instead of defaulting, so a fragment created without this builder fails at injection
    // rather than running with a null search field.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? "
      );
    }
    // A key that is present but holds null passes this check and sets a null search field.
    if (!args.containsKey("searchField")) {
      throw new IllegalStateException("required argument searchField is not set");
    }
    target.setSearchField(args.getString("searchField"));
  }

  /**
   * Generates a new {@link CitySearchFragment} configured with the arguments of this Builder.
   */
  @NonNull
  public CitySearchFragment build() {
    CitySearchFragment instance = new CitySearchFragment();
    instance.setArguments(mArguments);
    return instance;
  }

  /**
   * Applies the arguments, configured with this Builder, to the given target Fragment.
   *
   * @return Supplied target Fragment.
   */
  @NonNull
  public <F extends CitySearchFragment> F build(@NonNull F target) {
    Bundle args = mArguments;
    // Replaces any arguments the target already had.
    target.setArguments(args);
    return target;
  }
}
