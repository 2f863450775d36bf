/*
 * Tests PostAdapter through a subclass with two delegates, one for Head rows and one for Row rows.
 * An observer turns every change notification into a short string in events: "+start x count",
 * "-start x count", "~start", "from>to" and "all". Each test compares that list, and the adapter's
 * models, with exactly what its edits should produce.
 */
package com.brarolia.ui.postAdapter;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.R;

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

    static class Head implements PostModel {
    }

    /**
     * Rows are equal by id, so two objects with one id test how edits treat models that are equal
     * but distinct.
     */
    static class Row implements PostModel {
        final int id;
        Row(int id) { this.id = id; }
        @Override public boolean equals(Object o) { return o instanceof Row && ((Row) o).id == id; }
        @Override public int hashCode() { return id; }
    }

    /**
     * Each delegate claims models of one class and inflates the given layout into a holder whose
     * bind does nothing. The layouts only need to inflate.
     */
    static AdapterDelegate delegate(Class<?> type, int layout) {
        return new AdapterDelegate() {
            @Override public boolean isValidType(PostModel postModel) { return type.isInstance(postModel); }
            @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                return new BaseViewHolder(parent, layout) {
                    @Override public void bind(PostModel model) { }
                };
            }
        };
    }

    static class Adapter extends PostAdapter {
        /**
         * Delegate order sets the view types: Head is 0 and Row is 1.
         */
        Adapter() { super(Arrays.asList(delegate(Head.class, R.layout.divider_post), delegate(Row.class, R.layout.horizontal_divider))); }
        /**
         * Gives the tests a way to call clearAfter.
         */
        void cut(int count) { clearAfter(count); }
    }

    private final Adapter adapter = new Adapter();
    private final List<String> events = new ArrayList<>();
    private final PostModel head = new Head();

    @Before
    public void observe() {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() { events.add("all"); }
            @Override public void onItemRangeInserted(int start, int count) { events.add("+" + start + "x" + count); }
            @Override public void onItemRangeRemoved(int start, int count) { events.add("-" + start + "x" + count); }
            // Only the start is recorded for a change, so a change at 2 shows as "~2".
            @Override public void onItemRangeChanged(int start, int count, Object payload) { events.add("~" + start); }
            @Override public void onItemRangeMoved(int from, int to, int count) { events.add(from + ">" + to); }
        });
    }

    @Test
    public void eachModelGetsTheRowOfItsDelegate() {
        adapter.add(Arrays.asList(head, new Row(1)));
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        BaseViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        // RecyclerView.LayoutParams on the row show that it was inflated against the RecyclerView
        // parent.
        assertTrue(row.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams);
    }

    @Test
    public void editsReportTheirRows() {
        Row a = new Row(1), b = new Row(1);
        adapter.add(head);
        adapter.add(Arrays.<PostModel>asList(a, b));
        // a and b are equal, yet the expected "~2" and "-2x1" show the edits act on b's own slot,
        // and a stays at index 1.
        adapter.change(b);
        adapter.remove(b);
        // Removing a model that is not in the list sends no notification.
        adapter.remove(new Row(9));
        assertEquals(Arrays.asList("+0x1", "+1x2", "~2", "-2x1"), events);
        assertSame(a, adapter.getPostModels().get(1));
    }

    @Test
    public void replaceMovesOnlyWhatDiffersAndClearAfterKeepsTheHead() {
        PostModel r1 = new Row(1), r2 = new Row(2), r3 = new Row(3);
        adapter.add(Arrays.asList(head, r1, r2));
        events.clear();
        // Going from [head, r1, r2] to [head, r2, r3] inserts r3 at 3 first, then removes r1 at 1.
        // head and r2 stay in place and are not reported.
        adapter.replace(Arrays.asList(head, r2, r3));
        assertEquals(Arrays.asList(head, r2, r3), adapter.getPostModels());
        assertEquals(Arrays.asList("+3x1", "-1x1"), events);

        // cut(1) keeps only the first row and removes the two after it as "-1x2". cut(4) on a
        // one-row list reports nothing.
        adapter.cut(1);
        adapter.cut(4);
        assertEquals(Arrays.asList(head), adapter.getPostModels());
        assertEquals(Arrays.asList("+3x1", "-1x1", "-1x2"), events);
        // Only the resulting count is checked, not clear's notification.
        adapter.clear();
        assertEquals(0, adapter.getItemCount());
    }
}
