// Stand-in for appunite websockets-rxjava (its jar needs OkHttp 2): the same events over okhttp3's
// WebSocket. Unsubscribing closes the socket.
package com.appunite.websocket.rx;

import com.appunite.websocket.rx.messages.RxEvent;
import com.appunite.websocket.rx.messages.RxEventConnected;
import com.appunite.websocket.rx.messages.RxEventStringMessage;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import rx.Emitter;
import rx.Observable;

public class RxWebSockets {
    private final OkHttpClient client;
    private final Request request;

    public RxWebSockets(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    public Observable<RxEvent> webSocketObservable() {
        return Observable.<RxEvent>create(emitter -> {
            // Binary frames are dropped because onMessage(WebSocket, ByteString) is not
            // overridden, unlike websockets-rxjava, which emits them as RxEventBinaryMessage.
            WebSocket socket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    emitter.onNext(new RxEventConnected());
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    emitter.onNext(new RxEventStringMessage(text));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    emitter.onCompleted();
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    emitter.onError(t);
                }
            });
            emitter.setCancellation(() -> socket.close(1000, null));
        }, Emitter.BackpressureMode.BUFFER);
    }
}
