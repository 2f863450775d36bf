/*
 * Shows a dialog with a title, a message and two buttons, all set from injected arguments. Any
 * text left empty hides its view. A button press dismisses the dialog and, when a type was given,
 * publishes the type paired with the button on the shared subject.
 */
package com.brarolia.ui.dialogs

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.brarolia.R

@FragmentWithArgs
class MessageDialog : DialogFragment() {

    @Arg lateinit var title: String
    @Arg lateinit var message: String
    @Arg lateinit var positive: String
    @Arg lateinit var negative: String
    /**
     * Optional, and when it is null button presses publish nothing.
     */
    @Arg(required = false) var type: DialogType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppDialogTheme)
        // This fills the lateinit fields from the arguments. It must run before onViewCreated
        // reads them.
        FragmentArgs.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_view, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()!!.findViewById<TextView>(R.id.tvTitle).apply {
            text = title
            visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }

        getView()!!.findViewById<TextView>(R.id.tvMessage).apply {
            text = message
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        }

        getView()!!.findViewById<AppCompatButton>(R.id.btnPositive).apply {
            text = positive
            visibility = if (positive.isNotEmpty()) View.VISIBLE else View.GONE
            setOnClickListener {
                // A type of LOGOUT with this button emits LOGOUT to POSITIVE after the dialog is
                // cancelled.
                dialog.cancel()
                type?.also {
                    messageDialogCallback.onNext(it to DialogAction.POSITIVE)
                }
            }
        }

        getView()!!.findViewById<AppCompatButton>(R.id.btnNegative).apply {
            text = negative
            visibility = if (negative.isNotEmpty()) View.VISIBLE else View.GONE
            setOnClickListener {
                dialog.cancel()
                type?.also {
                    messageDialogCallback.onNext(it to DialogAction.NEGATIVE)
                }
            }
        }
    }
}
