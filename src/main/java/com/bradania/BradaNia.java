/*
 * Extracts a link into an observable response, optionally choosing audio and video retrieval.
 */
package com.bradania;

import com.bradania.model.YtResponse;

import rx.Observable;

public interface BradaNia {
    Observable<YtResponse> extract(String youtubeLink);

    Observable<YtResponse> extract(String youtubeLink, boolean retrieveAudio, boolean retrieveVideo);
}
