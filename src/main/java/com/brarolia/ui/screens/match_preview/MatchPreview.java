/*
 * Card view that shows one match in a layout chosen by viewType: team names, cities and logos,
 * then either a countdown to kick-off or the score with a live progress bar and quick-action
 * buttons. setModel stores the MatchModel and derives the start and end times, and checkStatus
 * then picks the countdown branch or the score branch. Each branch starts an Rx interval whose
 * ticks run on the main thread. The countdowning and progressing flags record which timer was
 * started, so attach, detach and decor-view visibility changes can stop and restart it through
 * toggleStreams. Bound view fields may be null because not every layout holds every view.
 */
package com.brarolia.ui.screens.match_preview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.main.callbacks.MatchViewCallback;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.match_preview.views.QuickActionView;
import com.brarolia.ui.screens.team.models.Team;
import com.brarolia.ui.screens.winline.WinlineView;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MatchPreview extends BaseContentView implements MatchViewCallback {
    private static final String TAG = "MatchPreview";

    private MatchModel matchModel;

    @Nullable
    @BindView(R.id.countdown_container)
    LinearLayout countdownContainer;
    @Nullable
    @BindView(R.id.countdown)
    TextView countdown;
    @Nullable
    @BindView(R.id.score_container)
    LinearLayout scoreContainer;
    @Nullable
    @BindView(R.id.description)
    TextView description;
    @Nullable
    @BindView(R.id.score)
    TextView score;
    @Nullable
    @BindView(R.id.progress)
    ProgressBar progress;
    @Nullable
    @BindView(R.id.first_team_logo)
    ImageView firstTeamLogo;
    @Nullable
    @BindView(R.id.first_team_name)
    TextView firstTeamName;
    @Nullable@BindView(R.id.first_team_city)
    TextView firstTeamCity;
    @Nullable
    @BindView(R.id.second_team_logo)
    ImageView secondTeamLogo;
    @Nullable
    @BindView(R.id.second_team_name)
    TextView secondTeamName;
    @Nullable
    @BindView(R.id.second_team_city)
    TextView secondTeamCity;
    @Nullable
    @BindView(R.id.quick_actions_container)
    LinearLayout quickActions;
    @Nullable
    @BindView(R.id.winline_view)
    WinlineView winlineView;

    /**
     * View types come either from the constructor argument or from the first MatchPreview
     * styleable attribute, and getLayoutId maps each one to its own layout. CART and TICKET_INFO
     * cards get no click-through.
     */
    public static final int SLIDER = 1;
    public static final int FEED = 2;
    public static final int CART = 3;
    public static final int TICKET_INFO = 4;

    private int viewType;

    /**
     * Countdown and progress timers. The flag beside each one records that it was started, so
     * toggleStreams knows which timer to restart when the view returns to screen.
     */
    private Subscription countdownSubscription;
    private boolean countdowning;
    private Subscription progressSubscription;
    private boolean progressing;
    /**
     * Assumed match length of 105 minutes, which is 6,300,000 ms. It is used to derive
     * matchEndTime and the progress percentage.
     */
    private final long MATCH_DURATION = 105 * 60 * 1000;
    private long matchStartTime;
    private long matchEndTime;

    /**
     * Decor view of the host activity's window. onVisibilityChanged compares against it so that
     * only whole-window show and hide events toggle the streams.
     */
    private View decorView;

    public MatchPreview(Context context) {
        super(context);
    }

    public MatchPreview(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
        if (this.viewType != TICKET_INFO && this.viewType != CART) {
            // The model is read when the click happens, so a later setModel is honored. The empty
            // string is the action key of the navigation pair, whereas a quick-action click passes
            // its own action.
            setOnClickListener(view -> {
                if (matchModel != null) {
                    BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("match_activity", 
                            new Pair<>("", matchModel));
                }
            });
        }
        init();
    }

    public MatchPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MatchPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
        // The context must be an Activity, otherwise this cast throws.
        decorView = ((Activity) getContext()).getWindow().getDecorView();
    }

    @Override
    protected void initAttrs(AttributeSet attrs, int defStyleAttr) {
        super.initAttrs(attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MatchPreview, defStyleAttr, 0);
        if (typedArray != null) {
            // Attribute index 0 is the view type, and it overrides viewType only when it is set in
            // XML. The typed array is recycled afterwards.
            if (typedArray.hasValue(0))
                viewType = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
    }

    @Override
    public void setModel(Object model) {
        // isCorrectModel rejects null and anything that is not a MatchModel, so in those cases the
        // previous model stays in place.
        if (!isCorrectModel(model)) return;
        matchModel = (MatchModel) model;
        if (matchModel == null) return;

        // Only layouts that contain the description, score and countdown views show the match
        // status.
        if (description != null && score != null && countdownContainer != null) {
            if (!matchModel.isHideDate()) {
                matchStartTime = matchModel.getDate();
                // A start time T gives an end time of T + 6,300,000 ms, and getMatchProgress
                // clamps against these two bounds.
                matchEndTime = matchStartTime + MATCH_DURATION;

                ViewUtils.bindTextView(matchModel.getDescription(true), description);
                checkStatus();
            } else {
                // With the date hidden, no countdown or progress timer is started. The status
                // reads as undefined and the score slot shows the upper-cased versus label.
                countdownContainer.setVisibility(View.GONE);
                ViewUtils.bindTextView(ResUtils.getString(R.string.match_status_undefined), description);
                ViewUtils.bindTextView(ResUtils.getString(R.string.vs).toUpperCase(), score);
            }
        }

        Team firstTeam = matchModel.getFirstTeam();
        Team secondTeam = matchModel.getSecondTeam();
        if (firstTeam != null) {
            ViewUtils.bindTextView(firstTeam.getTitle(), firstTeamName);
            if (firstTeamCity != null) ViewUtils.bindTextView(firstTeam.getCity(), firstTeamCity);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(firstTeam.getLogo(), "320_320_max"), firstTeamLogo);
        }
        if (secondTeam != null) {
            ViewUtils.bindTextView(secondTeam.getTitle(), secondTeamName);
            if (secondTeamCity != null) ViewUtils.bindTextView(secondTeam.getCity(), secondTeamCity);
            ImageUtils.loadSimple(NetworkUtils.getImageUrl(secondTeam.getLogo(), "320_320_max"), secondTeamLogo);
        }
    }

    private void checkStatus() {
        // Chooses between countdown and score from isFuture. It is also re-entered when the
        // countdown string runs out, which sends a match that has started to the score branch.
        if (matchModel == null || scoreContainer == null || countdownContainer == null) return;
        if (matchModel.isFuture()) {
            scoreContainer.setVisibility(View.GONE);
            countdownContainer.setVisibility(View.VISIBLE);
            startCountdown();
        } else {
            scoreContainer.setVisibility(View.VISIBLE);
            countdownContainer.setVisibility(View.GONE);
            ViewUtils.bindTextView(matchModel.getScore(), score);
            startProgressUpdate();
        }

    }

    /**
     * Shows the countdown at once and then refreshes it every 60 seconds. The first tick waits
     * getCountdownStartDelay seconds, so refreshes land on whole-minute boundaries of the
     * remaining time. An active subscription is kept rather than replaced, so repeated calls from
     * toggleStreams do not stack timers.
     */
    public void startCountdown() {
        countdowning = true;
        updateCountdownTime(true);
        if (countdownSubscription == null || countdownSubscription.isUnsubscribed()) {
            countdownSubscription = Observable.interval(getCountdownStartDelay(), 60, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            updateCountdownTime(false);
                        }
                    });
        }
    }

    /**
     * Each minute the interval calls back into this method, and updateMatchProgress decides
     * whether the match is still live. Once it is not live, the subscription is cancelled. While a
     * subscription is active, re-entry only redraws and never starts a second timer.
     */
    public void startProgressUpdate() {
        progressing = updateMatchProgress();
        if (progressing) {
            if (progressSubscription == null || progressSubscription.isUnsubscribed()) {
                progressSubscription = Observable.interval(1, TimeUnit.MINUTES)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                startProgressUpdate();
                            }
                        });
            }
        } else if (progressSubscription != null) progressSubscription.unsubscribe();
    }

    /**
     * For a live match it hides the quick actions, shows the progress bar with the current
     * percentage and returns true. Otherwise it hides the bar, binds the quick actions and returns
     * false, which ends the progress timer.
     */
    private boolean updateMatchProgress() {
        if (matchModel == null) return false;
        if (!matchModel.isLive()) {
            progress.setVisibility(View.GONE);
            bindQuickActions();
        } else {
            if (quickActions != null) quickActions.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(getMatchProgress());
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the quick-action row from the model. The row is hidden when there is no model or no
     * actions; otherwise it is emptied and refilled, so rebinding does not duplicate buttons.
     */
    private void bindQuickActions() {
        if (matchModel == null) {
            if(quickActions != null) quickActions.setVisibility(View.GONE);
            return;
        }

        ArrayList<String> actions = matchModel.getQuickActions();
        if (actions == null || actions.isEmpty()) {
            if(quickActions != null) quickActions.setVisibility(View.GONE);
            return;
        }

        if (quickActions == null) return;
        quickActions.setVisibility(View.VISIBLE);
        quickActions.removeAllViews();

        for (String action : actions) {
            QuickActionView actionView = new QuickActionView(getContext(), action);
            // Zero width with weight 1 gives each action an equal share of the row, so three
            // actions take a third each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            actionView.setLayoutParams(params);
            // Passes this action's string as the pair key, unlike the whole-card click, which
            // passes an empty string.
            actionView.setOnClickListener(view -> {
                if (matchModel != null)
                    BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("match_activity", new Pair<>(action, matchModel));
            });
            // Layouts without a quick actions container have already returned above.
            quickActions.addView(actionView);
        }
    }

    /**
     * Percentage of the 105-minute window that has elapsed: 0 before the start, fixed at 95 after
     * the end, and otherwise elapsed time over duration times 100, truncated. For example, 42
     * minutes in gives 2,520,000 / 6,300,000 = 0.4, which becomes 40.
     */
    public int getMatchProgress() {
        long current = System.currentTimeMillis();
        if (current > matchEndTime) return 95;
        if (current < matchStartTime) return 0;
        return (int) ((current - matchStartTime) / (float) MATCH_DURATION * 100f);
    }

    /**
     * A null countdown string means there is nothing left to count. The timer is stopped and
     * checkStatus re-evaluates which branch to show.
     */
    private void updateCountdownTime(boolean isFirstCountdown) {
        String time = ResUtils.getCountdownTime(matchStartTime, isFirstCountdown);

        if (time == null) {
            if (countdownSubscription != null) countdownSubscription.unsubscribe();
            checkStatus();
            return;
        }

        if(countdown != null) ViewUtils.bindTextView(ResUtils.getCountdownTime(matchStartTime, isFirstCountdown), countdown);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts whichever streams were running before the view was detached.
        toggleStreams(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        toggleStreams(false);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only visibility changes of the activity's decor view toggle the streams, and changes on
        // other ancestors are ignored here.
        if (changedView == decorView) toggleStreams(visibility == VISIBLE);
    }

    /**
     * Central start and stop for live updates. The winline socket is toggled only while the
     * winline view reports that it is streaming. Each timer is toggled only when its flag shows it
     * was started, so a card that never started a timer does not begin one on attach.
     */
    private void toggleStreams(boolean enable) {
        if (winlineView != null && winlineView.isWinlineStreaming()) {
            if (enable) winlineView.subscribeSocket(true);
            else winlineView.unsubscribeSocket();
        }
        if (countdowning) {
            if (enable) startCountdown();
            else if (countdownSubscription != null) countdownSubscription.unsubscribe();
        }
        if (progressing) {
            if (enable) startProgressUpdate();
            else if (progressSubscription != null) progressSubscription.unsubscribe();
        }
    }

    /**
     * Makes the winline view visible even when there is no model yet. A future match fetches rates
     * by its id, and any other match subscribes to the socket.
     */
    public void includeRates() {
        if (winlineView == null) return;
        winlineView.setVisibility(VISIBLE);
        if (matchModel == null) return;
        if (matchModel.isFuture()) winlineView.getRates(String.valueOf(matchModel.getId()), false);
        else winlineView.subscribeSocket(false);
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model != null && model instanceof MatchModel;
    }

    /**
     * Returns the seconds left after removing whole days, hours and minutes from the time until
     * kick-off, which is the remaining delta modulo one minute. For example, 2 d 3 h 4 min 25 s
     * gives 25. It returns 0 when there is no model or once the start time has passed.
     */
    private long getCountdownStartDelay() {
        if (matchModel == null) return 0;
        long currentTime = System.currentTimeMillis();
        long matchTime = matchModel.getDate();
        if (currentTime >= matchTime) return 0;
        long delta = matchTime - currentTime;
        long days = TimeUnit.MILLISECONDS.toDays(delta);
        delta -= days * 24 * 60 * 60 * 1000;
        long hours = TimeUnit.MILLISECONDS.toHours(delta);
        delta -= hours * 60 * 60 * 1000;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(delta);
        delta -= minutes * 60 * 1000;
        return TimeUnit.MILLISECONDS.toSeconds(delta);
    }

    @Override
    public int getLayoutId() {
        // Unknown view types map to layout id 0.
        switch (viewType) {
            case SLIDER:
                return R.layout.match_post;
            case FEED:
                return R.layout.match_feed;
            case CART:
                return R.layout.match_cart;
            case TICKET_INFO:
                return R.layout.match_ticket_info;
            default:
                return 0;
        }
    }
}
