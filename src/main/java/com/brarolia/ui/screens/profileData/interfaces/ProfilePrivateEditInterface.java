/*
 * Screen contract for editing private profile data. Separate callbacks deliver the registration
 * address, the living address, the passport data and the whole profile, while the last three
 * report saving progress and whether the save succeeded or failed.
 */
package com.brarolia.ui.screens.profileData.interfaces;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.profileData.models.ProfileModel;
import com.brarolia.ui.screens.profileData.models.ProfilePassportModel;

public interface ProfilePrivateEditInterface extends BaseInterface {

    void onGetRegistrationAddress(ProfileAddressModel registrationAddress);

    void onGetLivingAddress(ProfileAddressModel livingAddress);

    void onGetPassportData(ProfilePassportModel passportData);

    void onGetProfileModel(ProfileModel model);

    void onProfileSaving(boolean isSaving);

    void onSaveSuccess();

    void onSaveError();
}
