/*
 * Wraps Paper key-value storage so callers name a book and a key, and storage exceptions are
 * printed instead of thrown.
 */
package com.brarolia.data

import io.paperdb.Paper

import javax.inject.Inject

class DatabaseWorker @Inject constructor() {

    fun write(book: String, key: String, value: Any?) {
        try {
            Paper.book(book).write<Any>(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Paper returns defaultValue when the key is absent; if reading throws, the stored entry is
     * deleted and null is returned rather than defaultValue.
     */
    fun <T> read(book: String, key: String, defaultValue: T? = null): T? {
        try {
            return Paper.book(book).read<T>(key, defaultValue)
        } catch (e: Exception) {
            delete(book, key)
            e.printStackTrace()
            return null
        }

    }

    fun delete(book: String, key: String) {
        try {
            Paper.book(book).delete(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
