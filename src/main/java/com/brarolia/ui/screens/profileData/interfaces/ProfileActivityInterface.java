/*
 * Screen contract extending BaseInterface with two more callbacks: one receives a lock fragment
 * once it is ready, the other a verification flag.
 */
package com.brarolia.ui.screens.profileData.interfaces;

import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.BaseInterface;

public interface ProfileActivityInterface extends BaseInterface {

    void onLockFragmentReady(BaseFragment fragment);

    void onProfileVerified(boolean isVerified);
}
