/*
 * Presenter for a generic content screen that picks what to show from the runtime type of
 * contentObject. Callers set the object with setContentObject, then call getData, which runs the
 * object through a chain of type checks. A tournament is rendered at once. The other types start
 * one network loader: rubric videos, the about page or one of two FAQ pages. Each loader clears
 * the view, shows loading, treats a null or empty list as an empty state, offers retry on error,
 * and hands results to ContentFactory. All requests stop when the activity reaches DESTROY.
 */
package com.brarolia.ui.screens.content.presenters;

import com.brarolia.R;
import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.content.callbacks.ContentInterface;
import com.brarolia.ui.screens.content.factories.ContentFactory;
import com.brarolia.ui.screens.news.models.MaterialsPageResponse;
import com.brarolia.ui.screens.other.models.AboutApiModel;
import com.brarolia.ui.screens.other.models.FaqApiModel;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.store.models.StoreFaqApiModel;
import com.brarolia.ui.screens.video.models.VideoRubric;
import com.brarolia.ui.screens.video.models.VideoRubricShort;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class ContentPresenter extends BasePresenter<ContentInterface> {

    private final ApiRepository apiRepository;
    /**
     * Public and mutable. While it is null, getData does nothing. Its runtime type chooses the
     * branch in getData.
     */
    public Object contentObject;

    @Inject
    ContentPresenter(ApiRepository apiRepository) {
        this.apiRepository = apiRepository;
    }

    @Override
    public void getData() {
        // Every entry point returns early without an attached view, because each branch writes to
        // view.
        if (!isBinded())
            return;

        if (contentObject == null)
            return;
		//noinspection unchecked
        Observable.just(contentObject)
              .doOnSubscribe(() -> onLoading(true))
              .filter(o -> {
                  if (o instanceof VideoRubricShort) {
                      VideoRubricShort rubric = (VideoRubricShort) o;
                      onSetTitle(rubric.getTitle());
                      // Runs asynchronously; this filter returns before any videos arrive.
                      getVideoCategory(rubric.getId());
                      return false;
                  }
                  return true;
              })
              .filter(o -> {
                  if (o instanceof TournamentModel) {
                      TournamentModel model = (TournamentModel) o;

                      // This is the only branch with no request, so it hides loading itself before
                      // building the table.
                      onLoading(false);
                      onSetTitle(model.getTitle());

                      ContentFactory.parseTournamentTable(model, view);
                      return false;
                  }
                  return true;
              })
              .filter(o -> {
                  if (o instanceof AboutApiModel) {
                      onSetTitle(ResUtils.getString(R.string.screen_about));
                      getAbout();

                      return false;
                  }

                  return true;
              })
              .filter(o -> {
                  if (o instanceof FaqApiModel) {
                      onSetTitle(ResUtils.getString(R.string.screen_faq));
                      // The key must equal a case label in getFaq, or getFaq throws
                      // IllegalArgumentException.
                      getFaq("profile_faq");

                      return false;
                  }

                  return true;
              })
              .filter(o -> {
                  if (o instanceof StoreFaqApiModel) {
                      onSetTitle(ResUtils.getString(R.string.screen_faq));
                      getFaq("store_faq");

                      return false;
                  }

                  return true;
              })
              .subscribe(new Subscriber<Object>() {
                  @Override
                  public void onCompleted() {
                  }

                  @Override
                  public void onError(Throwable throwable) {
                      LogUtils.printStack(throwable);
                      onLoading(false);
                      // An exception thrown inside any filter arrives here, and retry reruns the
                      // whole type dispatch.
                      onEmptyData(OtherExtensionsKt.errorMessage(throwable), view -> getData());

                  }

                  @Override
                  public void onNext(Object o) {
                      // Only objects matching none of the five types get here, for example a plain
                      // String; the effect is just to hide loading.
                      onLoading(false);
                  }
              });
    }

    @Override
    public void getApiData(boolean isSwipe) {
        // Performs no loading of its own; all loading is driven by getData.
        if (!isBinded()) return;
    }

    final void getVideoCategory(long rubricId) {
        if (!isBinded()) return;

        // The numeric id is sent as text, so rubric 42 becomes "42".
        apiRepository.getRubricVideo(String.valueOf(rubricId))
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> {
                    // Clears before showing loading, so content from an earlier load is not left
                    // on screen.
                    onClearData();
                    onLoading(true);
                })
                .filter(response -> {
                    // A null or empty list shows the no-videos message and drops the response, so
                    // onNext never parses it. Unlike the error path, this empty state has no retry
                    // action.
                    if (response.getVideos() == null || response.getVideos().isEmpty()) {
                        onLoading(false);
                        onEmptyData(ResUtils.getString(R.string.no_videos));
                        return false;
                    }
                    return true;
                })
                .subscribe(new Subscriber<VideoRubric>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        // Retry captures the same rubricId, so it repeats the identical request.
                        onEmptyData(OtherExtensionsKt.errorMessage(e), view -> getVideoCategory(rubricId));
                    }

                    @Override
                    public void onNext(VideoRubric response) {
                        onLoading(false);
                        ContentFactory.parseRubricVideo(response, view);
                    }
                });
    }

    final void getAbout() {
        if (!isBinded()) return;

        apiRepository.getAboutPage()
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> {
                    onClearData();
                    onLoading(true);
                })
                .filter(response -> {
                    // Same empty-list rule as the video loader, but with the generic no-info
                    // message.
                    if (response.getList() == null || response.getList().isEmpty()) {
                        onLoading(false);
                        onEmptyData(ResUtils.getString(R.string.no_info));
                        return false;
                    }
                    return true;
                })
                .subscribe(new Subscriber<MaterialsPageResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        onEmptyData(OtherExtensionsKt.errorMessage(e), view -> getAbout());
                    }

                    @Override
                    public void onNext(MaterialsPageResponse response) {
                        onLoading(false);
                        // Passes true here, while both FAQ pages pass false; the flag is the only
                        // difference in how the two kinds of page are rendered.
                        ContentFactory.parseMaterials(response, view, true);
                    }
                });

    }

    private void getFaq(String faqType) {
        if (!isBinded()) return;
        Observable<MaterialsPageResponse> apiObservable;
        // Maps the type key to its endpoint. An unknown key throws before any subscription, so no
        // loading or clearing happens.
        switch (faqType) {
            case "profile_faq":
                apiObservable = apiRepository.getFAQPage();
                break;
            case "store_faq":
                apiObservable = apiRepository.getStoreFaqPage();
                break;
            default:
                throw new IllegalArgumentException("Supply correct FAQ type");
        }
        apiObservable
                .compose(RxLifecycle.bindUntilEvent(view.activity().lifecycle(), ActivityEvent.DESTROY))
                .doOnSubscribe(() -> {
                    onClearData();
                    onLoading(true);
                })
                .filter(response -> {
                    if (response.getList() == null || response.getList().isEmpty()) {
                        onLoading(false);
                        onEmptyData(ResUtils.getString(R.string.no_info));
                        return false;
                    }
                    return true;
                })
                .subscribe(new Subscriber<MaterialsPageResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                        onLoading(false);
                        // Retry reuses faqType, so a failed store FAQ retries the store endpoint.
                        onEmptyData(OtherExtensionsKt.errorMessage(e), view -> getFaq(faqType));
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(MaterialsPageResponse response) {
                        onLoading(false);

                        ContentFactory.parseMaterials(response, view, false);
                    }
                });

    }

    /**
     * Must be called before getData; setting a new object does not reload by itself.
     */
    public void setContentObject(Object contentObject) {
        this.contentObject = contentObject;
    }

}
