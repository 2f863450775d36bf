/*
 * Reads a PhotoViewerModel from the "extra_model" intent extra and pages its image URLs through a
 * ViewPager, one SimpleImageView per page. A one-based counter follows the selected page. The
 * images list is set before the adapter is attached, and both the page listener and the direct
 * showCounter call read it. AlphaChangeEvent arrives through an EventBus @Subscribe method and
 * dims the whole parent layout.
 */
package com.brarolia.ui.screens.photo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.photo.models.PhotoViewerModel;
import com.brarolia.ui.screens.photo.models.events.AlphaChangeEvent;
import com.brarolia.ui.screens.photo.views.SimpleImageView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * Full-screen photos, swiped through from the given position, with an "n / count" counter.
 */
@Layout(id = R.layout.photo_activity)
public class PhotoActivity extends BaseActivity {

    @BindView(R.id.parent_layout)
    View parentLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.image_counter)
    TextView imageCounter;

    private List<String> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoViewerModel model = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // A null model, a null list or an empty list closes the screen at once, so below this
        // point images is never empty and the adapter and counter can index it.
        if (model == null || model.getImages() == null || model.getImages().isEmpty()) {
            finish();
            return;
        }
        images = model.getImages();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so a plain identity
                // comparison matches page to view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new view, and destroyItem removes it again, so the container
                // only holds the pages ViewPager keeps alive.
                SimpleImageView imageView = new SimpleImageView(container.getContext());
                imageView.setImage(images.get(position));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        // The counter is also set by hand on the next line, because selecting the page that is
        // already current, such as position 0, fires no onPageSelected. ViewPager clamps an
        // out-of-range position, so the counter reads back the item actually shown.
        viewPager.setCurrentItem(model.getPosition());
        showCounter(viewPager.getCurrentItem());
    }

    private void showCounter(int position) {
        // Example: position 0 of three images shows "1 / 3". A single image hides the counter
        // altogether.
        imageCounter.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        imageCounter.setText((position + 1) + " / " + images.size());
    }

    @Subscribe
    public void onAlphaEvent(AlphaChangeEvent event) {
        parentLayout.setAlpha(event.getAlpha());
    }
}
