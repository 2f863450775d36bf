package com.brarolia.ui.screens;

import com.brarolia.ui.interfaces.BackgroundLoadingView;
import com.brarolia.ui.screens.root.MainActivity;

/**
 * Forwards background-update signals to the host only when it is a MainActivity, turning this
 * fragment's updatable state off while updating and back on afterwards.
 */
public abstract class BaseBackgroundLoadingFragment extends BaseFragment implements BackgroundLoadingView {

    @Override
    public void onBackgroundUpdate(boolean updating) {
        if (!(getActivity() instanceof MainActivity)) return;
        // For example, onBackgroundUpdate(true) calls setUpdatable(false) before passing true on
        // to the activity.
        if (updating) setUpdatable(false); else setUpdatable(true);
        activity().onBackgroundUpdate(updating);
    }
}
