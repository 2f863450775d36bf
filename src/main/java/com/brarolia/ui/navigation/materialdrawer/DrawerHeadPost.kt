/*
 * Binds the drawer header row and wires its buttons. The click handlers are set once per holder in
 * init and reach into the app scope. Login navigates for a result, retry pushes RELOAD into the
 * profile provider's stream, and tapping the profile asks MainActivity to open its profile menu.
 * bindToModel fills in the name, info and photo, then uses the model's status to pick which part
 * of the header is visible.
 */
package com.brarolia.ui.navigation.materialdrawer

import android.support.v7.widget.AppCompatButton
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.brarolia.DI.providers.ProfileProvider
import com.brarolia.R
import com.brarolia.BraroliaApp
import com.brarolia.data.PostId
import com.brarolia.data.models.BasePostModel
import com.brarolia.ui.BasePostViewHolder
import com.brarolia.ui.navigation.cicerone.BraroliaRouter
import com.brarolia.ui.screens.profile.models.ProfileStatus
import com.brarolia.ui.screens.root.MainActivity
import com.brarolia.utils.ImageUtils
import com.brarolia.utils.ViewUtils

class DrawerHeadPost(parent: ViewGroup) : BasePostViewHolder(parent, R.layout.material_drawer_header) {

    init {
        itemView.findViewById<AppCompatButton>(R.id.btnLogin).setOnClickListener {
            BraroliaApp.getAppScope().getInstance(BraroliaRouter::class.java).navigateWithResult("login", 658)
        }
        itemView.findViewById<AppCompatButton>(R.id.btnRetry).setOnClickListener {
            BraroliaApp.getAppScope().getProvider(ProfileProvider::class.java).get().provider.onNext(ProfileStatus.RELOAD)
        }
        // The safe cast makes the tap do nothing when the holder's context is not a MainActivity.
        itemView.findViewById<RelativeLayout>(R.id.containerProfile).setOnClickListener {
            (itemView.context as? MainActivity)?.onMenuSelect("PROFILE")
        }
    }

    /**
     * Texts and photo are set on every bind. Status then shows at most one of login button,
     * progress bar, profile container and error container; a status matching none of them, such as
     * RELOAD, hides all four.
     */
    override fun bindToModel(model: BasePostModel) {
        // The cast throws ClassCastException if this holder is bound to any other model type.
        model as Model
        //set profile info
        ViewUtils.bindTextView(model.name, itemView.findViewById(R.id.vName))
        ViewUtils.bindTextView(model.info, itemView.findViewById(R.id.vInfo))
        //set photo
        ImageUtils.loadAvatarDrawer(model.photo, itemView.findViewById(R.id.vPhoto))

        //login button
        itemView.findViewById<AppCompatButton>(R.id.btnLogin).visibility =
                if (model.status == ProfileStatus.UNAUTHORIZED) View.VISIBLE else View.GONE

        //progress bar
        itemView.findViewById<ProgressBar>(R.id.vProgress).visibility =
                if (model.status == ProfileStatus.LOADING) View.VISIBLE else View.GONE
        //profile container
        itemView.findViewById<RelativeLayout>(R.id.containerProfile).visibility =
                if (model.status == ProfileStatus.DONE) View.VISIBLE else View.GONE
        //error container
        itemView.findViewById<LinearLayout>(R.id.containerError).visibility =
                if (model.status == ProfileStatus.ERROR) View.VISIBLE else View.GONE
    }

    /**
     * Fields are var so DrawerAdapter.updateHeader can change this model in place; status defaults
     * to DONE.
     */
    data class Model(var name: String, var info: String, var photo: String,
                     var status: ProfileStatus = ProfileStatus.DONE) : BasePostModel() {
        override fun getPostType() = PostId.DRAWER_HEAD
    }
}
