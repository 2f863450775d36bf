/*
 * Profile screen fragment that shows profile content in a RecyclerView and forwards user actions
 * to an injected ProfilePresenter. The adapter's avatar and item click callbacks go to the
 * presenter. The presenter answers through the ProfileView methods to show the photo popup, toggle
 * the logout menu, set the photo loading state and replace the list content. The layout, adapter,
 * progress and error views are supplied to the base fragment through overridden properties, and
 * pull-to-refresh stays off.
 */
package com.brarolia.ui.screens.profile

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.brarolia.R
import com.brarolia.ui.dialogs.PhotoPopup
import com.brarolia.ui.interfaces.RecyclerAdapter
import com.brarolia.ui.postAdapter.PostAdapter
import com.brarolia.ui.postAdapter.PostModel
import com.brarolia.ui.screens.base.NewBaseFragment
import com.brarolia.ui.screens.base.BraroliaPresenter
import com.brarolia.ui.screens.profile.adapters.ProfileAdapter
import com.brarolia.ui.screens.profile.decor.ProfileDecorator
import com.brarolia.ui.screens.profile.presenters.ProfilePresenter
import com.brarolia.ui.screens.profile.presenters.ProfileView
import com.brarolia.utils.ViewUtils
import com.brarolia.utils.extensions.disableAddAnimations
import com.brarolia.utils.extensions.disableChangeAnimations
import com.brarolia.utils.extensions.enableToolbarScroll
import com.brarolia.utils.extensions.requireView
import kotlinx.android.synthetic.main.new_single_content_fragment.view.*
import javax.inject.Inject

class ProfileFragment : NewBaseFragment(), ProfileView {

    @Inject lateinit var presenter: ProfilePresenter
    /**
     * The lambdas read presenter only when a click happens, so building the adapter before
     * injection works as long as no click arrives before presenter is set.
     */
    @RecyclerAdapter val adapter: ProfileAdapter = ProfileAdapter(
            { presenter.onAvatarClicked(it) },
            { presenter.onItemClicked(it) }
    )

    override val postsAdapter: PostAdapter? get() = adapter
    override val layoutId: Int get() = R.layout.new_single_content_fragment
    override val title: String get() = getString(R.string.screen_profile)
    override fun providePresenter(): BraroliaPresenter<*>? = presenter
    override val progressView: ProgressBar? get() = requireView().vProgress
    override val errorContainer: FrameLayout? get() = requireView().containerError
    /**
     * No refresh view is handed to the base class, and the layout's vRefresh is also disabled in
     * onViewCreated.
     */
    override val refreshView: SwipeRefreshLayout? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().vRefresh.isEnabled = false
        // Top padding of app bar height moves the progress bar and error container below the app
        // bar area.
        requireView().vProgress.setPadding(0, ViewUtils.getAppBarHeight(), 0, 0)
        requireView().containerError.setPadding(0, ViewUtils.getAppBarHeight(), 0, 0)

        val homePageRecycler = requireView().vRecycler

        with (homePageRecycler) {
            // The label is needed because inside with, adapter alone would resolve to the
            // RecyclerView's own property.
            adapter = this@ProfileFragment.adapter
            addItemDecoration(ProfileDecorator())
            disableChangeAnimations()
            disableAddAnimations()
            setBackgroundColor(ContextCompat.getColor(view.context, R.color.whiteColor))
            enableToolbarScroll()
        }
    }

    override fun showAvatarPopup(anchorView: View, withDeleteOption: Boolean) {
        PhotoPopup(context, anchorView, withDeleteOption).show()
    }

    /**
     * Logout is shown or hidden by switching the options menu on or off, and when it is on,
     * onCreateOptionsMenu inflates logout_menu.
     */
    override fun setLogoutEnable(enable: Boolean) {
        setHasOptionsMenu(enable)
    }

    override fun setPhotoLoading(loading: Boolean) {
        adapter.setPhotoLoading(loading)
    }

    /**
     * Receives a newly chosen avatar and passes the string straight to the presenter.
     */
    fun setPhoto(photo: String) = presenter.onNewAvatarSelected(photo)

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        // The non-null assertion throws if a null inflater is passed.
        inflater!!.inflate(R.menu.logout_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The non-null assertion throws on a null item.
        if (item!!.itemId == R.id.logout) {
            presenter.onLogoutSelected()
        }

        // The super call runs for every item, logout included, and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the adapter's content and always returns a non-null Unit.
     */
    override fun postsReplace(posts: List<PostModel>): Unit? {
        adapter.apply { replace(posts) }
        return Unit
    }
}
