/*
 * Handles one row kind: matches models and creates their holders.
 */
package com.brarolia.ui.postAdapter

import android.view.ViewGroup

interface AdapterDelegate {
    fun isValidType(postModel: PostModel) : Boolean
    fun onCreateViewHolder(parent: ViewGroup) : BaseViewHolder
}
