/*
 * Hands out the extractor interface, backed by an implementation that needs a Context.
 */
package com.bradania;

import android.content.Context;

/** BradaNia factory */
public class BradaNiaFactory {

    public static BradaNia create(Context context) {
        return new BradaNiaImpl(context);
    }
}
