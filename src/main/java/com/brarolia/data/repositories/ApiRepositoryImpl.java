/*
 * Implements the repository on top of an injected Api client and adds the device's Android id to
 * every request except test500 and getMatchArchive. Most methods run the Api call on the io
 * scheduler, and many also deliver the result on the Android main thread. The main, stadium and
 * statistic pages take a longer path. Their raw body is decoded twice, once by Gson into the typed
 * page and once into org.json objects. Each item of a category then gets a concrete model parsed
 * from the matching raw JSON element, chosen by the category's type string. Null or empty ids
 * return an error observable without making a network call.
 */
package com.brarolia.data.repositories;

import com.brarolia.BraroliaApp;
import com.brarolia.data.api.Api;
import com.brarolia.data.api.tools.ApiTools;
import com.brarolia.data.models.api.broadcast.VideoContentResponse;
import com.brarolia.ui.screens.main.models.MainApiModel;
import com.brarolia.ui.screens.main.models.MainPageCategory;
import com.brarolia.ui.screens.main.models.MainPageResponse;
import com.brarolia.ui.screens.match.models.InstatGroupModel;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.matchArchive.models.MatchArchiveResponse;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.news.models.MaterialsPageResponse;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.person.models.PersonPageResponse;
import com.brarolia.ui.screens.poi.models.PoiModel;
import com.brarolia.ui.screens.stadium.models.StadionApiModel;
import com.brarolia.ui.screens.stadium.models.StadionPageCategory;
import com.brarolia.ui.screens.stadium.models.StadiumResponse;
import com.brarolia.ui.screens.statistic.models.StatApiModel;
import com.brarolia.ui.screens.statistic.models.StatPageCategory;
import com.brarolia.ui.screens.statistic.models.StatisticResponse;
import com.brarolia.ui.screens.statistic.models.TeamCalendarApiModel;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.team.models.TeamResponse;
import com.brarolia.ui.screens.video.models.VideoPageResponse;
import com.brarolia.ui.screens.video.models.VideoRubric;
import com.brarolia.utils.LogUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Singleton
public class ApiRepositoryImpl implements ApiRepository {
    private static final String TAG = ApiRepositoryImpl.class.getSimpleName();
    /**
     * Key of the category array at the top level of a page body, and also of the item array inside
     * each category.
     */
    private static final String NAME_LIST = "list";
    /**
     * Key of the string that decides how a category's items are parsed.
     */
    private static final String NAME_TYPE = "type";
    /**
     * Client that every request goes through; the constructor sets it once.
     */
    private Api api;

    /**
     * Called by the Toothpick factory, which supplies the Api from the root scope.
     */
    @Inject
    public ApiRepositoryImpl(Api api) {
        this.api = api;
    }

