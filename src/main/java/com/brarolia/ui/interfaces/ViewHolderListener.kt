package com.brarolia.ui.interfaces

import java.lang.ref.WeakReference

import rx.subjects.PublishSubject

class ViewHolderListener<T: Any> : () -> PublishSubject<T> {
    private val subject = PublishSubject.create<T>()
    private var weak = WeakReference(subject)

    override fun invoke(): PublishSubject<T> {
        // The subject is held strongly for the lifetime of this listener, so existing
        // subscribers keep receiving events.
        weak = if (weak.get() == null) WeakReference(PublishSubject.create<T>()) else weak
        return weak.get()!!
    }
}
