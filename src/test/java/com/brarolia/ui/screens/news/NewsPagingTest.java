/*
 * Opens the NEWS section of the running app against the Backend rule and scrolls its recycler
 * until the last news item of the second page appears. It then scrolls again, idles, and checks
 * that the adapter's post list did not grow and still ends with that article.
 */
package com.brarolia.ui.screens.news;

import android.support.v7.widget.RecyclerView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.BraroliaApp;
import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.BasePostAdapter;
import com.brarolia.ui.screens.news.models.ArticlePM;
import com.brarolia.ui.screens.root.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The news section loads its next page at the end of the list, until the last page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NewsPagingTest {
    @Rule public Backend backend = new Backend();

    @Test
    public void endOfTheListLoadsTheNextPageUntilTheLast() throws Exception {
        BraroliaApp.getAppScope().getInstance(PreferenceRepository.class).setNeedSelectLanguage(false);
        MainActivity main = AppDriver.throughSplash().get();
        NewsFragment news = AppDriver.openSection(main, "NEWS", NewsFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.news_recycler);
        // The first page has to be bound before scrolling, or the scroll would have nothing to
        // move.
        assertNotNull(AppDriver.find(list, "Season opener on Saturday"));

        // Each poll scrolls far past the end, which is what triggers the next page; polling stops
        // once the final item is found.
        AppStart.await(() -> {
            list.scrollBy(0, 20000);
            return AppDriver.search(list, "Club news 55") != null; // the second and last page: 55 news, 50 a page
        });
        List<BasePostModel> posts = ((BasePostAdapter) list.getAdapter()).getPostModels();
        // The count is taken once the last page is in, and compared after a further scroll.
        int shown = posts.size();
        list.scrollBy(0, 20000);
        // Two seconds of idling give any further page request time to come back before the size is
        // compared.
        AppStart.idle(2000); // a next page would be back by now
        assertEquals(shown, posts.size()); // nothing is loaded after the last page
        // The cast to ArticlePM only succeeds if the final entry is an article, so no loading row
        // is left after the last page.
        assertEquals("Club news 55", ((ArticlePM) posts.get(shown - 1)).getModel().getTitle());
    }
}
