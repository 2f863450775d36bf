/*
 * Base for row holders; the second constructor inflates the layout against parent without
 * attaching it, and subclasses fill rows in bind.
 */
package com.brarolia.ui.postAdapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(model: PostModel)

    constructor(parent: ViewGroup, layoutId: Int) :
            this(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
}
