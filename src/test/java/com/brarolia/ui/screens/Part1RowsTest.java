package com.brarolia.ui.screens;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.data.Fields;
import com.brarolia.ui.screens.main.models.SponsorItemPM;
import com.brarolia.ui.screens.main.models.SponsorsPM;
import com.brarolia.ui.screens.main.views.SponsorsVH;
import com.brarolia.ui.screens.match.events.MatchVideoCatClickEvent;
import com.brarolia.ui.screens.match.models.MatchVideoCategoriesPM;
import com.brarolia.ui.screens.match.models.RivalsTournamentStatisticPM;
import com.brarolia.ui.screens.match.views.rivals.RivalsStatisticVH;
import com.brarolia.ui.screens.match.views.rivals.TournamentPositionView;
import com.brarolia.ui.screens.match.views.video.MatchVideoCategoriesVH;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.NewsPM;
import com.brarolia.ui.screens.news.views.NewsVH;
import com.brarolia.ui.screens.video.models.VideoRubricShort;
import com.brarolia.utils.ResUtils;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** What the new rows of part 1 show for their models, through their real layouts. */
@RunWith(RobolectricTestRunner.class)
public class Part1RowsTest {

    private final RecyclerView parent = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    {
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
    }
    private final List<Long> chosen = new ArrayList<>();

    @Subscribe
    public void onRubric(MatchVideoCatClickEvent event) {
        chosen.add(event.getRubricShort().id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newsRowShowsTitleAndHidesAMissingDate() {
        MaterialModel material = new MaterialModel();
        material.setTitle("Derby day");
        material.setDate(System.currentTimeMillis());
        NewsVH row = new NewsVH(parent, Fields.PostType.PRIMARY_SCREEN);
        row.bindToModel(new NewsPM(material));
        assertEquals("Derby day", text(row.itemView, R.id.title));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.time).getVisibility());

        material.setDate(null);
        row.bindToModel(new NewsPM(material));
        assertEquals(View.GONE, row.itemView.findViewById(R.id.time).getVisibility());
    }

    @Test
    public void sponsorsRowListsEveryLogoUnderItsTitle() {
        SponsorsVH row = new SponsorsVH(parent);
        row.bindToModel(new SponsorsPM(null, new ArrayList<>(Arrays.asList(new SponsorItemPM("a.png"), new SponsorItemPM("b.png")))));
        assertEquals(ResUtils.getString(R.string.post_title_sponsors), text(row.itemView, com.brarolia.mobile.R.id.header_title));
        RecyclerView logos = row.itemView.findViewById(R.id.rvAllSponsors);
        assertEquals(2, logos.getAdapter().getItemCount());
    }

    @Test
    public void rivalsRowShowsBothTablePlaces() {
        RivalsStatisticVH row = new RivalsStatisticVH(parent);
        row.bindToModel(new RivalsTournamentStatisticPM(3, "40", 7, "31", new Pair<>(Color.RED, Color.BLUE)));
        TournamentPositionView view = (TournamentPositionView) row.itemView;
        assertEquals(3, view.getLeftSelectedPosition());
        assertEquals("31", view.getRightTextNearRect().toString());
        assertEquals(Color.BLUE, view.getRightColorSelectedLine());
    }

    @Test
    public void videoRubricTabsAnnounceTheChosenRubric() {
        MatchVideoCategoriesVH row = new MatchVideoCategoriesVH(parent);
        row.bindToModel(new MatchVideoCategoriesPM(new ArrayList<>(Arrays.asList(new VideoRubricShort(11, "Goals"), new VideoRubricShort(12, "Interviews")))));
        TabLayout tabs = row.itemView.findViewById(R.id.extra_tabs);
        assertEquals(2, tabs.getTabCount());
        EventBus.getDefault().register(this);
        try {
            row.bindActiveTab();
            tabs.getTabAt(1).select();
            assertEquals(Arrays.asList(11L, 12L), chosen);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
