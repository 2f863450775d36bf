/*
 * Shows one match screen on top of BaseFullscreenActivity: the presenter holds the match model and
 * loaded data, and the activity draws tabs, posts and the alarm button. A caller starts it through
 * getActivityIntent, which packs the model and a starting tab. onCreate unpacks them, hides the
 * alarm view and asks the presenter to load. The presenter then calls back onTabsDone; that sets
 * tabsReady, and from then on tab clicks rebind posts. The WinlineView socket subscription follows
 * onResume and onPause.
 */
package com.brarolia.ui.screens.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFullscreenActivity;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.match.callbacks.MatchInterface;
import com.brarolia.ui.screens.match.events.MatchVideoCatClickEvent;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.match.navigators.MatchNavigator;
import com.brarolia.ui.screens.match.presenters.MatchPresenter;
import com.brarolia.ui.screens.match.views.AlarmView;
import com.brarolia.ui.screens.match.views.video.MatchVideoCategoriesVH;
import com.brarolia.ui.screens.other.models.EmptyDataPM;
import com.brarolia.ui.screens.person.views.TabsVH;
import com.brarolia.ui.screens.winline.WinlineView;
import com.brarolia.utils.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

/**
 * Страница матча
 */

@Layout(id = R.layout.match_activity, title = R.string.screen_match)
public class MatchActivity extends BaseFullscreenActivity implements MatchInterface
{
    private static final String TAG = "MatchActivity";

    // Навигатор
    @Navigator @Inject MatchNavigator navigator;

    public static final String KEY = "match_activity";
    /**
     * Presenter, navigator and adapter are filled by MatchActivity__MemberInjector from the
     * Toothpick scope before onCreate reads them.
     */
    @Presenter @Inject MatchPresenter presenter;
    @RecyclerAdapter @Inject MatchAdapter adapter;

    /**
     * Bound by MatchActivity_ViewBinding, which also sends clicks on it to onAddAlarmClick.
     */
    @BindView(R.id.alarm_view) AlarmView alarmView;

    // Отображение табов
    private boolean tabsReady;
    /**
     * Tab id taken from the launch intent and handed to the tabs holder in onTabsDone. It is null
     * when the intent carried no tab.
     */
    private String startTab;

    /**
     * matchModel must not be null, because its getClass() is called. Parceler wraps the model
     * using its runtime class, and the tab goes under extra_data. The two flags control how an
     * existing match screen in the task is handled instead of always stacking a new one.
     */
    public static Intent getActivityIntent(Context context, MatchModel matchModel, String tab)
    {
        Intent intent = new Intent(context, MatchActivity.class);
        intent.putExtra("extra_model", Parcels.wrap(matchModel.getClass(), matchModel));
        intent.putExtra("extra_data", tab);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Установить таб после загрузки матча
        MatchModel matchModel = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // With no model in the intent the screen closes at once. The return keeps the presenter
        // from being set up without a match.
        if(matchModel == null)
        {
            finish();
            return;
        }

        startTab = getIntent().getStringExtra("extra_data");
        // The alarm view starts hidden and only shows after onAlarmEnabled(true).
        onAlarmEnabled(false);

        // Данные
        presenter.setMatchModel(matchModel);
        // setMatchModel runs first so the data load has a match to work on.
        presenter.getData();
    }

    @Override
    public void onTabClicked(String sendedTab)
    {
        super.onTabClicked(sendedTab);
        // String.valueOf turns a null tab into the text "null" before it reaches the presenter.
        // Before onTabsDone, a click only records the tab and binds nothing.
        presenter.setCurrentTab(String.valueOf(sendedTab));
        if(tabsReady)
        {
            onBindTabPosts();
        }
    }

    /**
     * Очистить посты под табом
     * @param sendedPos - позиция под табом
     */
    @Override
    public void onClearSubData(int sendedPos)
    {
        super.onClearSubData(sendedPos);
    }

