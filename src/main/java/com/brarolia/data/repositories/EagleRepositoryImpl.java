/*
 * Fetches stream and record details from EagleApi, sending the fixed ACCOUNT and TOKEN values with
 * each id. Both calls run on the io scheduler and deliver on the Android main thread.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.api.EagleApi;
import com.brarolia.ui.screens.video.models.EagleRecordResponse;
import com.brarolia.ui.screens.video.models.EagleStreamResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class EagleRepositoryImpl implements EagleRepository {
    /**
     * These two values are sent unchanged with every request, so changing them here affects both
     * getStream and getRecord.
     */
    private final String ACCOUNT = "YOUR_EAGLE_ACCOUNT";
    private final String TOKEN = "YOUR_EAGLE_TOKEN";
    private EagleApi api;

    @Inject
    public EagleRepositoryImpl(EagleApi api) {
        this.api = api;
    }

    @Override
    public Observable<EagleStreamResponse> getStream(String streamId) {
        return api.getStream(streamId, ACCOUNT, TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<EagleRecordResponse> getRecord(String recordId) {
        return api.getRecord(recordId, ACCOUNT, TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
