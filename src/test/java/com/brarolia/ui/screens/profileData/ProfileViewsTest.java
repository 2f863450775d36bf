package com.brarolia.ui.screens.profileData;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.profileData.models.ProfilePassportModel;
import com.brarolia.ui.screens.profileData.views.ProfilePassportView;
import com.brarolia.ui.screens.profileData.views.ProfileRegistrationAddressView;
import com.brarolia.ui.screens.settings.adapters.SettingAdapter;
import com.brarolia.ui.screens.settings.model.SettingItemPM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Private profile forms and the settings list through their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileViewsTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static String value(View form, int id) {
        return ((TextView) form.findViewById(id).findViewById(R.id.param_value)).getText().toString();
    }

    @Test
    public void privateProfileFormsShowTheirModels() {
        View page = LayoutInflater.from(context).inflate(R.layout.profile_private_fragment, new FrameLayout(context), false);
        ProfilePassportView passport = page.findViewById(R.id.passport_view);
        passport.setModel(new ProfilePassportModel("4510", "123456", "Police", null, "770-001", "Moscow"));
        assertEquals("4510", value(passport, R.id.passport_series));
        assertEquals("123456", value(passport, R.id.passport_number));
        assertEquals("Moscow", value(passport, R.id.passport_birth_place));

        ProfileRegistrationAddressView address = page.findViewById(R.id.address_view);
        ProfileAddressModel model = new ProfileAddressModel();
        model.setCity("Moscow");
        model.setStreet("Tverskaya");
        address.setModel(model);
        assertEquals("Moscow", value(address, R.id.address_city_param));
        assertEquals("Tverskaya", value(address, R.id.address_street_param));
    }

    @Test
    public void settingRowEmitsItsTypeOnTap() {
        List<SettingItemPM.Type> taps = new ArrayList<>();
        SettingAdapter.itemClickSubscriber.subscribe(taps::add);
        BasePostViewHolder holder = new SettingAdapter().onCreateViewHolder(new FrameLayout(context), 850);
        holder.bindToModel(new SettingItemPM(SettingItemPM.Type.LANGUAGE, R.drawable.ic_language, "Language", 0));
        assertEquals("Language", ((TextView) holder.itemView.findViewById(R.id.vText)).getText().toString());
        holder.itemView.performClick();
        assertEquals(SettingItemPM.Type.LANGUAGE, taps.get(0));
    }
}
