/*
 * Keeps one ArrayList of BasePostModel as the only source of rows. getItemViewType reads each
 * model's post type, onCreateViewHolder maps that type to a holder class, and onBindViewHolder
 * hands the model to its holder. Every editing method changes the list first and then sends the
 * narrowest matching notify call, so RecyclerView's positions track the list. A SubLoadPM near the
 * end serves as the load-more row.
 */
package com.brarolia.ui.screens;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.match.views.info.MatchHeadVH;
import com.brarolia.ui.screens.material.views.MaterialDescriptionVH;
import com.brarolia.ui.screens.material.views.PostHeaderVH;
import com.brarolia.ui.screens.material.views.UniversalPostVH;
import com.brarolia.ui.screens.news.views.ArticleSimpleVH;
import com.brarolia.ui.screens.news.views.ScrollLoadVH;
import com.brarolia.ui.screens.other.models.LineDividerPM;
import com.brarolia.ui.screens.other.models.PostDividerPM;
import com.brarolia.ui.screens.other.models.SubLoadPM;
import com.brarolia.ui.screens.other.views.EmptyContentVH;
import com.brarolia.ui.screens.other.views.EmptyPostVH;
import com.brarolia.ui.screens.other.views.HeaderToolbarVH;
import com.brarolia.ui.screens.other.views.LineDividerVH;
import com.brarolia.ui.screens.other.views.LoadingVH;
import com.brarolia.ui.screens.other.views.PostDividerVH;
import com.brarolia.ui.screens.person.views.PersonAttackVH;
import com.brarolia.ui.screens.person.views.PersonControlVH;
import com.brarolia.ui.screens.person.views.PersonMainStatVH;
import com.brarolia.ui.screens.person.views.PersonPassDirectVH;
import com.brarolia.ui.screens.person.views.PersonStatCombatVH;
import com.brarolia.ui.screens.statistic.views.calendar.CalendarVH;

import java.util.ArrayList;
import java.util.List;

/**
 * List of post models shown by view type (the model's post type). Subclasses add their own
 * holders and leave the common ones to this class.
 */
public class BasePostAdapter extends RecyclerView.Adapter<BasePostViewHolder> {

    /**
     * Changed only through the methods below, except by callers of getPostModels, which returns
     * this live list; edits made through it send no notify call.
     */
    private final ArrayList<BasePostModel> postModels = new ArrayList<>();

