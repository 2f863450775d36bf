/*
 * Packs four required dialog texts and an optional DialogType into a Bundle that becomes a
 * MessageDialog's arguments, and unpacks them back into the dialog's fields. A dialog is made
 * through the constructor or newMessageDialog, then optionally type(), then build().
 * injectArguments is the reverse step, run on the built dialog, and it fails fast when a required
 * key is missing.
 */
package com.brarolia.ui.dialogs;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class MessageDialogBuilder {
    /**
     * Handed to every build call on this builder; its keys must match the ones injectArguments
     * reads.
     */
    private final Bundle mArguments = new Bundle();

    public MessageDialogBuilder(@NonNull String message, @NonNull String negative, @NonNull String positive, @NonNull String title) {
        mArguments.putString("message", message);
        mArguments.putString("negative", negative);
        mArguments.putString("positive", positive);
        mArguments.putString("title", title);
    }

    @NonNull
    public static MessageDialog newMessageDialog(@NonNull String message, @NonNull String negative, @NonNull String positive, @NonNull String title) {
        return new MessageDialogBuilder(message, negative, positive, title).build();
    }

    
    /**
     * Optional; stored as Serializable, and it has to be called before build to reach the dialog.
     */
    public MessageDialogBuilder type(@NonNull DialogType type) {
        mArguments.putSerializable("type", type);
        return this;
    }

    /**
     * Throws IllegalStateException when there is no Bundle or when negative, positive, message or
     * title is absent; a key stored with a null value still passes. type goes through setType only
     * when present, so otherwise the dialog keeps its own default.
     */
    public static final void injectArguments(@NonNull MessageDialog frag) {
        Bundle args_ = frag.getArguments();
        if (args_ == null)
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        if (!args_.containsKey("negative")) {
            throw new IllegalStateException("required argument negative is not set");
        }
        frag.negative = args_.getString("negative");
        if (!args_.containsKey("positive")) {
            throw new IllegalStateException("required argument positive is not set");
        }
        frag.positive = args_.getString("positive");
        if (!args_.containsKey("message")) {
            throw new IllegalStateException("required argument message is not set");
        }
        frag.message = args_.getString("message");
        if (!args_.containsKey("title")) {
            throw new IllegalStateException("required argument title is not set");
        }
        frag.title = args_.getString("title");
        if (args_ != null && args_.containsKey("type")) {
            frag.setType((DialogType) args_.getSerializable("type"));
        }

    }

    @NonNull
    public MessageDialog build() {
        MessageDialog frag = new MessageDialog();
        frag.setArguments(mArguments);
        return frag;
    }

    @NonNull
    public <F extends MessageDialog> F build(@NonNull F frag) {
        frag.setArguments(mArguments);
        return frag;
    }
}
