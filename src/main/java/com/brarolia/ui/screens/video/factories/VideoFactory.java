/*
 * Turns a VideoPageResponse into the ordered post models of the video screen and delivers each one
 * through callback.onPostAdded. The order is fixed: a toolbar header, then one row holding the
 * latest videos, then one scrolling row per rubric, each row followed by a divider.
 * Observable.from is subscribed without any scheduler, so every stream runs synchronously on the
 * calling thread and all posts are delivered before parse returns. A null or empty list yields no
 * row.
 */
package com.brarolia.ui.screens.video.factories;

import com.brarolia.data.PostId;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.ui.screens.video.models.VideoPageResponse;
import com.brarolia.ui.screens.video.models.VideoRubric;
import com.brarolia.ui.screens.video.models.VideoRubricShort;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class VideoFactory {

    private static final String TAG = "VideoFactory";

    public static void parse(VideoPageResponse response, BaseInterface callback) {

        // A null callback ends parsing before response is read. Otherwise response must be
        // non-null.
        if (callback == null)
            return;


        ArrayList<MaterialModel> lastVideo = response.getLastVideo();
        ArrayList<VideoRubric> videoByRubric = response.getVideoByRubric();


        // Example: two latest videos and one rubric with three videos give five posts: toolbar,
        // latest row, divider, rubric row, divider.
        _ToolbarSet(callback);
        _LastVideo(callback, lastVideo);
        _VideoByRubric(callback, videoByRubric);
    }

    private static void _ToolbarSet(BaseInterface callback) {
        ToolbarHeadPM toolbarHeadPM = new ToolbarHeadPM();
        callback.onPostAdded(toolbarHeadPM);
    }

    /**
     * Collects the non-null latest videos into one VIDEO_SCROLL_NO_CAT row. Null entries are
     * skipped, and if none remain, neither the row nor its divider is added.
     */
    private static void _LastVideo(BaseInterface callback, ArrayList<MaterialModel> lastVideo) {
        if (lastVideo != null) {

            final ArrayList<VideoPM> videoPMs = new ArrayList<>();

            Observable
                    .from(lastVideo)
                    .subscribe(new Subscriber<MaterialModel>() {
                        @Override
                        public void onCompleted() {
                            // onCompleted runs after the last onNext, so videoPMs is complete
                            // here. The VideoPM constructor sets the row's id from its post type.
                            if (!videoPMs.isEmpty()) {
                                VideoPM videoPM = new VideoPM(PostId.VIDEO_SCROLL_NO_CAT, videoPMs);
                                callback.onPostAdded(videoPM);
                                callback.onPostAdded(new PostDividerPM());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(MaterialModel materialModel) {
                            if (materialModel != null) {
                                VideoPM videoPM = new VideoPM(materialModel);
                                videoPMs.add(videoPM);
                            }
                        }
                    });
        }
    }

    /**
     * Emits one VIDEO_SCROLL_CAT row per rubric that has videos, each tagged with the rubric's id
     * and title.
     */
    private static void _VideoByRubric(BaseInterface callback, ArrayList<VideoRubric> videoByRubric) {
        if (videoByRubric != null) {

            // Id and title of the rubric currently passed from map to onNext
            final long[] catId = {0};
            final String[] catTitle = {null};

            // Because the stream is synchronous and unbuffered, map and onNext alternate for each
            // rubric, so catId and catTitle still hold that rubric's values when onNext reads
            // them. One-element arrays are used because lambdas and anonymous classes may capture
            // only effectively final locals.
            Observable
                    .from(videoByRubric)
                    .map(videoRubric -> {
                        catId[0] = videoRubric.getId();
                        catTitle[0] = videoRubric.getTitle();

                        return videoRubric.getVideos();
                    })
                    .subscribe(new Subscriber<ArrayList<MaterialModel>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(ArrayList<MaterialModel> materialModels) {
                            // A rubric whose list is null or empty adds no row and no divider.
                            // Null entries inside a non-empty list are not filtered here, unlike
                            // in _LastVideo.
                            if (materialModels != null && !materialModels.isEmpty()) {

                                ArrayList<VideoPM> videoScroll = new ArrayList<>();

                                for (MaterialModel materialModel : materialModels) {
                                    videoScroll.add(new VideoPM(materialModel));
                                }

                                if (!videoScroll.isEmpty()) {

                                    VideoPM scrollPost = new VideoPM(
                                            PostId.VIDEO_SCROLL_CAT,
                                            videoScroll,
                                            new VideoRubricShort(catId[0],
                                                    catTitle[0])
                                    );

                                    // Replaces the id the constructor took from the post type with
                                    // the rubric id. Example: rubrics 7 and 9 get ids 7 and 9
                                    // rather than both sharing VIDEO_SCROLL_CAT, which keeps
                                    // VideoAdapter's stable ids distinct.
                                    scrollPost.setId(catId[0]);

                                    callback.onPostAdded(scrollPost);
                                    callback.onPostAdded(new PostDividerPM());

                                }

                            }
                        }
                    });

        }
    }
}
