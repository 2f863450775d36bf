/*
 * Runs the searches behind the city search screen: callers set the search field and the typed
 * text, then call getApiData, which cancels any running request and picks a lookup. Delivery
 * cities come from StoreRepository and go to CitySearchFactory; registration or living regions and
 * cities come from UserRepository suggestions and go to PlaceSearchFactory. Each lookup shows a
 * loader unless it is an update, turns empty or failed results into an empty-state message, and
 * ends when the fragment's view is destroyed.
 */
package com.brarolia.ui.screens.city_search.presenters;

import android.support.annotation.StringDef;

import com.brarolia.R;
import com.brarolia.data.exceptions.NoDataException;
import com.brarolia.data.repositories.StoreRepository;
import com.brarolia.data.repositories.UserRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.city_search.factories.PlaceSearchFactory;
import com.brarolia.ui.screens.city_search.models.AddressResponse;
import com.brarolia.ui.screens.profileData.models.ProfileAddressModel;
import com.brarolia.ui.screens.storeCart.factories.CitySearchFactory;
import com.brarolia.ui.screens.storeCart.models.DeliveryLocationResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class CitySearchPresenter extends BasePresenter<BaseInterface> {
    private final StoreRepository repository;
    private final UserRepository userRepository;
    private String inputText;
    private String searchField;
    /**
     * Holds the live request so a slower, older query can be cancelled before it overwrites newer
     * results.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    CitySearchPresenter(StoreRepository repository, UserRepository userRepository) {
        this.repository = repository;
        this.userRepository = userRepository;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * clear unsubscribes every held request but keeps the composite usable for later add calls,
     * which unsubscribe would not.
     */
    public void stopRequest() {
        if (compositeSubscription != null)
            compositeSubscription.clear();
    }

    @Override
    public void getData() {

    }

    @Override
    public void getApiData(final boolean update) {
        // Each lookup reads view.fragment(), so nothing runs until a view is bound and a search
        // field is set.
        if (!isBinded() || searchField == null)
            return;
        // An unknown searchField still cancels the previous request, but no case matches, so
        // nothing new starts.
        stopRequest();

        // The field name doubles as addressType: "living_city" calls findCity with addressType
        // "living_city" and PlaceType.CITY.
        switch (searchField) {
            case "delivery_city":
                findDeliveryCity(update);
                break;
            case "registration_region":
                findRegion(update, "registration_region");
                break;
            case "living_region":
                findRegion(update, "living_region");
                break;
            case "registration_city":
                findCity(update, "registration_city");
                break;
            case "living_city":
                findCity(update, "living_city");
                break;
        }
    }

    private void findDeliveryCity(boolean update) {
        // bindUntilEvent ends the stream at DESTROY_VIEW, so no callback reaches a destroyed view.
        compositeSubscription.add(repository.getCities(inputText)
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .doOnSubscribe(()-> {
                    if (!update)
                        onLoading(true);
                })
                .filter(response->{
                    final String error = response.getErrorMessage();
                    // A non-empty server error is shown as the empty state with the no-info
                    // placeholder; the filters hide the loader themselves because dropped
                    // responses never reach onNext and onCompleted does nothing.
                    if (error != null && !error.isEmpty()){
                        onLoading(false);
                        onEmptyData(error, R.drawable.placeholder_no_info, false);
                        return false;
                    }
                    return true;
                })
                .filter(response->{
                    ArrayList<ProfileAddressModel> models = response.getAddresses();
                    // A null or empty address list means no city matched the text.
                    if (models == null || models.isEmpty()) {
                        onLoading(false);
                        onEmptyData(ResUtils.getString(R.string.city_not_found));
                        return false;
                    }
                    return true;
                })
                .subscribe(new Subscriber<DeliveryLocationResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.printStack(e);
                onLoading(false);
                // An update keeps the current rows and only reports the error; otherwise the
                // message replaces the list, with a retry that reloads as a non-update request.
                if (update)
                    onUpdateError();
                else onEmptyData(OtherExtensionsKt.errorMessage(e), view-> getApiData(false));
            }

            @Override
            public void onNext(DeliveryLocationResponse response) {
                if (response == null) {
                    onError(new NoDataException());
                } else {
                    onLoading(false);
                    // Old rows are cleared before the parser injects new ones, so results from
                    // different queries never mix.
                    onClearData();
                    CitySearchFactory.parse(response, view);
                }
            }
        }));
    }

    private void findRegion(boolean update, String addressType) {
        findPlace(userRepository.getRegionSuggest(inputText), update, PlaceType.REGION, addressType);
    }

    private void findCity(boolean update, String addressType) {
        findPlace(userRepository.getCitySuggest(inputText), update, PlaceType.CITY, addressType);
    }

    /**
     * Shared path for region and city suggestions, with the same loading, empty and error handling
     * as findDeliveryCity; placeType picks the empty message.
     */
    private void findPlace(Observable<List<AddressResponse>> addressResponseObservable, boolean update,
                    final @PlaceType String placeType, final String addressType){
        compositeSubscription.add(addressResponseObservable
                .compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
                .filter(addressResponses -> {
                    if (addressResponses == null || addressResponses.isEmpty()) {
                        onLoading(false);
                        // findCity and findRegion pass only CITY or REGION; any other value throws
                        // inside the filter, which RxJava delivers to onError.
                        switch (placeType){
                            case PlaceType.CITY: onEmptyData(ResUtils.getString(R.string.city_not_found));
                                break;
                            case PlaceType.REGION: onEmptyData(ResUtils.getString(R.string.region_not_found));
                                break;
                            default:
                                throw new IllegalStateException("Supply correct PlaceType, current: "+ placeType);
                        }
                        return false;
                    }
                    return true;
                })
                .doOnSubscribe(()->{if (!update) onLoading(true);})
                .subscribe(new Subscriber<List<AddressResponse>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        if (update)
                            onUpdateError();
                        else onEmptyData(OtherExtensionsKt.errorMessage(e), view-> getApiData(false));
                    }

                    @Override
                    public void onNext(List<AddressResponse> response) {
                        if (response == null) {
                            onError(new NoDataException());
                        } else {
                            onLoading(false);
                            onClearData();
                            PlaceSearchFactory.parse(response, view, placeType, addressType);
                        }
                    }
                }));
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    /**
     * Limits annotated strings to "city" or "region" at lint time; these constants are the values
     * findPlace switches on.
     */
    @StringDef({PlaceType.CITY, PlaceType.REGION})
    public @interface PlaceType {
        String CITY = "city", REGION = "region";
    }
}
