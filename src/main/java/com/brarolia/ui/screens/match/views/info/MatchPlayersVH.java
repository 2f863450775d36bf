/*
 * Binds a MatchPlayersPM post into a row that shows two players side by side: the left comes from
 * getFirstPlayer and the right from getSecondPlayer. Each side shows a last name, a first name and
 * a number. bindToModel first resets both containers to disabled with no listener, then fills each
 * side in turn. A side with no player is made invisible but keeps its space. The player picked as
 * the click target is stored in clickablePlayer, and onClick passes it to the app-scope router. A
 * repeated bind of an equal model is skipped.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.MatchPlayersPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ViewUtils;

/**
 * Shows one player from each team side by side; only a player whose isBrarolia() is true gets a
 * clickable container.
 */
public class MatchPlayersVH extends BasePostViewHolder implements View.OnClickListener {

    private static final String TAG = "MatchPlayersVH";

    @BindView(R.id.first_team_player_lastname)
    TextView leftLastname;
    @BindView(R.id.first_team_player_firstname)
    TextView leftFirstname;
    @BindView(R.id.first_team_player_number)
    TextView leftNumber;

    @BindView(R.id.second_team_player_lastname)
    TextView rightLastname;
    @BindView(R.id.second_team_player_firstname)
    TextView rightFirstname;
    @BindView(R.id.second_team_player_number)
    TextView rightNumber;

    @BindView(R.id.first_team_player_container)
    FrameLayout leftContainer;
    @BindView(R.id.second_team_player_container)
    FrameLayout rightContainer;

    private Context context;
    private MatchPlayersPM matchPlayersPM = null;

    /**
     * clickablePlayer is cleared on each rebind and set again only when a club player is bound.
     */
    private PersonModel leftPlayer, rightPlayer, clickablePlayer;
    /**
     * These are scratch fields shared by both sides within one bind, so after a bind they hold the
     * right player's names, or the left player's if there is no right player.
     */
    private String playerFirstname, playerLastname;

    public MatchPlayersVH(ViewGroup parent) {
        super(parent, R.layout.event_player_post);
        context = parent.getContext();
    }

    @Override
    public void bindToModel(BasePostModel baseModel) {
        // The comparison is delegated to ViewUtils.equals. When it reports a match, the views are
        // left exactly as the last bind set them.
        if (ViewUtils.equals(matchPlayersPM, baseModel)) return;
        // A model of another type is ignored, and the previously bound model stays in
        // matchPlayersPM.
        if (!isCorrectModel(baseModel)) return;
        matchPlayersPM = (MatchPlayersPM) baseModel;
        if (matchPlayersPM == null) return;

        leftPlayer = matchPlayersPM.getFirstPlayer();
        rightPlayer = matchPlayersPM.getSecondPlayer();

        // The reset must come before either side is filled. A recycled holder can still carry the
        // listener and enabled state of the player it showed before, and either side below may
        // switch its container back on.
        clickablePlayer = null;
        leftContainer.setEnabled(false);
        leftContainer.setOnClickListener(null);
        rightContainer.setEnabled(false);
        rightContainer.setOnClickListener(null);

        if (leftPlayer != null) {
            leftContainer.setVisibility(View.VISIBLE);

            if (leftPlayer.isBrarolia()) {
                leftContainer.setEnabled(true);
                leftContainer.setOnClickListener(this);

                // The right side is turned off here. If the right player is also a club player,
                // the block below turns it back on and turns this side off. With both players
                // qualifying, only the right one ends up clickable and clickablePlayer is
                // rightPlayer.
                rightContainer.setEnabled(false);
                rightContainer.setOnClickListener(null);

                clickablePlayer = leftPlayer;
            }

            playerLastname = leftPlayer.getLastName();
            // A null or empty name hides its TextView with GONE, so the remaining name line closes
            // up instead of leaving a blank row.
            if (playerLastname != null && !playerLastname.isEmpty()) {
                leftLastname.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(playerLastname, leftLastname);
            } else {
                leftLastname.setVisibility(View.GONE);
            }

            playerFirstname = leftPlayer.getFirstName();
            if (playerFirstname != null && !playerFirstname.isEmpty()) {
                leftFirstname.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(playerFirstname, leftFirstname);
            } else {
                leftFirstname.setVisibility(View.GONE);
            }

            // The number is passed straight to ViewUtils.bindTextView with no empty check, so how
            // a missing number looks depends on that helper.
            ViewUtils.bindTextView(leftPlayer.getNumber(), leftNumber);
        } else {
            // INVISIBLE rather than GONE keeps the empty side's space, so the other player stays
            // on its own half of the row.
            leftContainer.setEnabled(false);
            leftContainer.setVisibility(View.INVISIBLE);
        }

        if (rightPlayer != null) {
            rightContainer.setVisibility(View.VISIBLE);

            // The right side is checked after the left, so a right club player overrides any
            // choice made for the left side.
            if (rightPlayer.isBrarolia()) {
                rightContainer.setEnabled(true);
                rightContainer.setOnClickListener(this);

                leftContainer.setEnabled(false);
                leftContainer.setOnClickListener(null);

                clickablePlayer = rightPlayer;
            }

            playerLastname = rightPlayer.getLastName();
            if (playerLastname != null && !playerLastname.isEmpty()) {
                rightLastname.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(playerLastname, rightLastname);
            } else {
                rightLastname.setVisibility(View.GONE);
            }

            playerFirstname = rightPlayer.getFirstName();
            if (playerFirstname != null && !playerFirstname.isEmpty()) {
                rightFirstname.setVisibility(View.VISIBLE);
                ViewUtils.bindTextView(playerFirstname, rightFirstname);
            } else {
                rightFirstname.setVisibility(View.GONE);
            }

            ViewUtils.bindTextView(rightPlayer.getNumber(), rightNumber);
        } else {
            rightContainer.setEnabled(false);
            rightContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof MatchPlayersPM;
    }

    @Override
    public void onClick(View v) {
        // Both containers share this listener. The player opened is the one chosen by the last
        // bind, whichever view was tapped.
        if (clickablePlayer == null) return;
        // The router instance comes from the app scope and is told to open "person_activity" with
        // the chosen PersonModel as its data.
        BraroliaApp.getAppScope()
                .getInstance(BraroliaRouter.class)
                .navigateTo("person_activity", clickablePlayer);
    }
}
