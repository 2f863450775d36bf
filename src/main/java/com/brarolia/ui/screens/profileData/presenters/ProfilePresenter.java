/*
 * Chooses which lock screen guards the profile. The fingerprint lock is used only when the device
 * has fingerprint hardware with enrolled prints and the user has enabled fingerprint access;
 * otherwise the PIN lock is used. restorePassword deletes the stored PIN and falls back to the PIN
 * lock screen. Both paths hand the chosen fragment to the view only while it is bound.
 */
package com.brarolia.ui.screens.profileData.presenters;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.data.repositories.ProfileRepository;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.profileData.ProfileFingerLockFragment;
import com.brarolia.ui.screens.profileData.ProfilePinLockFragment;
import com.brarolia.ui.screens.profileData.interfaces.ProfileActivityInterface;
import com.brarolia.ui.screens.profileData.models.ProfileModel;
import com.brarolia.utils.PermissionUtils;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<ProfileActivityInterface> {
	private final PreferenceRepository preferenceRepository;
	private final ProfileRepository profileRepository;

	@Inject
	ProfilePresenter(PreferenceRepository preferenceRepository, ProfileRepository profileRepository) {
		this.preferenceRepository = preferenceRepository;
		this.profileRepository = profileRepository;
	}

	@Override
	public void getData() {
		if (!isBinded()) {
			return;
		}
		boolean fingerAvailable = false;
		// FingerprintManager exists from Android 6.0 (API 23), so on older versions
		// fingerAvailable stays false and the PIN lock is used.
		if (PermissionUtils.isMarshmallow()) {
			FingerprintManager fingerprintManager = (FingerprintManager) view.activity().getSystemService(Context.FINGERPRINT_SERVICE);
			// Detected hardware is not enough on its own: at least one fingerprint must also be
			// enrolled.
			if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
				fingerAvailable = true;
			}
		}
		if (fingerAvailable && preferenceRepository.isFingerAccess()) {
			onLockFragmentReady(new ProfileFingerLockFragment());
		} else {
			onLockFragmentReady(new ProfilePinLockFragment());
		}
	}

	@Override
	public void getApiData(boolean cached) {

	}

	private boolean isBasicProfileFilled(ProfileModel profile) {
		return profile != null &&
				(profile.getFirstName() != null &&
						profile.getLastName() != null &&
						profile.getPatronymic() != null &&
						profile.getBirthDate() != null &&
						profile.getGender() != null);
	}

	private void onLockFragmentReady(BaseFragment fragment) {
		if (!isBinded()) {
			return;
		}
		view.onLockFragmentReady(fragment);
	}

	public void restorePassword() {
		if (!isBinded()) {
			return;
		}
		// The PIN is deleted before the PIN lock fragment is shown, so that screen finds no stored
		// PIN.
		preferenceRepository.deletePin();
		onLockFragmentReady(new ProfilePinLockFragment());
	}
}
