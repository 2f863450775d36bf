/*
 * A field-less post model that reports PostId.TABS_POST. Every TabsPM equals every other TabsPM,
 * and all of them hash to 1.
 */
package com.brarolia.ui.screens.person.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;

public class TabsPM extends BasePostModel {

    private final static String TAG = "TabsPM";

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TabsPM)) return false;
        final TabsPM other = (TabsPM) o;
        // super.equals is never called, so state held in BasePostModel plays no part in equality.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return 1;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof TabsPM;
    }

    @Override
    public int getPostType() {
        return PostId.TABS_POST;
    }

}
