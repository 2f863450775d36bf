/*
 * Turns server responses into list models and feeds them one at a time to a screen callback
 * through onPostAdded. Each method checks its list and callback, then walks the list with an
 * RxJava Observable that emits the items in order on the calling thread, so models arrive in list
 * order. Materials become universal posts with dividers between them. Tournament scores become
 * numbered rows under a static header, and rubric videos become simple video posts.
 */
package com.brarolia.ui.screens.content.factories;

import com.brarolia.BraroliaApp;
import com.brarolia.data.PostId;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.content.callbacks.ContentInterface;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.models.UniversalPM;
import com.brarolia.ui.screens.news.models.MaterialsPageResponse;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.statistic.models.TournamentItemPM;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.statistic.models.TournamentScore;
import com.brarolia.ui.screens.statistic.views.tournament.TournamentRowHeader;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.ui.screens.video.models.VideoRubric;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ContentFactory {

    /**
     * The fromPager flag is passed into every UniversalPM built here.
     */
    public static void parseMaterials(final MaterialsPageResponse materialsPageResponse, final BaseInterface callback, final boolean fromPager) {
        final List<MaterialModel> materialModels = materialsPageResponse.getList();
        if (materialModels == null || materialModels.isEmpty() || callback == null) return;

        Observable.from(materialModels).subscribe(new Subscriber<MaterialModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {

            }

            @Override
            public void onNext(final MaterialModel materialModel) {
                // Null entries are skipped, and no post or divider is added for them.
                if (materialModel == null) return;
                callback.onPostAdded(new UniversalPM(materialModel, fromPager));

                // A divider goes between posts, not after the last one
                if (materialModels.indexOf(materialModel) != materialModels.size() - 1) {
                    // For a list of three materials, dividers follow the first and second, giving
                    // post, divider, post, divider, post.
                    callback.onPostAdded(new PostDividerPM());
                }
            }
        });
    }

    public static void parseTournamentTable(final TournamentModel tournamentModel, final ContentInterface callback) {
        if (tournamentModel == null || callback == null) return;

        final List<TournamentScore> scores = tournamentModel.getTable();
        if (scores == null || scores.isEmpty()) return;

        // The header is set before any rows are added, and only when there is at least one score.
        callback.onSetStaticHeader(new TournamentRowHeader(BraroliaApp.getAppContext()));

        Observable.from(scores).subscribe(new Subscriber<TournamentScore>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {

            }

            @Override
            public void onNext(final TournamentScore tournamentScore) {
                // The row number is the score's position plus one, so the first score shows as 1
                // and the third as 3.
                callback.onPostAdded(new TournamentItemPM(scores.indexOf(tournamentScore) + 1, tournamentScore));
            }
        });
    }

    public static void parseRubricVideo(final VideoRubric rubric, final BaseInterface callback) {
        final List<MaterialModel> videoModels = rubric.getVideos();
        if (videoModels == null || videoModels.isEmpty() || callback == null) return;

        Observable.from(videoModels).subscribe(new Subscriber<MaterialModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {

            }

            @Override
            public void onNext(final MaterialModel materialModel) {
                if (materialModel == null) return;
                // The model is wrapped in a VideoPM, which is wrapped again with the VIDEO_SIMPLE
                // id that ContentAdapter maps to VideoSimpleVH.
                callback.onPostAdded(new VideoPM(PostId.VIDEO_SIMPLE, new VideoPM(materialModel)));
            }
        });
    }
}
