/*
 * Screen that unwraps a MaterialModel from its intent, hands it to MaterialPresenter and starts
 * it. The presenter then turns the toolbar share action on or off through onSetShareEnabled.
 */
package com.brarolia.ui.screens.material;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseFullscreenActivity;
import com.brarolia.ui.screens.match.adapters.MatchAdapter;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.material.presenters.MaterialPresenter;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * An article: header (image, gallery or video), text and related posts, built by MaterialPresenter
 * from the model in "extra_model" (loaded first when it holds only a load model).
 */
@Layout(id = R.layout.fullscreen_activity)
public class MaterialActivity extends BaseFullscreenActivity {

    @Inject
    @Presenter
    MaterialPresenter materialPresenter;

    @RecyclerAdapter
    MatchAdapter adapter = new MatchAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaterialModel model = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // When unwrapping gives null, the screen closes at once, and returning keeps the presenter
        // from being given no model.
        if (model == null) {
            finish();
            return;
        }
        // The model must be set before getData, which does nothing while it is null.
        materialPresenter.setMaterialModel(model);
        materialPresenter.getData();
    }

    /** The toolbar's share action, shown for a material with a link. */
    @Override
    public void onSetShareEnabled(boolean isEnabled) {
        View share = findViewById(R.id.toolbar_share);
        share.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        // The listener is set even while the action is hidden; share itself does nothing until a
        // material has been shown.
        share.setOnClickListener(v -> materialPresenter.share());
    }
}
