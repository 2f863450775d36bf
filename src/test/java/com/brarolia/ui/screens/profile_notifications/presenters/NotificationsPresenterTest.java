/*
 * Tests the notifications presenter on its own, with recording fakes for the device repository and
 * the view. Each test scripts a repository answer by method name with on(...), drives the
 * presenter, then reads back the calls and arguments it passed on. setUp installs the app scope,
 * gives the view's "fragment" call a test fragment, and only then builds and binds the presenter.
 * The tests cover the topic list, its retry after a failure, and how a checkbox value becomes a
 * tag.
 */
package com.brarolia.ui.screens.profile_notifications.presenters;

import android.app.Application;
import android.view.View;

import com.brarolia.data.repositories.DeviceRepository;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.PresenterTestKit;
import com.brarolia.ui.screens.PresenterTestKit.Fake;
import com.brarolia.ui.screens.profile_notifications.models.NotificationPM;
import com.brarolia.ui.screens.profile_notifications.models.TagsResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Push topics: one row per topic of the device; a checkbox change is sent as the topic's tag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsPresenterTest {

    /**
     * JUnit makes a new test instance per method, so both fakes and their recorded calls start
     * empty in every test.
     */
    private final Fake<DeviceRepository> device = PresenterTestKit.fake(DeviceRepository.class);
    private final Fake<BaseInterface> view = PresenterTestKit.fake(BaseInterface.class);
    private NotificationsPresenter presenter;

    @Before
    public void setUp() throws Exception {
        PresenterTestKit.installAppScope(PresenterTestKit.res());
        view.on("fragment", a -> new PresenterTestKit.TestFragment());
        presenter = new NotificationsPresenter(device.instance);
        presenter.bind(view.instance);
    }

    @Test
    public void eachTopicBecomesARow() {
        TagsResponse news = new TagsResponse("news", "News", true);
        TagsResponse matches = new TagsResponse("matches", "Matches", false);
        // The assertions run right after getData returns, so this test relies on the scripted
        // answer being handled within that call.
        device.on("getPushTags", a -> Observable.just(Arrays.asList(news, matches)));
        presenter.getData();

        // One clear comes first, then one row per topic in list order; assertSame shows each row
        // keeps the very TagsResponse object it was given.
        assertEquals(1, view.calls("onClearData").size());
        assertEquals(2, view.calls("onPostAdded").size());
        assertSame(news, ((NotificationPM) view.calls("onPostAdded").get(0).args[0]).getTagsResponse());
        assertSame(matches, ((NotificationPM) view.calls("onPostAdded").get(1).args[0]).getTagsResponse());
    }

    @Test
    public void failedListOffersARetry() {
        // A failed load must leave the presenter in its load-error state and hand the view a retry
        // listener.
        device.on("getPushTags", a -> Observable.error(new RuntimeException("offline")));
        presenter.getData();

        assertTrue(presenter.isLoadError());
        ((View.OnClickListener) view.calls("onEmptyData").get(0).args[1]).onClick(null);
        // The retry listener is the second argument of onEmptyData; clicking it reloads, so the
        // count is two: the first load plus the retry.
        assertEquals(2, device.calls("getPushTags").size());
    }

    @Test
    public void checkboxChangeSetsTheTag() {
        // A successful answer with no value is enough, because only the arguments sent are
        // checked.
        device.on("setPushTags", a -> Observable.just(null));
        presenter.updateTags("news", true);
        presenter.updateTags("matches", false);

        // Each change sends a one-entry map keyed by the topic id, with true written as "1" and
        // false as "0".
        assertEquals(Collections.singletonMap("news", "1"), device.calls("setPushTags").get(0).args[0]);
        assertEquals(Collections.singletonMap("matches", "0"), device.calls("setPushTags").get(1).args[0]);
        assertTrue(view.calls("onUpdateError").isEmpty());
    }

    @Test
    public void failedTagChangeIsReported() {
        device.on("setPushTags", a -> Observable.error(new RuntimeException("offline")));
        presenter.updateTags("news", true);
        // Each failed update gives exactly one onUpdateError.
        assertEquals(1, view.calls("onUpdateError").size());
    }
}
