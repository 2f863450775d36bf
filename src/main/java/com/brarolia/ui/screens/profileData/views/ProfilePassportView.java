/*
 * A form view that edits one passport. setModel keeps the given model as inputModel, copies it
 * into the long-lived passportModel and fills each field row. Every edit listener writes its field
 * into passportModel and calls observeDataChange. That method posts a ChangePassportData event
 * carrying passportModel and whether it now differs from inputModel, so a listener gets both the
 * edited data and the changed flag. init must run before setModel, since passportModel is created
 * there.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.profileData.events.ChangePassportData;
import com.brarolia.ui.screens.profileData.models.ProfilePassportModel;
import com.brarolia.utils.EventUtils;

/**
 * Passport form. passportModel holds the edits; inputModel is the model last passed to setModel.
 * The issue date is shown, not edited.
 */
@Layout(id = R.layout.person_passport_view)
public class ProfilePassportView extends BaseContentView {
    private ProfileParamView seriesParam;
    private ProfileParamView numberParam;
    private ProfileParamView issuedByParam;
    private ProfileParamView whenIssuedParam;
    private ProfileParamView issuedByCodeParam;
    private ProfileParamView birthPlaceParam;

    /**
     * Created once in init and reused, so every event carries this same instance and a receiver
     * that keeps it sees later edits.
     */
    private ProfilePassportModel passportModel;
    /**
     * Null until the first accepted setModel call; it is only read as the baseline for wasChanged.
     */
    private ProfilePassportModel inputModel;

    public ProfilePassportView(Context context) {
        super(context);
    }

    public ProfilePassportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfilePassportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfilePassportView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        // Must exist before setModel, which copies into it, and before any edit listener fires.
        passportModel = new ProfilePassportModel();
        seriesParam = findViewById(R.id.passport_series);
        numberParam = findViewById(R.id.passport_number);
        issuedByParam = findViewById(R.id.passport_issued_by);
        whenIssuedParam = findViewById(R.id.passport_when_issued);
        issuedByCodeParam = findViewById(R.id.passport_issued_by_code);
        birthPlaceParam = findViewById(R.id.passport_birth_place);

        seriesParam.setEditListener(s -> {
            passportModel.setSeries(s);
            observeDataChange();
        });
        numberParam.setEditListener(s -> {
            passportModel.setNumber(s);
            observeDataChange();
        });
        issuedByParam.setEditListener(s -> {
            passportModel.setIssuedBy(s);
            observeDataChange();
        });
        issuedByCodeParam.setEditListener(s -> {
            passportModel.setIssuedByCode(s);
            observeDataChange();
        });
        birthPlaceParam.setEditListener(s -> {
            passportModel.setBirthPlace(s);
            observeDataChange();
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        // whenIssuedParam has no edit listener and is left out, so this method never changes its
        // enabled state.
        seriesParam.setEnabled(enabled);
        numberParam.setEnabled(enabled);
        issuedByParam.setEnabled(enabled);
        issuedByCodeParam.setEnabled(enabled);
        birthPlaceParam.setEnabled(enabled);
    }

    @Override
    public void setModel(Object model) {
        // Anything that is not a ProfilePassportModel, null included, is ignored and leaves the
        // form as it was.
        if (!isCorrectModel(model)) return;
        inputModel = (ProfilePassportModel) model;
        // The rows are filled from passportModel after the copy, so what is shown and the edit
        // state start from the same values.
        passportModel.update(inputModel);
        seriesParam.setValue(passportModel.getSeries());
        numberParam.setValue(passportModel.getNumber());
        issuedByParam.setValue(passportModel.getIssuedBy());
        // The issue date row gets the model's date string and is never written back.
        whenIssuedParam.setValue(passportModel.getWhenIssuedDateString());
        issuedByCodeParam.setValue(passportModel.getIssuedByCode());
        birthPlaceParam.setValue(passportModel.getBirthPlace());
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model instanceof ProfilePassportModel;
    }

    private void observeDataChange() {
        EventUtils.send(new ChangePassportData(passportModel, passportModel.wasChanged(inputModel)));
    }
}
