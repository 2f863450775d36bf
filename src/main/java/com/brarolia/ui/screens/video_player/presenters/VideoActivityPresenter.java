/*
 * Drives the video screen from a MaterialModel set beforehand through setVideoModel. getData uses
 * that model directly when it already names a hosting. Otherwise it fetches the full video from
 * ApiRepository by the model's load id. A successful fetch replaces the stored model, hands it to
 * the view for the player, toggles sharing and adds a description item. Failures show an error
 * whose retry repeats the fetch.
 */
package com.brarolia.ui.screens.video_player.presenters;

import com.brarolia.R;
import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.material.models.DescriptionPM;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.video.models.VideoHosting;
import com.brarolia.ui.screens.video_player.interfaces.VideoInterface;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.Subscriber;

public class VideoActivityPresenter extends BasePresenter<VideoInterface> {

    private ApiRepository apiRepository;
    /**
     * Must be set before getData or getApiData, which both return silently while it is null.
     */
    private MaterialModel videoModel;

    @Inject
    VideoActivityPresenter(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    @Override
    public void getData() {
        if (!isBinded() || videoModel == null) return;

        VideoHosting hosting = videoModel.getHosting();
        String hostingId = videoModel.getHostingId();
        // A model is playable when it has a hosting or a non-empty hosting id; for example hosting
        // null with hostingId "" falls through to loading.
        if (hosting == null && (hostingId == null || hostingId.isEmpty())) {
            if (videoModel.getLoadModel() != null) {
                getApiData(false);
            } else {
                // With nothing to play and no load model there is no way to fetch the video, so a
                // generic error is shown.
                onEmptyData(ResUtils.getString(R.string.error));
            }
        } else {
            // No network call on this path; the existing model feeds both the player and the
            // description item.
            onPlayerInfoReady(videoModel);
            onPostAdded(new DescriptionPM(videoModel));
        }
    }

    @Override
    public void getApiData(boolean clear) {
        if (!isBinded() || videoModel == null) return;
        LoadMaterialModel loadModel = videoModel.getLoadModel();
        if (loadModel == null) return;

        // RxLifecycle unsubscribes the request when the activity reaches DESTROY, so no callbacks
        // arrive after that; view.activity() is used without a null check here.
        apiRepository.getVideo(loadModel.getId()).
                compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY)).
                doOnSubscribe(() -> onLoading(true)).
                filter(model -> {
                    // A null result hides loading and shows an error, then is filtered out, so
                    // later steps never see null and onNext is not called.
                    if (model == null) {
                        onLoading(false);
                        onEmptyData(ResUtils.getString(R.string.request_error));
                        return false;
                    } else return true;
                }).
                doOnNext(model -> onLoading(false)).
                doOnNext(model -> {
                    // The stored model is replaced before the view is notified, so getVideoModel
                    // already returns the fetched model while onPlayerInfoReady runs.
                    videoModel = model;
                    onPlayerInfoReady(videoModel);
                    onSetShareEnabled(videoModel.hasShare());
                }).
                subscribe(new Subscriber<MaterialModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        // The retry listener calls getApiData again, which reads the load model
                        // from whatever videoModel holds at that time.
                        onEmptyData(OtherExtensionsKt.errorMessage(e), view -> getApiData(false));
                    }

                    @Override
                    public void onNext(MaterialModel model) {
                        // onNext runs after both doOnNext steps, so the description is added only
                        // once the player info and share state have been delivered.
                        onPostAdded(new DescriptionPM(model));
                    }
                });
    }

    private void onPlayerInfoReady(MaterialModel videoModel) {
        if (!isBinded()) return;
        view.onPlayerInfoReady(videoModel);
    }

    public MaterialModel getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(MaterialModel videoModel) {
        this.videoModel = videoModel;
    }
}
