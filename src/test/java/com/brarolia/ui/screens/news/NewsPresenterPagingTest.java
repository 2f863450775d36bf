/*
 * Tests NewsPresenter paging with PresenterTestKit fakes. The getAllNews stub records the
 * requested page number and returns whatever the test put into next, so each test chooses the
 * answer before calling getApiData. Page 0 clears the view and adds a ToolbarHeadPM before the
 * articles; a later page adds and removes a SubLoadPM loading row and clears nothing; once a page
 * is marked last, no loading row is added. An empty first page sets a load error with a retry, and
 * failed requests are reported by page.
 */
package com.brarolia.ui.screens.news;

import android.app.Application;
import android.view.View;

import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.ui.interfaces.EndlessRecyclerOnScrollListener;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.PresenterTestKit;
import com.brarolia.ui.screens.PresenterTestKit.Call;
import com.brarolia.ui.screens.PresenterTestKit.Fake;
import com.brarolia.ui.screens.news.models.ArticlePM;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.brarolia.ui.screens.news.presenters.NewsPresenter;
import com.brarolia.ui.screens.other.models.SubLoadPM;
import com.brarolia.ui.screens.other.models.ToolbarHeadPM;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** News paging on BasePresenter: the first page replaces the list, later pages extend it until the last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsPresenterPagingTest {

    private final Fake<ApiRepository> api = PresenterTestKit.fake(ApiRepository.class);
    private final Fake<BaseInterface> view = PresenterTestKit.fake(BaseInterface.class);
    /**
     * Holds the page argument of each getAllNews call, in call order.
     */
    private final List<Integer> requested = new ArrayList<>();
    /**
     * Must be set before each getApiData, since the stub returns it as it is.
     */
    private Observable<NewsPageResponse> next;
    private NewsPresenter presenter;

    /**
     * Builds a page from JSON with its last flag and item types; for example page(true, "news")
     * parses {"last":true,"list":[{"type":"news"}]}.
     */
    private static NewsPageResponse page(boolean last, String... types) {
        StringBuilder list = new StringBuilder();
        for (String type : types) list.append(list.length() == 0 ? "" : ",").append("{\"type\":\"").append(type).append("\"}");
        return new Gson().fromJson("{\"last\":" + last + ",\"list\":[" + list + "]}", NewsPageResponse.class);
    }

    private List<Class<?>> added() {
        List<Class<?>> out = new ArrayList<>();
        for (Call c : view.calls("onPostAdded")) out.add(c.args[0].getClass());
        return out;
    }

    @Before
    public void setUp() throws Exception {
        PresenterTestKit.installAppScope(PresenterTestKit.res());
        api.on("getAllNews", a -> {
            requested.add((Integer) a[0]);
            return next;
        });
        view.on("fragment", a -> new PresenterTestKit.TestFragment());
        presenter = new NewsPresenter(api.instance);
        // An EndlessRecyclerOnScrollListener whose onLoadMore does nothing is set before binding;
        // the tests drive paging through setPage and getApiData, not by scrolling.
        presenter.setScrollListener(new EndlessRecyclerOnScrollListener(null) {
            @Override
            public void onLoadMore() {
            }
        });
        presenter.bind(view.instance);
    }

    @Test
    public void firstPageReplacesTheList() {
        next = Observable.just(page(false, "news"));
        presenter.getApiData(false);

        // Without setPage the presenter asks for page 0.
        assertEquals("[0]", requested.toString());
        assertTrue(view.names().contains("onClearData"));
        assertFalse(view.names().contains("onSubLoadRemove"));
        // The header row comes first, then one ArticlePM for the single "news" item.
        assertEquals("[" + ToolbarHeadPM.class + ", " + ArticlePM.class + "]", added().toString());
    }

    @Test
    public void laterPagesShowALoadingRowUntilTheLastPage() {
        next = Observable.just(page(false, "news"));
        // Page 1 is the first page that extends the list instead of replacing it.
        presenter.setPage(1);
        presenter.getApiData(false);
        assertEquals(SubLoadPM.class, added().get(0));
        assertTrue(view.names().contains("onSubLoadRemove"));
        assertFalse(view.names().contains("onClearData"));
        assertFalse(added().contains(ToolbarHeadPM.class));

        // Page 2 is answered as the last page, and the calls it makes are cleared so only page 3's
        // calls are checked.
        next = Observable.just(page(true, "news"));
        presenter.setPage(2);
        presenter.getApiData(false);
        view.calls.clear();

        presenter.setPage(3);
        presenter.getApiData(false);
        // After a last page, page 3 is still requested but shows no loading row.
        assertFalse(added().contains(SubLoadPM.class));
        assertEquals("[1, 2, 3]", requested.toString());
    }

    @Test
    public void emptyFirstPageShowsARetryableError() {
        next = Observable.just(page(false));
        presenter.getApiData(false);

        assertTrue(presenter.isLoadError());
        Call empty = view.calls("onEmptyData").get(0);
        assertEquals("#" + com.brarolia.R.string.request_error, empty.args[0]);

        // The retry answers with a filled page, so the request goes out normally.
        next = Observable.just(page(true, "news"));
        ((View.OnClickListener) empty.args[1]).onClick(null);
        // The retry asks for page 0 again rather than for a next page.
        assertEquals("[0, 0]", requested.toString());
    }

    @Test
    public void failedRefreshKeepsTheListAndReportsByPage() {
        next = Observable.error(new RuntimeException("offline"));
        presenter.getApiData(true);
        // A failed page 0 request with true is reported once through onUpdateError.
        assertEquals(1, view.calls("onUpdateError").size());

        presenter.setPage(2);
        presenter.getApiData(true);
        // The same failure on page 2 goes to onSubLoadError; neither case empties the list or
        // marks a load error.
        assertEquals(1, view.calls("onSubLoadError").size());
        assertTrue(view.calls("onEmptyData").isEmpty());
        assertFalse(presenter.isLoadError());
    }

    @Test
    public void noRequestWithoutAView() {
        // Once unbound, getApiData makes no request at all.
        presenter.unbind();
        presenter.getApiData(false);
        assertTrue(requested.isEmpty());
    }
}
