/*
 * Supplies ViewPager pages for a list of materials. It builds a fresh ArticlePostView for each
 * position and wires each one to the shared size listener.
 */
package com.brarolia.ui.screens.main.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.views.ArticlePostView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of an article post, one ArticlePostView per material. Page heights are reported to the
 * listener.
 */
public class ArticlePagerAdapter extends PagerAdapter {

    private final ArticlePostView.RecalculateSizeListener listener;
    private final List<MaterialModel> models = new ArrayList<>();

    public ArticlePagerAdapter(ArticlePostView.RecalculateSizeListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given list, so later changes to the caller's list appear only after another
     * setData.
     */
    public void setData(List<MaterialModel> models) {
        this.models.clear();
        this.models.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArticlePostView view = new ArticlePostView(container.getContext());
        view.setModel(models.get(position));
        view.setRecalculateSizeListener(listener);
        container.addView(view);
        // The view itself is the page key, which isViewFromObject compares by identity.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so
        // new data replaces pages already on screen.
        return POSITION_NONE;
    }
}
