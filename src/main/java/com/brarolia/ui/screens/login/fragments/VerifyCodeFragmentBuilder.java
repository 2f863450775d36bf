/*
 * Packs the two arguments VerifyCodeFragment needs into a Bundle and later copies them back onto
 * the fragment's fields, using a Parceler-based bundler for both values. The constructor or
 * newVerifyCodeFragment fills the bundle, and either build overload attaches it to a fragment.
 * injectArguments must run on that fragment before phone or isRestoringPassword is read.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class VerifyCodeFragmentBuilder {
    /**
     * A single static bundler is shared by all builders and writes and reads both arguments.
     */
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

    private final Bundle mArguments;

    /**
     * Creates a builder for an instance of the '{@link com.brarolia.ui.screens.login.fragments.VerifyCodeFragment}'
     * fragment.
     *
     */
    public VerifyCodeFragmentBuilder(boolean isRestoringPassword, @NonNull String phone) {
        mArguments = new Bundle();
        // A boolean marker key is stored beside each value. injectArguments checks the marker, not
        // the value's own key, to decide whether the argument was supplied.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.isRestoringPassword", true);
        bundler.put("isRestoringPassword", isRestoringPassword, mArguments);
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phone", true);
        bundler.put("phone", phone, mArguments);
    }

    /**
     * Creates a new instance of VerifyCodeFragment with the given arguments.
     */
    @NonNull
    public static VerifyCodeFragment newVerifyCodeFragment(boolean isRestoringPassword,
            @NonNull String phone) {
        final VerifyCodeFragmentBuilder builder = new VerifyCodeFragmentBuilder(isRestoringPassword, phone);
        return builder.build();
    }

    /**
     * Injects the arguments previously set with the corresponding builder.
     */
    public static final void injectArguments(@NonNull VerifyCodeFragment fragment) {
        final Bundle args = fragment.getArguments();
        if (args != null) {
            // Phone is checked before the flag. A missing marker for either one, or no bundle at
            // all, fails at once with IllegalStateException.
            if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phone")) {
                fragment.phone = bundler.get("phone", args);
            } else {
                throw new IllegalStateException("required argument phone is not set");
            }
            if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.isRestoringPassword")) {
                fragment.isRestoringPassword = bundler.get("isRestoringPassword", args);
            } else {
                throw new IllegalStateException("required argument isRestoringPassword is not set");
            }
        } else {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
    }

    /**
     * Creates a new instance of '{@link com.brarolia.ui.screens.login.fragments.VerifyCodeFragment}' with the previously
     * set arguments.
     */
    @NonNull
    public VerifyCodeFragment build() {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Sets the previously set arguments on an existing instance of
     * '{@link com.brarolia.ui.screens.login.fragments.VerifyCodeFragment}'.
     */
    @NonNull
    public <F extends VerifyCodeFragment> F build(@NonNull F fragment) {
        // Replaces any arguments already on the given fragment and returns it typed as its own
        // subclass, so callers need no cast.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
