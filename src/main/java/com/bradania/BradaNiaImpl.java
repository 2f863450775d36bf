package com.bradania;

import android.content.Context;

import com.bradania.model.YtResponse;

import rx.Observable;

/**
 * Extraction from the video host's pages is not available in this build: every request fails,
 * and the player falls back to its retry path.
 */
class BradaNiaImpl implements BradaNia {

    BradaNiaImpl(Context context) {
    }

    @Override
    public Observable<YtResponse> extract(String youtubeLink) {
        return extract(youtubeLink, true, true);
    }

    @Override
    public Observable<YtResponse> extract(String youtubeLink, boolean retrieveAudio, boolean retrieveVideo) {
        return Observable.error(new UnsupportedOperationException("no link extraction for " + youtubeLink));
    }
}
