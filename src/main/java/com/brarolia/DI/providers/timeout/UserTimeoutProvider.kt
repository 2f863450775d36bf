/*
 * Provides the user-facing API timeout value from the preference repository's config.
 */
package com.brarolia.DI.providers.timeout

import com.brarolia.data.repositories.PreferenceRepository

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class UserTimeoutProvider @Inject constructor(private val prefsProvider: Provider<PreferenceRepository>): TimeoutProvider() {
    override fun get(): Int {
        // The repository is taken from the Provider on every call, so each call reads the config
        // afresh; if the config, its apiTimeout or its user value is null, the result falls back
        // to 10.
        return prefsProvider.get().getConfig()?.apiTimeout?.user ?: 10
    }
}
