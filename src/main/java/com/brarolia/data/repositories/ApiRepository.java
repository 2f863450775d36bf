/*
 * Declares the app's remote data operations, each returning an RxJava 1 Observable of a page or
 * model response. A caller subscribes to run the request and gets one parsed result or an error.
 */
package com.brarolia.data.repositories;

import com.brarolia.data.models.api.broadcast.VideoContentResponse;
import com.brarolia.ui.screens.main.models.MainPageResponse;
import com.brarolia.ui.screens.match.models.InstatGroupModel;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.matchArchive.models.MatchArchiveResponse;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.news.models.MaterialsPageResponse;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.brarolia.ui.screens.person.models.PersonPageResponse;
import com.brarolia.ui.screens.stadium.models.StadiumResponse;
import com.brarolia.ui.screens.statistic.models.StatisticResponse;
import com.brarolia.ui.screens.team.models.TeamResponse;
import com.brarolia.ui.screens.video.models.VideoPageResponse;
import com.brarolia.ui.screens.video.models.VideoRubric;

import rx.Observable;

public interface ApiRepository {

    Observable<MainPageResponse> getMainPage();

    Observable<VideoPageResponse> getVideos();

    Observable<VideoRubric> getRubricVideo(String rubric);

    Observable<VideoContentResponse> getYouTubeVideo(Long videoId);

    Observable<StadiumResponse> getStadium();

    Observable<PersonPageResponse> getPerson(final String id);

    Observable<TeamResponse> getTeams();

    Observable<NewsPageResponse> getAllNews(int page);

    Observable<StatisticResponse> getStatistic();

    /**
     * The implementation replaces a null or empty entity or variant with a default before sending
     * the request.
     */
    Observable<MatchModel> getEvent(String id, String entity, String variant);

    /**
     * The two getMaterial overloads differ in argument and in result: this one takes a load
     * descriptor and yields a single material, while the String overload yields a news page.
     */
    Observable<MaterialModel> getMaterial(LoadMaterialModel model);

    Observable<NewsPageResponse> getMaterial(String uri);

    Observable<MaterialModel> getVideo(String uri);

    Observable<MaterialsPageResponse> getAboutPage();

    Observable<MaterialsPageResponse> getFAQPage();

    Observable<MaterialsPageResponse> getStoreFaqPage();

    Observable<InstatGroupModel> getPersonInstat(String personId);

    Observable<MaterialsPageResponse> getBanners();

    Observable<VideoContentResponse> getBroadcast(long videoId);

    Observable<NewsPageResponse> getStaticMaterial(String uri);

    /**
     * Typed Void, so it carries no usable payload, and subscribers act only on its completion or
     * error.
     */
    Observable<Void> test500();

    Observable<MatchArchiveResponse> getMatchArchive();
}
