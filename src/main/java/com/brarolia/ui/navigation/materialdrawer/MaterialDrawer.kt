/*
 * Builds the navigation drawer view. It inflates its layout and fills a RecyclerView with a
 * profile header row, then one row for each configured main navigation item, then fixed settings,
 * help and about rows. The public methods pass selection changes and profile state to the adapter.
 * Profile updates are posted to the list, so they run on the UI thread.
 */
package com.brarolia.ui.navigation.materialdrawer

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.models.api.config.NavItem
import com.brarolia.ui.interfaces.Layout
import com.brarolia.ui.screens.profile.models.ProfileStatus
import com.brarolia.ui.screens.profileData.models.ProfileModel

@Layout(id = R.layout.material_drawer_layout)
class MaterialDrawer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once when the view is built, so config changes made later do not reach an existing
     * drawer.
     */
    private val navItems = BraroliaApp.getCurrentConfig().mainNav
    private var drawerAdapter = DrawerAdapter()

    init {
        View.inflate(context, R.layout.material_drawer_layout, this)

        findViewById<RecyclerView>(R.id.vRecycler).apply {
            // No item animator, so header and selection changes redraw at once without change
            // animations.
            itemAnimator = null
            isNestedScrollingEnabled = false
            addItemDecoration(DrawerDecorator())
            adapter = drawerAdapter
        }

        // Added before any item, so the header sits at position 0 with empty texts and LOADING
        // status until a profile method updates it.
        drawerAdapter.addPost(DrawerHeadPost.Model("", "", "", ProfileStatus.LOADING))

        navItems.forEachIndexed { index, item ->
            // Betting and mobile items keep their own icon colours; the others are tinted by
            // selection
            val canChangeColor = item.getId() != "BETS" && item.getId() != "MOBILE"
            // Only the first configured item starts selected: with items A, B and C, A is
            // selected.
            val selected = index == 0
            drawerAdapter.addPost(DrawerItemPost.Model(item, selected, canChangeColor))
        }

        // These fixed rows always follow the configured items and use the Model's default flags.
        drawerAdapter.addPost(DrawerItemPost.Model(NavItem("SETTINGS", "", null, true, false)))
        drawerAdapter.addPost(DrawerItemPost.Model(NavItem("HELP", "", null, true, false)))
        drawerAdapter.addPost(DrawerItemPost.Model(NavItem("ABOUT", "", null, true, false)))
    }

    /**
     * Returns false only for a null id, without touching the adapter; any other id returns true
     * whether or not a row matches.
     */
    fun setSelectedItem(itemID: String?): Boolean {
        if (itemID == null) return false
        drawerAdapter.selectItem(itemID)
        return true
    }

    fun onProfileLoading(): Boolean {
        // Returns the result of View.post, which reports whether the update was queued.
        return findViewById<RecyclerView>(R.id.vRecycler).post {
            drawerAdapter.updateHeader(ProfileStatus.LOADING)
        }
    }

    fun onProfileLoadError(): Boolean {
        return findViewById<RecyclerView>(R.id.vRecycler).post {
            drawerAdapter.updateHeader(ProfileStatus.ERROR)
        }
    }

    fun updateProfileData(profileModel: ProfileModel?) {
        // A null model counts as signed out and shows UNAUTHORIZED instead of profile data.
        if (profileModel == null)
            findViewById<RecyclerView>(R.id.vRecycler).post {
                drawerAdapter.updateHeader(ProfileStatus.UNAUTHORIZED)
            }
        else
            findViewById<RecyclerView>(R.id.vRecycler).post {
                drawerAdapter.updateHeader(profileModel.nickname, profileModel.statusString, profileModel.avatar)
            }
    }
}
