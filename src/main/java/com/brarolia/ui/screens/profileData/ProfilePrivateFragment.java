/*
 * Lets the user edit passport data, the registration address and the living address, and save them
 * all with one menu item. The onGet* callbacks fill the three views and keep a ProfileModel. Edit
 * events from the event bus set a changed flag for each section and, when the flag is true, copy
 * the edited part into that model. checkSaveAction turns the flags and the saving state into the
 * save item's visibility and loading view, and tapping the item passes the edited model to the
 * presenter.
 */
package com.brarolia.ui.screens.profileData;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.city_search.models.AddressResponse;
import com.brarolia.ui.screens.profileData.events.ChangeActualAddress;
import com.brarolia.ui.screens.profileData.events.ChangeCityAddress;
import com.brarolia.ui.screens.profileData.events.ChangeLivingAddress;
import com.brarolia.ui.screens.profileData.events.ChangePassportData;
import com.brarolia.ui.screens.profileData.events.ChangeRegionAddress;
import com.brarolia.ui.screens.profileData.events.ChangeRegistrationAddress;
import com.brarolia.ui.screens.profileData.interfaces.ProfilePrivateEditInterface;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.profileData.models.ProfileModel;
import com.brarolia.ui.screens.profileData.models.ProfilePassportModel;
import com.brarolia.ui.screens.profileData.presenters.ProfilePrivatePresenter;
import com.brarolia.ui.screens.profileData.views.ProfileLivingAddressView;
import com.brarolia.ui.screens.profileData.views.ProfilePassportView;
import com.brarolia.ui.screens.profileData.views.ProfileRegistrationAddressView;
import com.brarolia.ui.screens.storeCart.models.events.SearchEvent;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.ResUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@Layout(
        id = R.layout.profile_private_fragment,
        title = R.string.screen_person_data_private,
        canChangeActivityTitle = false
)
public class ProfilePrivateFragment extends BaseFragment implements ProfilePrivateEditInterface {

    private static final String TAG = "ProfilePrivateFragment";

    @Inject
    @Presenter
    ProfilePrivatePresenter presenter;

    @BindView(R.id.passport_view)
    ProfilePassportView passportView;
    @BindView(R.id.address_view)
    ProfileRegistrationAddressView registrationAddressView;
    @BindView(R.id.living_view)
    ProfileLivingAddressView livingAddressView;
    @BindView(R.id.info)
    LinearLayout info;

    // flags for save action purpose
    private boolean passDataChanged;
    private boolean regAddressChanged;
    private boolean liveAddressChanged;

    /**
     * Null until onPrepareOptionsMenu finds it, so checkSaveAction does nothing before the menu
     * exists.
     */
    private MenuItem saveAction;
    /**
     * Holds the last value passed to onProfileSaving; while it is true the save item shows a
     * loading view and the editors are disabled.
     */
    private boolean saving;

