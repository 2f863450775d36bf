/*
 * Contract for fetching the details of a live stream or a recording by its id.
 */
package com.brarolia.data.repositories;

import com.brarolia.ui.screens.video.models.EagleRecordResponse;
import com.brarolia.ui.screens.video.models.EagleStreamResponse;

import rx.Observable;

public interface EagleRepository {
    Observable<EagleStreamResponse> getStream(String streamId);

    Observable<EagleRecordResponse> getRecord(String recordId);
}
