/*
 * Turns a list of address suggestions into PlaceResponsePM rows and hands them to the screen in
 * one batch. parse walks the list with an Observable, wraps each AddressResponse with the shared
 * placeType and addressType, and on completion passes every collected model to
 * BaseFactory.Companion.injectPosts. No scheduler is applied, so the walk finishes on the calling
 * thread before parse returns.
 */
package com.brarolia.ui.screens.city_search.factories;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.BaseFactory;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.city_search.models.AddressResponse;
import com.brarolia.ui.screens.city_search.models.PlaceResponsePM;
import com.brarolia.ui.screens.city_search.presenters.CitySearchPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PlaceSearchFactory extends BaseFactory  {
    public static void parse(List<AddressResponse> addressResponses, BaseInterface baseInterface,
                             @CitySearchPresenter.PlaceType String placeType, String addressType){

        // A null or empty list, or a null target, returns without injecting anything.
        if(addressResponses == null || baseInterface == null)
            return;

        if(addressResponses.isEmpty())
            return;

        final ArrayList<BasePostModel> postModels = new ArrayList<>();

        Observable.from(addressResponses)
                .subscribe(new Subscriber<AddressResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs once, after every item, so the screen gets the whole list in a
                        // single call.
                        BaseFactory.Companion.injectPosts(postModels, baseInterface);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AddressResponse addressResponse) {
                        PlaceResponsePM placeResponsePM = new PlaceResponsePM(addressResponse, placeType, addressType);
                        postModels.add(placeResponsePM);
                    }
                });
    }
}
