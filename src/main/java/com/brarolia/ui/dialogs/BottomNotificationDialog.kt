/*
 * Shows a notification's title and message in a bottom sheet, read from a model passed through the
 * fragment arguments. The model's flags decide whether a cancel button and a go arrow appear. Both
 * dismiss the sheet, and the arrow also hands the content to the hosting activity.
 */
package com.brarolia.ui.dialogs

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.AppCompatButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.R
import com.brarolia.ui.dialogs.models.NotificationDialogCM
import com.brarolia.ui.screens.BaseActivity
import org.parceler.Parcels

class BottomNotificationDialog : BottomSheetDialogFragment() {

    /**
     * Unwrapped on first access in onViewCreated, so the arguments must already hold the model
     * stored by newInstance.
     */
    private val model by lazy {
        Parcels.unwrap<Any>(arguments?.getParcelable(MODEL)) as NotificationDialogCM
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_notification, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val contentModel = model.pushApiModel

        getView()!!.findViewById<TextView>(R.id.dialog_title).text = contentModel.title
        getView()!!.findViewById<TextView>(R.id.dialog_message).text = contentModel.message

        // Cancel is shown only when the model asks for it, and it only dismisses the sheet.
        getView()!!.findViewById<AppCompatButton>(R.id.dialog_button_cancel).visibility =
                if (model.isHasCancelButton) View.VISIBLE else View.GONE
        getView()!!.findViewById<AppCompatButton>(R.id.dialog_button_cancel).setOnClickListener {
            dialog?.cancel()
        }

        getView()!!.findViewById<ImageView>(R.id.dialog_go_arrow).visibility =
                if (model.isHasOkButton) View.VISIBLE else View.GONE
        // The arrow cancels first and then passes the content to parsePush. If the host is not a
        // BaseActivity, the tap only dismisses.
        getView()!!.findViewById<ImageView>(R.id.dialog_go_arrow).setOnClickListener {
            dialog?.cancel()
            (context as? BaseActivity)?.parsePush(contentModel)
        }
    }

    companion object {

        private const val MODEL = "MODEL"

        /**
         * Wrapping the model into the arguments bundle lets it be read again when the system
         * recreates the fragment.
         */
        fun newInstance(dialogCM: NotificationDialogCM): BottomNotificationDialog {
            val fragment = BottomNotificationDialog()
            fragment.arguments = Bundle().apply {
                putParcelable(MODEL, Parcels.wrap(dialogCM))
            }
            return fragment
        }
    }
}
