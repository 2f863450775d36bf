/*
 * Resolves a playable video URI for a MaterialModel and passes it to the bound PlayerInterface
 * view. setVideoModel must be called first, because getData and getStream return without doing
 * anything while the model is null. getStream picks one source: a direct streamUrl, the broadcast
 * API, an Eagle record, or YouTube (server first, then BradaNia extraction). Every path ends in
 * onVideoLinkReady, and most failures go to retryExtractLink, which waits three seconds and runs
 * getStream again. Network subscriptions are bound to the fragment until DESTROY_VIEW, and the
 * hostingId field is shared between source selection, statistics and the broadcast error fallback.
 */
package com.brarolia.ui.screens.video_player.presenters

import android.net.Uri
import com.bradania.BradaNia
import com.brarolia.data.models.api.broadcast.VideoContentResponse
import com.brarolia.data.repositories.ApiRepository
import com.brarolia.data.repositories.EagleRepository
import com.brarolia.data.repositories.StatRepo
import com.brarolia.ui.screens.BasePresenter
import com.brarolia.ui.screens.BaseSubscriber
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.ui.screens.video.models.EagleRecordResponse
import com.brarolia.ui.screens.video.models.EagleStreamResponse
import com.brarolia.ui.screens.video.models.VideoHosting
import com.brarolia.ui.screens.video_player.interfaces.PlayerInterface
import com.brarolia.utils.LogUtils
import com.brarolia.utils.PatternUtils
import com.brarolia.utils.extensions.isUnauthorized
import com.trello.rxlifecycle.RxLifecycle
import com.trello.rxlifecycle.android.FragmentEvent
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * UI логика экрана плеера
 */
