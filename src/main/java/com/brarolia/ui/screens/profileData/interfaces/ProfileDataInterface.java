/*
 * Screen contract extending BaseInterface with one callback that delivers the loaded ProfileModel.
 */
package com.brarolia.ui.screens.profileData.interfaces;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.profileData.models.ProfileModel;

public interface ProfileDataInterface extends BaseInterface {

    void onProfileLoaded(ProfileModel model);
}
