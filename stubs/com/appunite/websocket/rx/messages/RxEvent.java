// Stand-in for appunite websockets-rxjava (not usable).
package com.appunite.websocket.rx.messages;

public abstract class RxEvent {
}
