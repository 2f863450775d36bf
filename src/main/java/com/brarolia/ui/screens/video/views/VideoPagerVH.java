/*
 * Row that shows a VideoPM's included posts as swipeable pages in a ViewPager with an underline
 * page indicator. The holder and its adapter share one list: bindToModel refills it with each
 * included post's MaterialModel and notifies the adapter, which builds a VideoSimple (value 1) for
 * every page. Because getItemPosition returns POSITION_NONE, each notify rebuilds all pages.
 */
package com.brarolia.ui.screens.video.views;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.video.models.VideoPM;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

public class VideoPagerVH extends BasePostViewHolder {
    @BindColor(R.color.colorPrimary) int colorPrimary;
    @BindView(R.id.new_video_view_pager) ViewPager videoViewPager;
    @BindView(com.brarolia.mobile.R.id.page_indicator) UnderlinePageIndicator pageIndicator;
    @BindDimen(R.dimen.article_text_height) int articleTextH;

    /**
     * Last bound model, used to skip a repeated bind.
     */
    private VideoPM videoPM =null;

    /**
     * The adapter holds this same list by reference, so clearing and refilling it here changes
     * what the pager shows.
     */
    private ArrayList<MaterialModel> videoApiModels;
    private NewVideoPagerAdapter newVideoPagerAdapter;

    public VideoPagerVH(ViewGroup parent) {
        super(parent, R.layout.video_fresh_post);

        if(videoApiModels == null) videoApiModels = new ArrayList<>();
        // The views and resources used from here on must already have been bound by the super
        // constructor.
        newVideoPagerAdapter = new NewVideoPagerAdapter(videoApiModels);
        videoViewPager.setAdapter(newVideoPagerAdapter);
        // Keeps two pages on each side of the current one alive.
        videoViewPager.setOffscreenPageLimit(2);
        // The height is the big image height plus the article text height. For example, 400 + 96
        // px gives a 496 px pager.
        videoViewPager.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Resize.getBigHeight() + articleTextH));

        // The adapter is set first because the indicator needs a pager that already has an
        // adapter.
        pageIndicator.setViewPager(videoViewPager);
    }

    @Override
    public void bindToModel(BasePostModel bpm) {
        if(ViewUtils.equals(videoPM, bpm)) return;
        if(!isCorrectModel(bpm)) return;
        videoPM = (VideoPM) bpm;
        if(videoPM == null) return;
        final ArrayList<VideoPM> videoPMs = videoPM.getIncludedPosts();
        if(videoPMs == null) return;
        // An empty included list keeps the previously shown pages.
        if(!videoPMs.isEmpty()){
            videoApiModels.clear();
            for(VideoPM vpm: videoPMs) {
                videoApiModels.add(vpm.getModel());
            }
            newVideoPagerAdapter.notifyDataSetChanged();
            // The indicator appears only with two or more pages; a single video hides it.
            pageIndicator.setVisibility(videoApiModels.size() > 1?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel bpm) {
        return bpm instanceof VideoPM;
    }

    protected class NewVideoPagerAdapter extends PagerAdapter {
        private ArrayList<MaterialModel> models;

        public NewVideoPagerAdapter(ArrayList<MaterialModel> videoApiModels) {
            models = videoApiModels;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is added for each page and returned as the page key, which
            // isViewFromObject compares by reference.
            final VideoSimple videoSimple = new VideoSimple(container.getContext(), 1);
            videoSimple.setModel(models.get(position));
            container.addView(videoSimple);
            return videoSimple;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return models == null ? 0 : models.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Forces the pager to destroy and re-create every page after notifyDataSetChanged,
            // because the list is refilled in place.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
