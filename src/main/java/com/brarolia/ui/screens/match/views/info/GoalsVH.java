/*
 * Shows a single goal inside a list as a view holder. bindToModel takes a GoalsPM, writes its
 * minute, and fills the first column from the left person and the second column from the right
 * person. A Brarolia person in either column becomes clickablePerson and makes that column
 * clickable, and onClick then routes the person to the person screen. Holders are reused, so
 * bindToModel clears the click target and both listeners before it reads the new model.
 */
package com.brarolia.ui.screens.match.views.info;

import android.content.Context;
import android.util.Log;
import android.view.View;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.GoalsPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ViewUtils;

public class GoalsVH extends BasePostViewHolder implements View.OnClickListener{

    private static final String TAG = "GoalsVH";
    /**
     * Holds the person for the current bind only and is reset to null at the start of each new
     * bind.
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

    private GoalsPM goalsPM = null;
    private Context context;

    public GoalsVH(ViewGroup parent) {
        super(parent, R.layout.event_goals_post);
        context = parent.getContext();
    }

    @Override
    public void bindToModel(BasePostModel model) {
        Log.d(TAG, "bindToModel: " + model);

        // Binding the model that is already shown returns early and leaves the views as they are.
        if (ViewUtils.equals(goalsPM, model))
            return;

        if(!isCorrectModel(model))
            return;

        goalsPM = (GoalsPM) model;
        if (goalsPM == null)
            return;

        // When the model has no time, goalTimeText keeps whatever it showed before; a time of "90"
        // is written as 90'.
        String str = goalsPM.getTime();
        if (str != null && !str.isEmpty())
            ViewUtils.bindTextView(str + '\'', goalTimeText);
        // Clearing these first stops a reused holder from opening the previous goal's player when
        // the new goal has no Brarolia player.
        clickablePerson = null;
        firstPlayerContainer.setOnClickListener(null);
        secondPlayerContainer.setOnClickListener(null);
        PersonModel pm = goalsPM.getLeftPerson();
        PersonModel pm2 = goalsPM.getRightPerson();
        // Example: a left person with no right person shows only the first column. With both set,
        // the second column stays visible because the right branch runs last. With both null, the
        // visibilities from the previous bind remain.
        if(pm != null){
            // INVISIBLE keeps the empty column's width, so the shown name stays on its own side of
            // the row.
            secondPlayerContainer.setVisibility(INVISIBLE);
            firstPlayerContainer.setVisibility(VISIBLE);
            {
                String lastName = pm.getLastName();
                // A missing or empty name part is hidden with GONE rather than bound as blank
                // text.
                if (lastName == null || lastName.isEmpty()) {
                    firstPlayerLastname.setVisibility(GONE);
                } else {
                    firstPlayerLastname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(lastName, firstPlayerLastname);
                }
            }
            {
                String firstName = pm.getFirstName() ;
                if (firstName == null || firstName.isEmpty()) {
                    firstPlayerFirstname.setVisibility(GONE);
                } else {
                    firstPlayerFirstname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(firstName, firstPlayerFirstname);
                }
            }
            // Listeners are set in pairs so that only this column reacts. If both persons are
            // Brarolia, the right branch runs later and its settings win.
            if(pm.isBrarolia()) {
                firstPlayerContainer.setOnClickListener(this);
                secondPlayerContainer.setOnClickListener(null);
                clickablePerson = pm;
            }
        }

        if(pm2 != null){
            secondPlayerContainer.setVisibility(VISIBLE);
            firstPlayerContainer.setVisibility(INVISIBLE);
            {
                String str2 = pm2.getLastName();
                if (str2 == null || str2.isEmpty()) {
                    secondPlayerLastname.setVisibility(GONE);
                } else {
                    secondPlayerLastname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(str2, secondPlayerLastname);
                }
            }
            {
                String str2 = pm2.getFirstName() ;
                if (str2 == null || str2.isEmpty()) {
                    secondPlayerFirstname.setVisibility(GONE);
                } else {
                    secondPlayerFirstname.setVisibility(VISIBLE);
                    ViewUtils.bindTextView(str2, secondPlayerFirstname);
                }
            }
            if(pm2.isBrarolia()) {
                // Mirrors the left branch, so only the column holding the Brarolia player reacts to
                // clicks.
                firstPlayerContainer.setOnClickListener(null);
                secondPlayerContainer.setOnClickListener(this);
                clickablePerson = pm2;
            }
        }

    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof GoalsPM;
    }

    @Override
    public void onClick(View v) {
        // A click without a Brarolia person is a no-op.
        if(clickablePerson != null){
            // The router is fetched from the app scope on every click and given the
            // person_activity key, with clickablePerson as the data.
            BraroliaRouter sr = BraroliaApp.getAppScope().getInstance(BraroliaRouter.class);
            sr.navigateTo("person_activity", clickablePerson);
        }
    }
}
