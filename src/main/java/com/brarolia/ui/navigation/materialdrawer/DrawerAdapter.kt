/*
 * Extends the shared post adapter with the two drawer view types and adds methods that edit drawer
 * models in place. Each update method picks the models of one type out of postModels, changes
 * their mutable fields, then passes each one to changePost.
 */
package com.brarolia.ui.navigation.materialdrawer

import android.view.ViewGroup
import com.brarolia.data.PostId
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.screens.BasePostAdapter
import com.brarolia.ui.screens.profile.models.ProfileStatus

class DrawerAdapter : BasePostAdapter() {

    /**
     * Any view type other than the two drawer ids falls back to the base adapter's holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder {
        return when (viewType) {
            PostId.DRAWER_HEAD -> DrawerHeadPost(parent)
            PostId.DRAWER_ITEM -> DrawerItemPost(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Only the status changes; with no argument it becomes DONE, which shows the profile
     * container.
     */
    fun updateHeader(status: ProfileStatus = ProfileStatus.DONE) {
        postModels.filterIsInstance<DrawerHeadPost.Model>().forEach {
            it.status = status
            changePost(it)
        }
    }

    fun updateHeader(newName: String, newInfo: String, newPhoto: String) {
        postModels.filterIsInstance<DrawerHeadPost.Model>().forEach {
            it.name = newName
            it.info = newInfo
            it.photo = newPhoto
            it.status = ProfileStatus.DONE
            changePost(it)
        }
    }

    fun selectItem(itemId: String) {
        postModels.filterIsInstance<DrawerItemPost.Model>().forEach {
            // Items whose id equals itemId are selected and all others are cleared, so an unknown
            // id deselects every item.
            it.selected = itemId == it.navItem.getId()
            changePost(it)
        }
    }

}
