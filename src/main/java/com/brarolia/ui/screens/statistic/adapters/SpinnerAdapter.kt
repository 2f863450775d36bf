/*
 * Wraps a String ArrayAdapter for spinners. Most constructors pass straight through to
 * ArrayAdapter. The context-only constructor picks a toolbar or calendar layout and sets the
 * platform's standard dropdown row. update replaces what the spinner shows by clearing the
 * adapter's items and adding each title again.
 */
package com.brarolia.ui.screens.statistic.adapters

import android.content.Context
import android.widget.ArrayAdapter

import com.brarolia.R

class SpinnerAdapter : ArrayAdapter<String> {

    /**
     * Only the MutableList constructor and addAll write to this list. It is kept apart from the
     * items that ArrayAdapter itself displays.
     */
    private val titles = mutableListOf<String>()

    constructor(context: Context, resource: Int) : super(context, resource)

    constructor(context: Context, resource: Int, textViewResourceId: Int) : super(context, resource, textViewResourceId)

    constructor(context: Context, resource: Int, objects: MutableList<String>) : super(context, resource, objects) {
        titles.addAll(objects)
    }

    constructor(context: Context, resource: Int, objects: Array<out String>) : super(context, resource, objects)

    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: MutableList<String>) : super(context, resource, textViewResourceId, objects)

    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Array<out String>) : super(context, resource, textViewResourceId, objects)

    /**
     * With forToolbar left at false, the calendar_spinner layout is used.
     */
    constructor(context: Context, forToolbar: Boolean = false) :
            this(context, if (forToolbar) R.layout.toolbar_spinner else R.layout.calendar_spinner) {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    fun update(newTitles: MutableList<String>) {
        clear()
        newTitles.forEach { add(it) }

        notifyDataSetChanged()
    }

    /**
     * This changes only titles and does not touch ArrayAdapter's own items.
     */
    fun addAll(newTitles: MutableList<String>) {
        titles.addAll(newTitles)
        notifyDataSetChanged()
    }
}
