// Stand-in for appunite websockets-rxjava (not usable).
package com.appunite.websocket.rx.messages;

public class RxEventStringMessage extends RxEvent {
    private final String message;

    public RxEventStringMessage(String message) {
        this.message = message;
    }

    public String message() {
        return message;
    }
}
