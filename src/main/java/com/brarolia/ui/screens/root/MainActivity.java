/*
 * Hosts the app's root screen: a drawer, a bottom bar and tabs around one content frame, whose
 * fragments the injected RootNavigator swaps. Menu clicks from the shared stream, launch models,
 * back presses and activity results mostly end in onMenuSelect. That method checks the config and
 * authorization, syncs both menus and title, and switches screens after a short timer.
 * currentMenuItem, prevMenuItem and prevNavItem track the selected and last shown items. Icepick
 * carries currentMenuItem, both NavItems and isDrawerOpened across recreation. onCreate subscribes
 * to profile and menu streams, sets up the drawer and bar, shows currentNavItem, and parses the
 * launch intent only on a fresh start.
 */
package com.brarolia.ui.screens.root;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.brarolia.DI.providers.ProfileProvider;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.IntentMenuModel;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.data.models.api.push.PushApiModel;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.ui.customViews.CustomTabLayout;
import com.brarolia.ui.customViews.ToolbarSearchView;
import com.brarolia.ui.dialogs.PhotoPopup;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.navigation.bottombar.BottomNavBar;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.navigation.materialdrawer.MaterialDrawer;
import com.brarolia.ui.screens.BaseToolbarActivity;
import com.brarolia.ui.screens.food.FoodRootFragment;
import com.brarolia.ui.screens.main.MainFragment;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.other.models.AboutApiModel;
import com.brarolia.ui.screens.profile.ProfileFragment;
import com.brarolia.ui.screens.profile.models.ProfileStatus;
import com.brarolia.ui.screens.root.callbacks.ParentInterface;
import com.brarolia.ui.screens.root.navigators.RootNavigator;
import com.brarolia.ui.screens.root.presenters.RootPresenter;
import com.brarolia.ui.screens.splash.models.ExtraMessage;
import com.brarolia.ui.screens.store_product.models.ProductModel;
import com.brarolia.ui.screens.tickets.TicketsRootFragment;
import com.brarolia.ui.screens.web.WebFragment;
import com.brarolia.utils.MediaUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.parsers.IcePickParcelerBundler;
import com.theartofdev.edmodo.cropper.CropImage;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

import icepick.State;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;

import org.parceler.Parcels;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

@Layout(id = R.layout.main_activity)
public class MainActivity extends BaseToolbarActivity implements DrawerLayout.DrawerListener, ToolbarSearchView.SearchViewListener, ParentInterface {

    private static final String TAG = "MainActivity";

    /**
     * Static, so the flag is shared by every instance. hideNavigation and showNavigation return
     * early when it already matches, and only call setAppBarVisible on a real change.
     */
    public static boolean navigationVisible = true;

    private static final int REQ_CODE_ARENASERV = 1111;
    private static final int REQ_CODE_TICKETS = 1112;

    public static final String KEY = "main_activity";
    public static final String KEY_FORCE = "main_activity_force";

    @Inject @Presenter RootPresenter presenter;

    @Inject @Navigator RootNavigator navigator;

    @State String currentMenuItem;
    /**
     * Starts as the config's MAIN item, so before any switch the previous screen is MAIN and
     * onCreate can seed prevMenuItem from it.
     */
    @State(IcePickParcelerBundler.class) NavItem prevNavItem = BraroliaApp.getCurrentConfig().getNavItem("MAIN");
    /**
     * Set only by setCurrentNavItem or Icepick restore. onCreate passes it to navigator.toScreen
     * whatever its value.
     */
    @State(IcePickParcelerBundler.class) NavItem currentNavItem;
    @State boolean isDrawerOpened;

