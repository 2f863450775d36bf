/*
 * Tests MaterialPresenter in isolation, with PresenterTestKit fakes for ApiRepository and for the
 * view. Each test sets a MaterialModel, calls getData and reads the recorded view calls: a shown
 * material appears as a ParallaxHeadPM header followed by a DescriptionPM, both wrapping that same
 * model. The way the load model is built picks the request: id, type and file lead to getMaterial
 * with the LoadMaterialModel, a urn with true leads to getStaticMaterial, and a bare urn leads to
 * getMaterial with other arguments. Empty or failed answers go to onEmptyData, and only the
 * failure also carries a retry listener.
 */
package com.brarolia.ui.screens.material.presenters;

import android.app.Application;
import android.view.View;

import com.brarolia.R;
import com.brarolia.data.repositories.ApiRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.PresenterTestKit;
import com.brarolia.ui.screens.PresenterTestKit.Call;
import com.brarolia.ui.screens.PresenterTestKit.Fake;
import com.brarolia.ui.screens.material.models.DescriptionPM;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.models.ParallaxHeadPM;
import com.brarolia.ui.screens.news.models.LoadMaterialModel;
import com.brarolia.ui.screens.news.models.NewsPageResponse;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A material is shown as it came, or loaded by its load model: by urn (news or static page) or by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaterialPresenterTest {

    /**
     * The fake records every call in its calls list and answers only the methods given a reply
     * with on().
     */
    private final Fake<ApiRepository> api = PresenterTestKit.fake(ApiRepository.class);
    private final Fake<BaseInterface> view = PresenterTestKit.fake(BaseInterface.class);
    private MaterialPresenter presenter;

    /**
     * Only the title is set, enough to tell materials apart after they come back through a page.
     */
    private static MaterialModel material(String title) {
        MaterialModel model = new MaterialModel();
        model.setTitle(title);
        return model;
    }

    /**
     * Builds a NewsPageResponse through Gson from JSON; for example page("a", "b") parses
     * {"list":[{"title":"a"},{"title":"b"}]}, and page() gives an empty list. Titles go in without
     * escaping, so they must not hold quotes or backslashes.
     */
    private static NewsPageResponse page(String... titles) {
        StringBuilder list = new StringBuilder();
        // The comma is added before every item except the first, which is detected by the builder
        // still being empty.
        for (String t : titles) list.append(list.length() == 0 ? "" : ",").append("{\"title\":\"").append(t).append("\"}");
        return new Gson().fromJson("{\"list\":[" + list + "]}", NewsPageResponse.class);
    }

    /**
     * Unwraps the content object of each onPostAdded argument in order; anything that is not a
     * ParallaxHeadPM is cast to DescriptionPM, so a post of any other type would throw here.
     */
    private List<Object> shown() {
        List<Object> out = new ArrayList<>();
        for (Call c : view.calls("onPostAdded")) {
            Object post = c.args[0];
            out.add(post instanceof ParallaxHeadPM ? ((ParallaxHeadPM) post).getContentObject() : ((DescriptionPM) post).getContentObject());
        }
        return out;
    }

    @Before
    public void setUp() throws Exception {
        // The app scope and the view's activity answer are set before the presenter is created and
        // bound, so they are already in place when it runs.
        PresenterTestKit.installAppScope(PresenterTestKit.res());
        // The view's activity() answers with a TestActivity that Robolectric has built but not
        // started.
        view.on("activity", a -> Robolectric.buildActivity(PresenterTestKit.TestActivity.class).get());
        presenter = new MaterialPresenter(api.instance, PresenterTestKit.res());
        presenter.bind(view.instance);
    }

    @Test
    public void modelWithoutLoadModelIsShownAsItCame() {
        MaterialModel model = material("in hand");
        presenter.setMaterialModel(model);
        presenter.getData();

        // With no load model, the material is shown without any API call.
        assertTrue(api.calls.isEmpty());
        assertEquals(2, view.calls("onPostAdded").size());
        assertTrue(view.calls("onPostAdded").get(0).args[0] instanceof ParallaxHeadPM);
        assertTrue(view.calls("onPostAdded").get(1).args[0] instanceof DescriptionPM);
        // Both posts wrap the very model that was set.
        assertSame(model, shown().get(0));
        assertSame(model, shown().get(1));
    }

    @Test
    public void loadModelPicksTheRequest() {
        MaterialModel loaded = material("by id");
        // The same getMaterial stub serves two cases: called with a LoadMaterialModel it returns
        // the material itself, otherwise a page whose first item becomes the material.
        api.on("getMaterial", a -> a[0] instanceof LoadMaterialModel ? Observable.just(loaded) : Observable.just(page("by urn")));
        api.on("getStaticMaterial", a -> Observable.just(page("static")));

        MaterialModel model = new MaterialModel();
        // The id, type and file form leads to getMaterial with the load model, whose answer is
        // shown as is.
        model.setLoadModel(new LoadMaterialModel("7", "Article", "fullJs.json"));
        presenter.setMaterialModel(model);
        presenter.getData();
        assertSame(loaded, shown().get(0));

        // The same model is reused with only its load model replaced, and view.calls is cleared so
        // that shown() sees this round alone.
        model.setLoadModel(new LoadMaterialModel("club-history", true));
        view.calls.clear();
        presenter.getData();
        // The title "static" proves the page came from getStaticMaterial and that its first list
        // item is what gets shown.
        assertEquals("static", ((MaterialModel) shown().get(0)).getTitle());

        model.setLoadModel(new LoadMaterialModel("match-report"));
        view.calls.clear();
        presenter.getData();
        assertEquals("by urn", ((MaterialModel) shown().get(0)).getTitle());
        // One request per getData, in order: by id, static page by urn, news by urn.
        assertEquals("[getMaterial, getStaticMaterial, getMaterial]", api.names().toString());
    }

    @Test
    public void emptyAnswerShowsNoInfo() {
        api.on("getStaticMaterial", a -> Observable.just(page()));
        MaterialModel model = new MaterialModel();
        model.setLoadModel(new LoadMaterialModel("missing", true));
        presenter.setMaterialModel(model);
        presenter.getData();

        // Texts are compared as "#" followed by the string resource id, which is how the kit's
        // resources render them, so this checks that no_info was passed.
        assertEquals("#" + R.string.no_info, view.calls("onEmptyData").get(0).args[0]);
        // An empty answer passes only the text, with no retry listener, unlike a failed request.
        assertEquals(1, view.calls("onEmptyData").get(0).args.length);
        assertTrue(view.calls("onPostAdded").isEmpty());
    }

    @Test
    public void failedLoadOffersARetry() {
        api.on("getMaterial", a -> Observable.error(new RuntimeException("offline")));
        MaterialModel model = new MaterialModel();
        model.setLoadModel(new LoadMaterialModel("7", "Article", "fullJs.json"));
        presenter.setMaterialModel(model);
        presenter.getData();

        Call error = view.calls("onEmptyData").get(0);
        assertEquals("#" + R.string.request_error, error.args[0]);
        ((View.OnClickListener) error.args[1]).onClick(null);
        // The listener given as the second argument repeats the same request, so getMaterial has
        // now been called twice.
        assertEquals(2, api.calls("getMaterial").size());
    }
}
