/*
 * Lets an Icepick @State field hold any value Parceler can wrap: put stores the wrapper Parcelable
 * under the key, and get unwraps it from the same key.
 */
package com.brarolia.utils.parsers;

import android.os.Bundle;

import org.parceler.Parcels;

import icepick.Bundler;

/** Saves an Icepick @State field through Parceler (a @Parcel model or a Parcelable). */
public class IcePickParcelerBundler implements Bundler<Object> {

    @Override
    public void put(String key, Object value, Bundle bundle) {
        // The wrapper, not the value itself, is what goes into the bundle, so the value needs no
        // Parcelable of its own.
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public Object get(String key, Bundle bundle) {
        // Reads the key written by put; the result must be cast to the field's type by the caller.
        return Parcels.unwrap(bundle.getParcelable(key));
    }
}
