package com.brarolia.ui.screens.profileData.interactors

import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.screens.profileData.models.ProfileModel
import javax.inject.Inject
import rx.Single

class ProfileInteractor @Inject constructor(private val userRepo: UserRepository,
                                            private val prefRepo: PreferenceRepository,
                                            private val profileRepo: ProfileRepository) {

    /**
     * Whatever comes out of getBraroliaUser is turned into a Single, so it has to produce exactly
     * one value.
     */
    fun getUserProfile(): Single<ProfileModel> = userRepo.getBraroliaUser().toSingle()

    var localProfile: ProfileModel?
        get() = profileRepo.profile
        set(profile) {profileRepo.profile = profile}

    var tempProfile: ProfileModel
        get() = profileRepo.tempProfile
        set(profile) {profileRepo.tempProfile = profile}

    /**
     * The saved password is put into tempProfile only for the update request. After success it is
     * cleared to an empty string before tempProfile becomes the local profile. On error the
     * password stays on tempProfile.
     */
    fun getUpdateProfile() =
            userRepo.updateUserDetails(tempProfile.apply { password = prefRepo.getAuthData().password })
                    .doOnCompleted {
                        // The stored profile must not keep the password
                        localProfile = tempProfile.apply { password = "" }
                    }
}
