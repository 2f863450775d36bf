/*
 * Shows a swipeable row of shop banners with an underline page indicator. The constructor sizes
 * the pager, attaches a StoreShopBannerAdapter and links the indicator. bindToModel then pushes
 * the banner's material models into that adapter. The holder listens for page changes and keeps
 * the selected page in currentPage, so the next bind can return the pager to that page and a
 * rebind keeps the user's position.
 */
package com.brarolia.ui.screens.store.views;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.data.models.BasePostModel;
import com.brarolia.mobile.R;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.customViews.ScrollPostViewPager;
import com.brarolia.ui.screens.store.adapters.StoreShopBannerAdapter;
import com.brarolia.ui.screens.store.models.ShopBannerPM;
import com.brarolia.utils.Resize;
import com.viewpagerindicator.UnderlinePageIndicator;

public class ShopBannerVH extends BasePostViewHolder implements ViewPager.OnPageChangeListener {

    @BindView(com.brarolia.R.id.view_pager)
    ScrollPostViewPager pagerView;
    @BindView(R.id.page_indicator)
    UnderlinePageIndicator indicatorView;

    private ShopBannerPM postModel;
    private StoreShopBannerAdapter adapter;

    /**
     * The last page reported by onPageSelected. It starts at 0 and is never reset, so it carries
     * over to every model this holder is later bound to.
     */
    private int currentPage;

    public ShopBannerVH(ViewGroup parentView) {
        super(parentView, com.brarolia.R.layout.shop_banner_post);
        // The height comes from Resize.getShopBannerHeight and is set before the adapter is
        // attached. The cast in initHeight requires the pager's parent to be a LinearLayout.
        initHeight();
        initPager();
        initIndicator();
    }

    @Override
    public void bindToModel(BasePostModel model) {
        if (!isCorrectModel(model)) return;
        postModel = (ShopBannerPM) model;

        if (postModel == null) return;

        // init view pager
        adapter.update(postModel.getMaterialModels());

        //init underline page indicator : show if there is more than one item
        indicatorView.setVisibility(adapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // The bounds check skips the restore when the new list is shorter. For example, with
        // currentPage 3 and only 2 banners, the pager keeps the position it already has.
        if(currentPage < adapter.getCount()){
            pagerView.setCurrentItem(currentPage, false);
        }
    }

    private void initHeight(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pagerView.getLayoutParams();
        layoutParams.height = Resize.getShopBannerHeight();
        pagerView.requestLayout();
    }

    private void initPager(){
        adapter = new StoreShopBannerAdapter();
        pagerView.setAdapter(adapter);
        pagerView.setOffscreenPageLimit(1);
        pagerView.addOnPageChangeListener(this);
    }

    private void initIndicator(){
        indicatorView.setOnPageChangeListener(this);
        indicatorView.setViewPager(pagerView);
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model != null && model instanceof ShopBannerPM;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }
}
