/*
 * Builds image URLs from relative paths against a media-host base, and parses error bodies of HTTP
 * failures into a model class. The base mhUrl is fixed in init, on first use of the object: it
 * comes from the stored config's mediaHosting, then the current config's domainName, then a string
 * resource. Both URL builders return "" for null, blank or "*" input and pass through values
 * starting with "http" or "file".
 */
package com.brarolia.utils.network

import android.text.TextUtils

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.api.tools.ApiTools
import com.brarolia.data.models.api.config.Config
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.utils.ResUtils

import kotlin.jvm.JvmStatic

import retrofit2.HttpException

object NetworkUtils {

    private val TAG = NetworkUtils::class.java.simpleName

    /**
     * Cached lazily; a null result is not kept, so the lookup repeats on each call until a config
     * provides it.
     */
    private var domainName: String? = null

    private fun getDomainName(): String? {
        if (domainName == null) {
            domainName = BraroliaApp.getCurrentConfig()?.domainName
        }
        return domainName
    }

    private val mhUrl: String

    /**
     * Runs once, so config changes made later never reach mhUrl.
     */
    init {
        val preferenceRepository = BraroliaApp.getAppScope().getProvider(PreferenceRepository::class.java).get()

        val config: Config? = preferenceRepository.getConfig()

        val mediaHosting = config?.mediaHosting
        mhUrl = mediaHosting ?: getDomainName() ?: ResUtils.getString(R.string.config_url)
    }

    //dir/name.ext -> <mhUrl>m/dir/<size>.ext
    @JvmStatic
    fun getImageUrl(finchUrl: String?, size: String): String {
        if ((finchUrl?.trim()?.isEmpty() == true)
                || (finchUrl == "*")) return ""
        finchUrl ?: return ""

        // Also matches "https".
        if (finchUrl.startsWith("http")) {
            return finchUrl
        } else if (finchUrl.startsWith("file")) {
            return finchUrl
        }

        // Example: "a/b/c.jpg" with size "200" gives mhUrl + "m/a/b/200.jpg". With no "/",
        // substring throws and the result stays mhUrl + "m/".
        var res = mhUrl + "m/"
        try {
            res += finchUrl.substring(0, finchUrl.lastIndexOf("/")) +
                    "/" + size +
                    finchUrl.substring(finchUrl.lastIndexOf("."))
        } catch (e: Exception) {
        }

        return res
    }


    @JvmStatic
    fun getImageUrlOld(finchUrl: String?, size: String): String {
        if ((finchUrl?.trim()?.isEmpty() == true)
                || (finchUrl == "*")) return ""
        finchUrl ?: return ""

        if (finchUrl.startsWith("http")) {
            return finchUrl
        } else if (finchUrl.startsWith("file")) {
            return finchUrl
        }

        val parts = finchUrl.split("_").dropLastWhile { it.isEmpty() }.toTypedArray()
        // Example: "x_a_b_c_pic.png" with size "200" gives mhUrl +
        // "fmh/a/b/c/200_0_0_0_false.png". Fewer than four parts leaves just mhUrl + "fmh/".
        var res = mhUrl + "fmh/"
        //the second to fourth '_'-separated parts become the path
        if (parts.size >= 4) res += TextUtils.join("/", parts.copyOfRange(1, 4)) +
                "/" + size +
                "_0_0_0_false" +
                finchUrl.substring(finchUrl.lastIndexOf("."))

        return res
    }

    /**
     * Returns null for any non-HTTP error and for any body that fails to parse.
     */
    fun <T> getErrorModel(e: Throwable, type: Class<T>): T? {
        val errorModel: T?
        try {
            if (e is HttpException) {
                // Reading string() consumes the error body, so it cannot be read again afterwards.
                errorModel = ApiTools.gson.fromJson(e.response()?.errorBody()?.string()
                        ?: "", type)
                return errorModel
            }
        } catch (e: Exception) {
        }

        return null
    }
}
