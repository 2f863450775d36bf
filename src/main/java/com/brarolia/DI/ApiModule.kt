/*
 * Registers the HTTP and websocket bindings: every Retrofit service interface is bound to a
 * SingleApiProvider, which builds an OkHttp client and a Retrofit instance for it.
 * providesSingletonInScope makes Toothpick call that provider once per scope and reuse the
 * resulting service. Building the module reads the app scope and string resources, so it must be
 * created after that scope already holds PreferenceRepository.
 */
package com.brarolia.DI

import com.brarolia.DI.providers.BaseUrlProvider
import com.brarolia.DI.providers.SingleApiProvider
import com.brarolia.DI.providers.WebsocketProvider
import com.brarolia.DI.providers.timeout.UserTimeoutProvider
import com.brarolia.R
import com.brarolia.data.api.Api
import com.brarolia.data.api.ConfigApi
import com.brarolia.data.api.DeviceApi
import com.brarolia.data.api.EagleApi
import com.brarolia.data.api.FoodApi
import com.brarolia.data.api.MatchApi
import com.brarolia.data.api.StoreApi
import com.brarolia.data.api.TicketsApi
import com.brarolia.data.api.UserApi
import com.brarolia.utils.ResUtils
import okhttp3.Request
import toothpick.config.Module

class ApiModule : Module() {
    init {
        // Self-bindings let Toothpick construct these classes through their injectable
        // constructors.
        bind(BaseUrlProvider::class.java)
                .to(BaseUrlProvider::class.java)

        bind(UserTimeoutProvider::class.java)
                .to(UserTimeoutProvider::class.java)


        bind(Api::class.java)
                .toProviderInstance(SingleApiProvider(Api::class.java))
                .providesSingletonInScope()

        bind(UserApi::class.java)
                .toProviderInstance(SingleApiProvider(UserApi::class.java))
                .providesSingletonInScope()

        // ConfigApi and EagleApi pass a fixed base URL, which BaseUrlProvider returns as is. The
        // others pass an empty one and take their URL from the stored config, or from the
        // config_url resource, on first use.
        bind(ConfigApi::class.java)
                .toProviderInstance(SingleApiProvider(ConfigApi::class.java, ResUtils.getString(R.string.config_url)))
                .providesSingletonInScope()

        bind(DeviceApi::class.java)
                .toProviderInstance(SingleApiProvider(DeviceApi::class.java))
                .providesSingletonInScope()

        bind(EagleApi::class.java)
                .toProviderInstance(SingleApiProvider(EagleApi::class.java, ResUtils.getString(R.string.eagle_url)))
                .providesSingletonInScope()

        bind(MatchApi::class.java)
                .toProviderInstance(SingleApiProvider(MatchApi::class.java))
                .providesSingletonInScope()

        bind(StoreApi::class.java)
                .toProviderInstance(SingleApiProvider(StoreApi::class.java))
                .providesSingletonInScope()

        bind(TicketsApi::class.java)
                .toProviderInstance(SingleApiProvider(TicketsApi::class.java))
                .providesSingletonInScope()

        // The websocket Request is read once here, so every injection receives this same instance.
        bind(Request::class.java)
                .toInstance(WebsocketProvider.websocketRequest)

        bind(FoodApi::class.java)
                .toProviderInstance(SingleApiProvider(FoodApi::class.java))
                .providesSingletonInScope()
    }
}
