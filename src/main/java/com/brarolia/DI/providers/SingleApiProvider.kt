/*
 * Creates a BaseApiProvider whose URL and timeout providers take PreferenceRepository from the app
 * scope at construction time. An empty baseUrl makes the URL come from the config or from
 * resources.
 */
package com.brarolia.DI.providers

import com.brarolia.DI.providers.timeout.UserTimeoutProvider
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository

class SingleApiProvider<T>(service: Class<T>, baseUrl: String = "") : BaseApiProvider<T>(
        service,
        BaseUrlProvider((BraroliaApp.getAppScope().getProvider(PreferenceRepository::class.java)), baseUrl),
        UserTimeoutProvider((BraroliaApp.getAppScope().getProvider(PreferenceRepository::class.java))))
