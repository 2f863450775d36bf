/*
 * Checks that ApiTimeout picks a request's timeout from the area of its URL path, and uses 10 for
 * paths it has no value for.
 */
package com.brarolia.data.models.api.config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each request's timeout follows the config's value for its API area, 10 s where none is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiTimeoutTest {

    @Test
    public void timeoutFollowsTheAreaOfThePath() {
        // The four values are 30, 40, null and 5. The asserts expect the two paths that match none
        // of the given values, market and configs, to get the default 10.
        ApiTimeout timeout = new ApiTimeout(30, 40, null, 5);
        assertEquals(30, timeout.getTimeoutForUrl("http://127.0.0.1:8080/api/user/me"));
        assertEquals(40, timeout.getTimeoutForUrl("http://127.0.0.1:8080/api/mobile/tickets/events"));
        assertEquals(10, timeout.getTimeoutForUrl("http://127.0.0.1:8080/market/catalog"));
        assertEquals(5, timeout.getTimeoutForUrl("http://127.0.0.1:8080/json/snapshot/?id=mainPage"));
        assertEquals(10, timeout.getTimeoutForUrl("http://127.0.0.1:8080/configs/android"));
    }
}
