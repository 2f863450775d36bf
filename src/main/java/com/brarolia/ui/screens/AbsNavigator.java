/*
 * Holds a view of type C between bind and unbind and starts activities through it. Every
 * navigation call returns without doing anything while no view is bound. When a view is bound it
 * must implement BaseInterface, or the cast in castToBase throws ClassCastException.
 */
package com.brarolia.ui.screens;

import com.brarolia.ui.screens.banner.BannerActivity;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.root.MainActivity;

public abstract class AbsNavigator<C> {

    public C view;

    public void bind(C view) {
        this.view = view;
    }

    public void unbind() {
        this.view = null;
    }

    public boolean isBinded() {
        return view != null;
    }

    private BaseActivity castToBase() {
        return ((BaseInterface)view).activity();
    }

    public void toMain(Object data) {
        if (!isBinded()) return;
        castToBase().startActivity(MainActivity.getActivityIntent(castToBase(), data));
    }

    public void toBanner(MaterialModel banner) {
        if (!isBinded()) return;
        // The result comes back to the activity's onActivityResult with request code 1.
        castToBase().startActivityForResult(BannerActivity.getActivityIntent(castToBase(), banner), 1);
    }

}
