/*
 * Runs the PIN lock flow. getData chooses between entering an existing PIN (type 1) and creating a
 * new one (type 2). setupPassword keeps the first entry and switches to confirmation (type 3), and
 * comparePassword saves the PIN when the second entry matches. checkPassword posts a
 * LockPasswordSuccessEvent when the input matches the stored PIN. The view hears each outcome only
 * while it is bound.
 */
package com.brarolia.ui.screens.profileData.presenters;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.profileData.events.LockPasswordSuccessEvent;
import com.brarolia.ui.screens.profileData.interfaces.ProfileLockInterface;
import com.brarolia.utils.EventUtils;
import com.brarolia.utils.ViewUtils;

import javax.inject.Inject;

public class ProfileLockPresenter extends BasePresenter<ProfileLockInterface> {
	private static final String TAG = "ProfileLockPresenter";

	/**
	 * Filled by getData, so checkPassword can only match after getData has run.
	 */
	private String savedPin;
	private String inputPassword;

	private PreferenceRepository preferenceRepository;

	@Inject
	ProfileLockPresenter(PreferenceRepository preferenceRepository) {
		this.preferenceRepository = preferenceRepository;
	}

	@Override
	public void getData() {
		if (!isBinded()) {
			return;
		}
		savedPin = preferenceRepository.getPin();
		// 1 - enter existing pin, 2 - set up a new one
		onTypeSet(savedPin != null && !savedPin.isEmpty() ? 1 : 2);
	}

	public void checkPassword(String input) {
		if (!isBinded() || input == null) {
			return;
		}
		// Input of any length other than four is ignored, so calls with partial input do nothing.
		if (input.length() == 4) {
			if (ViewUtils.equalsString(input, savedPin)) {
				EventUtils.send(new LockPasswordSuccessEvent());
			} else {
				onEnterError();
			}
		}
	}

	public void setupPassword(String input) {
		if (!isBinded() || input == null) {
			return;
		}
		if (input.length() == 4) {
			// Kept until comparePassword checks the second entry against it.
			inputPassword = input;
			// 3 - confirm the new pin
			onTypeSet(3);
		}
	}

	public void comparePassword(String input) {
		if (!isBinded() || input == null) {
			return;
		}
		if (input.length() == 4) {
			// On a match the PIN is saved before the view is told of success.
			if (ViewUtils.equalsString(input, inputPassword)) {
				saveNewPin(input);
				onConfirmSuccess();
			} else {
				onConfirmError();
			}
		}
	}

	private void saveNewPin(String pin) {
		preferenceRepository.setPin(pin);
	}

	private void onTypeSet(int type) {
		if (!isBinded()) {
			return;
		}
		view.onTypeSet(type);
	}

	private void onEnterError() {
		if (!isBinded()) {
			return;
		}
		view.onEnterError();
	}

	private void onConfirmError() {
		if (!isBinded()) {
			return;
		}
		view.onConfirmError();
	}

	private void onConfirmSuccess() {
		if (!isBinded()) {
			return;
		}
		view.onConfirmSuccess();
	}


	/**
	 * Overwrites the pending first entry that comparePassword checks against.
	 */
	public void setInputPassword(String inputPassword) {
		this.inputPassword = inputPassword;
	}

	@Override
	public void getApiData(boolean cached) {

	}
}
