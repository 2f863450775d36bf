/*
 * Declares the persisted settings and credentials used by the app: auth token, PIN, auth data,
 * locale, config, login and language flags, the OneSignal and DirectLine ids, banner and
 * update-prompt state, and per-order send expiry times. In the shown implementation, getters
 * return defaults when nothing is stored.
 */
package com.brarolia.data.repositories

import com.brarolia.data.models.AuthData
import com.brarolia.data.models.api.config.Config
import java.util.Locale

interface PreferenceRepository {

    fun getToken(): String

    fun setToken(token: String)

    fun getPin(): String

    fun setPin(pin: String)

    fun getLocale(): Locale

    fun setLocale(locale: Locale)

    fun getConfig(): Config?

    fun setConfig(config: Config?)

    fun isFingerAccess(): Boolean

    fun setFingerAccess(has: Boolean)

    fun getAuthData(): AuthData

    fun setAuthData(data: AuthData)

    fun isAuthorized(): Boolean

    fun getNeedSelectLanguage(): Boolean

    fun setNeedSelectLanguage(select: Boolean)

    fun getOneSignalId(): String

    fun setOneSignalId(id: String)

    fun getDirectLineId(): String

    fun setDirectLineId(id: String)

    fun getBannerLastShowTime(): Long

    fun setBannerLastShowTime(time: Long)

    fun isUpdateRequestShown(): Boolean

    fun setUpdateRequestShown(shown: Boolean)

    fun deleteToken()

    /**
     * In PreferenceRepositoryImpl this also turns fingerprint access off.
     */
    fun deletePin()

    fun deleteAuthData()

    fun setNeedLogin(need: Boolean)

    fun getNeedLogin(): Boolean

    fun saveOrderSendExpireTime(orderId: Long, timestamp: Long)

    fun getOrderSendExpireTime(orderId: Long): Long

    fun getNeedShowAd(): Boolean

    fun setNeedShowAd(needShowAd: Boolean)
}