    @Override
    public Observable<MainPageResponse> getMainPage() {
        // The one-element array lets the lambdas, which may only capture effectively final locals,
        // pass the Gson-parsed page from the second map to the last. A new holder is created on
        // each call of this method.
        final MainPageResponse response[] = new MainPageResponse[1];
        response[0] = null;
        // The raw body is read as text so that the same JSON can be decoded twice in the steps
        // below.
        return api.getMainPage(BraroliaApp.getAndroidId())
                .map(response1 -> {
                    try {
                        // If reading the body throws, null is passed on, a later stage then fails
                        // on it, and the observable ends with an error.
                        return response1.body().string();
                    } catch (Exception e) {
                        return null;
                    }
                })
                .map(str -> {
                    try {
                        // Gson fills the typed page first, and new JSONObject then parses the same
                        // text so each category's raw item elements can be read. A JSONException
                        // returns null, and the next step's call on that null throws.
                        response[0] = ApiTools.INSTANCE.getGson().fromJson(str, MainPageResponse.class);
                        return new JSONObject(str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .map(item -> {
                    try {
                        // The top-level category array; if it is null, item.length() below throws
                        // outside the try and the observable errors.
                        return item.getJSONArray(NAME_LIST);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .map(item -> {
                    // For each raw category entry, finds the first typed category whose type
                    // equals the entry's type, ignoring case. For each index j of the entry's item
                    // array, it parses that element into the model named by the type and sets it
                    // on the typed item at the same index. An exception inside one entry is
                    // printed and the loop moves to the next entry, keeping the items already
                    // filled.
                    categoryLoop:
                    for (int i = 0; i < item.length(); i++) {
                        try {
                            JSONObject jsonObject = item.getJSONObject(i);
                            String type = jsonObject.getString(NAME_TYPE);
                            // A null category list leaves this entry's items unfilled and raises
                            // no error.
                            ArrayList<MainPageCategory> categories = response[0].getList();
                            if (categories != null) {
                                for (MainPageCategory category : categories) {
                                    // Example: a raw entry with type "news" and three items
                                    // matches the typed category "News", and typed items 0 to 2
                                    // each get a MaterialModel parsed from raw elements 0 to 2.
                                    // The switch compares the raw type case-sensitively, so a raw
                                    // type "News" would match here but set nothing.
                                    if (category.getType().equalsIgnoreCase(type)) {
                                        JSONArray subArray = jsonObject.getJSONArray(NAME_LIST);
                                        // If the typed list has fewer items than the raw array,
                                        // get(j) throws, the catch prints it, and the rest of this
                                        // entry is skipped.
                                        for (int j = 0; j < subArray.length(); j++) {
                                            // Types with no case here fall through the switch and
                                            // leave their items without a model.
                                            switch (type) {
                                                case "matchSlider":
                                                case "event":
                                                    category.getList().get(j).setMatchModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), MatchModel.class));
                                                    break;
                                                case "interview":
                                                case "article":
                                                case "news":
                                                case "sponsors":
                                                case "allSponsors":
                                                case "video":
                                                    category.getList().get(j).setMaterialModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), MaterialModel.class));
                                                    break;
                                                case "persons":
                                                    category.getList().get(j).setPersonModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), PersonModel.class));
                                                    break;
                                                case "calendar":
                                                    category.getList().get(j).setCalendarModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), TeamCalendarApiModel.class));
                                                    break;
                                            }
                                        }
                                        // Stops searching after the first matching category, so a
                                        // second category with the same type is never filled.
                                        continue categoryLoop;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Returns the page object that Gson built, now with the parsed models attached
                    // to its items.
                    return response[0];
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VideoPageResponse> getVideos() {
        // The request runs on io and the result is delivered on the Android main thread, the same
        // pattern most later methods use.
        return api.getVideos(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<VideoContentResponse> getYouTubeVideo(Long videoId) {
        // Like getTeams, this has no observeOn, so the response is delivered on an io thread.
        return api.getYouTubeVideo(BraroliaApp.getAndroidId(), videoId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<StadiumResponse> getStadium() {
        // Uses the same two-pass decoding as getMainPage, applied to stadium category types.
        final StadiumResponse response[] = new StadiumResponse[1];
        response[0] = null;
        return api.getStadionPage(BraroliaApp.getAndroidId())
                .map(response1 -> {
                    try {
                        // A failed body read is logged through LogUtils instead of printed, and
                        // then null is passed on.
                        return response1.body().string();
                    } catch (Exception e) {
                        LogUtils.printStack(e);
                        return null;
                    }
                })
                .map(str -> {
                    try {
                        response[0] = ApiTools.INSTANCE.getGson().fromJson(str, StadiumResponse.class);
                        return new JSONObject(str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .map(item -> {
                    try {
                        return item.getJSONArray(NAME_LIST);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .map(item -> {
                    // stadiumHistory and stadium items get a MaterialModel, poi items a PoiModel
                    // and event items a MatchModel. Any other type leaves its items unset.
                    categoryLoop:
                    for (int i = 0; i < item.length(); i++) {
                        try {
                            JSONObject jsonObject = item.getJSONObject(i);
                            String type = jsonObject.getString(NAME_TYPE);
                            ArrayList<StadionPageCategory> categories = response[0].getList();
                            if (categories != null) {
                                for (StadionPageCategory category : categories) {
                                    if (category.getType().equalsIgnoreCase(type)) {
                                        JSONArray subArray = jsonObject.getJSONArray(NAME_LIST);
                                        for (int j = 0; j < subArray.length(); j++) {
                                            switch (type) {
                                                case "stadiumHistory":
                                                case "stadium":
                                                    category.getList().get(j).setMaterialModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), MaterialModel.class));
                                                    break;
                                                case "poi":
                                                    category.getList().get(j).setPoiModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), PoiModel.class));
                                                    break;
                                                case "event":
                                                    category.getList().get(j).setMatchModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), MatchModel.class));
                                                    break;
                                            }
                                        }
                                        continue categoryLoop;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return response[0];
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PersonPageResponse> getPerson(String id) {
        // doOnError logs the failure and passes the same error on to the subscriber.
        return api.getPerson(BraroliaApp.getAndroidId(), id)
                .doOnError(LogUtils::printStack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NewsPageResponse> getAllNews(int page) {
        // The page number is sent as its decimal string, so 2 becomes "2".
        return api.getAllNews(BraroliaApp.getAndroidId(), String.valueOf(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeamResponse> getTeams() {
        // The result is delivered on an io thread, because no observeOn is applied.
        return api.getTeams(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<VideoRubric> getRubricVideo(String rubric) {
        return api.getRubricVideo(BraroliaApp.getAndroidId(), rubric)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<StatisticResponse> getStatistic() {
        // Uses the same two-pass decoding as getMainPage, applied to the statistics page.
        final StatisticResponse response[] = new StatisticResponse[1];
        response[0] = null;
        return api.getStatisticPage(BraroliaApp.getAndroidId())
                .map(response1 -> {
                    try {
                        return response1.body().string();
                    } catch (Exception e) {
                        LogUtils.printStack(e);
                        return null;
                    }
                })
                .map(str -> {
                    try {
                        response[0] = ApiTools.INSTANCE.getGson().fromJson(str, StatisticResponse.class);
                        return new JSONObject(str);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .map(item -> {
                    try {
                        return item.getJSONArray(NAME_LIST);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    }
                })
                .map(item -> {
                    categoryLoop:
                    for (int i = 0; i < item.length(); i++) {
                        try {
                            JSONObject jsonObject = item.getJSONObject(i);
                            String type = jsonObject.getString(NAME_TYPE);
                            ArrayList<StatPageCategory> categories = response[0].getList();
                            if (categories != null) {
                                for (StatPageCategory category : categories) {
                                    if (category.getType().equalsIgnoreCase(type)) {
                                        JSONArray subArray = jsonObject.getJSONArray(NAME_LIST);
                                        for (int j = 0; j < subArray.length(); j++) {
                                            switch (type) {
                                                // tournaments, matchSlider and calendar items get
                                                // their models. news and persons are matched, but
                                                // their items keep only what Gson set.
                                                case "tournaments":
                                                    category.getList().get(j).setTournamentModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), TournamentModel.class));
                                                    break;
                                                case "news":
                                                case "persons":
                                                    break;
                                                case "matchSlider":
                                                    category.getList().get(j).setMatchModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), MatchModel.class));
                                                    break;
                                                case "calendar":
                                                    category.getList().get(j).setCalendarApiModel(ApiTools.INSTANCE.getGson().fromJson(subArray.get(j).toString(), TeamCalendarApiModel.class));
                                                    break;
                                            }
                                        }
                                        continue categoryLoop;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return response[0];
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MatchModel> getEvent(String uid, String entity, String variant) {
        // Missing values fall back to defaults. For example, getEvent("42", null, "") requests id
        // "42" with entity "Match" and variant "fullJs.json".
        if (entity == null || entity.isEmpty()) {
            entity = "Match";
        }
        if (variant == null || variant.isEmpty()) {
            variant = "fullJs.json";
        }
        return api.getMatch(BraroliaApp.getAndroidId(), uid, entity, variant)
                .doOnError(LogUtils::printStack)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MaterialModel> getMaterial(LoadMaterialModel model) {
        // A null descriptor gives an observable that errors with a bare Throwable on subscription,
        // without a network call. No schedulers are applied to it, so the error reaches the
        // subscriber on the subscribing thread.
        if (model == null) {
            return Observable.create(observableEmitter -> observableEmitter.onError(new Throwable()));
        }

        // id, entity and variant are taken straight from the descriptor, with no defaults such as
        // those in getEvent.
        return api.getMaterial(BraroliaApp.getAndroidId(), model.getId(), model.getEntity(), model.getVariant())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NewsPageResponse> getMaterial(String uid) {
        // A null or empty uid returns the same kind of immediate error observable as the
        // descriptor overload.
        if (uid == null || uid.isEmpty()) {
            return Observable.create(observableEmitter -> observableEmitter.onError(new Throwable()));
        }
        return api.getMaterial(BraroliaApp.getAndroidId(), uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NewsPageResponse> getStaticMaterial(String uid) {
        if (uid == null || uid.isEmpty()) {
            return Observable.create(observableEmitter -> observableEmitter.onError(new Throwable()));
        }
        // Uses the same guard as getMaterial(String) but calls the static endpoint.
        return api.getStatic(BraroliaApp.getAndroidId(), uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MaterialModel> getVideo(String uid) {
        if (uid == null || uid.isEmpty()) {
            return Observable.create(observableEmitter -> observableEmitter.onError(new Throwable()));
        }
        // Returns a single MaterialModel for the uid, after the same null-or-empty guard.
        return api.getVideo(BraroliaApp.getAndroidId(), uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MaterialsPageResponse> getAboutPage() {
        return api.getAboutPage(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MaterialsPageResponse> getFAQPage() {
        return api.getFAQPage(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MaterialsPageResponse> getStoreFaqPage() {
        return api.getStoreFAQPage(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<InstatGroupModel> getPersonInstat(String id) {
        return api.getPersonInstat(BraroliaApp.getAndroidId(), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MaterialsPageResponse> getBanners() {
        return api.getBanners(BraroliaApp.getAndroidId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<VideoContentResponse> getBroadcast(long videoId) {
        // The numeric id is sent as its decimal string.
        return api.getBroadcast(BraroliaApp.getAndroidId(), String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> test500() {
        // One of the two calls sent without the Android id.
        return api.test500()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchArchiveResponse> getMatchArchive() {
        // Sent without the Android id, like test500.
        return api.getMatchArchive()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
