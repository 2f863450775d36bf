/*
 * Registers the device and manages its push tags through DeviceApi, keying every request by the
 * Android id from BraroliaApp. Each call subscribes on the io scheduler. The two tag calls deliver
 * on the main thread so their results can go straight to the UI.
 */
package com.brarolia.data.repositories;

import com.google.firebase.iid.FirebaseInstanceId;
import com.brarolia.BraroliaApp;
import com.brarolia.data.api.DeviceApi;
import com.brarolia.data.models.api.user.DeviceRequest;
import com.brarolia.ui.screens.profile_notifications.models.TagsResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class DeviceRepositoryImpl implements DeviceRepository {
    private DeviceApi api;
    private PreferenceRepository preferenceRepository;

    @Inject
    public DeviceRepositoryImpl(DeviceApi api, PreferenceRepository preferenceRepository) {
        this.api = api;
        this.preferenceRepository = preferenceRepository;
    }

    @Override
    public Observable<Void> updateDevice() {
        // The request carries the current Firebase token and the push id stored in
        // PreferenceRepository. Results are observed on io, not on the main thread, so subscribers
        // must not touch views directly.
        return api.updateDevice(BraroliaApp.getAndroidId(), new DeviceRequest(FirebaseInstanceId.getInstance().getToken(), preferenceRepository.getOneSignalId()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<Void> setPushTags(HashMap<String, String> tags) {
        return api.setPushTags(BraroliaApp.getAndroidId(), tags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<TagsResponse>> getPushTags() {
        return api.getPushTags(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
