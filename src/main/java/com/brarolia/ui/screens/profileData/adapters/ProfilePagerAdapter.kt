/*
 * Serves a two-page pager: a public profile page and a private page that starts as the supplied
 * lock fragment and becomes the private profile screen when showPrivateFragment is called. Page
 * titles come from the resource repository.
 */
package com.brarolia.ui.screens.profileData.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.brarolia.R
import com.brarolia.data.repositories.ResRepo
import com.brarolia.ui.screens.BaseFragment
import com.brarolia.ui.screens.profileData.ProfileFingerLockFragment
import com.brarolia.ui.screens.profileData.ProfilePinLockFragment
import com.brarolia.ui.screens.profileData.ProfilePrivateFragment
import com.brarolia.ui.screens.profileData.ProfilePublicFragment

class ProfilePagerAdapter(fm: FragmentManager,
                          lockFragment: BaseFragment,
                          private val res: ResRepo) : FragmentStatePagerAdapter(fm) {

    /**
     * Index 1 always holds the private page, whether that is the lock fragment or its replacement.
     */
    private val fragments = mutableListOf<Pair<String, Fragment>>(
            Pair(res.getString(R.string.screen_person_data_public), ProfilePublicFragment()),
            Pair(res.getString(R.string.screen_person_data_private), lockFragment)
    )

    /**
     * The safe cast yields null when page 1 is another lock type or has already been replaced.
     */
    val fingerFragment: ProfileFingerLockFragment?
        get() = fragments[1].second as? ProfileFingerLockFragment

    val pinFragment: ProfilePinLockFragment?
        get() = fragments[1].second as? ProfilePinLockFragment

    /**
     * Removing index 1 and appending puts the new fragment back at index 1, because the list holds
     * exactly two entries.
     */
    fun showPrivateFragment() {
        fragments.removeAt(1)
        fragments += Pair(res.getString(R.string.screen_person_data_private), ProfilePrivateFragment())
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = fragments[position].second

    override fun getPageTitle(position: Int): CharSequence? = fragments[position].first

    override fun getCount() = fragments.size

    /**
     * POSITION_NONE makes the pager discard the old page 1 after notifyDataSetChanged and fetch
     * the replacement through getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` is ProfilePublicFragment) POSITION_UNCHANGED else POSITION_NONE
    }
}
