/*
 * Contract for obtaining the app Config as an Observable.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.models.api.config.Config;

import rx.Observable;

public interface ConfigRepository {
    Observable<Config> getConfig();
}
