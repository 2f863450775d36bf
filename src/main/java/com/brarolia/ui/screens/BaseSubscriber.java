/*
 * Completion is ignored, and an error reaches only LogUtils.printStack. A subclass learns of a
 * failure only by overriding onError.
 */
package com.brarolia.ui.screens;

import com.brarolia.utils.LogUtils;

import rx.Subscriber;

/**
 * Subscriber for callers that only need onNext; errors are logged.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.printStack(e);
    }
}
