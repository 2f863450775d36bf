/*
 * Presenter that displays one MaterialModel through the BasePresenter callbacks. getData either
 * shows the held model at once or, when it has a load model, fetches the full material through
 * getApiData. Both paths end in show, which records the displayed model for share. Every entry
 * point returns early while no view is bound.
 */
package com.brarolia.ui.screens.material.presenters;

import com.brarolia.R;
import com.brarolia.data.exceptions.NoDataException;
import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.data.repositories.ResRepo;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.material.models.DescriptionPM;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.models.ParallaxHeadPM;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Shows one material: the model in hand, or, when it carries a load model, the one loaded by it
 * (by urn from the news or static pages, else by id, entity and variant).
 */
public class MaterialPresenter extends BasePresenter<BaseInterface> {

    private final ApiRepository apiRepository;
    private final ResRepo resRepo;
    private MaterialModel materialModel;
    /**
     * The model actually displayed; after a load this is the fetched one rather than
     * materialModel, and share reads from it.
     */
    private MaterialModel shown;

    @Inject
    MaterialPresenter(ApiRepository apiRepository, ResRepo resRepo) {
        this.apiRepository = apiRepository;
        this.resRepo = resRepo;
    }

    @Override
    public void getData() {
        if (!isBinded() || materialModel == null) return;

        // When a load model is present, the held model itself is never shown, only what the load
        // returns.
        if (materialModel.getLoadModel() != null) {
            getApiData(false);
        } else {
            show(materialModel);
        }
    }

    @Override
    public void getApiData(boolean update) {
        if (!isBinded() || materialModel == null || materialModel.getLoadModel() == null) return;

        // The request lives until the activity is destroyed. The old content is cleared and
        // loading is shown only when the subscription starts.
        load(materialModel.getLoadModel())
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> {
                    onClearData();
                    onLoading(true);
                })
                .subscribe(new Subscriber<MaterialModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        // An empty result shows a plain no-info message; any other failure shows
                        // its error message with a retry that repeats the same load.
                        if (e instanceof NoDataException) {
                            onEmptyData(resRepo.getString(R.string.no_info));
                        } else {
                            onEmptyData(OtherExtensionsKt.errorMessage(e), v -> getApiData(false));
                        }
                    }

                    @Override
                    public void onNext(MaterialModel model) {
                        show(model);
                    }
                });
    }

    private Observable<MaterialModel> load(LoadMaterialModel loadModel) {
        String urn = loadModel.getUrn();
        Observable<MaterialModel> material;
        if (urn == null || urn.isEmpty()) {
            material = apiRepository.getMaterial(loadModel);
        } else {
            Observable<NewsPageResponse> page = loadModel.isStat() ? apiRepository.getStaticMaterial(urn) : apiRepository.getMaterial(urn);
            // Only the page's first item is taken; a null response, null list or empty list maps
            // to null.
            material = page.map(response -> response == null || response.getList() == null || response.getList().isEmpty()
                    ? null : response.getList().get(0));
        }
        // null becomes NoDataException, so a page with an empty list ends in onError and the
        // no-info message rather than in onNext.
        return material.flatMap(model -> model == null ? Observable.<MaterialModel>error(new NoDataException()) : Observable.just(model));
    }

    private void show(MaterialModel model) {
        if (!isBinded()) return;
        // Recorded before the posts are added, so share works as soon as the toolbar action is
        // enabled.
        shown = model;
        onLoading(false);
        onSetShareEnabled(model.hasShare());
        onPostAdded(new ParallaxHeadPM(model));
        onPostAdded(new DescriptionPM(model));
        onDataLoaded();
    }

    /** Shares the link of the material shown. */
    public void share() {
        if (isBinded() && shown != null) view.activity().shareUrl(shown.getUrl(), shown.getTitle());
    }

    public MaterialModel getMaterialModel() {
        return materialModel;
    }

    public void setMaterialModel(MaterialModel materialModel) {
        this.materialModel = materialModel;
    }
}
