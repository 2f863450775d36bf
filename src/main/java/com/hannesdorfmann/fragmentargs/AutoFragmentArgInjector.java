/*
 * Maps a fragment to the builder of its arguments by class name: inject takes the runtime class's
 * canonical name and compares it with each known fragment's name in turn, handing the fragment to
 * the matching builder's injectArguments and stopping there. An unknown class falls through all
 * checks and nothing happens.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * What fragmentargs' processor generates: FragmentArgs.inject hands each fragment to its Builder.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    // A null target fails here; an anonymous class has no canonical name, so the null matches
    // nothing.
    String targetName = target.getClass().getCanonicalName();

    // Only the exact class matches: a subclass of a listed fragment gets no arguments unless it is
    // listed itself. getName and getCanonicalName agree only for top-level classes, so a nested
    // fragment class never matches either.
    if (com.brarolia.ui.dialogs.MessageDialog.class.getName().equals(targetName)) {
      com.brarolia.ui.dialogs.MessageDialogBuilder.injectArguments((com.brarolia.ui.dialogs.MessageDialog) target);
      // Names are distinct, so the return saves only the remaining comparisons; order does not
      // change the result.
      return;
    }

    if (com.brarolia.ui.screens.web.WebFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.web.WebFragmentBuilder.injectArguments((com.brarolia.ui.screens.web.WebFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.video_player.ExoPlayerFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.video_player.ExoPlayerFragmentBuilder.injectArguments((com.brarolia.ui.screens.video_player.ExoPlayerFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.store_orders.StoreOrderInfoFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.store_orders.StoreOrderInfoFragmentBuilder.injectArguments((com.brarolia.ui.screens.store_orders.StoreOrderInfoFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.store_category.StoreSubCatFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.store_category.StoreSubCatFragmentBuilder.injectArguments((com.brarolia.ui.screens.store_category.StoreSubCatFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.city_search.CitySearchFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.city_search.CitySearchFragmentBuilder.injectArguments((com.brarolia.ui.screens.city_search.CitySearchFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.profile_cards.TransactionsFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.profile_cards.TransactionsFragmentBuilder.injectArguments((com.brarolia.ui.screens.profile_cards.TransactionsFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.email.ConfirmEmailFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.email.ConfirmEmailFragmentBuilder.injectArguments((com.brarolia.ui.screens.email.ConfirmEmailFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.email.ChangeEmailFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.email.ChangeEmailFragmentBuilder.injectArguments((com.brarolia.ui.screens.email.ChangeEmailFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.login.fragments.NewPasswordFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.login.fragments.NewPasswordFragmentBuilder.injectArguments((com.brarolia.ui.screens.login.fragments.NewPasswordFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.login.fragments.VerifyCodeFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.login.fragments.VerifyCodeFragmentBuilder.injectArguments((com.brarolia.ui.screens.login.fragments.VerifyCodeFragment) target);
      return;
    }

    if (com.brarolia.ui.screens.login.fragments.EnterPasswordFragment.class.getName().equals(targetName)) {
      com.brarolia.ui.screens.login.fragments.EnterPasswordFragmentBuilder.injectArguments((com.brarolia.ui.screens.login.fragments.EnterPasswordFragment) target);
      return;
    }
  }
}