    /**
     * По клику на рубрику очистить видео и показать видео рубрики по id
     * @param event - событие
     */
    @Subscribe
    public void onVideoCategorySelectEvent(@NotNull MatchVideoCatClickEvent event)
    {
        // The map is read right away, but the lambda runs later on the UI thread through post. It
        // clears the sub-data at 3, then appends the posts for the clicked rubric id.
        // LongSparseArray.get gives null for an id with no entry, and that null is passed on
        // unchanged.
        LongSparseArray<ArrayList<BasePostModel>> map = presenter.getMatchData().getVideoCatMap();
        contentRecycler.post(() ->
        {
            onClearSubData(3);
            onPostsIncremented(map.get(event.getRubricShort().getId()));
        });
    }

    @OnClick(R.id.alarm_view)
    public void onAddAlarmClick(View view)
    {
        // Переход к созданию события
        navigator.toCalendar(presenter.getMatchModel());
    }

    @Override
    public void onAlarmEnabled(boolean isEnabled)
    {
        // GONE removes the view from layout, so it takes no space while disabled.
        alarmView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabsDone()
    {
        // This is set before binding so that any tab click from now on triggers onBindTabPosts.
        tabsReady = true;
        HashMap<String,Integer> map = presenter.getTabsMap();

        TabsVH holder = getTabsVH();
        // If no tabs holder is available, the tabs are not set, but the posts below are still
        // bound or replaced.
        if(holder != null)
        {
            holder.setTabs(map, startTab);
        }

        // A null or empty tabs map shows a single empty-data post with the no_info text in place
        // of tab content.
        if(map == null || map.isEmpty())
        {
            onPostAdded(new EmptyDataPM(ResUtils.getString(R.string.no_info), null));
        }
        else
        {
            onBindTabPosts();
        }
    }

    @Override
    public void onBindTabPosts()
    {
        presenter.handleTabPosts();
    }

    @Override
    public void onLoading(boolean isLoading)
    {
        super.onLoading(isLoading);
        // Scrolling is ignored while loading and allowed again when loading(false) arrives.
        setIgnoreScroll(isLoading);
    }

    @Override
    public void onEmptyData(String errorMsg, View.OnClickListener listener)
    {
        super.onEmptyData(errorMsg, listener);
        // After an empty-data state, scrolling stays ignored until a later onLoading(false) clears
        // it.
        setIgnoreScroll(true);
    }

    public ArrayList<String> getGallery()
    {
        return presenter.getGallery();
    }

    /**
     * ViewHolder видеокатегорий (видео)
     * @return - ViewHolder
     */
    private MatchVideoCategoriesVH getVideoCatsVH()
    {
        // Returns null when getViewHolder(2) gives nothing or a holder of another type, so callers
        // must null-check.
        RecyclerView.ViewHolder holder = getViewHolder(2);
        if(holder != null)
        {
            if(holder instanceof MatchVideoCategoriesVH)
            {
                return (MatchVideoCategoriesVH) holder;
            }
        }
        return null;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Подписаться на сокет
        WinlineView winlineView = presenter.getWinlineView();
        // The socket is subscribed only if the presenter has a WinlineView that is streaming.
        // onPause uses the same check to unsubscribe.
        if(winlineView != null && winlineView.isWinlineStreaming())
        {
            winlineView.subscribeSocket(true);
        }

    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Отписаться от сокета
        WinlineView winlineView = presenter.getWinlineView();
        if(winlineView != null && winlineView.isWinlineStreaming())
        {
            winlineView.unsubscribeSocket();
        }
    }

    @Override
    public void incrementPosts(@NotNull ArrayList<BasePostModel> postModels)
    {
        onPostsIncremented(postModels);
    }

    @Override
    public void checkVideoTab()
    {
        // Обновить активный таб в видеокатегориях
        contentRecycler.post(() ->
        {
            // Deferred with post so it runs after work already queued on the UI thread, and the
            // holder lookup sees the current rows.
            MatchVideoCategoriesVH matchVideoCategoriesVH = getVideoCatsVH();
            if(matchVideoCategoriesVH != null)
            {
                matchVideoCategoriesVH.bindActiveTab();
            }
        });

    }

}
