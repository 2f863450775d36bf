/*
 * Shows one player in the lineup as a photo, a last name and a number, and opens the person screen
 * when its container is tapped. setModel accepts only a PersonModel and stores it; the click
 * handler reads that stored model to build the navigation. setWeight lets a parent LinearLayout
 * share its space among several of these views.
 */
package com.brarolia.ui.screens.match.views.lineup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class LineupPersonView extends BaseContentView {
    private static final String TAG = LineupPersonView.class.getSimpleName();

    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.lastname) TextView lastname;
    @BindView(R.id.number) TextView number;
    @BindView(com.brarolia.mobile.R.id.parent_container) LinearLayout parentContainer;

    /**
     * Stays null until setModel receives a PersonModel, and a click while it is null does nothing.
     */
    private PersonModel personModel = null;

    public LineupPersonView(Context context) {
        super(context);
    }

    public LineupPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineupPersonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LineupPersonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @OnClick(com.brarolia.mobile.R.id.parent_container)
    public void onPersonClick(View view) {
        if (personModel == null) {
            return;
        }

        // Fetches the router from the app scope and passes the stored model along as the argument
        // for the navigation.
        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
                .navigateTo("person_activity", personModel);
    }

    public void setWeight(float weight) {
        // The cast requires layout params of type LinearLayout.LayoutParams. A view whose params
        // came from a different parent type would throw ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        if (layoutParams != null) {
            layoutParams.weight = weight;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            requestLayout();
        } else {
            // When the view has no params yet, it creates them with the same MATCH_PARENT size and
            // the given weight.
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    weight));
        }
    }

    @Override
    public void setModel(Object updateContentModel) {
        // Any other model type, or null, is ignored, and the view keeps showing whatever it was
        // last bound to.
        if (!isCorrectModel(updateContentModel)) {
            return;
        }

        personModel = (PersonModel) updateContentModel;

        if (personModel == null) {
            return;
        }

        // Builds the photo URL with the size key passed to NetworkUtils, then hands it to
        // ImageUtils.loadCircle for imageView.
        String url = NetworkUtils.getImageUrl(personModel.getPhoto(), "250_330_max");
        ImageUtils.loadCircle(url, imageView, null);

        ViewUtils.bindTextView(personModel.getLastName(), lastname);
        ViewUtils.bindTextView(personModel.getNumber(), number);
    }

    @Override
    public boolean isCorrectModel(Object updateContentModel) {
        // instanceof is already false for null, so the first check does not change the result.
        return updateContentModel != null && updateContentModel instanceof PersonModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lineup_person;
    }
}
