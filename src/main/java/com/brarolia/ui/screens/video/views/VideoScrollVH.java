/*
 * Row showing a horizontal RecyclerView of a VideoPM's included posts under a videos header. The
 * holder owns videoPMs and passes it to VideosAdapter; binding refills that list in place and
 * notifies the adapter. When hasGoArrow is set, tapping the header switches MainActivity to the
 * VIDEO menu. If the model carries a rubric with a nonzero id, the tap instead navigates to the
 * rubric screen through the app-scope router. An optional RecycledViewPool lets several rows reuse
 * item views.
 */
package com.brarolia.ui.screens.video.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.Decorators;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.video.adapters.VideosAdapter;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.ui.screens.video.models.VideoRubricShort;
import com.brarolia.ui.screens.videoRubric.model.VideoExtra;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class VideoScrollVH extends BasePostViewHolder {
    private VideoPM videoPM = null;
    private ArrayList<VideoPM> videoPMs;
    private VideosAdapter recyclerAdapter;
    /**
     * Controls both the navigate arrow and whether the header reacts to taps.
     */
    private boolean hasGoArrow;

    @BindView(R.id.post_container) LinearLayout postContainer;
    @BindView(R.id.videos_recycler) RecyclerView recyclerView;

    public VideoScrollVH(final ViewGroup parent) {
        // Defaults are no shared pool, arrow on and useBigVideo off.
        this(parent, null, true, false);
    }

    public VideoScrollVH(ViewGroup parent, RecyclerView.RecycledViewPool pool, boolean hasGoArrow, boolean useBigVideo) {
        super(parent, R.layout.video_scroll_post);
        this.hasGoArrow = hasGoArrow;

        if (videoPMs == null) videoPMs = new ArrayList<>();

        // useBigVideo selects the value 6 instead of 3 for the adapter.
        recyclerAdapter = new VideosAdapter(videoPMs, useBigVideo? 6: 3);
        recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(recyclerAdapter);
        recyclerView.addItemDecoration(Decorators.getInstance(itemView).getDefaultIncludedRecyclerPostDecorator());
        // Keeps the horizontal list out of the parent's nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);

        // Without a pool, the RecyclerView keeps its own.
        if(pool != null) {
            recyclerView.setRecycledViewPool(pool);
        }

        // postTitle and postHeader come from the base holder and are checked for null before use.
        if(postTitle != null) {
            ViewUtils.bindTextView(ResUtils.getString(R.string.videos), postTitle);
        }

        setNavigateEnabled(this.hasGoArrow);

        if (postHeader != null && this.hasGoArrow) {
            postHeader.setOnClickListener(this::openVideoSection);
        }
    }

    @Override
    public void bindToModel(BasePostModel bpm) {
        if(ViewUtils.equals(videoPM, bpm)) return;
        if(!isCorrectModel(bpm)) return;
        videoPM = (VideoPM) bpm;
        if (videoPM == null) return;

        // Title and header listener are reset on each bind, so a recycled holder drops the rubric
        // title and listener from its previous model.
        if (postTitle != null) {
            ViewUtils.bindTextView(ResUtils.getString(R.string.videos), postTitle);
        }
        if (postHeader != null && hasGoArrow) {
            postHeader.setOnClickListener(this::openVideoSection);
        }

        final VideoRubricShort videoRubricShort = videoPM.getVideoRubricShort();
        if (videoRubricShort != null) {
            // A rubric with an empty title shows the fallback string from getTitle.
            ViewUtils.bindTextView(videoRubricShort.getTitle(), postTitle);
            final long videoRubricShortId = videoRubricShort.getId();
            // An id of 0 counts as no rubric, and the header keeps the section listener. For
            // example, rubric {id 0, title "News"} shows "News", but a tap opens the VIDEO
            // section.
            if (videoRubricShortId != 0 && postHeader != null && hasGoArrow) {
                // Captures the raw title field, which may be null, rather than getTitle, together
                // with the id at bind time.
                postHeader.setOnClickListener(view ->
                        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                                .navigateTo("video_rubric_activity",
                                        new VideoExtra(videoRubricShort.title, videoRubricShortId)));
            }
        }

        final ArrayList<VideoPM> ipms = videoPM.getIncludedPosts();
        // A null or empty included list leaves the previous items on screen.
        if (ipms != null && !ipms.isEmpty()){
            videoPMs.clear();
            videoPMs.addAll(ipms);
            recyclerAdapter.notifyDataSetChanged();
        }
    }

    private void openVideoSection(View view) {
        final Context context = view.getContext();
        // A tap does nothing unless the view's context is MainActivity.
        if (context instanceof MainActivity) {
            ((MainActivity) context).onMenuSelect("VIDEO");
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel bpm) {
        return bpm instanceof VideoPM;
    }
}
