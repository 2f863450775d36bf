/*
 * Contract for registering this device and for reading or writing its push notification tags, each
 * returned as an Observable.
 */
package com.brarolia.data.repositories;

import com.brarolia.ui.screens.profile_notifications.models.TagsResponse;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface DeviceRepository {
    Observable<Void> updateDevice();

    Observable<Void> setPushTags(HashMap<String, String> tags);

    Observable<List<TagsResponse>> getPushTags();
}
