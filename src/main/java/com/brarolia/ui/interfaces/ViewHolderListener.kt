package com.brarolia.ui.interfaces

import java.lang.ref.WeakReference

import rx.subjects.PublishSubject

class ViewHolderListener<T: Any> : () -> PublishSubject<T> {
    private var weak = WeakReference(PublishSubject.create<T>())

    override fun invoke(): PublishSubject<T> {
        // A new subject replaces the old one only after it has been garbage-collected, so existing
        // subscribers keep receiving events.
        weak = if (weak.get() == null) WeakReference(PublishSubject.create<T>()) else weak
        return weak.get()!!
    }
}
