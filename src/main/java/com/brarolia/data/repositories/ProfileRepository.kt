/*
 * Declares a nullable stored profile, a non-null temporary profile, and profile deletion.
 */
package com.brarolia.data.repositories

import com.brarolia.ui.screens.profileData.models.ProfileModel

interface ProfileRepository {
    var profile: ProfileModel?
    var tempProfile: ProfileModel
    fun deleteProfile()
}