    /**
     * Null until onGetProfileModel runs; the edit handlers write into it and the save action sends
     * it.
     */
    private ProfileModel profileModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the menu callbacks below are never called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpdatable(false);
        presenter.getData();
    }

    @Override
    public void onProfileSaving(boolean saving) {
        this.saving = saving;
        passportView.setEnabled(!saving);
        registrationAddressView.setEnabled(!saving);
        livingAddressView.setEnabled(!saving);
        // Moving focus to the info container takes it off any editor that is about to be disabled.
        info.requestFocus();
        checkSaveAction();
    }

    @Override
    public void onSaveError() {
        Toast.makeText(getContext(), ResUtils.getString(R.string.profile_save_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveSuccess() {
        // This only hides the item. The change flags keep their values, so the next
        // checkSaveAction call shows it again if any flag is still true.
        saveAction.setVisible(false);
        Toast.makeText(getContext(), ResUtils.getString(R.string.profile_save_success), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetProfileModel(ProfileModel model) {
        profileModel = model;
    }

    @Override
    public void onGetPassportData(ProfilePassportModel model) {
        passportView.setModel(model);
    }

    @Override
    public void onGetRegistrationAddress(ProfileAddressModel model) {
        registrationAddressView.setModel(model);
    }

    @Override
    public void onGetLivingAddress(ProfileAddressModel model) {
        livingAddressView.setModel(model);
    }

    @Subscribe
    public void onCityChangeEvent(ChangeCityAddress event) {
        Log.d(TAG, "onCityChangeEvent: " + event.getAddressResponse().getTitle());
        AddressResponse data = event.getAddressResponse();
        // The address type string picks the view. Any value other than the two city types throws
        // IllegalArgumentException before the search event is sent.
        switch (event.getAddressType()) {
            case "registration_city":
                registrationAddressView.updateCityParam(data);
                break;
            case "living_city":
                livingAddressView.updateCityParam(data);
                break;
            default:
                throw new IllegalArgumentException("Supply correct place type, current: " + event.getAddressType());
        }
        EventUtils.send(new SearchEvent(false));
        checkSaveAction();
    }

    @Subscribe
    public void onRegionChangeEvent(ChangeRegionAddress event) {
        Log.d(TAG, "onRegionChangeEvent: " + event.getAddressResponse().getTitle());
        AddressResponse data = event.getAddressResponse();
        // Region picks use the same routing: only the two region types are accepted, and anything
        // else throws.
        switch (event.getAddressType()) {
            case "registration_region":
                registrationAddressView.updateRegionParam(data);
                break;
            case "living_region":
                livingAddressView.updateRegionParam(data);
                break;
            default:
                throw new IllegalArgumentException("Supply correct place type, current: " + event.getAddressType());
        }
        EventUtils.send(new SearchEvent(false));
        checkSaveAction();
    }

    @Subscribe
    public void onChangePassportData(ChangePassportData event) {
        passDataChanged = event.isChanged();
        Log.d(TAG, "onChangePassportData: " + event.isChanged() + " / " + event.getProfilePassportModel());
        // The flag follows the latest event, but the model is written only when it is true. A true
        // event followed by a false one leaves the earlier passport in profileModel while this
        // flag drops back to false.
        if (passDataChanged)
            profileModel.passport = event.getProfilePassportModel();
        checkSaveAction();
    }

    @Subscribe
    public void onChangeRegistrationAddress(ChangeRegistrationAddress event) {
        regAddressChanged = event.isChanged();
        Log.d(TAG, "onChangeRegistrationAddress: " + event.isChanged() + " / " + event.getAddressModel());
        // As with the passport, only a changed event replaces passportAddress.
        if (regAddressChanged)
            profileModel.passportAddress = event.getAddressModel();
        checkSaveAction();
    }

    @Subscribe
    public void onChangeLivingAddress(ChangeLivingAddress event) {
        liveAddressChanged = event.isChanged();
        Log.d(TAG, "onChangeRegistrationAddress: " + event.isChanged() + " / " + event.getAddressModel());
        if (liveAddressChanged)
            profileModel.actualAddress = event.getAddressModel();
        checkSaveAction();
    }

    @Subscribe
    public void onChangeActualAddress(ChangeActualAddress event) {
        // Only refreshes the save item; no flag or model field changes here.
        Log.d(TAG, "onChangeActualAddress: " + event.isChanged() + "/" + event.getAddressModel());
        checkSaveAction();
    }

    /**
     * The save item shows when any section is changed. For example, passport changed with both
     * addresses unchanged gives true || false || false, so the item is visible; all three false
     * hides it. While saving, the loading layout replaces the item's normal view.
     */
    private void checkSaveAction() {
        if (saveAction != null) {
            if (saving)
                saveAction.setActionView(R.layout.loading_action);
            else
                saveAction.setActionView(null);
            saveAction.setVisible(passDataChanged || regAddressChanged || liveAddressChanged);
        }
    }

    @Override
    protected void onRefresh() {
        setUpdatable(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item is looked up on every prepare, and checkSaveAction then gives it the visibility
        // the current flags call for; with no edits yet it starts hidden.
        saveAction = menu.findItem(R.id.done);
        super.onPrepareOptionsMenu(menu);
        checkSaveAction();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.done_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sends the model as edited, including any section whose flag later went back to false;
        // the result of the super call is returned either way.
        if (item.getItemId() == R.id.done)
            presenter.updateProfile(profileModel);
        return super.onOptionsItemSelected(item);
    }
}
