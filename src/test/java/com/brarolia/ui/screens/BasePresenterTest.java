/*
 * Tests BasePresenter through a subclass that only counts onAttach calls, using a recording fake
 * of BaseInterface as the view. It checks binding and unbinding, and that view calls reach only a
 * bound BaseInterface. It also checks the paging fields and checkAppVersion. For each version
 * case, a Robolectric activity's installed versionName is rewritten, and the test counts the
 * onNeedUpdate calls the fake receives.
 */
package com.brarolia.ui.screens;

import android.app.Activity;
import android.app.Application;

import com.brarolia.data.models.api.config.Config;
import com.brarolia.data.models.api.config.Version;
import com.brarolia.ui.screens.PresenterTestKit.Fake;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** BasePresenter: binding, lifecycle subscriptions, view forwarding, and the version gate. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class BasePresenterTest {

    /**
     * getData and getApiData do nothing, so tests exercise only the base class and the attach
     * counter.
     */
    static class TestPresenter extends BasePresenter<Object> {
        int attached;

        @Override
        public void getData() {
        }

        @Override
        public void getApiData(boolean update) {
        }

        @Override
        public void onAttach() {
            attached++;
        }
    }

    private final TestPresenter presenter = new TestPresenter();
    private final Fake<BaseInterface> view = PresenterTestKit.fake(BaseInterface.class);

    @Test
    public void bindAttachesOncePerNewViewAndUnbindEndsLifecycleSubscriptions() {
        presenter.bind(view.instance);
        // Binding the same view a second time does not call onAttach again; a bind after unbind
        // does, which brings attached to 2.
        presenter.bind(view.instance);
        assertEquals(1, presenter.attached);
        assertTrue(presenter.isBinded());

        Subscription plain = PublishSubject.create().subscribe();
        Subscription extension = PublishSubject.create().subscribe();
        // Subjects that never complete, so only unbind can end these subscriptions.
        presenter.attachToLifecycle(plain, extension);
        presenter.unbind();
        assertFalse(presenter.isBinded());
        assertTrue(plain.isUnsubscribed());
        assertTrue(extension.isUnsubscribed());

        presenter.bind(view.instance);
        assertEquals(2, presenter.attached);
    }

    @Test
    public void viewCallsReachOnlyABoundBaseInterface() {
        // Before any bind, the call reaches no view and nothing is recorded.
        presenter.onEmptyData("nothing");
        assertTrue(view.calls.isEmpty());

        presenter.bind(view.instance);
        presenter.onEmptyData("nothing");
        presenter.onLoading(true);
        assertEquals("[onEmptyData, onLoading]", view.names().toString());
        assertArrayEquals(new Object[]{"nothing"}, view.calls.get(0).args);

        // Binding a plain Object replaces the fake. onLoading(false) then reaches no
        // BaseInterface, so the fake's record stays at two calls.
        presenter.bind(new Object());
        presenter.onLoading(false);
        assertEquals(2, view.calls.size());
    }

    @Test
    public void pagingStateIsSetByTheScreen() {
        presenter.setPage(3);
        presenter.setLast(true);
        presenter.setLoadError(true);
        // page and last are read as fields, so they must stay visible to this package.
        assertEquals(3, presenter.page);
        assertTrue(presenter.last);
        assertTrue(presenter.isLoadError());
    }

    private void installed(Activity activity, String versionName) {
        // Rewrites the versionName that the shadow package manager reports for the activity's own
        // package. That is the installed version these cases compare.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = versionName;
    }

    private Config config(String min) {
        Version version = new Version();
        version.setMin(min);
        version.setCustomUpdateText("update");
        version.setCustomUpdateUrl("http://127.0.0.1/app");
        // blockOld comes back as the third onNeedUpdate argument, after the text and the link.
        version.setBlockOld(true);
        Config config = new Config();
        config.setVersion(version);
        return config;
    }

    /**
     * Counts the onNeedUpdate calls from one checkAppVersion. Clearing the recorded calls first
     * keeps earlier cases out of the count.
     */
    private int updateRequests(String installed, String min) {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        installed(activity, installed);
        view.calls.clear();
        presenter.bind(view.instance);
        presenter.checkAppVersion(activity, config(min));
        return view.calls("onNeedUpdate").size();
    }

    @Test
    public void versionGateAsksForUpdateOnlyBelowTheMinimum() {
        assertEquals(1, updateRequests("2.1", "2.3"));
        assertArrayEquals(new Object[]{"update", "http://127.0.0.1/app", true}, view.calls("onNeedUpdate").get(0).args);
        // Parts compare as numbers: 1.9.5 is below 1.10 because 9 < 10, although "1.9.5" sorts
        // after "1.10" as text.
        assertEquals(1, updateRequests("1.9.5", "1.10"));
        assertEquals(0, updateRequests("1.10", "1.9"));
        assertEquals(0, updateRequests("2.3", "2.3"));
        // 3.0 passes 2.9.9 on the first part alone, although it has fewer parts.
        assertEquals(0, updateRequests("3.0", "2.9.9"));
    }

    @Test
    public void versionGateLetsUnreadableVersionsPass() {
        assertEquals(0, updateRequests("2.x", "2.3"));
        // Fewer parts than the minimum gives no request, as do a non-numeric part ("2.x") and a
        // null minimum.
        assertEquals(0, updateRequests("2", "2.0.1"));
        assertEquals(0, updateRequests("2.1", null));
    }
}
