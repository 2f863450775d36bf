/*
 * Shows a material as a news item, either as a standalone content view or through the companion
 * bind shared with NewsVH. bind loads the preview image, title and date into the news_item views.
 * It also sets a click handler that opens the material.
 */
package com.brarolia.ui.screens.news.views

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brarolia.BraroliaApp
import com.brarolia.R
import com.brarolia.ui.BaseContentView
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.BaseNavigator
import com.brarolia.ui.screens.material.models.MaterialModel
import com.brarolia.utils.DateUtils
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.network.NetworkUtils

/**
 * One news item (picture, title, relative date) that opens its material on click.
 */
class NewsView(context: Context) : BaseContentView(context) {

    override fun getLayoutId() = R.layout.news_item

    override fun isCorrectModel(model: Any?) = model is MaterialModel

    override fun setModel(model: Any?) {
        // A standalone view always shows the date as relative.
        if (model is MaterialModel) bind(this, model, true)
    }

    companion object {
        /** Fills a news_item view; a null material leaves it as it is. */
        fun bind(view: View, material: MaterialModel?, relativeDate: Boolean) {
            material ?: return
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(material.previewUrl, "1080_720_max"), view.findViewById<ImageView>(R.id.image))
            ViewUtils.bindTextView(material.title, view.findViewById<TextView>(R.id.title))
            val date = material.date
            val time = view.findViewById<TextView>(R.id.time)
            // Both branches set the visibility, so a view rebound from a dated item to an undated
            // one hides the old time instead of keeping it.
            time.visibility = if (date == null) View.GONE else View.VISIBLE
            if (date != null) time.text = if (relativeDate) DateUtils.getRelativeDate(date) else ResUtils.getPublicationTime(date)
            view.setOnClickListener {
                // BaseNavigator.redirect is tried first; only when it returns false does the
                // app-scope router open material_activity with this material.
                if (!BaseNavigator.redirect(material)) {
                    BraroliaApp.getAppScope().getInstance(BraroliaRouter::class.java).navigateTo("material_activity", material)
                }
            }
        }
    }
}
