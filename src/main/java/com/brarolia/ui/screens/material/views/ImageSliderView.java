/*
 * Header slider that pages through a list of image URLs, with an underline indicator and a
 * placeholder for the empty case. The constructors connect a ViewPager to an adapter that reads
 * this view's own imageUrls list, so setImages refreshes the pages by refilling that list in
 * place. A page change listener records the current page, and tapping a page opens the photo
 * viewer with the full list, starting at that page.
 */
package com.brarolia.ui.screens.material.views;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.customViews.ScrollPostViewPager;
import com.brarolia.ui.customViews.StoreProductFlag;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.photo.models.PhotoViewerModel;
import com.brarolia.ui.screens.photo.views.SimpleImageView;
import com.brarolia.utils.ViewUtils;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

public class ImageSliderView extends BaseView {
    private static final String TAG = "ImageSliderView";

    @BindView(R.id.slide_pager)
    ScrollPostViewPager viewPager;
    @BindView(R.id.image_placeholder)
    ImageView imagePlaceholder;
    @BindView(com.brarolia.mobile.R.id.page_indicator)
    UnderlinePageIndicator pageIndicator;
    @BindView(R.id.product_flag)
    StoreProductFlag itemFlag;

    private ArrayList<String> imageUrls;
    private ViewPagerAdapter viewPagerAdapter;

    public ImageSliderView(@NonNull Context context) {
        super(context);
        // Runs after the superclass constructor, so viewPager, pageIndicator and imageUrls must
        // already be set by then. The adapter keeps the imageUrls reference it receives here.
        initViewPager();
    }

    public ImageSliderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViewPager();
    }

    public ImageSliderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewPager();
    }

    public ImageSliderView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViewPager();
    }

    @Override
    protected void init() {
        super.init();
        if(imageUrls == null) imageUrls = new ArrayList<>();
        // Tints the placeholder with the inherited mainBackgroundColor.
        ViewUtils.setColorFilter(imagePlaceholder, mainBackgroundColor);
    }

    private void initViewPager() {
        viewPagerAdapter = new ViewPagerAdapter(imageUrls);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page click handler reads this to choose the viewer's start page.
                currentPage = position;
            }
        });

        pageIndicator.setViewPager(viewPager);
    }

    /**
     * Index of the page selected last; it stays 0 until the user swipes.
     */
    private int currentPage;
    public void setImages(ArrayList<String> imageUrls) {
        // The list is refilled in place because the adapter holds this same instance.
        this.imageUrls.clear();
        this.imageUrls.addAll(imageUrls);

        // With no images, the placeholder takes the place of the pager and indicator.
        if(this.imageUrls.isEmpty()) {
            imagePlaceholder.setVisibility(VISIBLE);
            viewPager.setVisibility(GONE);
            pageIndicator.setVisibility(GONE);
            return;
        }

        viewPagerAdapter.notifyDataSetChanged();
        viewPager.setVisibility(VISIBLE);
        // The indicator appears only for two or more images; for example, three URLs show it and
        // one URL hides it.
        pageIndicator.setVisibility(this.imageUrls.size() > 1 ? VISIBLE : GONE);
    }

    /**
     * Creates one SimpleImageView per URL when the pager asks for that page and removes it when
     * the pager discards the page.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private ArrayList<String> urls;

        public ViewPagerAdapter(ArrayList<String> urls){
            this.urls = urls;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleImageView imageView =
                    new SimpleImageView(container.getContext(), "1080_720_max", true);
            imageView.setImage(urls.get(position));
            // The handler uses the outer imageUrls and currentPage rather than position, so the
            // viewer opens with the whole list at the page selected last.
            imageView.setOnClickListener(v ->
                    BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                            .navigateTo("photo_activity", new PhotoViewerModel(imageUrls, currentPage)));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return  urls == null ? 0 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so new URLs appear instead of old images.
            return POSITION_NONE;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.head_image_slider;
    }
}
