/*
 * Carries an open flag and an optional field key, and maps that key to a localized search hint
 * through a ResUtils string lookup.
 */
package com.brarolia.ui.screens.storeCart.models.events;

import com.brarolia.R;
import com.brarolia.utils.ResUtils;

public class SearchEvent {
    private boolean open;
    private String field;

    public SearchEvent() {
    }

    public SearchEvent(boolean open) {
        this.open = open;
    }

    public SearchEvent(boolean open, String field) {
        this(open);
        this.field = field;
    }

    /**
     * Returns the region hint for registration_region or living_region and the city hint for
     * registration_city or living_city. Any other key gives null.
     */
    public String getHint() {
        String hint = null;

        // Switching on a null String throws NullPointerException, so this check is needed; with no
        // field the hint stays null.
        if (this.field != null) {
            switch (this.field) {
                case "registration_region":
                case "living_region":
                    hint = ResUtils.getString(R.string.search_region);
                    break;
                case "registration_city":
                case "living_city":
                    hint = ResUtils.getString(R.string.search_city);
                    break;
            }
        }

        return hint;
    }

    public boolean isOpen() {
        return open;
    }

    public String getField() {
        return field;
    }
}
