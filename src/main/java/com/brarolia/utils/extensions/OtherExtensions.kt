/*
 * Extension helpers for intents, fragments, fragment transactions and network failures. The error
 * helpers share one flow: start from the generic request_error string, then, only for a Retrofit
 * HttpException, read the error body and parse it with ApiTools.gson into SingleError. The parsed
 * fields are used when present. Any parse failure is printed, and the default is returned.
 */
package com.brarolia.utils.extensions

import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentTransaction
import android.view.View
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.api.tools.ApiTools
import com.brarolia.data.models.api.SingleError
import com.brarolia.data.repositories.ResRepo
import com.brarolia.utils.ResUtils
import retrofit2.HttpException

fun Intent.reusable(): Intent {
    // The flags are added to this same intent, and the intent is returned so calls can be chained.
    return addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
}

/**
 * Throws NullPointerException when the fragment has no view yet or its view is gone.
 */
fun Fragment.requireView(): View = view!!

fun FragmentTransaction?.setSlideAnimations(): FragmentTransaction? {
    // The four animations are enter, exit, pop enter and pop exit: going forward slides in from
    // the right, and going back reverses it. A null transaction gives null.
    return this?.setCustomAnimations(
            R.anim.enter_from_right,
            R.anim.exit_to_left,
            R.anim.enter_from_left,
            R.anim.exit_to_right
    )
}

fun Throwable.errorMessage(): String {
    val resRep = BraroliaApp.getAppScope().getInstance(ResRepo::class.java)
    var message = resRep.getString(R.string.request_error)
    if (this is HttpException) {
        try {
            // An empty or unparsable body, or an empty message, keeps the default. The OkHttp body
            // can be read only once per response.
            message = (ApiTools.gson.fromJson(response()?.errorBody()?.string()
                    ?: "", SingleError::class.java).message ?: "").let { mess ->
                if (mess.isNotEmpty()) mess
                else message
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return message
}

fun Throwable.errorMessageInfotec(): String {
    var errorMessage = ResUtils.getString(R.string.request_error)
    if (this is HttpException) {
        try {
            val requestError = ApiTools.gson.fromJson(response()?.errorBody()?.string()
                    ?: "", SingleError::class.java)
            // The null check covers an empty body, for which Gson returns null.
            if (requestError != null) errorMessage = requestError.getErrorMessage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return errorMessage
}

fun Throwable.errors(): Pair<String, HashMap<String, String>> {
    if (this is HttpException) {
        try {
            val error = ApiTools.gson.fromJson(response()?.errorBody()?.string()
                    ?: "", SingleError::class.java)
            var errorMessage = ResUtils.getString(R.string.request_error)
            var errors = hashMapOf<String, String>()
            // The message is taken only when the error field is non-empty, and a null message then
            // becomes an empty string. The field map is replaced only when present.
            if (!error.error.isNullOrEmpty()) errorMessage = error.message ?: ""
            if (error.errors != null) errors = error.errors
            return errorMessage to errors
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return ResUtils.getString(R.string.request_error) to hashMapOf()
}

fun Throwable.isUnauthorized(): Boolean {
    return if (this is HttpException) code() == 401 else false
}

// These entity ids have no sector schema
fun Long?.hasSectorSchema(): Boolean {
    val entityId = this
    return when {
        // A null id counts as having no schema.
        entityId == null -> false
        entityId == 580850L -> false
        entityId == 486511L -> false
        entityId == 486512L -> false
        else -> true
    }
}
