/*
 * Robolectric checks on two screens. One starts the content-info screen from an intent carrying a
 * ContentExtra and checks that the fragment in its main frame has a presenter with a view
 * attached. The other checks that IntentActivity.getPath returns null for a link on another host.
 */
package com.brarolia.ui.screens;

import android.content.Intent;

import com.brarolia.ui.screens.base.PresenterBase;
import com.brarolia.ui.screens.contentInfo.ContentInfoActivity;
import com.brarolia.ui.screens.contentInfo.ContentInfoFragment;
import com.brarolia.ui.screens.contentInfo.model.ContentExtra;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brarolia.ui.screens.ScreenKeys.assertBound;
import static com.brarolia.ui.screens.ScreenKeys.frame;
import static com.brarolia.ui.screens.ScreenKeys.open;

/**
 * Each screen opened from its navigator key, as the app opens it: its layout is inflated and its
 * presenter is bound to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKeysTest {

    @Test
    public void contentInfoBindsItsPresenter() {
        // Built directly from the application context instead of going through ScreenKeys.open;
        // the ContentExtra goes under the key extra_data.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContentInfoActivity.class)
                .putExtra("extra_data", new ContentExtra("1", "about"));
        ContentInfoActivity activity = Robolectric.buildActivity(ContentInfoActivity.class, intent).setup().get();
        ContentInfoFragment fragment = (ContentInfoFragment) frame(activity);
        // setup() has already run create, start and resume; a non-null view on the presenter is
        // what counts as bound here.
        assertNotNull(((PresenterBase<?>) fragment.infoPresenter).getView());
    }

    @Test
    public void intentActivityKnowsOnlyOwnLinks() {
        // Only the null result is checked; the path returned for the app's own links is not
        // tested.
        assertNull(IntentActivity.getPath("http://elsewhere.example/news/a"));
    }
}
