/*
 * Resolves the API base URL in this order: the constructor value, then the stored config's
 * domainName, then the config_url resource. The first non-empty one is stored in url and returned
 * on later calls; an empty string comes back only if all three are empty.
 */
package com.brarolia.DI.providers

import com.brarolia.R
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.utils.ResUtils
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BaseUrlProvider @Inject constructor(
        private val prefProvider: Provider<PreferenceRepository>,
        private var url: String?
) : Provider<String> {


    override fun get(): String {
        if (url.isNullOrEmpty()) {
            url = prefProvider.get().getConfig()?.domainName
        }

        if (url.isNullOrEmpty()) {
            url = ResUtils.getString(R.string.config_url)
        }

        return url ?: ""
    }
}
