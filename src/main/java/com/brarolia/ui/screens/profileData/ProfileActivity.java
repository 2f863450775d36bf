/*
 * Hosts the personal-data pager and drives the lock flow. When the presenter reports which lock
 * fragment to use, the pager and tabs are built around it, and selecting the second page makes
 * that lock start asking. EventBus events from the lock either open the private fragment or jump
 * to page 1. A date-dialog event goes to the navigator, and an open search event sets the toolbar
 * hint and shows the search for that field. Closing the toolbar search calls the navigator's
 * fromSearch.
 */
package com.brarolia.ui.screens.profileData;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.brarolia.R;
import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.customViews.ToolbarSearchView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.profile.models.events.ProfileDateDialogEvent;
import com.brarolia.ui.screens.profileData.adapters.ProfilePagerAdapter;
import com.brarolia.ui.screens.profileData.events.LockPasswordSelectEvent;
import com.brarolia.ui.screens.profileData.events.LockPasswordSuccessEvent;
import com.brarolia.ui.screens.profileData.interfaces.ProfileActivityInterface;
import com.brarolia.ui.screens.profileData.navigators.ProfileNavigator;
import com.brarolia.ui.screens.profileData.presenters.ProfilePresenter;
import com.brarolia.ui.screens.storeCart.models.events.SearchEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Personal data: a public tab and a private tab behind a PIN or fingerprint lock; address fields
 * search their city or region over the tabs.
 */
@Layout(id = R.layout.profile_activity, title = R.string.screen_profile)
public class ProfileActivity extends BaseActivity implements ProfileActivityInterface {

    /**
     * Request code checked in onActivityResult.
     */
    private static final int LOGIN_REQUEST = 658;

    @Inject
    @Presenter
    ProfilePresenter presenter;

    @Inject
    @Navigator
    ProfileNavigator profileNavigator;

    @Inject
    ResRepo resRepo;

    private ProfilePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        setSearchListener(new ToolbarSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
                // Only closing the search triggers navigation; showing it does nothing here.
                profileNavigator.fromSearch();
            }
        });
        getPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page index 1 is the locked private tab; page 0 needs no unlock.
                if (position == 1) unlockRequest();
            }
        });
        presenter.getData();
    }

    private ViewPager getPager() {
        return findViewById(R.id.vPager);
    }

    // The lock on the private tab starts asking once that tab is shown.
    private void unlockRequest() {
        // Either getter may return null, so each lock that is present starts its own input: the
        // PIN lock gets the keyboard, and the fingerprint lock turns on the sensor.
        ProfilePinLockFragment pin = pagerAdapter.getPinFragment();
        if (pin != null) pin.requestKeyboard();
        ProfileFingerLockFragment finger = pagerAdapter.getFingerFragment();
        if (finger != null) finger.enableSensor();
    }

    @Override
    public void onLockFragmentReady(BaseFragment fragment) {
        // Each time the presenter reports the lock fragment, a new adapter is built and the tabs
        // are linked to the pager again.
        pagerAdapter = new ProfilePagerAdapter(getSupportFragmentManager(), fragment, resRepo);
        getPager().setAdapter(pagerAdapter);
        ((TabLayout) findViewById(R.id.vTabs)).setupWithViewPager(getPager());
    }

    @Override
    public void onProfileVerified(boolean isVerified) {
    }

    @Subscribe
    public void onLockPasswordSuccess(LockPasswordSuccessEvent event) {
        // A successful unlock swaps the private fragment into the adapter.
        pagerAdapter.showPrivateFragment();
    }

    @Subscribe
    public void onLockPasswordSelectEvent(LockPasswordSelectEvent event) {
        // If the pager was on another page, this fires onPageSelected, so the lock is asked for
        // input just as after a swipe.
        getPager().setCurrentItem(1);
    }

    @Subscribe
    public void onProfileDateDialogEvent(ProfileDateDialogEvent event) {
        // Passes the framework fragment manager, not the support one, together with the event's
        // callback and start time.
        profileNavigator.toDateDialog(getFragmentManager(), event.getCallback(), event.getTime());
    }

    @Override
    public void onSearchEvent(SearchEvent event) {
        super.onSearchEvent(event);
        // The base handling runs for every event. Only open events change the hint and open the
        // search for the field.
        if (!event.isOpen()) return;
        setSearchHint(event.getHint());
        profileNavigator.toSearch(event.getField());
    }

    /**
     * A PIN reset goes through login; coming back from it sets a new PIN.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for this request code calls restorePassword. Cancelled or other
        // results are ignored.
        if (requestCode == LOGIN_REQUEST && resultCode == RESULT_OK) presenter.restorePassword();
    }
}
