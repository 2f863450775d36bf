/*
 * Declares what the profile screen's view must do on top of the recycler actions view contract.
 */
package com.brarolia.ui.screens.profile.presenters

import android.view.View
import com.brarolia.ui.screens.base.RecyclerActionsMvpView

interface ProfileView : RecyclerActionsMvpView {

    fun setLogoutEnable(enable: Boolean)

    fun showAvatarPopup(anchorView: View, withDeleteOption: Boolean)

    fun setPhotoLoading(loading: Boolean)
}
