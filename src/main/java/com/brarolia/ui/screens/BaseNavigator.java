/*
 * redirect is static, so callers need no navigator instance. It gets the router from the app scope
 * and the context from BraroliaApp. It then either starts IntentActivity for a url whose path
 * IntentActivity recognises, or navigates the router to the "external_view" screen with the url.
 */
package com.brarolia.ui.screens;

import com.brarolia.BraroliaApp;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.material.models.MaterialModel;

import javax.inject.Inject;

/**
 * Navigator of screens that need only the common moves (main screen, banner), plus the link
 * redirect of materials.
 */
public class BaseNavigator extends AbsNavigator<BaseInterface> {

    @Inject
    public BaseNavigator() {
    }

    /**
     * A material with a url opens it: in the app when IntentActivity knows its path, else outside.
     * Returns false when there is nothing to redirect to.
     */
    public static boolean redirect(MaterialModel materialModel) {
        if (materialModel == null) return false;
        String url = materialModel.getUrl();
        if (url == null || url.isEmpty()) return false;
        BraroliaRouter router = BraroliaApp.getAppScope().getInstance(BraroliaRouter.class);
        // getPath returns non-null only for urls IntentActivity can route inside the app.
        if (IntentActivity.getPath(url) != null) {
            BraroliaApp.getAppContext().startActivity(IntentActivity.getActivityIntent(BraroliaApp.getAppContext(), url));
        } else {
            router.navigateTo("external_view", url);
        }
        return true;
    }
}
