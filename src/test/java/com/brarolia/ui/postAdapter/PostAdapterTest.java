package com.brarolia.ui.postAdapter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.brarolia.ui.screens.placeholders.DividerPlaceholderDelegate;
import com.brarolia.ui.screens.placeholders.DividerPlaceholderPostModel;
import com.brarolia.ui.screens.placeholders.DividerPlaceholderViewHolder;
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderDelegate;
import com.brarolia.ui.screens.placeholders.ToolbarPlaceholderPostModel;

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

/** The delegate list under every Kotlin screen: row kinds, edits, replace and the cut under a choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostAdapterTest {

    static class Adapter extends PostAdapter {
        Adapter() { super(Arrays.asList(new ToolbarPlaceholderDelegate(), new DividerPlaceholderDelegate())); }
        void cut(int count) { clearAfter(count); }
    }

    private final Adapter adapter = new Adapter();
    private final List<String> events = new ArrayList<>();
    private final PostModel toolbar = new ToolbarPlaceholderPostModel(false);

    @Before
    public void observe() {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { events.add("all"); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("+" + start + "x" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("-" + start + "x" + count); }
            @Override public void onItemRangeChanged(int start, int count, Object payload) { events.add("~" + start); }
            @Override public void onItemRangeMoved(int from, int to, int count) { events.add(from + ">" + to); }
        });
    }

    @Test
    public void eachModelGetsTheRowOfItsDelegate() {
        adapter.add(Arrays.asList(toolbar, new DividerPlaceholderPostModel(1)));
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 1);
        assertTrue(row instanceof DividerPlaceholderViewHolder);
    }

    @Test
    public void editsReportTheirRows() {
        DividerPlaceholderPostModel a = new DividerPlaceholderPostModel(1), b = new DividerPlaceholderPostModel(1);
        adapter.add(toolbar);
        adapter.add(Arrays.asList(a, b));
        adapter.change(b);
        adapter.remove(b);
        adapter.remove(new DividerPlaceholderPostModel(9));
        assertEquals(Arrays.asList("+0x1", "+1x2", "~2", "-2x1"), events);
        assertSame(a, adapter.getPostModels().get(1));
    }

    @Test
    public void replaceMovesOnlyWhatDiffersAndClearAfterKeepsTheHead() {
        PostModel d1 = new DividerPlaceholderPostModel(1), d2 = new DividerPlaceholderPostModel(2), d3 = new DividerPlaceholderPostModel(3);
        adapter.add(Arrays.asList(toolbar, d1, d2));
        events.clear();
        adapter.replace(Arrays.asList(toolbar, d2, d3));
        assertEquals(Arrays.asList(toolbar, d2, d3), adapter.getPostModels());
        assertTrue(events.contains("+2x1") && events.contains("-1x1"));

        adapter.cut(1);
        adapter.cut(4);
        assertEquals(Arrays.asList(toolbar), adapter.getPostModels());
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }
}
