/*
 * Implements PreferenceRepository on Paper storage split across four books. The preferences book
 * holds flags and the locale. The credentials book holds the token, PIN, auth data and the two
 * service ids. The config book holds the Config, and the timestamps book holds expiry times keyed
 * by order id. Each call reads or writes its book directly, and a missing key yields a default.
 * The PIN and the auth password are stored through EncryptUtils.encryptOrNull and read back
 * through decryptOrNull, so callers see the plain values.
 */
package com.brarolia.data.repositories

import com.brarolia.data.models.AuthData
import com.brarolia.data.models.api.config.Config
import com.brarolia.utils.EncryptUtils
import io.paperdb.Paper
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PreferenceRepositoryImpl @Inject constructor(): PreferenceRepository {

    /**
     * These are key names inside the books. need_show_ad is written as a literal further down
     * instead.
     */
    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_PIN = "pin"
        private const val KEY_NEED_LOGIN = "need_login"
        private const val KEY_NEED_SELECT_LANGUAGE = "need_select_language"
        private const val KEY_AUTH_DATA = "auth_data"
        private const val KEY_FINGER = "has_finger"
        private const val KEY_LOCALE = "current_locale"
        private const val KEY_CONFIG = "config_localized"
        private const val KEY_ONESIGNAL_ID = "onesignal_id"
        private const val KEY_DIRECTLINE_ID = "directline_id"
        private const val KEY_BANNER_LAST_SHOW_TIME = "banner_last_show_time"
        private const val KEY_UPDATE_REQUEST_SHOWN = "update_request_shown"
    }

    override fun setNeedSelectLanguage(select: Boolean) {
        Paper.book("preferences").write(KEY_NEED_SELECT_LANGUAGE, select)
    }

    override fun getNeedSelectLanguage(): Boolean {
        return Paper.book("preferences").read(KEY_NEED_SELECT_LANGUAGE, true)
    }

    override fun setLocale(locale: Locale) {
        Paper.book("preferences").write(KEY_LOCALE, locale)
    }

    override fun getLocale(): Locale {
        return Paper.book("preferences").read(KEY_LOCALE, Locale.getDefault())
    }

    /**
     * A null config is ignored, so it cannot clear a stored config.
     */
    override fun setConfig(config: Config?) {
        if (config != null) Paper.book("config").write(KEY_CONFIG, config)
    }

    /**
     * Returns null until a config has been saved.
     */
    override fun getConfig(): Config? {
        return Paper.book("config").read(KEY_CONFIG)
    }

    override fun setToken(token: String) {
        Paper.book("credentials").write(KEY_TOKEN, token)
    }

    override fun getToken(): String {
        return Paper.book("credentials").read(KEY_TOKEN, "")
    }

    override fun setPin(pin: String) {
        // An empty PIN is skipped rather than stored, so clearing the PIN goes through deletePin.
        if (pin.isNotEmpty()) Paper.book("credentials").write(KEY_PIN, EncryptUtils.getInstance().encryptOrNull(pin))
    }

    override fun getPin(): String {
        // A missing PIN is read as an empty string before decryption, and a null from
        // decryptOrNull also becomes an empty string, so callers never get null.
        return EncryptUtils.getInstance().decryptOrNull(Paper.book("credentials").read(KEY_PIN, "")) ?: ""
    }

    override fun setFingerAccess(has: Boolean) {
        Paper.book("preferences").write(KEY_FINGER, has)
    }

    override fun isFingerAccess(): Boolean {
        return Paper.book("preferences").read(KEY_FINGER, false)
    }

    override fun setAuthData(data: AuthData) {
        // The password on the caller's AuthData object is replaced in place, so that object holds
        // the encrypted text after this call. A null result stores an empty password.
        if (data.password.isNotEmpty()) data.password = EncryptUtils.getInstance().encryptOrNull(data.password) ?: ""
        Paper.book("credentials").write(KEY_AUTH_DATA, data)
    }

    override fun getAuthData(): AuthData {
        val authData = Paper.book("credentials").read(KEY_AUTH_DATA, AuthData())
        // Decrypts into the object read from storage. A password that decrypts to null becomes
        // empty.
        if (authData.password.isNotEmpty()) authData.password = EncryptUtils.getInstance().decryptOrNull(authData.password) ?: ""
        return authData
    }

    override fun isAuthorized(): Boolean {
        val token = getToken()
        val authData = getAuthData()
        // Being authorized needs both a stored token and a non-empty password. For example, a
        // token with deleted auth data gives false.
        return token.isNotEmpty() && authData.password.isNotEmpty()
    }

    override fun setOneSignalId(id: String) { Paper.book("credentials").write(KEY_ONESIGNAL_ID, id) }

    override fun getOneSignalId(): String { return Paper.book("credentials").read(KEY_ONESIGNAL_ID, "") }

    override fun setDirectLineId(id: String) { Paper.book("credentials").write(KEY_DIRECTLINE_ID, id) }

    override fun getDirectLineId(): String { return Paper.book("credentials").read(KEY_DIRECTLINE_ID, "") }

    override fun setBannerLastShowTime(time: Long) { Paper.book("preferences").write(KEY_BANNER_LAST_SHOW_TIME, time) }

    override fun getBannerLastShowTime(): Long { return Paper.book("preferences").read(KEY_BANNER_LAST_SHOW_TIME, 0L) }

    override fun isUpdateRequestShown(): Boolean { return Paper.book("preferences").read(KEY_UPDATE_REQUEST_SHOWN, false) }

    override fun setUpdateRequestShown(shown: Boolean) { Paper.book("preferences").write(KEY_UPDATE_REQUEST_SHOWN, shown) }

    override fun deleteToken() { Paper.book("credentials").delete(KEY_TOKEN) }

    /**
     * Removing the PIN also turns fingerprint access off.
     */
    override fun deletePin() { Paper.book("credentials").delete(KEY_PIN); setFingerAccess(false) }

    override fun deleteAuthData() { Paper.book("credentials").delete(KEY_AUTH_DATA) }

    override fun setNeedLogin(need: Boolean) { Paper.book("preferences").write(KEY_NEED_LOGIN, need) }

    /**
     * Reads false when never set.
     */
    override fun getNeedLogin() = Paper.book("preferences").read(KEY_NEED_LOGIN, false)

    override fun saveOrderSendExpireTime(orderId: Long, timestamp: Long) {
        Paper.book("timestamps").write(orderId.toString(), timestamp)
    }

    override fun getOrderSendExpireTime(orderId: Long): Long {
        // With no saved time, the current time is returned, so an unknown order id reads as now
        // rather than 0.
        return Paper.book("timestamps").read(orderId.toString(), System.currentTimeMillis())
    }

    override fun getNeedShowAd(): Boolean {
        // Reads true until it is set to false.
        return Paper.book("preferences").read("need_show_ad", true)
    }

    override fun setNeedShowAd(needShowAd: Boolean) {
        Paper.book("preferences").write("need_show_ad", needShowAd)
    }
}
