/*
 * A standalone language row configured from XML: its attributes supply the flag drawable and the
 * label, which init puts into the icon and text views. A click treats the view's tag as a language
 * code and compares it with the stored locale's language. If they differ, it emits a new Locale on
 * SettingsActivity.languageChangeObserver. The selected state is mirrored into the radio button.
 */
package com.brarolia.ui.screens.language.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.repositories.PreferenceRepository
import com.brarolia.ui.BaseView
import com.brarolia.ui.screens.settings.SettingsActivity
import java.util.Locale

class LanguageItemView : BaseView {

    private var flag: Int = 0
    private var name: String = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId() = R.layout.language_item_view

    override fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int) {
        super.initAttrs(attrs, defStyleAttr)
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.LanguageItemView, 0, 0)
        // Index 0 is read directly, so the flag must be the first attribute in the
        // LanguageItemView styleable.
        flag = ta.getResourceId(0, 0)
        name = ta.getString(R.styleable.LanguageItemView_lng_name)
        ta.recycle()
    }

    override fun init() {
        super.init()
        findViewById<ImageView>(R.id.vIcon).setImageResource(flag)
        findViewById<TextView>(R.id.vText).apply {
            text = name
        }

        // Clicking the language that is already active emits nothing, so no redundant change is
        // triggered.
        setOnClickListener {

            // check if current language already setted
            if (tag.toString() != BraroliaApp.getAppScope()
                    .getInstance(PreferenceRepository::class.java).getLocale().language) {
                SettingsActivity.languageChangeObserver.onNext(Locale(tag.toString()))
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Keeps the radio button in step with the view's selected state; setSelected(true) checks
        // it.
        findViewById<RadioButton>(R.id.vRadio).isChecked = selected
    }
}
