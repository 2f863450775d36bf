/*
 * Binds a LanguageSettingPM to a row, taking the flag icon, name text and the radio button's
 * checked state from the model. On each bind it sets a click listener that compares the model's
 * language code with the stored locale's language. Only when they differ does it publish a Locale
 * built from that code to SettingsActivity.languageChangeObserver.
 */
package com.brarolia.ui.screens.language.views

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.BasePostModel
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.language.models.LanguageSettingPM
import com.brarolia.ui.screens.settings.SettingsActivity
import com.brarolia.utils.ViewUtils
import java.util.Locale

class LanguageSettingVH(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.language_setting_post) {

    override fun bindToModel(model: BasePostModel) {
        // The cast throws if the adapter hands this holder any other model type.
        with (model as LanguageSettingPM) {
            itemView.findViewById<ImageView>(R.id.vIcon).setImageResource(model.icon)
            ViewUtils.bindTextView(model.name, itemView.findViewById<View>(R.id.vText) as TextView)
            itemView.findViewById<RadioButton>(R.id.vRadio).isChecked =  model.checked

            // The listener is reset on every bind, so a recycled row reports the language of its
            // current model, not the one it showed before.
            itemView.setOnClickListener {

                // check if current language already setted
                if (model.langId != BraroliaApp.getAppScope()
                                .getInstance(PreferenceRepository::class.java).getLocale().language) {
                    SettingsActivity.languageChangeObserver.onNext(Locale(model.langId))
                }
            }
        }
    }
}
