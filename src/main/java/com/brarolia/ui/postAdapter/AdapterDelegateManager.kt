/*
 * Maps view-type numbers to delegates and picks the first delegate that accepts a model.
 */
package com.brarolia.ui.postAdapter

import android.support.v4.util.SparseArrayCompat

class AdapterDelegateManager {
    private var delegates = SparseArrayCompat<AdapterDelegate>()

    fun addDelegate(delegate: AdapterDelegate) {
        // Keys follow insertion order: the third delegate added gets 2.
        delegates.put(delegates.size(), delegate)
    }

    fun getDelegate(viewType: Int): AdapterDelegate {
        return delegates[viewType]
    }

    fun getItemViewType(postModel: PostModel): Int {
        for (i in 0 until delegates.size()) {
            // First match wins, so registration order settles overlapping delegates.
            if (delegates[i].isValidType(postModel)) {
                return delegates.keyAt(i)
            }
        }
        // Throws when no delegate accepts the model.
        throw NullPointerException("Delegate not found for $postModel")
    }
}
