/*
 * Opens a web socket for the injected request and exposes its events as an Rx stream.
 */
package com.brarolia.data.repositories;

import com.appunite.websocket.rx.RxWebSockets;
import com.appunite.websocket.rx.messages.RxEvent;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class WebSocketRepositoryImpl implements WebSocketRepository {
    Request request;

    @Inject
    public WebSocketRepositoryImpl(Request request) {
        this.request = request;
    }

    @Override
    public Observable<RxEvent> getWebSocket() {
        // Each call builds a new OkHttpClient and a new socket observable. Subscription work runs
        // on the io scheduler, and events arrive on the Android main thread.
        return new RxWebSockets(new OkHttpClient(), request).webSocketObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
