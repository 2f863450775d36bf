/*
 * Base for address forms made of five ProfileParamView rows: region, city, street, building and
 * apartment. init creates a working ProfileAddressModel and wires each row so that typing writes
 * into that model and then calls the observeDataChange hook. setModel keeps the supplied model and
 * copies it into the working model and onto the rows. updateRegionParam and updateCityParam set a
 * chosen title together with its id. Because init creates the working model, it must run before
 * setModel or either update method.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.screens.city_search.models.AddressResponse;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;

public abstract class ProfileBaseAddressView extends BaseContentView {
    @BindView(R.id.address_region_param)
    ProfileParamView regionParam;

    @BindView(R.id.address_city_param)
    ProfileParamView cityParam;

    @BindView(R.id.address_street_param)
    ProfileParamView streetParam;

    @BindView(R.id.address_building_param)
    ProfileParamView buildingParam;

    @BindView(R.id.address_apartment_param)
    ProfileParamView apartmentParam;

    /**
     * Working copy that the rows edit; it is created once in init and is only mutated after that.
     */
    protected ProfileAddressModel addressModel;
    /**
     * The model last passed to setModel. It is null until then, and subclasses compare the working
     * copy against it.
     */
    protected ProfileAddressModel inputModel;

    public ProfileBaseAddressView(Context context) {
        super(context);
    }

    public ProfileBaseAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileBaseAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileBaseAddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();

        addressModel = new ProfileAddressModel();

        // Each row listener stores its text in the matching field and then fires the hook, so
        // subclasses see a model that is already updated.
        regionParam.setEditListener(s -> {
            addressModel.setRegion(s);
            observeDataChange();
        });
        cityParam.setEditListener(s -> {
            addressModel.setCity(s);
            observeDataChange();
        });
        streetParam.setEditListener(s -> {
            addressModel.setStreet(s);
            observeDataChange();
        });
        buildingParam.setEditListener(s -> {
            addressModel.setHouse(s);
            observeDataChange();
        });
        apartmentParam.setEditListener(s -> {
            addressModel.setApartment(s);
            observeDataChange();
        });
    }

    public void updateCityParam(AddressResponse response) {
        // A search result sets both the city title and its id, while typing in the city row
        // updates only the title.
        addressModel.setCity(response.getTitle());
        addressModel.setCityId(response.getSoapId());
        cityParam.setValue(response.getTitle());
    }

    public void updateRegionParam(AddressResponse response) {
        addressModel.setRegion(response.getTitle());
        addressModel.setRegionId(response.getSoapId());
        regionParam.setValue(response.getTitle());
    }

    @Override
    public void setEnabled(boolean enabled) {
        regionParam.setEnabled(enabled);
        cityParam.setEnabled(enabled);
        streetParam.setEnabled(enabled);
        buildingParam.setEnabled(enabled);
        apartmentParam.setEnabled(enabled);
    }

    @Override
    public void setModel(Object model) {
        // Null or any other model type is ignored, and the form keeps its current values.
        if (!isCorrectModel(model)) {
            return;
        }

        inputModel = (ProfileAddressModel) model;

        // The supplied model is not edited in place; its contents go into the working copy through
        // update.
        addressModel.update(inputModel);

        // ProfileParamView.setValue ignores null or empty strings, so a blank field in the model
        // leaves that row's previous text showing.
        regionParam.setValue(addressModel.getRegion());
        cityParam.setValue(addressModel.getCity());
        streetParam.setValue(addressModel.getStreet());
        buildingParam.setValue(addressModel.getHouse());
        apartmentParam.setValue(addressModel.getApartment());
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model != null && model instanceof ProfileAddressModel;
    }

    /**
     * Does nothing by default and runs after every row edit; subclasses override it to publish
     * changes.
     */
    protected void observeDataChange() {
    }
}