    @BindView(R.id.main_tabs) CustomTabLayout mainTabLayout;
    @BindView(R.id.bottom_bar) BottomNavBar bottomNavBar;
    @BindView(R.id.bottom_shadow) View bottomShadow;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.drawer_holder) FrameLayout drawerHolder;
    @BindView(R.id.drawer_view) MaterialDrawer drawerView;
    @BindView(R.id.tint_view) View tintView;

    @Inject PreferenceRepository preferenceRepository;

    /**
     * Not saved by Icepick; onCreate rebuilds it from prevNavItem, so after recreation it names
     * the last screen switched to.
     */
    private String prevMenuItem;

    /**
     * The model is wrapped with Parceler under extra_model, the key parseIncoming unwraps. The
     * flags ask Android to clear activities above an existing MainActivity and bring it forward.
     */
    public static Intent getActivityIntent(Context context, Object model) {
        Intent intent = new Intent(context, MainActivity.class);
        if (model != null)
            intent.putExtra("extra_model", Parcels.wrap(model));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public BraroliaNavigator getCiceroneNavigator() {
        // Returns a new navigator bound to the main_frame container on every call;
        // onActivityResult uses one as a fallback fragment lookup.
        return new BraroliaNavigator(this, R.id.main_frame);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mirrors profile status into the drawer header: LOADING and ERROR show those states, and
        // DONE reads the profile again from ProfileRepository. Request 499 in onActivityResult
        // pushes DONE here.
        clickListeners.add(BraroliaApp.getAppScope().getInstance(ProfileProvider.class).getProvider()
                .subscribe(status -> {
                    switch (status) {
                        case LOADING:
                            drawerView.onProfileLoading();
                            break;
                        case ERROR:
                            drawerView.onProfileLoadError();
                            break;
                        case DONE:
                            drawerView.updateProfileData(BraroliaApp.getAppScope().getInstance(ProfileRepository.class).getProfile());
                            break;
                    }
                }));
        // SETTINGS opens for a result with code 739. HELP, ABOUT, MOBILE and BETS open other
        // screens without changing the selected item. Any other id goes through onMenuSelect.
        clickListeners.add(RootPresenter.getMenuClickListener()
                .subscribe(menuItem -> {
                    switch (menuItem.getId()) {
                        case "SETTINGS":
                            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateWithResult("settings_activity", 739, null);
                            break;
                        case "HELP":
                            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("help_activity");
                            break;
                        case "ABOUT":
                            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("content_activity", new AboutApiModel());
                            break;
                        case "MOBILE":
                        case "BETS":
                            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("external_view", menuItem.getUrl());
                            break;
                        default:
                            onMenuSelect(menuItem.getId());
                    }
                }));

        listenNetworkState();
        initDrawer();
        initNavBar();
        // Runs before parseIncoming, so a launch model that selects a menu item switches away from
        // this screen afterwards.
        navigator.toScreen(currentNavItem);
        // Skipped after recreation, so a restored activity does not act on extra_model again.
        if (savedInstanceState == null) parseIncoming();
        prevMenuItem = prevNavItem.getId();
        presenter.getApiData(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Acted on only when extra_data is orders_fragment and the current fragment is a tickets
        // or food root; any other value or fragment is ignored.
        String extra = intent.getStringExtra("extra_data");
        if (extra == null || extra.isEmpty()) return;

        Fragment f = getCurrentFragment();
        if (f != null && ViewUtils.equalsString(extra, "orders_fragment")) {
            if (f instanceof TicketsRootFragment)
                ((TicketsRootFragment) f).moveToOrders();
            else if (f instanceof FoodRootFragment)
                ((FoodRootFragment) f).moveToOrders();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkConfig();
        presenter.checkLogin();
    }

    private void parseIncoming() {
        // Dispatches by model type. Video materials go to video_activity and other materials to
        // material_activity. Matches are paired with an empty string. Products select STORE before
        // opening the product screen. Unknown types and a missing extra do nothing.
        Object model = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        if (model == null) return;

        if (model instanceof PushApiModel) {
            parsePush((PushApiModel) model);
        } else if (model instanceof MaterialModel) {
            MaterialModel materialModel = (MaterialModel) model;
            if (materialModel.isVideo()) {
                BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("video_activity", materialModel);
            } else {
                BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("material_activity", materialModel);
            }
        } else if (model instanceof MatchModel) {
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("match_activity", new Pair<>("", (MatchModel)model));
        } else if (model instanceof ProductModel) {
            onMenuSelect("STORE");
            BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("product_activity", model);
        } else if (model instanceof IntentMenuModel){
            onMenuSelect(((IntentMenuModel) model).getNavItemID());
        } else if (model instanceof ExtraMessage) {
            presenter.onExtraMessage(((ExtraMessage) model).getMessage());
        }
    }

    private void initDrawer() {
        // The built-in scrim is made transparent because tintView supplies the dimming, driven by
        // onDrawerSlide.
        drawerLayout.setScrimColor(Color.TRANSPARENT);
        drawerLayout.addDrawerListener(this);
        drawerView.setSelectedItem(currentMenuItem);
        // 0.8333333 is 1 / 1.2, the alpha onDrawerSlide sets at full open (progress 1), so a
        // restored open drawer gets the same tint.
        if (isDrawerOpened) tintView.setAlpha(0.8333333f);
    }

    private void initNavBar() {
        setSearchListener(this);
        bottomNavBar.setSelectedItem(currentMenuItem);
        ((DrawerLayout.LayoutParams) drawerHolder.getLayoutParams())
                .width = ViewUtils.getDrawerWidth(this);
        // The width was changed on the existing LayoutParams object, which the view does not
        // notice by itself; requestLayout applies it.
        drawerHolder.requestLayout();
    }

    public void setNavigationVisible(boolean visible) {
        if (visible) showNavigation();
        else hideNavigation();
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: an open drawer closes, then an open search closes, then a
        // visible WebFragment with history goes back a page, and only then is the screen changed.
        if (drawerLayout.isDrawerOpen(drawerHolder)) {
            closeDrawer();
        } else if (closeSearch()) {
            return;
        } else {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof WebFragment && fragment.isVisible()) {
                WebFragment webFragment = (WebFragment) fragment;
                if (webFragment.canGoBack()) {
                    webFragment.goBack();
                    return;
                }
            }

            // Back on a visible MainFragment leaves through the default handling; from any other
            // screen, or with no fragment, it returns to MAIN instead.
            if (fragment != null && fragment instanceof MainFragment && fragment.isVisible()) {
                super.onBackPressed();
            } else {
                onMenuSelect("MAIN");
            }
        }
    }

    /**
     * An id the config does not know does nothing. An item that needs auth sends an unauthorized
     * user to login with that id, without selecting it.
     */
    public void onMenuSelect(String menuID) {
        NavItem navItem = BraroliaApp.getCurrentConfig().getNavItem(menuID);
        if (navItem == null) return;

        PreferenceRepository preferenceRepository = BraroliaApp.getAppScope().getInstance(PreferenceRepository.class);
        boolean authorized = preferenceRepository.isAuthorized();

        if (!authorized && navItem.needAuth()) {
            navigator.toLoginScreen(navItem.getId());
            return;
        }

        currentMenuItem = navItem.getId();
        // Reselecting the item already shown stops here after currentMenuItem is set, so menus,
        // title and screen stay as they are.
        if (ViewUtils.equalsString(currentMenuItem, prevMenuItem)) {
            prevMenuItem = currentMenuItem;
            return;
        }

        drawerView.setSelectedItem(currentMenuItem);
        bottomNavBar.setSelectedItem(currentMenuItem);
        // Brings the app bar back if a screen had hidden it.
        showNavigation();

        setTitle(navItem.getTitle());

        boolean needDelay = false;
        // isDrawerOpened changes only in onDrawerOpened and onDrawerClosed, so a drawer still
        // sliding open counts as closed and gets the 150 ms delay.
        if (isDrawerOpened) {
            closeDrawer();
            needDelay = true;
        }

        // Longer delay lets the drawer finish closing before the screen switches
        Observable.timer(needDelay ? 400 : 150, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // An unauthorized ARENASERV choice gets here only when that item does not
                        // require auth. It is undone: the previous screen is shown again and both
                        // menus point back to prevMenuItem.
                        if (!authorized && navItem.getId().equals("ARENASERV")) {
                            navigator.toScreen(prevNavItem);
                            drawerView.setSelectedItem(prevMenuItem);
                            bottomNavBar.setSelectedItem(prevMenuItem);
                        } else {
                            navigator.toScreen(navItem);
                            // Only a completed switch advances prevNavItem and prevMenuItem, which
                            // the reselect check and the ARENASERV rollback compare against.
                            prevNavItem = navItem;
                            prevMenuItem = currentMenuItem;
                        }
                    }
                });
    }

    @Override
    public void onDrawerSlide(View drawerView, float progress) {
        // progress runs from 0 to 1, so the tint alpha runs from 0 up to about 0.83; the keyboard
        // is hidden as soon as the drawer moves.
        tintView.setAlpha(progress / 1.2f);
        ViewUtils.setKeyboardVisible(this, false);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Set only once the drawer is fully open; Icepick saves it so initDrawer can restore the
        // tint.
        isDrawerOpened = true;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        isDrawerOpened = false;
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    public void hideNavigation() {
        if (!navigationVisible) return;
        navigationVisible = false;
        setAppBarVisible(navigationVisible);
    }

    public void showNavigation() {
        if (navigationVisible) return;
        navigationVisible = true;
        setAppBarVisible(navigationVisible);
    }

    public TabLayout getTabLayout() {
        return mainTabLayout;
    }

    private void openDrawer() {
        drawerLayout.openDrawer(drawerHolder);
    }

    private void closeDrawer() {
        drawerLayout.closeDrawer(drawerHolder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 499 reports a finished profile load. Request 658 reloads API data and may select
        // a returned menu item. The gallery and camera results go to cropping.
        super.onActivityResult(requestCode, resultCode, data);
        // Results are acted on only when resultCode is RESULT_OK. A null data bails out of the
        // gallery case and 203 before the forwarding below. Every other OK result is also passed to the
        // current fragment and to its child fragments.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 499: {
                    // Pushes DONE into the shared profile stream, so the drawer header
                    // subscription from onCreate reloads the profile.
                    BraroliaApp.getAppScope().getInstance(ProfileProvider.class).getProvider().onNext(ProfileStatus.DONE);
                    break;
                }
                case 658: {
                    presenter.getApiData(false);
                    if (data != null) {
                        // A non-empty extra_result is treated as a menu id and goes through
                        // onMenuSelect with its usual auth and reselect checks.
                        String field = data.getStringExtra("extra_result");
                        if (field != null && !field.isEmpty())
                            onMenuSelect(field);
                    }
                    break;
                }
                case PhotoPopup.REQUEST_IMAGE_GALLERY: {
                    if (data == null) return;
                    navigator.toImageCrop(data.getData());
                    break;
                }
                case PhotoPopup.REQUEST_IMAGE_CAPTURE: {
                    // MediaUtils.createImageFile names the same cache file that the camera wrote
                    // through the FileProvider.
                    navigator.toImageCrop(Uri.fromFile(MediaUtils.createImageFile()));
                    break;
                }
                case 203: {
                    if (data == null) return;
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    Uri resultUri = result.getUri();
                    // The cropped file path goes only to a ProfileFragment in main_frame; the
                    // result is still forwarded below.
                    Fragment f = getSupportFragmentManager().findFragmentById(R.id.main_frame);
                    if(f!=null && f instanceof ProfileFragment)
                        ((ProfileFragment)f).setPhoto(resultUri.getPath());
                    break;
                }
            }

            Fragment f;
            if (getCurrentFragment() == null) {
                // When getCurrentFragment returns null, a new BraroliaNavigator over main_frame is
                // asked instead.
                f = getCiceroneNavigator().getCurrentFragment();
            } else {
                f = getCurrentFragment();
            }
            if (f != null) {
                f.onActivityResult(requestCode, resultCode, data);

                // If one child throws, the empty error handler absorbs it and the rest of the list
                // is not visited.
                Observable.from(f.getChildFragmentManager().getFragments())
                        .subscribe(fr -> fr.onActivityResult(requestCode, resultCode, data), e -> {});
            }
        }
    }

    public void setBottomNavBarEnabled(boolean enabled) {
        // Enables or disables each direct child of the bar, not the bar itself.
        for (int i = 0; i < bottomNavBar.getChildCount(); i++) {
            bottomNavBar.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public void onSearchViewShown() {

        // While store search is open, the drawer is locked shut and the bottom bar is hidden;
        // onSearchViewClosed undoes each step in the same order.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        hideBottomNav();

        navigator.toStoreSearch();
    }

    @Override
    public void onSearchViewClosed() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        showBottomNav();

        navigator.fromStoreSearch();
    }

    private void hideBottomNav() {
        bottomNavBar.setVisibility(View.GONE);
        bottomShadow.setVisibility(View.GONE);
    }

    private void showBottomNav() {
        bottomNavBar.setVisibility(View.VISIBLE);
        bottomShadow.setVisibility(View.VISIBLE);
    }

    @Override
    protected View.OnClickListener getToolbarAction() {
        // The toolbar's navigation icon opens the drawer, matching isToolbarBackEnable returning
        // false.
        return (view) -> openDrawer();
    }

    @Override
    protected int getToolbarNavIcon() {
        return R.drawable.ic_menu_white_24dp;
    }

    @Override
    protected boolean isToolbarBackEnable() {
        return false;
    }

    public void setCurrentNavItem(NavItem navItem) {
        // Only stores the item for Icepick and for onCreate's first toScreen call; it does not
        // switch the screen itself.
        currentNavItem = navItem;
    }

    @Override
    public void showAd(String blockId, Map<String, String> targetingData) {

        // Makes a new interstitial for each call. It is shown as soon as it loads, and is
        // destroyed when dismissed or when loading fails.
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setBlockId(blockId);

        interstitialAd.setInterstitialEventListener(new InterstitialEventListener.SimpleInterstitialEventListener() {
            @Override
            public void onInterstitialLoaded() {
                super.onInterstitialLoaded();

                // Cleared only after a successful load, so a failed load leaves the ad pending in
                // preferences.
                preferenceRepository.setNeedShowAd(false);

                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed() {
                super.onInterstitialDismissed();
                interstitialAd.destroy();
            }

            @Override
            public void onInterstitialFailedToLoad(AdRequestError adRequestError) {
                super.onInterstitialFailedToLoad(adRequestError);

                interstitialAd.destroy();
            }
        });

        // targetingData is passed unchanged as the request's parameters.
        AdRequest adRequest = AdRequest.builder()
                .withParameters(targetingData)
                .build();

        interstitialAd.loadAd(adRequest);
    }

}
