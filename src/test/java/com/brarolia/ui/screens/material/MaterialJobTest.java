/*
 * Follows an article of the home feed through the app's own link handling. The tap yields an
 * intent for IntentActivity, which is run; the intent it starts goes through the splash again, and
 * the one the splash starts after that opens MaterialActivity. The test then checks the article
 * body, checks that tapping the header photo opens PhotoActivity on the first of three photos, and
 * checks that the share button sends the article's link and title once a plain-text share handler
 * exists.
 */
package com.brarolia.ui.screens.material;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.IntentActivity;
import com.brarolia.ui.screens.photo.PhotoActivity;
import com.brarolia.ui.screens.root.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** An article of the home feed opens by its link as a material, with its photos and its share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MaterialJobTest {
    /**
     * The Backend rule answers the feed and the article requests used along the whole path.
     */
    @Rule public Backend backend = new Backend();

    @Test
    public void articleOpensWithItsPhotosAndShares() throws Exception {
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        MainActivity main = AppDriver.throughSplash().get();
        AppDriver.click(main.findViewById(R.id.posts_recycler_view), "Season opener on Saturday");
        // Clicking the headline does not open the article in place but starts an intent that is
        // read back here.
        Intent link = AppDriver.next(); // the article's link is the club's own: the app opens it
        assertEquals(IntentActivity.class.getName(), link.getComponent().getClassName());
        // IntentActivity is set up with that intent so it can dispatch it; the intent it starts in
        // turn is taken by the next line.
        Robolectric.buildActivity(IntentActivity.class, link).setup();
        // The dispatched intent goes through the splash, as an app start would, and the splash
        // then starts the material screen.
        AppDriver.throughSplash(AppDriver.next());
        Intent opened = AppDriver.next();
        assertEquals(MaterialActivity.class.getName(), opened.getComponent().getClassName());
        MaterialActivity material = Robolectric.buildActivity(MaterialActivity.class, opened).setup().get();
        RecyclerView content = material.findViewById(R.id.content_recycler);
        // The body text is looked up in the content recycler, which is filled from the loaded
        // article.
        assertNotNull(AppDriver.find(content, "The season starts on Saturday at home against last year's runner-up. Kick-off is at 19:00."));

        // Adapter position 0 is the header row; the first child of its content_frame is the photo
        // that opens the gallery.
        ViewGroup header = content.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content_frame);
        header.getChildAt(0).performClick();
        Intent photos = AppDriver.next();
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, photos).setup().get();
        // The counter shows the current photo over the total, so the gallery starts on the first
        // of the article's three photos.
        assertEquals("1 / 3", ((TextView) photo.findViewById(R.id.image_counter)).getText().toString());

        // Robolectric's package manager knows no app for a plain-text ACTION_SEND by default, so
        // one is registered before the share button is tapped.
        ResolveInfo messenger = new ResolveInfo(); // a device with an app that takes shared text
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "org.example.messenger";
        messenger.activityInfo.name = "org.example.messenger.Share";
        shadowOf(material.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        material.findViewById(R.id.toolbar_share).performClick();
        Intent share = AppDriver.next();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the article's own address under the test backend's base URL, and the
        // subject is its title.
        assertEquals(Backend.URL + "/news/season-opener", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Season opener on Saturday", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