    @Override
    public BasePostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PostId.ARTICLE_POST: return new ArticleSimpleVH(parent);
            case PostId.DESCRIPTION: return new MaterialDescriptionVH(parent);
            case PostId.CALENDAR_POST: return new CalendarVH(parent);
            case PostId.SCROLL_LOAD_POST: return new ScrollLoadVH(parent);
            case PostId.EMPTY_CONTENT_POST: return new EmptyContentVH(parent);
            case PostId.UNIVERSAL_POST: return new UniversalPostVH(parent);
            case PostId.LOADING_POST: return new LoadingVH(parent);
            case PostId.HEAD_POST: return new PostHeaderVH(parent);
            case PostId.EMPTY_POST: return new EmptyPostVH(parent);
            case PostId.PERSON_MAIN_INSTAT: return new PersonMainStatVH(parent);
            case PostId.PERSON_COMBAT_INSTAT: return new PersonStatCombatVH(parent);
            case PostId.PERSON_ATTACK_INSTAT: return new PersonAttackVH(parent);
            case PostId.PERSON_CONTROL_INSTAT: return new PersonControlVH(parent);
            case PostId.PERSON_PASS_DIRECT_INSTAT: return new PersonPassDirectVH(parent);
            case PostId.MATCH_HEAD_POST: return new MatchHeadVH(parent);
            case PostId.TOOLBAR_HEADER: return new HeaderToolbarVH(parent.getContext());
            case PostId.POST_DIVIDER: return new PostDividerVH(parent);
            case PostId.LINE_DIVIDER: return new LineDividerVH(parent);
            // Any type without a case, including one a subclass passed up, fails here with the
            // type in the message.
            default: throw new IllegalArgumentException("No view holder for post type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(BasePostViewHolder holder, int position) {
        holder.bindToModel(postModels.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The model's post type doubles as the view type, so it must match a case above or in a
        // subclass.
        return postModels.get(position).getPostType();
    }

    @Override
    public int getItemCount() {
        return postModels.size();
    }

    public ArrayList<BasePostModel> getPostModels() {
        return postModels;
    }

    public void addPost(BasePostModel post) {
        addPost(postModels.size(), post);
    }

    public void addPost(int index, BasePostModel post) {
        // index may run from 0 to size; outside that range ArrayList throws
        // IndexOutOfBoundsException before any notify call.
        postModels.add(index, post);
        notifyItemInserted(index);
    }

    /** Replaces the whole list. */
    public void updateData(List<BasePostModel> posts) {
        postModels.clear();
        postModels.addAll(posts);
        notifyDataSetChanged();
    }

    /** Appends a page of posts; none for null. */
    public void incrementData(List<BasePostModel> posts) {
        if (posts == null) return;
        // The start is taken before addAll: with 8 posts and a page of 4, rows 8 to 11 are
        // reported inserted; an empty page reports zero rows.
        int start = postModels.size();
        postModels.addAll(posts);
        notifyItemRangeInserted(start, posts.size());
    }

    public void changePost(BasePostModel post) {
        int index = indexOf(post);
        if (index >= 0) notifyItemChanged(index);
    }

    public void removePost(BasePostModel post) {
        int index = indexOf(post);
        if (index >= 0) removeAt(index);
    }

    public void clear() {
        postModels.clear();
        notifyDataSetChanged();
    }

    /** Keeps the first {@code count} posts and drops the rest. */
    public void clear(int count) {
        int size = postModels.size();
        // A count at or past the size does nothing. For example, 10 posts with count 3 removes
        // rows 3 to 9, sent as one range of 7.
        if (size <= count) return;
        postModels.subList(count, size).clear();
        notifyItemRangeRemoved(count, size - count);
    }

    public void removeLastDivider() {
        // -1 for an empty list, which the check below catches before any get.
        int last = postModels.size() - 1;
        // Only a PostDividerPM or LineDividerPM in the last row is removed, and at most one per
        // call.
        if (last >= 0 && (postModels.get(last) instanceof PostDividerPM || postModels.get(last) instanceof LineDividerPM)) {
            removeAt(last);
        }
    }

    /** Removes the "load more" row at the end of a paged list. */
    public void removeLoadKit() {
        int index = loadKitIndex();
        if (index >= 0) removeAt(index);
    }

    /** Turns the "load more" row into its retry state. */
    public void setLoadKitError() {
        int index = loadKitIndex();
        if (index >= 0) {
            ((SubLoadPM) postModels.get(index)).setError(true);
            // Rebinds only that row, so its holder picks up the error flag.
            notifyItemChanged(index);
        }
    }

    private int loadKitIndex() {
        // Searches from the end and returns the last SubLoadPM, or -1 when there is none.
        for (int i = postModels.size() - 1; i >= 0; i--) {
            if (postModels.get(i) instanceof SubLoadPM) return i;
        }
        return -1;
    }

    /** The row of this very model, else of an equal one (post models of a type are often equal). */
    private int indexOf(BasePostModel post) {
        // The == pass runs over the whole list before the equals-based indexOf is tried.
        for (int i = 0; i < postModels.size(); i++) {
            if (postModels.get(i) == post) return i;
        }
        return postModels.indexOf(post);
    }

    /**
     * Shared by the removal methods, so removing from the list and notifyItemRemoved always happen
     * together.
     */
    private void removeAt(int index) {
        postModels.remove(index);
        notifyItemRemoved(index);
    }
}
