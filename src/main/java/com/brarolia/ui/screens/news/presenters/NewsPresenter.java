/*
 * Loads pages of news from ApiRepository and turns each response into list items through
 * NewsFactory.parse. The paging state (page, last), the bound view and the scroll listener come
 * from BasePresenter, and getApiData reads and updates them. A subscription is tied to the
 * fragment's view lifecycle. Before the request it shows either a full loading state or a
 * placeholder row. On success the placeholder or old data is removed before the new page is
 * parsed. On failure it picks update, sub-load or empty-state handling depending on the update
 * flag and the page number.
 */
package com.brarolia.ui.screens.news.presenters;

import com.brarolia.data.exceptions.NoDataException;
import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.BasePresenter;
import com.brarolia.ui.screens.news.factories.NewsFactory;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.brarolia.ui.screens.other.models.SubLoadPM;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class NewsPresenter extends BasePresenter<BaseInterface> {
  private static final String TAG = "NewsPresenter";

  private String lastDate = null;
  
  ApiRepository apiRepository;

  @Inject
  public NewsPresenter(ApiRepository apiRepository) {
    this.apiRepository = apiRepository;

    // NewsFactory.lastDate is static and shared by every presenter, so a new presenter clears it
    // here rather than keeping the date from an earlier list.
    NewsFactory.lastDate = null;
  }

  @Override
  public void getData() {
  }

  @Override
  public void getApiData(boolean update) {
    // With no view bound the method returns without a request, because view.fragment() is read
    // just below.
    if (!isBinded()) {
      return;
    }

    Observable<NewsPageResponse> news = apiRepository.getAllNews(page);

    NewsPresenter presenter = this;
    // Binding until DESTROY_VIEW unsubscribes when the fragment view is destroyed, so no callback
    // reaches a dead view.
    news.compose(RxLifecycle.bindUntilEvent(view.fragment().lifecycle(), FragmentEvent.DESTROY_VIEW))
      .doOnSubscribe(() -> {
        if (!update) {
          presenter.onLoading(true);
        }

        // For pages after the first, while the previous response was not the last, a SubLoadPM
        // placeholder row is appended; onNext removes it again through onSubLoadRemove.
        if (presenter.page != 0 && !presenter.last) {
          presenter.onPostAdded(new SubLoadPM(false, presenter.view));
        }
      }).doOnNext(f -> presenter.last = f.isLast())
      .subscribe(new Subscriber<NewsPageResponse>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
          LogUtils.printStack(e);

          view.onLoading(false);

          // Routing: a refresh of page 0 calls onUpdateError, a refresh of a later page calls
          // onSubLoadError, and an initial load marks a load error and shows the empty state whose
          // retry runs getApiData(false).
          if (update) {
            if (presenter.page == 0) {
              onUpdateError();
            } else {
              onSubLoadError();
            }
          } else {
            presenter.setLoadError(true);
            onEmptyData(OtherExtensionsKt.errorMessage(e), f -> {
              getApiData(false);
            });
          }
        }

        @Override
        public void onNext(NewsPageResponse response) {
          // A null or empty list goes through onError as NoDataException, so an empty page is
          // handled like a failed one. The last flag has already been set by doOnNext at this
          // point.
          if (response == null || response.getList() == null || response.getList().isEmpty()) {
            onError(new NoDataException());

            return;
          }

          scrollListener.setLoading(false);
          onLoading(false);
          // Page 0 replaces the current items, while later pages only drop the placeholder, so
          // parse appends to what is shown.
          if (page != 0) {
            onSubLoadRemove();
          } else {
            onClearData();
          }

          NewsFactory.parse(response, view, page);
        }
      });
  }

  public String getLastDate() {
    return lastDate;
  }

  public void setLastDate(String lastDate) {
    this.lastDate = lastDate;
  }
}
