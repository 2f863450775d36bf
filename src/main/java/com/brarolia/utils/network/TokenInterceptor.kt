package com.brarolia.utils.network

import com.brarolia.BraroliaApp
import com.brarolia.data.LoginInteractor

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import toothpick.Toothpick

/**
 * on 403 store the token from the New-JWT-Token header and retry with it,
 * force logout if no token is given
 */
class TokenInterceptor : Interceptor {
    @Inject
    lateinit var loginInteractor: LoginInteractor

    /**
     * Injection runs at construction, so the app scope must be open before the first interceptor
     * is built.
     */
    init {
        Toothpick.inject(this, Toothpick.openScope(BraroliaApp.getAppContext()))
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response: Response = chain.proceed(request)

        val token: String
        // The token is stored even when empty, so a 403 without the header clears it before
        // logout.
        if (response.code() == 403) {
            token = response.header("New-JWT-Token") ?: ""
            loginInteractor.token = token
            if (token.isNotEmpty()) {
                //invoke request again with new token
                response.close()
                return chain.proceed(request.newBuilder()
                        .header("Authorization", token)
                        .method(request.method(), request.body())
                        .build())
            } else {
                loginInteractor.forceLogout()
            }
        }
        return response
    }
}
