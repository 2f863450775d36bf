/*
 * Counts down a 30-second resend timer that outlives the screen. As a singleton it keeps the last
 * address and the last tick with its wall-clock time, so calling start again for the same address
 * resumes the count instead of restarting it.
 */
package com.brarolia.ui.screens.email

import com.brarolia.R
import com.brarolia.utils.ResUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@Singleton
class CountdownWatcher @Inject constructor() {

    companion object {
        private const val DURATION = 30
    }

    private var prevMail: String = ""

    private var shutdownTick: Int = 0

    private var shutdownTime: Long = System.currentTimeMillis()

    private var remain: Int = DURATION

    /**
     * Emits remain, then remain-1, down to 0, once a second. Each value records its time so
     * getRemainTicks can later subtract the whole seconds elapsed: tick 20 seen 5 s ago gives 15.
     */
    private val timer: Observable<String> get() =
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(remain + 1)
                .map { remain - it }
                .doOnNext {
                    shutdownTime = System.currentTimeMillis()
                    shutdownTick = it.toInt()
                }
                .map(this::from)
                .observeOn(AndroidSchedulers.mainThread())

    fun start(mail: String): Observable<String> {
        remain = if (isActiveForMail(mail)) getRemainTicks() else DURATION
        prevMail = mail
        return timer
    }

    fun isActiveForMail(email: String): Boolean = prevMail == email && getRemainTicks() > 0

    private fun getRemainTicks(): Int {
        val result = shutdownTick - (System.currentTimeMillis() - shutdownTime).div(1000)
        return if (result < 1) 0 else result.toInt()
    }

    /**
     * The final tick of 0 maps to an empty string.
     */
    fun from(count: Long): String {
        return if (count > 0) ResUtils.getString(R.string.from_mask,count)
        else ""
    }
}
