// Stand-in for the YouTube link extraction of com.bradania (it needs YouTube, which can't be had here):
// every extraction fails, so the player falls back to its retry path.
package com.bradania;

import android.content.Context;

import com.bradania.model.YtResponse;

import rx.Observable;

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
