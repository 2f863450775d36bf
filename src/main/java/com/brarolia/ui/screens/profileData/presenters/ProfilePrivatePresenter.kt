/*
 * Shows the cached profile's private data on a bound view and saves edits. getData reads the
 * repository's profile and passes the profile, passport and both addresses to the view, skipping
 * null parts. getApiData does nothing. updateProfile puts the stored password and the fixed
 * country values into the model, sends it, caches it when the send completes, and reports progress
 * and outcome to the view.
 */
package com.brarolia.ui.screens.profileData.presenters

import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.UserRepository
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.profileData.interfaces.ProfilePrivateEditInterface
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel
import com.brarolia.ui.screens.profileData.models.ProfileModel
import com.brarolia.ui.screens.profileData.models.ProfilePassportModel
import javax.inject.Inject

class ProfilePrivatePresenter @Inject constructor(
        private val profileRepository: ProfileRepository,
        private val userRepository: UserRepository,
        private val preferenceRepository: PreferenceRepository)
    : BasePresenter<ProfilePrivateEditInterface>() {

    /**
     * Returns early when no view is bound. The nested parts are forwarded only when the profile
     * itself exists.
     */
    override fun getData() {
        if (!isBinded()) return
        profileRepository.profile.let {
            onGetProfileMode(it)
            if (it != null) {
                onGetPassportData(it.passport)
                onGetRegistrationAddress(it.passportAddress)
                onGetLivingAddress(it.actualAddress)
            }
        }
    }

    override fun getApiData(update: Boolean) {}

    /**
     * The model is changed in place, so the caller's object gets the password and the address
     * country fields too.
     */
    fun updateProfile(profileModel: ProfileModel) {
        profileModel.password = preferenceRepository.getAuthData().password
        setCountryToRussia(profileModel)
        // doOnSubscribe shows saving before the request. The cache is written in doOnCompleted,
        // before the success callback runs. On error the cache is left as it was and only the
        // saving state is cleared.
        attachToLifecycle(userRepository.updateUserDetails(profileModel)
                .doOnSubscribe { onProfileSaving(true) }
                .doOnCompleted { profileRepository.profile = profileModel }
                .subscribe({ // OnCompleted
                    onProfileSaving(false)
                    view.onSaveSuccess()
                },
                        {   // OnError
                    onProfileSaving(false)
                    view.onSaveError()
                }
                ))
    }

    /**
     * Only addresses that are present are changed; a null address stays null.
     */
    private fun setCountryToRussia(profileModel: ProfileModel) {
        profileModel.passportAddress?.let { setDefaultCountry(it) }
        profileModel.actualAddress?.let { setDefaultCountry(it) }
    }

    private fun setDefaultCountry(addressModel: ProfileAddressModel) {
        addressModel.country = COUNTRY_NAME
        addressModel.countryId = COUNTRY_ID
    }

    private fun onProfileSaving(saving: Boolean) {
        if (!isBinded()) return
        view.onProfileSaving(saving)
    }

    /**
     * Each forwarder drops the call when no view is bound or the value is null.
     */
    private fun onGetProfileMode(profileModel: ProfileModel?) {
        if (isBinded() && profileModel != null) view.onGetProfileModel(profileModel)
    }

    private fun onGetPassportData(profilePassportModel: ProfilePassportModel?) {
        if (isBinded() && profilePassportModel != null) view.onGetPassportData(profilePassportModel)
    }

    private fun onGetRegistrationAddress(profileAddressModel: ProfileAddressModel?) {
        if (isBinded() && profileAddressModel != null) view.onGetRegistrationAddress(profileAddressModel)
    }

    private fun onGetLivingAddress(profileAddressModel: ProfileAddressModel?) {
        if (isBinded() && profileAddressModel != null) view.onGetLivingAddress(profileAddressModel)
    }

    /**
     * Every address that is present gets this id and name as a pair.
     */
    companion object {
        private var COUNTRY_ID = "506f84de-a0f7-e311-8ef9-00155d020431"
        private var COUNTRY_NAME = "Россия"
    }
}
