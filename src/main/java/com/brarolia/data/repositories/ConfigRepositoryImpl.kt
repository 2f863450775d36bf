/*
 * Fetches the remote config through ConfigApi, passing a config name read from string resources,
 * from one injected singleton.
 */
package com.brarolia.data.repositories

import com.brarolia.R
import com.brarolia.data.api.ConfigApi
import com.brarolia.data.models.api.config.Config
import com.brarolia.utils.LogUtils
import com.brarolia.utils.ResUtils

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Singleton
class ConfigRepositoryImpl @Inject constructor(private val api : ConfigApi) : ConfigRepository {
    /**
     * Errors are logged and still passed downstream. The request runs on the IO scheduler, and
     * results arrive on the Android main thread.
     */
    override fun getConfig(): Observable<Config> = api.getConfig(ResUtils.getString(R.string.config_name))
            .doOnError { LogUtils.printStack(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
