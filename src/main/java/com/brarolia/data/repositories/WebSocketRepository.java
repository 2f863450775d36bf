/*
 * Declares the one call that hands out a stream of web-socket events.
 */
package com.brarolia.data.repositories;

import com.appunite.websocket.rx.messages.RxEvent;

import rx.Observable;

public interface WebSocketRepository {

    public Observable<RxEvent> getWebSocket();
}
