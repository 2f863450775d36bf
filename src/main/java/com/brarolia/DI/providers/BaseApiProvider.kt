/*
 * Builds a Retrofit service of type T. get assembles a fresh OkHttp client that adds headers, the
 * token and per-URL timeouts, wraps it in Retrofit with RxJava call adapters and the shared
 * ApiTools Gson converter, and creates the service at the base URL from BaseUrlProvider. Each get
 * call builds a new client and a new Retrofit instance, so any sharing relies on the binding being
 * a singleton.
 */
package com.brarolia.DI.providers

import com.brarolia.DI.providers.timeout.TimeoutProvider
import com.brarolia.BraroliaApp
import com.brarolia.data.api.tools.ApiTools
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.data.repositories.StatRepo
import com.brarolia.utils.PermissionUtils
import com.brarolia.utils.network.TokenInterceptor
import com.brarolia.utils.sslutils.TLSSocketFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

open class BaseApiProvider<T>(private val service: Class<T>,
                              private val baseUrlProvider: BaseUrlProvider,
                              private val timeoutProvider: TimeoutProvider) : Provider<T> {

    companion object {
        /**
         * Timeout in seconds, used when there is no stored config, when it has no apiTimeout, or
         * when no value is found for the URL.
         */
        const val DEFAULT_TIMEOUT = 10
    }

    private fun buildClient(): okhttp3.OkHttpClient {
        val client = OkHttpClient.Builder()

        // A Provider rather than an instance, so the locale and the config are read fresh on every
        // request.
        val provider = BraroliaApp.getAppScope().getProvider(PreferenceRepository::class.java)

        // Runs before TokenInterceptor, because OkHttp runs application interceptors in the order
        // they are added.
        client.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val reqBuilder = request.newBuilder()
                        .header("Accept", "application/json")
                        .header("Content-Type", "application/json")
                        .header("Accept-Language", provider.get().getLocale().language)
                        .method(request.method(), request.body())

                // broadcast requests carry the user token
                if (request.url().pathSegments().contains("broadcast")) {
                    val token = BraroliaApp.getAppScope().getInstance(PreferenceRepository::class.java).getToken()

                    if (token.isNotEmpty()) {
                        reqBuilder.header("Authorization", token)
                    }
                }

                // For example, with no stored config the chain below uses 10 seconds for connect,
                // read and write alike.
                val timeout = provider.get().getConfig()?.apiTimeout?.getTimeoutForUrl(request.url().toString()) ?: DEFAULT_TIMEOUT
                val response: Response = chain
                        .withConnectTimeout(timeout, TimeUnit.SECONDS)
                        .withReadTimeout(timeout, TimeUnit.SECONDS)
                        .withWriteTimeout(timeout, TimeUnit.SECONDS)
                        .proceed(reqBuilder.build())

                // A failed status is reported as its message, three dashes and the URL, and the
                // response is still returned to the caller unchanged.
                if (!response.isSuccessful) {
                    BraroliaApp.getAppScope().getInstance(StatRepo::class.java).sendIssue(response.message() + " --- " + response.request().url())
                }

                return response
            }

        })

        client.addInterceptor(TokenInterceptor())

        try {
            // On KitKat devices the client gets a TLSSocketFactory paired with the platform's
            // default X509 trust manager. Any exception is printed, and the client is then built
            // with default sockets.
            if (PermissionUtils.isKitkat()) {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                client.sslSocketFactory(TLSSocketFactory(), trustManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return client.build()
    }

    /**
     * baseUrlProvider.get() is evaluated at this point, so the service keeps the URL known at the
     * moment it is built.
     */
    override fun get(): T =
            Retrofit.Builder()
                    .client(buildClient())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(ApiTools.gson))
                    .baseUrl(baseUrlProvider.get())
                    .build()
                    .create(service)
}
