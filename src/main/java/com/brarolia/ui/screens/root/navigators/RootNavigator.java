/*
 * Turns navigation requests from the root screen into screen changes: the login screen through the
 * injected router, section fragments swapped into the main frame, an image crop activity, and a
 * store search screen laid over the current one. The methods that use the bound view return early
 * when no view is bound or its activity is null. toScreen maps a nav item id to a fragment, lets a
 * non-empty URL override that choice with a web fragment, and replaces the main frame's content.
 * toStoreSearch adds its fragment on top so that fromStoreSearch can later remove it.
 */
package com.brarolia.ui.screens.root.navigators;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.AbsNavigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.food.FoodRootFragment;
import com.brarolia.ui.screens.login.LoginActivity;
import com.brarolia.ui.screens.main.MainFragment;
import com.brarolia.ui.screens.news.NewsFragment;
import com.brarolia.ui.screens.profile.ProfileFragment;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.root.callbacks.ParentInterface;
import com.brarolia.ui.screens.stadium.StadiumFragment;
import com.brarolia.ui.screens.statistic.StatisticFragment;
import com.brarolia.ui.screens.store.StoreFragment;
import com.brarolia.ui.screens.store_search.StoreSearchFragment;
import com.brarolia.ui.screens.team.TeamFragment;
import com.brarolia.ui.screens.tickets.TicketsRootFragment;
import com.brarolia.ui.screens.video.VideoFragment;
import com.brarolia.ui.screens.web.WebFragmentBuilder;
import com.brarolia.utils.ViewUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;

import javax.inject.Inject;

public class RootNavigator extends AbsNavigator<ParentInterface> {

    /**
     * The generated member injector fills this in after construction; within this class only
     * toLoginScreen uses it.
     */
    @Inject protected BraroliaRouter router;

    /**
     * Package-private constructor called by the generated factory, which injects the router
     * afterwards.
     */
    @Inject RootNavigator(){}

    public void toLoginScreen(String tag){
        LoginActivity.Extra extra = new LoginActivity.Extra("", tag);
        // Opens the login screen through the router as a request for a result, with the caller's
        // tag carried in the extra.
        router.navigateWithResult("login", 658, extra);
    }

    public void toScreen(NavItem navItem){
        if(!isBinded()) return;

        // A null item falls back to the config's MAIN entry, so a caller can pass null to go to
        // the main screen.
        NavItem item = navItem == null ? BraroliaApp.getCurrentConfig().getNavItem("MAIN") : navItem;

        BaseActivity activity = view.activity();
        if(activity == null) return;
        // The selection is recorded before the id is checked, so a NONE item still becomes the
        // current item even though no screen change follows.
        if(activity instanceof MainActivity) ((MainActivity)activity).setCurrentNavItem(item);
        String navId = item.getId();
        // Items with no id or with id NONE stop here and leave the frame unchanged.
        if(navId == null || ViewUtils.equalsString(navId, "NONE")) return;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).getToken());
        Fragment fragment = null;
        // Ids not listed leave fragment null. Whatever is picked here is replaced by a web
        // fragment below when the item has a non-empty URL; for example, id NEWS with a URL set
        // opens a web page, not NewsFragment.
        switch (navId){
            case "MAIN":
                fragment = new MainFragment();
                break;
            case "PROFILE":
                fragment = new ProfileFragment();
                break;
            case "VIDEO":
                fragment = new VideoFragment();
                break;
            case "NEWS":
                fragment = new NewsFragment();
                break;
            case "TEAM":
                fragment = new TeamFragment();
                break;
            case "STATISTIC":
                fragment = new StatisticFragment();
                break;
            case "STADION":
                fragment = new StadiumFragment();
                break;
            case "STORE":
                fragment = new StoreFragment();
                break;
            case "TICKETS":
                fragment = new TicketsRootFragment();
                break;
            case "FOOD":
                fragment = new FoodRootFragment();
                break;
            case "ARENASERV":
                fragment = WebFragmentBuilder.newWebFragment(item);
                break;

        }
//        if some web view nav item
        if(item.getUrl() != null && !item.getUrl().isEmpty())
            fragment = WebFragmentBuilder.newWebFragment(item);

        // Null here means an unknown id with no URL; for example, id XYZ with an empty URL changes
        // nothing.
        if(fragment == null) return;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace drops whatever the main frame held and tags the new fragment with its class's
        // simple name.
        transaction.replace(R.id.main_frame, fragment, fragment.getClass().getSimpleName());
        // commitAllowingStateLoss avoids the exception a plain commit throws once the activity has
        // saved its state, and a destroyed activity gets no commit at all.
        if(!activity.isDestroyed()) transaction.commitAllowingStateLoss();
    }

    public void toImageCrop(Uri imageUri){
        if(!isBinded() || imageUri == null) return;
        BaseActivity activity = view.activity();
        if(activity == null) return;
        // Starts the crop library's activity for a result from this activity, locked to a 1:1
        // rectangle, so the cropped image returns through the activity's result callback.
        CropImage.activity(imageUri).setCropShape(CropImageView.CropShape.RECTANGLE).setAspectRatio(1, 1).setFixAspectRatio(true).start(activity);
    }

    public void toStoreSearch(){
        if(!isBinded()) return;
        BaseActivity activity = view.activity();
        if(activity == null) return;
        StoreSearchFragment fragment = new StoreSearchFragment();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // add, unlike replace, keeps the current section fragment under the search screen, so
        // removing the search later shows that section again.
        transaction.add(R.id.main_frame, fragment, fragment.getFragmentTag());
        if(!activity.isDestroyed()) transaction.commitAllowingStateLoss();
    }

    public void fromStoreSearch(){
        if(!isBinded()) return;
        BaseActivity activity = view.activity();
        if(activity == null) return;
        Fragment fragment = activity.getCurrentFragment();
        // The fragment is removed only when the activity reports the search screen as its current
        // fragment; at any other time this call does nothing.
        if(fragment != null && fragment instanceof StoreSearchFragment){
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            if(!activity.isDestroyed()) transaction.commitAllowingStateLoss();
        }
    }
}
