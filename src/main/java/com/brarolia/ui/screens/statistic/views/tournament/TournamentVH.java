/*
 * RecyclerView holder for a tournament post. It has a spinner of tournament titles, a container
 * that hosts the post's TournamentTableView, and a button that opens the full table. bindToModel
 * moves the table view into the container, copies the tournament list and resets the current
 * tournament to the first one, then bindTitles fills the spinner. Picking another spinner entry
 * rebuilds the table for that tournament, and the button navigates with whichever tournament is
 * current.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.statistic.adapters.SpinnerAdapter;
import com.brarolia.ui.screens.statistic.models.TournamentModel;
import com.brarolia.ui.screens.statistic.models.TournamentPM;
import com.brarolia.ui.screens.statistic.models.TournamentTableModel;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class TournamentVH extends BasePostViewHolder {

    private static final String TAG = "TournamentVH";
    /**
     * The holder's own copy of the post's tournaments; spinner positions index into it.
     */
    private ArrayList<TournamentModel> tournamentModels = new ArrayList<>();
    private TournamentPM postModel = null;

    /**
     * Taken from the post model on each bind rather than created here.
     */
    private TournamentTableView tableView;

    private SpinnerAdapter spinnerAdapter;

    /**
     * текущий выбраный турнир
     */
    private TournamentModel currentTournament;

    @BindView(R.id.tournament_spinner) Spinner tournamentSpinner;
    @BindView(R.id.table_container) FrameLayout tableContainer;
    @BindView(R.id.btnAllTable) AppCompatButton viewAll;

    public TournamentVH(ViewGroup parent) {
        super(parent, R.layout.tournament_post);
        // The adapter is created once per holder and only updated when titles change.
        spinnerAdapter = new SpinnerAdapter(parent.getContext(), false);
        tournamentSpinner.setAdapter(spinnerAdapter);
    }

    @OnItemSelected(R.id.tournament_spinner) void onTeamSelected(Spinner spinner, int position) {
        // Reselecting the current position does nothing. Nothing happens without a table view or
        // a tournament at this position.
        if (tableView != null && position < tournamentModels.size()
                && position != tableView.getCurrentTeamPosition()) {
            currentTournament = tournamentModels.get(position);
            tableView.setModel(new TournamentTableModel(position, currentTournament.getTable()));
            // The full-table button is shown only for tables with at least five scores. With 3
            // scores it is hidden; with 5 it is visible.
            viewAll.setVisibility(tableView.getScoreRows() < 5 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @OnClick(R.id.btnAllTable) void onViewAllClick() {
        // Does nothing until a tournament has been bound or picked.
        if (currentTournament != null) BraroliaApp.getAppScope()
                .getInstance(BraroliaRouter.class)
                .navigateTo("content_activity", currentTournament);
    }

    @Override public void bindToModel(BasePostModel model) {
        // If the same model comes again, nothing is rebound, so the spinner and the table keep
        // their state.
        if (ViewUtils.equals(postModel, model)) return;
        if (!isCorrectModel(model)) return;

        postModel = (TournamentPM) model;
        if (postModel == null) return;

        // The table view comes from the post model and is moved into this container, out of any
        // other holder's container that still has it.
        tableContainer.removeAllViews();
        tableView = postModel.getTableView();
        if (tableView != null) {
            // A view can have only one parent, so it is detached first.
            if (tableView.getParent() instanceof ViewGroup) ((ViewGroup) tableView.getParent()).removeView(tableView);
            tableContainer.addView(tableView);
        }

        /**
         * устанавливаем список и текущий таунрир
         */
        tournamentModels.clear();
        ArrayList<TournamentModel> tournaments = postModel.getTournamentModels();
        if (tournaments != null) tournamentModels.addAll(tournaments);
        // An empty or null list leaves no current tournament, and the button then does nothing.
        currentTournament = tournamentModels.isEmpty() ? null : tournamentModels.get(0);

        bindTitles();
    }

    private void bindTitles() {
        // With no scheduler set, the titles are collected on this thread before subscribe returns.
        // onCompleted then hands the whole list to the adapter in one update.
        Observable.from(tournamentModels).map(TournamentModel::getTitle).subscribe(new Subscriber<String>() {

            final ArrayList<String> newTitles = new ArrayList<>();

            @Override public void onCompleted() {
                // An empty list leaves the spinner's previous titles in place.
                if (!newTitles.isEmpty()) spinnerAdapter.update(newTitles);
            }

            // An exception from getTitle ends the collection here, and the adapter is left
            // unchanged.
            @Override public void onError(Throwable e) {}

            @Override public void onNext(String s) {
                newTitles.add(s);
            }
        });
    }

    @Override public boolean isCorrectModel(BasePostModel model) {
        return model instanceof TournamentPM;
    }
}
