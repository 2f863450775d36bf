/*
 * A FrameLayout that inflates a name/value row layout into itself. When it is built from XML, it
 * reads the optional row_name attribute and shows that name with an empty value. Callers then fill
 * the value through either bind overload.
 */
package com.brarolia.ui.screens.ticketsOrderDetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.brarolia.R
import com.brarolia.utils.ViewUtils
import kotlinx.android.synthetic.main.ticket_order_row.view.*

class OrderDetailRow : FrameLayout {

    // With no AttributeSet, this constructor sets no name or value; a later bind call has to
    // supply them.
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.ticket_order_row, this)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.ticket_order_row, this)

        resolveAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
                View.inflate(context, R.layout.ticket_order_row, this)

                resolveAttrs(attrs)
            }

    private fun resolveAttrs(attrs: AttributeSet) {
        // defStyleAttr and defStyleRes are both 0, so the defStyleAttr passed to the
        // three-argument constructor has no effect on these values.
        val a = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.OrderDetailRow,
                0, 0)

        a?.let {
            if (it.hasValue(R.styleable.OrderDetailRow_row_name)) {
                val text = it.getString(R.styleable.OrderDetailRow_row_name)

                bind(text, "")
            }
            // recycle returns the TypedArray to the system, so it must not be read after this
            // call.
            it.recycle()
        }
    }

    /**
     * Bind row
     * @param name name
     * @param value value
     */
    fun bind(name: String, value: CharSequence) {
        ViewUtils.bindTextView(name, vRawName)
        ViewUtils.bindTextView(value, vRawValue)
    }

    /**
     * Bind row
     * @param value value
     */
    fun bind(value: CharSequence) {
        // Only the value changes, so the name set from XML or by an earlier two-argument bind
        // stays.
        ViewUtils.bindTextView(value, vRawValue)
    }

}
