/*
 * Draws one goal as a row: the minute in the middle slot and a player name pair in either the
 * first or the second column, with dividers above and below that the caller switches off at the
 * list edges. A caller such as AllGoalsVH creates a GoalView, calls setTime, setPersons and
 * setViewPosition, and then adds it to a container. When setPersons meets a Brarolia person, it
 * records that person as clickablePerson and makes this view the column's click listener. onClick
 * later routes that person to the person screen.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ViewUtils;

/**
 * One goal row with a player column for each side. Only a Brarolia player's column opens the person
 * screen on click.
 */
public class GoalView extends BaseView implements View.OnClickListener{

    /**
     * Holds the person handed to the router on click; it stays null until setPersons meets a
     * Brarolia player.
     */
    private PersonModel clickablePerson;

    @BindView(R.id.goal_time) TextView goalTimeText;
    @BindView(R.id.first_player_lastname) TextView firstPlayerLastname;
    @BindView(R.id.first_player_firstname) TextView firstPlayerFirstname;
    @BindView(R.id.second_player_lastname) TextView secondPlayerLastname;
    @BindView(R.id.second_player_firstname) TextView secondPlayerFirstname;
    @BindView(R.id.first_player_container) FrameLayout firstPlayerContainer;
    @BindView(R.id.second_player_container) FrameLayout secondPlayerContainer;

    @BindView(R.id.goal_divider_bottom) View dividerBottom;
    @BindView(R.id.goal_divider_top) View dividerTop;

    public GoalView(Context context) {
        super(context);
    }

    public GoalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GoalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * A null or empty time leaves goalTimeText untouched; otherwise a minute mark is appended, so
     * "67" shows as 67'.
     */
    public void setTime(String time){
        if(time == null || time.isEmpty() )
            return;

        ViewUtils.bindTextView(time + "\'", goalTimeText);
    }

    /**
     * count is the row's position among the rows already in the container, and isLast tells
     * whether this row closes the list. Example: with three rows, the first gets count 0 and hides
     * its top divider, the third gets isLast true and hides its bottom divider, and the middle row
     * keeps both.
     */
    public void setViewPosition(int count, boolean isLast){
        dividerTop.setVisibility(count == 0 ? GONE : VISIBLE);
        dividerBottom.setVisibility(isLast ? GONE : VISIBLE);
    }

    /**
     * One of the two is expected to be null. If both are set, the right branch runs last: only the
     * second column stays visible, and a Brarolia player on the right becomes the click target. If
     * both are null, nothing changes.
     */
    public void setPersons(PersonModel left, PersonModel right){
        if(left != null){
            // The other column goes INVISIBLE rather than GONE, so it still takes up its space and
            // the filled column stays on its own side.
            secondPlayerContainer.setVisibility(INVISIBLE);
            firstPlayerContainer.setVisibility(VISIBLE);
            {
                String str = left.getLastName();
                // A missing or empty name part hides its TextView completely instead of showing
                // blank text.
                if (str == null || str.isEmpty()) {
                    firstPlayerLastname.setVisibility(GONE);
                } else {
                    firstPlayerLastname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(str, firstPlayerLastname);
                }
            }
            {
                String str = left.getFirstName() ;
                if (str == null || str.isEmpty()) {
                    firstPlayerFirstname.setVisibility(GONE);
                } else {
                    firstPlayerFirstname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(str, firstPlayerFirstname);
                }
            }
            Log.d("111", "setPersons: left "+ left.isBrarolia());
            // Only Brarolia players get a click listener and a click target.
            if (left.isBrarolia()) {
                clickablePerson = left;
                firstPlayerContainer.setOnClickListener(this);
            }
        }

        if(right != null){
            secondPlayerContainer.setVisibility(VISIBLE);
            firstPlayerContainer.setVisibility(INVISIBLE);
            {
                String str = right.getLastName();
                if (str == null || str.isEmpty()) {
                    secondPlayerLastname.setVisibility(GONE);
                } else {
                    secondPlayerLastname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(str, secondPlayerLastname);
                }
            }
            {
                String str = right.getFirstName();
                if (str == null || str.isEmpty()) {
                    secondPlayerFirstname.setVisibility(GONE);
                } else {
                    secondPlayerFirstname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(str, secondPlayerFirstname);
                }
            }
            Log.d("111", "setPersons: right "+ right.isBrarolia());
            if (right.isBrarolia()) {
                clickablePerson = right;
                secondPlayerContainer.setOnClickListener(this);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // A click does nothing when no Brarolia player was set.
        if(clickablePerson != null){
            // The router is looked up from the app scope when the click happens, not stored in the
            // view.
            BraroliaRouter sr = BraroliaApp.getAppScope().getInstance(BraroliaRouter.class);
            // person_activity is the screen key, and the person travels with it as the navigation
            // data.
            sr.navigateTo("person_activity", clickablePerson);
        }
    }

    @Override
    public int getLayoutId() {
        // GoalsVH inflates this same event_goals_post layout for a single goal.
        return R.layout.event_goals_post;
    }
}