class PlayerPresenter @Inject constructor(
    private val eagleRepository: EagleRepository,
    private val apiRepository: ApiRepository,
    private val bradaNia: BradaNia,
    private val statRepo: StatRepo
) : BasePresenter<PlayerInterface>() {

    /**
     * Set by getStream only when the model has no usable streamUrl; sendTranslationView and the
     * broadcast error path read the value left by the most recent getStream call.
     */
    private var hostingId: String? = null
    /**
     * Модель видео
     */
    private var videoModel: MaterialModel? = null

    /**
     * Nothing is loaded here; the presenter's data arrives through setVideoModel.
     */
    override fun getApiData(update: Boolean) {}

    override fun getData() {
        // Only switches the view to the native player; resolving the link is a separate call to
        // getStream.
        if (!isBinded || videoModel == null) return
        showNativePlayer()
    }

    /**
     * Получить ссылку с видео в зависимости от хостинга
     */
    fun getStream() {
        if (!isBinded || videoModel == null) return
        // A non-empty streamUrl takes priority over any hosting data, and no request is made.
        if (videoModel!!.streamUrl != null && !videoModel!!.streamUrl!!.isEmpty()) {
            val uri = Uri.parse(videoModel!!.streamUrl)
            onVideoLinkReady(uri)
        } else {
            hostingId = videoModel!!.hostingId

            // With neither a streamUrl nor a hostingId, nothing is emitted and no retry is
            // scheduled.
            if (hostingId != null && !hostingId!!.isEmpty()) {
                if (videoModel!!.hosting == null) {
                    //Если хостинг видео не пришел, то считаем, что это ютуб
                    getYoutubeRecord(videoModel!!.id, videoModel!!.hostingId)
                    return
                }

                // isBroadcast is checked before isEagle, so a hosting with both flags takes the
                // broadcast route, whose error handler can still fall back to getEagleStream.
                if (videoModel!!.hosting!!.isBroadcast) {
                    getStream(videoModel!!.id, videoModel!!.hosting!!)
                } else if (videoModel!!.hosting!!.isEagle) {
                    getEagleRecord(hostingId)
                } else {
                    getYoutubeRecord(videoModel!!.id, videoModel!!.hostingId)
                }
            }

        }
    }

    /**
     * Получить ссылку на видео с ютуба
     * Сначала пытаемся получить ссылку с сервера, если не получилось, то извлекаем её через BradaNia
     *
     * @param videoId id видео
     * @param hostingId id видео на хостинге
     */
    private fun getYoutubeRecord(videoId: Long?, hostingId: String) {
        if (!isBinded || videoId == null) return
        // Any error from the server request is replaced by BradaNia extraction, so onError runs
        // only when both fail, including when the extracted map has no entry for the requested
        // key. Work runs on the io scheduler and results arrive on the main thread.
        apiRepository.getYouTubeVideo(videoId)
            .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
            .onErrorResumeNext { bradaNia.extract(hostingId) // 22 - HD
                .map { ytResponse -> VideoContentResponse(ytResponse.ytFiles[22]!!.url, null) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Subscriber<VideoContentResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    LogUtils.printStack(e)
                    retryExtractLink()
                }

                override fun onNext(videoContent: VideoContentResponse) {
                    // The parsed value is asserted non-null before it is forwarded to the view.
                    val uri = PatternUtils.parseString(videoContent.contentUrl)
                    onVideoLinkReady(uri!!)
                }
            })
    }

    /**
     * No schedulers are set here, so threading depends on what eagleRepository returns. Responses
     * with null or empty data are filtered out, which completes the stream with no link and no
     * retry. Only the first entry of data is used.
     */
    private fun getEagleRecord(hostingId: String?) {
        if (!isBinded || hostingId == null) return
        eagleRepository.getRecord(hostingId)
            .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
            .filter { response -> response.data != null && !response.data.isEmpty() }
            .subscribe(object : Subscriber<EagleRecordResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    LogUtils.printStack(e)
                    retryExtractLink()
                }

                override fun onNext(response: EagleRecordResponse) {
                    onVideoLinkReady(Uri.parse(response.data[0]))
                }
            })
    }


    /**
     * Получить ссылку с видео на eagleplatform
     *
     * @param hostingId id видео на хостинге eagleplatform
     */
    private fun getEagleStream(hostingId: String?) {
        // Reached only from the broadcast error path. The statistics call in doOnNext runs before
        // each link is forwarded.
        if (!isBinded || hostingId == null) return
        eagleRepository.getStream(hostingId)
            .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
            .filter { eagleStreamResponse -> eagleStreamResponse.data != null }
            .doOnNext { sendTranslationView() }
            .subscribe(object : Subscriber<EagleStreamResponse>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    LogUtils.printStack(e)
                    retryExtractLink()
                }

                override fun onNext(response: EagleStreamResponse) {
                    onVideoLinkReady(Uri.parse(response.data.link))
                }
            })
    }


    /**
     * Получить ссылку с видео с сервера
     *
     * @param id id видео
     */
    private fun getStream(id: Long, videoHosting: VideoHosting) {
        if (!isBinded) return
        apiRepository.getBroadcast(id)
            .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
            .doOnNext { sendTranslationView() }
            .subscribe(object : BaseSubscriber<VideoContentResponse>() {
                override fun onError(e: Throwable) {
                    // BaseSubscriber's own error handling runs first. An unauthorized error shows
                    // a dialog and stops without retrying.
                    super.onError(e)
                    if (e.isUnauthorized()) {
                        view.showUnauthorizedDialog()
                    } else {
                        if (videoHosting.isEagle) {
                            // Passes the hostingId field, not a parameter, so it uses the id
                            // stored by the last getStream call.
                            getEagleStream(hostingId)
                        } else {
                            retryExtractLink()
                        }
                    }
                }

                override fun onNext(videoContentResponse: VideoContentResponse) {
                    onVideoLinkReady(Uri.parse(videoContentResponse.contentUrl))
                }
            })
    }

    /**
     * Просмотр онлайн трансляции
     */
    private fun sendTranslationView() {
        // A null hostingId is sent as an empty string. The result is ignored and errors are only
        // printed.
        statRepo.sendTranslationView(hostingId ?: "")
            .subscribe(Action0 {}, Action1<Throwable> { it.printStackTrace() })
    }

    /**
     * Попробовать переполучить ссылку на видео
     */
    private fun retryExtractLink() {
        // The timer is not bound to the fragment lifecycle. The isBinded check at the start of
        // getStream is what stops the retry cycle once the view is unbound. Each retry
        // re-evaluates the current model from the top.
        Observable.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Long>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {}

                override fun onNext(aLong: Long?) {
                    getStream()
                }
            })
    }

    /**
     * Reads the text at url line by line on the io scheduler and forwards the last line that
     * starts with "http". For lines "#EXTINF", "httpA", "httpB", the result is "httpB".
     */
    fun extractStreamFromFile(url: String?) {
        if (url == null || url.isEmpty()) return
        Observable.create(Observable.OnSubscribe<String> { subscriber ->
            try {
                val playlistUrl = URL(url)
                val reader = BufferedReader(
                    InputStreamReader(playlistUrl.openStream()))

                var inputLine: String? = reader.readLine()
                var result: String? = null
                while (inputLine != null) {
                    if (!inputLine.startsWith("#") && inputLine.startsWith("http")) {
                        // Later matches overwrite earlier ones, so the last matching line wins.
                        result = inputLine
                    }
                    inputLine = reader.readLine()
                }
                if (result != null) {
                    subscriber.onNext(result)
                    subscriber.onCompleted()
                } else {
                    // When no line matches, a NullPointerException reaches BaseSubscriber's
                    // handler. No retry is scheduled on this path.
                    subscriber.onError(NullPointerException())
                }

                reader.close()

            } catch (e: Exception) {
                LogUtils.printStack(e)
                // Connection and read failures are logged and passed to the subscriber. In that
                // case the reader is not reached by the close call above.
                subscriber.onError(e)
            }
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<String>() {
                override fun onNext(result: String) {
                    onVideoLinkReady(Uri.parse(result))
                }
            })
    }

    /**
     * Событие - Ссылка с видео готова
     *
     * @param source ссылка на видео
     */
    private fun onVideoLinkReady(source: Uri) {
        // Every source path ends here. Links that arrive after the view is unbound are dropped.
        if (!isBinded) return
        view.onVideoLinkReady(source)
    }

    private fun showNativePlayer() {
        if (!isBinded) return
        view.showNativePlayer()
    }

    private fun showWebPlayer(playerUrl: String) {
        if (!isBinded) return
        view.showWebPlayer(playerUrl)
    }

    fun setVideoModel(videoModel: MaterialModel) {
        // Replacing the model changes what later getStream calls and pending retries resolve.
        this.videoModel = videoModel
    }
}
