/*
 * Tournament standings table. setModel keeps the TournamentTableModel and its current position,
 * then fills contentFrameView. An empty score list gets an EmptyTournamentContentView; otherwise
 * it gets new TournamentRow views for a window of the scores. TournamentVH reads
 * getCurrentTeamPosition to ignore reselection and getScoreRows to decide whether to show its
 * view-all button.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.statistic.models.TournamentScore;
import com.brarolia.ui.screens.statistic.models.TournamentTableModel;

import java.util.ArrayList;

/**
 * Shows up to five rows around the first row whose title contains braroliaText, or the empty
 * placeholder.
 */
@Layout (id = R.layout.tournament_table_view)
public class TournamentTableView extends BaseContentView {

    private static final String TAG = "TournamentTableView";

    @BindView(R.id.content_frame) LinearLayout contentFrameView;

    @BindString(R.string.brarolia) String braroliaText;

    /**
     * позиция выбранного турнира в списке
     */
    int currentTeamPosition;

    // The last accepted model, read by getScoreRows and getTableModel.
    private TournamentTableModel tableModel;

    public TournamentTableView(Context context) {
        super(context);
    }

    public TournamentTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TournamentTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TournamentTableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override public void setModel(Object model) {
        if (!isCorrectModel(model)) return;

        tableModel = (TournamentTableModel) model;
        if (tableModel == null) return;

        currentTeamPosition = tableModel.getCurrentTeamPosition();

        ArrayList<TournamentScore> data = tableModel.getScores();
        // A null score list returns before the container is cleared, so the previous rows stay on
        // screen.
        if (data == null) return;

        // Rows are rebuilt from scratch on every call, never reused.
        contentFrameView.removeAllViews();

        if (data.isEmpty()) contentFrameView.addView(new EmptyTournamentContentView(getContext()));
        else {
            // Index of the highlighted team, or -1 when no title contains braroliaText.
            int braroliaPosition = -1;
            int startCount = 0;
            int maxCount = 4;

            for (TournamentScore tournamentRowModel : data) {
                String name = tournamentRowModel.getTitle();
                if (name != null && name.contains(braroliaText)) {
                    braroliaPosition = data.indexOf(tournamentRowModel);
                    break;
                }
            }

            // The window starts two rows above the highlighted team, clamped at 0. A team that is
            // not found also gives 0.
            if ((braroliaPosition - 2) < 0) braroliaPosition = 0;
            else braroliaPosition -= 2;

            // Tables of five rows or fewer are shown whole, starting from the top.
            if (data.size() <= 5) {
                startCount = 0;
                maxCount = 4;
                braroliaPosition = 0;
            } else {
                // Otherwise maxCount becomes the last index to show, four rows past the start.
                startCount = braroliaPosition;
                maxCount += startCount;
            }

            // Example: 10 scores with the team at index 6 gives start 4 and maxCount 8, so rows 4
            // to 8 are added with orders 5 to 9. With the team at index 9, start is 7 and the loop
            // stops at the end of the list after three rows.
            while (true) {
                TournamentRow row = new TournamentRow(getContext());
                // The order is the 1-based position in the full table, not in the window.
                row.setOrder(startCount + 1);
                row.setModel(data.get(braroliaPosition));
                contentFrameView.addView(row);
                // Stops after the row at maxCount or after the last score, whichever comes first.
                if (++startCount > maxCount || startCount >= data.size()) break;
                else braroliaPosition = startCount;
            }
        }
    }

    public int getScoreRows() {
        // Zero if the model was set with null scores.
        return tableModel != null && tableModel.getScores() != null ? tableModel.getScores().size() : 0;
    }

    @Override public boolean isCorrectModel(Object model) {
        return model != null && model instanceof TournamentTableModel;
    }

    // Set only by setModel, and 0 before any model has been accepted.
    public int getCurrentTeamPosition() {
        return currentTeamPosition;
    }

    public TournamentTableModel getTableModel() {
        return tableModel;
    }
}
