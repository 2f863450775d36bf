/*
 * Handles navigation for the profile screens. It adds a city search fragment over the main frame,
 * removes that fragment when it is on top, and shows a date picker whose chosen date goes back
 * through DateChangedCallback. Every method first requires a bound view, and the fragment methods
 * also need a non-null activity.
 */
package com.brarolia.ui.screens.profileData.navigators;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.brarolia.R;
import com.brarolia.ui.screens.AbsNavigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.city_search.CitySearchFragment;
import com.brarolia.ui.screens.city_search.CitySearchFragmentBuilder;
import com.brarolia.ui.screens.profileData.interfaces.DateChangedCallback;
import com.brarolia.utils.ResUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class ProfileNavigator extends AbsNavigator<BaseInterface> {
	private static final String TAG = "ProfileNavigator";

	@Inject
	ProfileNavigator() {}

	public void toSearch(String query) {
		// An unbound navigator or a null query skips navigation without any signal.
		if (!isBinded() || query == null) {
			return;
		}
		BaseActivity activity = view.activity();
		if (activity == null) {
			return;
		}

		CitySearchFragment fragment = CitySearchFragmentBuilder.newCitySearchFragment(query);
		// The fragment is added rather than replaced, so the previous screen stays underneath and
		// fromSearch can uncover it just by removing the fragment.
		FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
		ft.add(R.id.main_frame, fragment, fragment.getFragmentTag());
		// commitAllowingStateLoss lets the commit go through after the activity has saved its
		// state. A destroyed activity skips the commit altogether.
		if (!activity.isDestroyed()) {
			ft.commitAllowingStateLoss();
		}
	}

	public void fromSearch() {
		if (!isBinded()) {
			return;
		}
		BaseActivity activity = view.activity();
		if (activity == null) {
			return;
		}

		Fragment fragment = activity.getCurrentFragment();
		// Only a CitySearchFragment on top is removed. Any other current fragment is left in
		// place.
		if (fragment != null && fragment instanceof CitySearchFragment) {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			ft.remove(fragment);
			if (!activity.isDestroyed()) {
				ft.commitAllowingStateLoss();
			}
		}
	}

	public void toDateDialog(FragmentManager fragmentManager, DateChangedCallback cb, Long time) {
		if (!isBinded()) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		// Without a time the picker opens at the current date, which is what Calendar.getInstance
		// holds.
		if (time != null) {
			calendar.setTimeInMillis(time);
		}
		// The listener runs only after calendar has been reset to the minimum date below. It
		// therefore sets year, month, day and the time fields on that shared instance itself, then
		// reports both the epoch millis and a LONG-style date string.
		DatePickerDialog datePickerDialog = DatePickerDialog.newInstance((view, year, monthOfYear, dayOfMonth) -> {
			DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.MONTH, monthOfYear);
			calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			calendar.set(Calendar.HOUR, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);

			cb.onDateChanged(calendar.getTime().getTime(), dateFormat.format(calendar.getTime()));
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		calendar.clear();
		// The same calendar object is reused to hold the fixed earliest selectable instant.
		calendar.setTimeInMillis(-2208999600000L);
		datePickerDialog.setMinDate(calendar);

		// max is a separate clone so that setting it to the current time does not move the minimum
		// date already handed to the dialog.
		Calendar max = (Calendar) calendar.clone();
		max.setTimeInMillis(System.currentTimeMillis());
		datePickerDialog.setMaxDate(max);
		datePickerDialog.setOkText(ResUtils.getString(R.string.OK));
		datePickerDialog.setCancelText(ResUtils.getString(R.string.cancel));
		datePickerDialog.setAccentColor(ResUtils.getColor(R.color.colorPrimary));
		datePickerDialog.show(fragmentManager, "datePickerDialog");
	}
}
