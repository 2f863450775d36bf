/*
 * Event carrying edited passport data and a flag telling whether it changed; the fields are
 * read-only once the two-argument constructor sets them.
 */
package com.brarolia.ui.screens.profileData.events;

import com.brarolia.ui.screens.profileData.models.ProfilePassportModel;

public class ChangePassportData {

    private ProfilePassportModel profilePassportModel;
    private boolean changed;

    public ChangePassportData(ProfilePassportModel profilePassportModel, boolean changed) {
        this.profilePassportModel = profilePassportModel;
        this.changed = changed;
    }

    /**
     * Leaves the passport model null and the flag false.
     */
    public ChangePassportData() {
    }

    public ProfilePassportModel getProfilePassportModel() {
        return profilePassportModel;
    }

    public boolean isChanged() {
        return changed;
    }
}
