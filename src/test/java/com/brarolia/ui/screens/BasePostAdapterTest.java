/*
 * Tests BasePostAdapter against a RecyclerView parent themed with AppTheme, so the real row
 * layouts can inflate. An observer records each notification in events as "+start x count",
 * "-start x count", "~start" or "all". The tests compare that list with exactly what adds,
 * inserts, changes, removals, page loads and clears should send. They then check models, counts,
 * view types and the bound views.
 */
package com.brarolia.ui.screens;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.news.views.ScrollLoadVH;
import com.brarolia.ui.screens.other.models.EmptyDataPM;
import com.brarolia.ui.screens.other.models.LineDividerPM;
import com.brarolia.ui.screens.other.models.LoadPM;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.SubLoadPM;
import com.brarolia.ui.screens.other.views.EmptyContentVH;
import com.brarolia.ui.screens.other.views.LoadingVH;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The post list under every Java screen: its edits, and the common rows it builds from real layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasePostAdapterTest {

    private final BasePostAdapter adapter = new BasePostAdapter();
    private final List<String> events = new ArrayList<>();
    /**
     * The AppTheme wrapper lets theme attributes in the row layouts resolve when they inflate.
     */
    private final RecyclerView parent = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    {
        // An instance initializer, so every test's parent has a layout manager before any holder
        // is created.
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }

    @Before
    public void observe() {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { events.add("all"); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("+" + start + "x" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("-" + start + "x" + count); }
            // Only the two-argument change is overridden. RecyclerView's payload variant forwards
            // to it by default, so changes still appear as "~start".
            @Override public void onItemRangeChanged(int start, int count) { events.add("~" + start); }
        });
    }

    @Test
    public void editsKeepOrderAndReportTheirRows() {
        LoadPM first = new LoadPM(), second = new LoadPM();
        PostDividerPM divider = new PostDividerPM();
        adapter.addPost(first);
        adapter.addPost(divider);
        // Inserting second at 1 pushes divider to 2. So changePost(divider) reports "~2", and
        // removing second reports "-1x1".
        adapter.addPost(1, second);
        adapter.changePost(divider);
        adapter.removePost(second);
        assertEquals(Arrays.asList("+0x1", "+1x1", "+1x1", "~2", "-1x1"), events);
        assertSame(first, adapter.getPostModels().get(0));
        assertEquals(2, adapter.getItemCount());
        // The list is now [first, divider], so this is the divider's view type.
        // commonRowsComeFromTheirLayouts creates a row of this same type.
        assertEquals(1001, adapter.getItemViewType(1));

        // The first call removes the trailing divider. The second leaves [first] as it is.
        adapter.removeLastDivider();
        adapter.removeLastDivider();
        assertEquals(Arrays.<BasePostModel>asList(first), adapter.getPostModels());
    }

    @Test
    public void pagesAreAppendedAndTheTailUnderTheTabsIsCleared() {
        // updateData reports a full change as "all". incrementData then appends three rows at
        // index 2 as "+2x3".
        adapter.updateData(Arrays.asList(new LoadPM(), new LineDividerPM()));
        adapter.incrementData(Arrays.asList(new PostDividerPM(), new PostDividerPM(), new SubLoadPM(false, null)));
        // With five rows, clear(5) removes nothing. clear(2) drops indexes 2 to 4 as "-2x3" and
        // keeps the first page's two rows.
        adapter.clear(5);
        adapter.clear(2);
        assertEquals(Arrays.asList("all", "+2x3", "-2x3"), events);
        assertEquals(2, adapter.getItemCount());
        // Only the empty count is checked for the no-argument clear.
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void loadMoreRowStopsOnErrorAndGoes() {
        SubLoadPM loadMore = new SubLoadPM(false, null);
        adapter.updateData(Arrays.asList(new LoadPM(), loadMore));
        // Asks for the view type at index 1, the SubLoadPM row, which must give a ScrollLoadVH.
        BasePostViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        assertTrue(holder instanceof ScrollLoadVH);
        View spinner = holder.itemView.findViewById(com.brarolia.mobile.R.id.progress_bar);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // setLoadKitError reports a change at 1 ("~1"). After rebinding, the spinner is INVISIBLE,
        // not GONE, so the row keeps its layout space.
        adapter.setLoadKitError();
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.INVISIBLE, spinner.getVisibility());
        // Removes the load-more row at index 1, reported as "-1x1".
        adapter.removeLoadKit();
        assertEquals(Arrays.asList("all", "~1", "-1x1"), events);
    }

    @Test
    public void commonRowsComeFromTheirLayouts() {
        // Types 1001, 1002 and 125 only need to inflate without throwing; only 101's holder class
        // is checked.
        assertTrue(adapter.onCreateViewHolder(parent, 101) instanceof LoadingVH);
        adapter.onCreateViewHolder(parent, 1001);
        adapter.onCreateViewHolder(parent, 1002);
        adapter.onCreateViewHolder(parent, 125);

        // A one-element array, because a lambda can't change a local int.
        int[] clicks = {0};
        adapter.addPost(new EmptyDataPM("Nothing here", v -> clicks[0]++));
        // Type 47 is bound to the EmptyDataPM at position 0, which supplies both the text and the
        // click action checked next.
        BasePostViewHolder empty = adapter.onCreateViewHolder(parent, 47);
        assertTrue(empty instanceof EmptyContentVH);
        adapter.onBindViewHolder(empty, 0);
        assertEquals("Nothing here", ((TextView) empty.itemView.findViewById(R.id.placeholder_text)).getText().toString());
        empty.itemView.findViewById(R.id.placeholder_action).performClick();
        assertEquals(1, clicks[0]);
    }
}
