/*
 * One line of the tournament standings: a position number, a team title and seven count columns.
 * setOrder fills the position. setModel takes a TournamentScore and fills each column from its
 * getter, hiding the cell when the value is null. The layout is named by the Layout annotation.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.statistic.models.TournamentScore;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

@Layout (id = R.layout.tournament_row_view)
public class TournamentRow extends BaseContentView {

    private static final String TAG = "TournamentRow";

    @BindView(R.id.order) TextView order;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.matches) TextView matches;
    @BindView(R.id.wins) TextView wins;
    @BindView(R.id.draws) TextView draws;
    @BindView(R.id.looses) TextView looses;
    @BindView(R.id.goals) TextView goals;
    @BindView(R.id.missed_goals) TextView missed_goals;
    @BindView(R.id.points) TextView points;

    // Colour used for the highlighted team's title and position.
    @BindColor(R.color.colorAccent) int accentColor;

    public TournamentRow(Context context) {
        super(context);
    }

    public TournamentRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TournamentRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TournamentRow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setOrder(int orderNumber) {
        // order is null before binding and after unbind, and then this call does nothing.
        if (order != null) ViewUtils.bindTextView(orderNumber, order);
    }

    @Override public void setModel(Object model) {
        // Null models and models that are not a TournamentScore leave the row unchanged.
        if (!isCorrectModel(model)) return;

        TournamentScore score = (TournamentScore) model;
        if (score == null) {
            return;
        }

        String name = score.getTitle();

        // A null or empty title leaves the previous name text in place. On a reused row, that text
        // is the last team's title.
        if (name != null && !name.isEmpty()) {
            ViewUtils.bindTextView(name, this.name);
            // Rows whose title contains the brarolia string get the accent colour. The colour is
            // never reset, so a recycled row keeps it.
            if (name.contains(ResUtils.getString(R.string.brarolia))) {
                this.name.setTextColor(accentColor);
                if (order != null) order.setTextColor(accentColor);
            }
        }
        Integer matches = score.getMatches();
        Integer games = score.getGames();
        // The matches cell falls back to games when there is no match count. For example, matches
        // null and games 12 shows 12. With both null the cell is made INVISIBLE, which keeps its
        // space so the later columns do not shift.
        if (matches != null) {
            this.matches.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(matches, this.matches);
        } else if (games != null) {
            this.matches.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(games, this.matches);
        } else this.matches.setVisibility(View.INVISIBLE);

        // Each remaining column follows the same pattern: the value is shown when present,
        // otherwise the cell is invisible but keeps its width.
        Integer wins = score.getWin();
        if (wins != null) {
            this.wins.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(wins, this.wins);
        } else this.wins.setVisibility(View.INVISIBLE);

        Integer draws = score.getDraw();
        if (draws != null) {
            this.draws.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(draws, this.draws);
        } else this.draws.setVisibility(View.INVISIBLE);

        Integer looses = score.getLoss();
        if (looses != null) {
            this.looses.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(looses, this.looses);
        } else this.looses.setVisibility(View.INVISIBLE);

        Integer goals = score.getScoredGoals();
        Integer _goals = score.getGoals();
        // Scored goals take priority over the plain goals value, the same kind of fallback as
        // matches and games.
        if (goals != null) {
            this.goals.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(goals, this.goals);
        } else if (_goals != null) {
            this.goals.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(_goals, this.goals);
        } else this.goals.setVisibility(View.INVISIBLE);

        Integer missed_goals = score.getMissedGoals();
        if (missed_goals != null) {
            this.missed_goals.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(missed_goals, this.missed_goals);
        } else this.missed_goals.setVisibility(View.INVISIBLE);

        Integer points = score.getPoints();
        if (points != null) {
            this.points.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(points, this.points);
        } else this.points.setVisibility(View.INVISIBLE);
    }

    @Override public boolean isCorrectModel(Object model) {
        return model != null && model instanceof TournamentScore;
    }
}
