/*
 * Drives the video section, reached through the drawer, against the Backend rule. videos() opens
 * the list as a signed-in user or a guest. tap() finds a card by its title, paging through any
 * pagers, and returns the intent its click started. play() builds VideoActivity from that intent
 * and returns the URI the player was given, or null when a dialog shows instead. The tests check
 * the list's contents, the rubric screen, which source each video plays from, and that a broadcast
 * asks a guest to log in.
 */
package com.brarolia.ui.screens.video;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.login.LoginActivity;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.video.views.VideoScrollVH;
import com.brarolia.ui.screens.video.views.VideoSimple;
import com.brarolia.ui.screens.videoRubric.VideoRubricActivity;
import com.brarolia.ui.screens.videoRubric.model.VideoItemVH;
import com.brarolia.ui.screens.video_player.VideoActivity;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The video section from the drawer, its rubrics, and playing videos and broadcasts from their sources. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer on screen
public class VideoTest {
    @Rule public Backend backend = new Backend();
    /**
     * Kept so videoRubric can pause the main screen before it builds the rubric screen.
     */
    private ActivityController<MainActivity> main;

    /** The video section of a user who chose his language before, logged in or not. */
    private RecyclerView videos(boolean signedIn) throws Exception {
        if (signedIn) AppDriver.signIn();
        else BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        main = AppDriver.throughSplash();
        VideoFragment section = AppDriver.openSection(main.get(), "VIDEO", VideoFragment.class);
        RecyclerView list = section.getView().findViewById(R.id.video_recycler_view);
        // The wait for a scroll holder makes sure the list has content before it is returned.
        AppDriver.holder(list, VideoScrollVH.class);
        return list;
    }

    /** Clicks the first video card with this title among the views (swiping their pagers), as the user taps it; returns the screen it opens. */
    private static Intent tap(View view, String title) throws InterruptedException {
        List<View> cards = new ArrayList<>();
        // The first pass leaves pagers null, so it collects only the cards that are on screen now.
        cards(view, cards, null);
        for (View card : cards) {
            if (AppStart.texts(card).contains(title)) {
                card.performClick();
                return AppDriver.next();
            }
        }
        List<View> pagers = new ArrayList<>();
        // The second pass also records the pagers, so their pages can be searched one by one.
        cards(view, cards, pagers);
        for (View pager : pagers) {
            for (int page = 0; page < ((ViewPager) pager).getAdapter().getCount(); page++) {
                ((ViewPager) pager).setCurrentItem(page, false);
                AppStart.idle(0);
                // The list is cleared on each page, so only that page's cards are checked.
                cards.clear();
                cards(pager, cards, null);
                for (View card : cards) {
                    if (AppStart.texts(card).contains(title)) {
                        card.performClick();
                        return AppDriver.next();
                    }
                }
            }
        }
        throw new AssertionError("no video " + title);
    }

    private static void cards(View view, List<View> out, List<View> pagers) {
        // A card is treated as a leaf, and its children are not searched.
        if (view instanceof VideoSimple) out.add(view);
        else if (view instanceof ViewGroup) {
            // Pagers are recorded only when a list for them is given, but they are still
            // descended, so their current page's cards are found either way.
            if (pagers != null && view instanceof ViewPager) pagers.add(view);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) cards(((ViewGroup) view).getChildAt(i), out, pagers);
        }
    }

    /** Plays the video the intent opens; returns the source the player was given. */
    private static Uri play(Intent intent) throws InterruptedException {
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoView player = video.findViewById(R.id.player_view);
        // The wait ends on a source or on any dialog. In the guest broadcast case the dialog
        // shows, and play returns null.
        AppStart.await(() -> player.getVideoUri() != null || !AppStart.dialogTexts().isEmpty());
        return player.getVideoUri();
    }

    @Test
    public void videoTabListsLatestVideosAndRubrics() throws Exception {
        RecyclerView list = videos(false);
        List<String> shown = AppStart.texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Highlights: River Town - Brarolia",
                "Press conference after the derby", "Highlights", "Highlights: Brarolia - Old Forge", "Interviews")));
        Intent video = tap(AppDriver.holder(list, VideoScrollVH.class).itemView, "Highlights: Brarolia - Old Forge");
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The model for the video travels as a Parcels-wrapped extra, and its id identifies the
        // chosen video.
        assertEquals(504, ((MaterialModel) Parcels.unwrap(video.getParcelableExtra("extra_model"))).getId());
    }

    @Test
    public void videoRubric() throws Exception {
        View rubric = AppDriver.holder(videos(false), VideoScrollVH.class).itemView;
        assertTrue(AppStart.texts(rubric).contains("Highlights"));
        rubric.findViewById(R.id.post_header).performClick();
        Intent intent = AppDriver.next();
        assertEquals(VideoRubricActivity.class.getName(), intent.getComponent().getClassName());
        main.pause(); // as the device does when the next screen comes up
        VideoRubricActivity activity = Robolectric.buildActivity(VideoRubricActivity.class, intent).setup().get();
        AppStart.await(() -> activity.findViewById(R.id.vRecycler) != null);
        RecyclerView videos = activity.findViewById(R.id.vRecycler);
        AppDriver.holder(videos, VideoItemVH.class);
        // The rubric holds exactly its two videos.
        assertEquals(2, videos.getAdapter().getItemCount());
        assertTrue(AppStart.texts(videos).containsAll(Arrays.asList("Highlights: River Town - Brarolia", "Highlights: Brarolia - Old Forge")));
        videos.findViewHolderForAdapterPosition(1).itemView.performClick(); // the rubric's own list: the video is loaded by its id
        Intent video = AppDriver.next();
        MaterialModel model = Parcels.unwrap(video.getParcelableExtra("extra_model"));
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The model opened from the rubric carries the hosting id of video 504.
        assertEquals("yt504", model.getHostingId());
    }

    @Test
    public void videosPlayFromTheirSources() throws Exception {
        // Signed in, because the live broadcast plays only for a logged-in user.
        RecyclerView list = videos(true);
        assertEquals(Uri.parse(Backend.URL + "/media/yt501.mp4"), play(tap(list, "Highlights: River Town - Brarolia"))); // the backend's YouTube link
        assertEquals(Uri.parse(Backend.URL + "/media/records/7702.mp4"), play(tap(list, "Press conference after the derby"))); // Eagle's record
        assertEquals(Uri.parse(Backend.URL + "/live/503.m3u8"), play(tap(list, "Live: open training"))); // the broadcast, logged in
        assertEquals(Uri.parse(Backend.URL + "/live/eagle-8805.m3u8"), play(tap(list, "Live: the coach answers fans"))); // no broadcast: Eagle's stream
    }

    @Test
    public void broadcastAsksToLogIn() throws Exception {
        // For a guest the broadcast gets no source, only the registration dialog.
        assertEquals(null, play(tap(videos(false), "Live: open training")));
        assertTrue(AppStart.dialogTexts().contains(RuntimeEnvironment.getApplication().getString(R.string.stream_registration_required)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }
}
