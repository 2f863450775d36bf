/*
 * Reads the stored Config from preferences for the splash screen. The result may be null.
 */
package com.brarolia.ui.screens.splash

import com.brarolia.data.models.api.config.Config
import com.brarolia.data.repositories.PreferenceRepository

import javax.inject.Inject

class ConfigInteractor @Inject constructor(private val prefRepo: PreferenceRepository) {
    fun getConfig(): Config? = prefRepo.getConfig()
}
