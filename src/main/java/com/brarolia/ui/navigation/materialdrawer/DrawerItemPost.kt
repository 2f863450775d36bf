/*
 * Binds one drawer menu entry and reports taps on it. Each click emits the bound NavItem on
 * RootPresenter's shared menuClickListener. Because navItem is lateinit, bindToModel must run
 * before any click, or reading it throws UninitializedPropertyAccessException. Binding sets icon,
 * title, selection colours and enabled state from the model.
 */
package com.brarolia.ui.navigation.materialdrawer

import android.view.ViewGroup
import android.widget.TextView
import com.brarolia.R
import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.data.models.api.config.NavItem
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.root.presenters.RootPresenter
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ResUtils
import com.brarolia.utils.ViewUtils

class DrawerItemPost(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.material_drawer_item) {

    /**
     * These two colours tint only the icon; the text uses primaryColor and blackColor.
     */
    private var selectedColor = ResUtils.getColor(R.color.colorPrimary)
    private var singleColor = ResUtils.getColor(R.color.blackColor)

    init {
        itemView.setOnClickListener {
            RootPresenter.menuClickListener.onNext(navItem)
        }
    }

    lateinit var navItem: NavItem

    override fun bindToModel(model: BasePostModel) {
        val vItem = itemView
        model as Model
        navItem = model.navItem
        ImageUtils.loadRes(navItem.getIcon(), vItem.findViewById(R.id.vIcon))
        ViewUtils.bindTextView(navItem.getTitle(), vItem.findViewById(R.id.vText))

        // canChangeColor decides whether the icon tint follows selection, while the text colour
        // follows selection in both cases.
        if (model.canChangeColor) {
            if (model.selected) {
                ViewUtils.setColorFilter(vItem.findViewById(R.id.vIcon), selectedColor)
                vItem.findViewById<TextView>(R.id.vText).setTextColor(primaryColor)
            } else {
                ViewUtils.setColorFilter(vItem.findViewById(R.id.vIcon), singleColor)
                vItem.findViewById<TextView>(R.id.vText).setTextColor(blackColor)
            }
        } else {
            if (model.selected) {
                vItem.findViewById<TextView>(R.id.vText).setTextColor(primaryColor)
            } else {
                vItem.findViewById<TextView>(R.id.vText).setTextColor(blackColor)
            }
        }

        // Disabled entries are drawn at half opacity, enabled ones fully opaque.
        vItem.isEnabled = navItem.isEnabled()
        vItem.alpha = if (vItem.isEnabled) 1.0f else 0.5f
    }

    /**
     * selected is rewritten by DrawerAdapter.selectItem; canChangeColor defaults to true, so the
     * icon is tinted unless a caller turns it off.
     */
    data class Model(val navItem: NavItem, var selected: Boolean = false,
                     var canChangeColor: Boolean = true) : BasePostModel() {
        override fun getPostType() = PostId.DRAWER_ITEM
    }
}
