/*
 * Maps each repository interface to its implementation class, so consumers depend only on the
 * interface and Toothpick builds the implementation through its injectable constructor when asked.
 * With plain to bindings, Toothpick makes a new instance for each injection unless the
 * implementation class carries a scope annotation such as Singleton. Whether repositories share
 * state is therefore decided on the Impl classes, not here.
 */
package com.brarolia.DI

import com.brarolia.data.repositories.ApiRepository
import com.brarolia.data.repositories.ApiRepositoryImpl
import com.brarolia.data.repositories.CashRepository
import com.brarolia.data.repositories.CashRepositoryImpl
import com.brarolia.data.repositories.ConfigRepository
import com.brarolia.data.repositories.ConfigRepositoryImpl
import com.brarolia.data.repositories.DeviceRepository
import com.brarolia.data.repositories.DeviceRepositoryImpl
import com.brarolia.data.repositories.EagleRepository
import com.brarolia.data.repositories.EagleRepositoryImpl
import com.brarolia.data.repositories.FoodRepo
import com.brarolia.data.repositories.FoodRepoImpl
import com.brarolia.data.repositories.MatchRepository
import com.brarolia.data.repositories.MatchRepositoryImpl
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.PreferenceRepositoryImpl
import com.brarolia.data.repositories.ProfileRepository
import com.brarolia.data.repositories.ProfileRepositoryImpl
import com.brarolia.data.repositories.StatRepo
import com.brarolia.data.repositories.StatRepoImpl
import com.brarolia.data.repositories.StoreCartRepository
import com.brarolia.data.repositories.StoreCartRepositoryImpl
import com.brarolia.data.repositories.StoreRepository
import com.brarolia.data.repositories.StoreRepositoryImpl
import com.brarolia.data.repositories.TicketsCartRepository
import com.brarolia.data.repositories.TicketsCartRepositoryImpl
import com.brarolia.data.repositories.TicketsRepository
import com.brarolia.data.repositories.TicketsRepositoryImpl
import com.brarolia.data.repositories.UserRepository
import com.brarolia.data.repositories.UserRepositoryImpl
import com.brarolia.data.repositories.WebSocketRepository
import com.brarolia.data.repositories.WebSocketRepositoryImpl
import toothpick.config.Module

class RepositoryModule : Module() {
    init {
        // ApiRepository through StatRepo all follow one pattern. A new repository needs its
        // interface and Impl pair added here, or Toothpick has no binding to resolve the
        // interface.
        bind(ApiRepository::class.java).to(ApiRepositoryImpl::class.java)
        bind(UserRepository::class.java).to(UserRepositoryImpl::class.java)
        bind(ConfigRepository::class.java).to(ConfigRepositoryImpl::class.java)
        bind(DeviceRepository::class.java).to(DeviceRepositoryImpl::class.java)
        bind(EagleRepository::class.java).to(EagleRepositoryImpl::class.java)
        bind(MatchRepository::class.java).to(MatchRepositoryImpl::class.java)
        bind(StoreRepository::class.java).to(StoreRepositoryImpl::class.java)
        bind(TicketsRepository::class.java).to(TicketsRepositoryImpl::class.java)
        bind(WebSocketRepository::class.java).to(WebSocketRepositoryImpl::class.java)
        bind(FoodRepo::class.java).to(FoodRepoImpl::class.java)
        bind(TicketsCartRepository::class.java).to(TicketsCartRepositoryImpl::class.java)
        // PreferenceRepository is also fetched straight from the app scope by BaseApiProvider and
        // SingleApiProvider to read the locale, token, config and per-URL timeouts. This binding
        // must therefore be installed in the scope that BraroliaApp.getAppScope returns.
        bind(PreferenceRepository::class.java).to(PreferenceRepositoryImpl::class.java)
        bind(ProfileRepository::class.java).to(ProfileRepositoryImpl::class.java)
        bind(StoreCartRepository::class.java).to(StoreCartRepositoryImpl::class.java)
        bind(CashRepository::class.java).to(CashRepositoryImpl::class.java)
        // The HTTP interceptor also looks up StatRepo from the app scope to report responses that
        // were not successful.
        bind(StatRepo::class.java).to(StatRepoImpl::class.java)
    }
}
