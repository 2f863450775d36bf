/*
 * Feed view holder for a post that pages through matches in a ViewPager, with an underline
 * indicator and one action button per page. bindToModel copies the post's matches and actions into
 * lists that the adapter and bindAction read. The actions list is indexed by page, so
 * onPageSelected records the page and rebinds the button. A header click switches the main screen
 * to the statistics section when the holder is hosted in MainActivity.
 */
package com.brarolia.ui.screens.match_preview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.match_preview.adapters.MatchSliderAdapter;
import com.brarolia.ui.screens.match_preview.events.MatchActionEvent;
import com.brarolia.ui.screens.match_preview.events.MatchStreamEvent;
import com.brarolia.ui.screens.match_preview.events.MatchTicketEvent;
import com.brarolia.ui.screens.match_preview.models.MatchAction;
import com.brarolia.ui.screens.match_preview.models.MatchesSliderPM;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.utils.ViewUtils;
import com.viewpagerindicator.UnderlinePageIndicator;

import java.util.ArrayList;

public class MatchesSliderVH extends BasePostViewHolder implements ViewPager.OnPageChangeListener {
    private static final String TAG = "MatchesSliderVH";

    @BindString(R.string.matches_post_header)
    String headerText;

    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(com.brarolia.mobile.R.id.page_indicator)
    UnderlinePageIndicator pageIndicator;
    private MatchSliderAdapter pagerAdapter;
    /**
     * This is the same list instance handed to MatchSliderAdapter in the constructor. bindToModel
     * therefore updates the pages by clearing and refilling it, then notifying the adapter.
     */
    private ArrayList<MatchModel> pageModels = new ArrayList<>();
    /**
     * Runs parallel to pageModels: the entry at a page's index is that page's action, and a null
     * entry means the page has none.
     */
    private ArrayList<MatchAction> actions = new ArrayList<>();

    private MatchesSliderPM postModel;

    /**
     * Last page reported by onPageSelected, starting at 0.
     */
    private int currentPage;

    public MatchesSliderVH(ViewGroup parent) {
        super(parent, R.layout.matches_post);
        pagerAdapter = new MatchSliderAdapter(pageModels);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
        // Pages up to five positions away from the current one are retained rather than destroyed.
        viewPager.setOffscreenPageLimit(5);
        pageIndicator.setViewPager(viewPager);
        ViewUtils.bindTextView(headerText, postTitle);
    }

    @OnClick(R.id.header)
    public void onHeaderClick() {
        Context context = itemView.getContext();
        // Hosts other than MainActivity ignore the header click.
        if (context instanceof MainActivity)
            ((MainActivity) context).onMenuSelect("STATISTIC");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        bindAction();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Rebinding an equal post changes nothing. A non-slider model or an empty match list also
        // leaves the current pages in place.
        if(ViewUtils.equals(model, postModel)) return;
        if(!isCorrectModel(model)) return;
        postModel = (MatchesSliderPM) model;
        if (postModel == null) return;
        ArrayList<MatchModel> items = postModel.getMatches();
        if (items == null || items.isEmpty()) return;

        pageModels.clear();
        pageModels.addAll(items);
        actions.clear();
        actions.addAll(postModel.getActions());
        pagerAdapter.notifyDataSetChanged();
        // The indicator is shown only when there are two or more matches.
        pageIndicator.setVisibility(pageModels.size() <= 1 ? View.GONE : View.VISIBLE);
        viewPager.setCurrentItem(postModel.getCurrentItem());
        bindAction();
        // Goes back to the last page the listener recorded, without animation, provided that page
        // still exists in the new list.
        if(currentPage < pageModels.size()) viewPager.setCurrentItem(currentPage, false);
    }

    private void bindAction() {
        // With no actions, the button keeps whatever state it had before.
        if (actions.isEmpty()) return;
        MatchAction action = actions.get(currentPage);
        if (action != null) {
            this.action.setVisibility(View.VISIBLE);
            if (postNavigate != null) postNavigate.setVisibility(View.GONE);
            ViewUtils.bindTextView(action.getName(), this.action);
            MatchActionEvent actionEvent = action.getActionEvent();
            // The event is captured at bind time. A stream event opens the fullscreen video route
            // with its video model, a ticket event opens the external view with its ticket URL,
            // and any other event type does nothing on click.
            this.action.setOnClickListener(view -> {
                if (actionEvent instanceof MatchStreamEvent)
                    BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("video_fullscreen_activity", 
                            ((MatchStreamEvent) actionEvent).videoModel);
                else if (actionEvent instanceof MatchTicketEvent)
                    BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("external_view", 
                            ((MatchTicketEvent) actionEvent).ticketUrl);
            });
        } else {
            // A page without an action shows the post's regular navigation instead and drops the
            // previous click handler.
            if (postNavigate != null) postNavigate.setVisibility(View.VISIBLE);
            this.action.setVisibility(View.GONE);
            this.action.setOnClickListener(null);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof MatchesSliderPM;
    }
}
