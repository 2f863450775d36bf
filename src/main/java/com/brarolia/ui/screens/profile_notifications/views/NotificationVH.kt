/*
 * A notification-settings row binds a NotificationPM's tag name to a text view and its active
 * state to a checkbox. It publishes each checked change on the adapter's shared subject. Tapping
 * the text clicks the checkbox, so both the text and the checkbox end in onCheckChanged.
 */
package com.brarolia.ui.screens.profile_notifications.views

import android.support.v7.widget.AppCompatCheckBox
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.brarolia.R
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.profile_notifications.models.NotificationPM
import com.brarolia.utils.ViewUtils

class NotificationVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.profile_notification_item) {

    private var notificationPM: NotificationPM? = null

    override fun bindToModel(model: BasePostModel) {
        // Rebinding with a model that ViewUtils.equals reports as the current one returns before
        // any view is touched.
        if (ViewUtils.equals(this.notificationPM, model)) return
        if (!isCorrectModel(model)) return
        this.notificationPM = model as NotificationPM
        if (notificationPM == null) return
        // If the model has no tagsResponse, the row keeps whatever its views showed from an
        // earlier bind.
        notificationPM?.tagsResponse?.let { tagsResponse ->
            ViewUtils.bindTextView(tagsResponse.localizedName, itemView.findViewById(R.id.vText) as TextView?)
            (itemView.findViewById(R.id.vCheck) as AppCompatCheckBox).let {
                // The title is kept as the checkbox tag because the check handler only receives
                // the button, not the model; it is set first, as setting isChecked fires it.
                it.tag = tagsResponse.title
                it.isChecked = tagsResponse.isActive
            }
        }
    }

    override fun isCorrectModel(model: BasePostModel): Boolean {
        return model is NotificationPM
    }

    @OnClick(R.id.vText)
    fun onTextClick() {
        (itemView.findViewById(R.id.vCheck) as AppCompatCheckBox).performClick()
    }

    @OnCheckedChanged(R.id.vCheck)
    fun onCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A checkbox with no tag emits an empty title rather than null.
        NotificationAdapter.itemClickSubscriber.onNext(Pair(buttonView.tag?.toString() ?: "", isChecked))
    }
}
