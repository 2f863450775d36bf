/*
 * Persists the user profile through DatabaseWorker in one storage book, keeping a saved profile
 * and a working draft under separate keys; the draft always reads as a ProfileModel, while the
 * saved one may be absent.
 */
package com.brarolia.data.repositories

import com.brarolia.data.DatabaseWorker
import com.brarolia.ui.screens.profileData.models.ProfileModel

import javax.inject.Inject
import javax.inject.Singleton

private const val PROFILE_BOOK = "profile"
private const val TEMP_PROFILE = "tempProfile"
private const val CURRENT_PROFILE = "currentProfile"

@Singleton
class ProfileRepositoryImpl @Inject constructor(private val worker: DatabaseWorker) : ProfileRepository {

    /**
     * Falls back to a new empty ProfileModel when nothing is stored under the draft key.
     */
    override var tempProfile: ProfileModel
        get() = worker.read(PROFILE_BOOK, TEMP_PROFILE, ProfileModel()) as ProfileModel
        set(value) = worker.write(PROFILE_BOOK, TEMP_PROFILE, value)

    override var profile: ProfileModel?
        get() = worker.read<Any>(PROFILE_BOOK, CURRENT_PROFILE) as? ProfileModel
        set(value) = worker.write(PROFILE_BOOK, CURRENT_PROFILE, value)

    override fun deleteProfile() {
        worker.delete(PROFILE_BOOK, CURRENT_PROFILE)
        worker.delete(PROFILE_BOOK, TEMP_PROFILE)
    }
}
