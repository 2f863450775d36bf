/*
 * Swaps a video player fragment into the bound activity's player container and keeps a reference
 * to it for later lookup. Both methods need a bound view: showPlayer returns early without one,
 * and getPlayerFragment then returns null even if a fragment was created before.
 */
package com.brarolia.ui.screens.video_player.navigators;

import android.support.v4.app.FragmentTransaction;

import com.brarolia.R;
import com.brarolia.ui.screens.AbsNavigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video_player.ExoPlayerFragment;
import com.brarolia.ui.screens.video_player.ExoPlayerFragmentBuilder;

public class VideoNavigator extends AbsNavigator<BaseInterface> {

    private static final String TAG = "VideoNavigator";

    /**
     * Set only by showPlayer, with each call replacing the previous fragment.
     */
    private ExoPlayerFragment playerFragment;

    /**
     * Показать плеер
     * @param model модель с данными видео
     * */
    public void showPlayer(MaterialModel model, boolean autoPlay) {
        if (!isBinded()) return;
        BaseActivity activity = view.activity();
        if (activity == null) return;

        // The fragment is stored before the destroyed check below, so getPlayerFragment can return
        // a fragment whose transaction was not committed.
        playerFragment = ExoPlayerFragmentBuilder.newExoPlayerFragment(autoPlay, model);
        FragmentTransaction containerTransaction = activity.getSupportFragmentManager().beginTransaction();
        // The fragment's own tag is registered so the fragment manager can find it later by that
        // tag.
        containerTransaction.replace(R.id.player_container, playerFragment, playerFragment.getFragmentTag());
        // commitAllowingStateLoss lets the replace go through even after the activity saved its
        // state; a destroyed activity gets no commit at all.
        if (!activity.isDestroyed()) containerTransaction.commitAllowingStateLoss();
    }

    public ExoPlayerFragment getPlayerFragment() {
        if (!isBinded()) return null;
        return playerFragment;
    }
}
