/*
 * Shows three rates (first win, draw, second win) and fills them either once from MatchRepository
 * via getRates or continuously from WebSocketRepository messages via subscribeSocket. Both paths
 * drive the same callbacks: onLoading swaps a spinner and the content, onVisible shows or
 * collapses the whole view, onEmptyData swaps an error text and the content, and onGetModel
 * formats the rates through setModel. The layout comes from viewType, set either by the ViewType
 * constructor or by the styled attribute at index 0. The socket subscription and any pending
 * reconnect timer are kept in fields so unsubscribeSocket can cancel both.
 */
package com.brarolia.ui.screens.winline;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.appunite.websocket.rx.messages.RxEvent;
import com.appunite.websocket.rx.messages.RxEventConnected;
import com.appunite.websocket.rx.messages.RxEventStringMessage;
import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.api.tools.ApiTools;
import com.brarolia.data.repositories.MatchRepository;
import com.brarolia.data.repositories.WebSocketRepository;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.screens.match.callbacks.WinlineInterface;
import com.brarolia.ui.screens.match.models.WinlineModel;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WinlineView extends BaseContentView implements WinlineInterface {
    private static final String TAG = "WinlineView";

    /**
     * Chooses between the winline_rate and winline_rate_new layouts in getLayoutId.
     */
    public enum ViewType {
        VERTICAL, HORIZONTAL;
    }

    @BindView(R.id.draw)
    TextView draw;
    @BindView(R.id.win_first)
    TextView winFirst;
    @BindView(R.id.win_second)
    TextView winSecond;
    /**
     * Optional views stay null when the chosen layout lacks them, so each use of them checks for
     * null first.
     */
    @Nullable
    @BindView(R.id.bottom_divider)
    View divider;

    @Nullable
    @BindView(R.id.loading_kit)
    SpinKitView loadProgress;
    @Nullable
    @BindView(R.id.content_container)
    LinearLayout contentContainer;
    @Nullable
    @BindView(R.id.error_text)
    TextView error;

    /**
     * The live socket subscription; subscribeSocket replaces it only when it is absent or already
     * unsubscribed.
     */
    private Subscription winlineStream;
    /**
     * Pending 5-second reconnect after a socket error, kept so unsubscribeSocket can cancel it.
     */
    private Subscription reconnectTimer;
    /**
     * Set on each subscribeSocket call and read through isWinlineStreaming.
     */
    private boolean winlineStreaming;

    private ViewType viewType;
    private boolean hasDivider = true;


    /**
     * Null leaves the selected state of both win fields untouched in setModel.
     */
    private Boolean braroliaFirst;

    public WinlineView(Context context) {
        super(context);
    }

    public WinlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WinlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WinlineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * viewType is set before init(), so getLayoutId can pick a layout from it. Of the constructors
     * here, only this one calls init().
     */
    public WinlineView(Context context, ViewType viewType) {
        super(context);
        this.viewType = viewType;
        init();
    }

    /**
     * Fetches one WinlineModel for the match; with blocking true, no spinner is shown at
     * subscription. A null model hides the whole view and is filtered out. A real model shows the
     * view and is passed to onGetModel. An error hides the view and is only logged.
     */
    public void getRates(String matchId, boolean blocking) {
        final WinlineView view = WinlineView.this;
        BraroliaApp.getAppScope().getInstance(MatchRepository.class).getMatchWinline(matchId)
                .doOnSubscribe(() -> {
                    if (!blocking) view.onLoading(true);
                })
                .filter(winlineModel -> {
                    if (winlineModel == null) {
                        view.onLoading(false);
                        view.onVisible(false);
                        return false;
                    }
                    return true;
                })
                .doOnNext(winlineModel -> {
                    view.onLoading(false);
                    view.onVisible(true);
                })
                .doOnError(throwable -> {
                    view.onLoading(false);
                    view.onVisible(false);
                })
                .subscribe(new Subscriber<WinlineModel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.printStack(e);
                    }

                    @Override
                    public void onNext(WinlineModel winlineModel) {
                        view.onGetModel(winlineModel);
                    }
                });
    }

    /**
     * Opens the socket stream unless one is already live, so repeated calls while connected add no
     * second subscription. The blocking flag only decides whether the spinner appears at
     * subscription.
     */
    public void subscribeSocket(boolean blocking) {
        winlineStreaming = true;
        final WinlineView view = WinlineView.this;

        if (winlineStream == null || winlineStream.isUnsubscribed()) {
            winlineStream = BraroliaApp.getAppScope().getInstance(WebSocketRepository.class).getWebSocket()
                    .doOnSubscribe(() -> {
                        if (!blocking) view.onLoading(true);
                    })
                    .doOnNext(o -> view.onLoading(false))
                    .subscribe(new Subscriber<RxEvent>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error, waits 5 seconds on the main thread, drops the failed
                            // subscription and reconnects with blocking true, so the retry shows
                            // no spinner. The cycle repeats for each new error.
                            LogUtils.printStack(e);
                            // Reconnect after a short pause
                            reconnectTimer = Observable.timer(5, TimeUnit.SECONDS)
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
                                            winlineStream.unsubscribe();
                                            subscribeSocket(true);
                                        }
                                    });
                        }

                        @Override
                        public void onNext(RxEvent rxEvent) {
                            // Until the first message arrives, a connect event shows the no-rates
                            // text in place of the rates.
                            if (rxEvent instanceof RxEventConnected)
                                view.onEmptyData(ResUtils.getString(R.string.no_rates));
                            if (rxEvent instanceof RxEventStringMessage) {
                                // The empty message hides the error text and shows the content
                                // again before parsing.
                                view.onEmptyData("");
                                // Messages that fail to parse are printed and skipped, so the
                                // exception does not reach onError and the stream stays open.
                                try {
                                    String json = ((RxEventStringMessage) rxEvent).message();
                                    WinlineModel winlineModel = ApiTools.INSTANCE.getGson().fromJson(json, WinlineModel.class);
                                    if (winlineModel != null)
                                        view.onGetModel(winlineModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Cancels the stream and any pending reconnect; afterwards subscribeSocket opens a new stream,
     * because the old one is unsubscribed.
     */
    public void unsubscribeSocket() {
        if (winlineStream != null)
            winlineStream.unsubscribe();
        if (reconnectTimer != null)
            reconnectTimer.unsubscribe();
    }

    @Override
    protected void init() {
        super.init();
        // hasDivider defaults to true unless the styled attribute at index 2 changes it.
        if (divider != null) divider.setVisibility(hasDivider ? VISIBLE : GONE);
    }

    @Override
    protected void initAttrs(AttributeSet attrs, int defStyleAttr) {
        // Without a horizontal flag, or without a TypedArray at all, the view falls back to
        // VERTICAL. For index 2, a true value turns the divider off and false keeps it.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WinlineView, defStyleAttr, 0);
        if (typedArray != null) {
            // Index 0: horizontal layout flag
            if (typedArray.hasValue(0)) {
                boolean isHorizontal = typedArray.getBoolean(0, false);
                if (isHorizontal) {
                    viewType = ViewType.HORIZONTAL;
                } else {
                    viewType = ViewType.VERTICAL;
                }
            } else {
                viewType = ViewType.VERTICAL;
            }
            // Index 2: bottom divider flag
            if (typedArray.hasValue(2))
                hasDivider = !typedArray.getBoolean(2, false);

            // Recycled once both indices are read; the array must not be used afterwards.
            typedArray.recycle();
        } else {
            viewType = ViewType.VERTICAL;
        }
    }

    public void setSidePadding(int padding) {
        // Only start and end padding change; top and bottom keep their current values, and the
        // relative form follows right-to-left layouts.
        setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
    }

    @OnClick(com.brarolia.mobile.R.id.parent_container)
    void onViewClick(View view) {
    }

    @Override
    public void onLoading(boolean loading) {
        // Does nothing unless the layout has both the spinner and the content container. INVISIBLE
        // keeps each view's space, so the layout does not shift.
        if (contentContainer != null && loadProgress != null) {
            loadProgress.setVisibility(loading ? VISIBLE : INVISIBLE);
            contentContainer.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onEmptyData(String message) {
        super.onEmptyData(message);
        if (error != null && contentContainer != null) {
            // A null or empty message counts as no error and restores the content.
            if (message != null && !message.isEmpty()) {
                error.setVisibility(VISIBLE);
                contentContainer.setVisibility(View.INVISIBLE);
                ViewUtils.bindTextView(message, error);
            } else {
                error.setVisibility(INVISIBLE);
                contentContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onVisible(boolean visible) {
        // GONE removes the view from layout rather than only hiding it.
        setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onGetModel(WinlineModel model) {
        setModel(model);
    }

    @Override
    public void setModel(Object model) {
        if (!isCorrectModel(model)) return;
        WinlineModel winlineModel = (WinlineModel) model;
        if (winlineModel == null) return;

        // The decimal separator is forced to a dot, whatever the default locale gives.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');

        Float firstWin = winlineModel.getWinFirst();
        if (firstWin != null) {
            // A remainder at or below zero (multiples of 10 and negative values) picks one decimal
            // with at least two integer digits; anything else gets two decimals. For example, 20.0
            // % 10 = 0 gives "20.0", 2.5 gives "2.50" and 5.0 gives "5.00". A non-breaking space
            // is appended to each text.
            String formattedDecimal = firstWin % 10f <= 0 ? "#00.0" : "#0.00";
            ViewUtils.bindTextView(new DecimalFormat(formattedDecimal, symbols).format(firstWin) + "\u00A0", winFirst);
        }

        Float secondWin = winlineModel.getWinSecond();
        if (secondWin != null) {
            // Same format rule as the first win rate.
            String formattedDecimal = secondWin % 10f <= 0 ? "#00.0" : "#0.00";
            ViewUtils.bindTextView(new DecimalFormat(formattedDecimal, symbols).format(secondWin) + "\u00A0", winSecond);
        }

        Float drawRate = winlineModel.getDraw();
        if (drawRate != null) {
            // Same format rule again, for the draw rate.
            String formattedDecimal = drawRate % 10f <= 0 ? "#00.0" : "#0.00";
            ViewUtils.bindTextView(new DecimalFormat(formattedDecimal, symbols).format(drawRate) + "\u00A0", draw);
        }

        // winFirst is marked selected when braroliaFirst is true, winSecond when it is false.
        if (braroliaFirst != null) {
            if (braroliaFirst) {
                winFirst.setSelected(true);
                winSecond.setSelected(false);
            } else {
                winFirst.setSelected(false);
                winSecond.setSelected(true);
            }
        }
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model != null && model instanceof WinlineModel;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 while viewType is still null.
        if (viewType != null) {
            switch (viewType) {
                case VERTICAL:
                    return R.layout.winline_rate;
                case HORIZONTAL:
                    return R.layout.winline_rate_new;
            }
        }
        return 0;
    }

    public boolean isWinlineStreaming() {
        return winlineStreaming;
    }

    public void setBraroliaFirst(Boolean braroliaFirst) {
        this.braroliaFirst = braroliaFirst;
    }
}
