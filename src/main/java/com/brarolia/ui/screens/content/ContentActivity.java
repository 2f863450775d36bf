/*
 * Screen that lists content items for one object handed to it in its launch intent.
 * getActivityIntent packs the object with Parceler under "extra_model". onCreate sets up the
 * recycler with the injected adapter, unpacks the object and passes it to the injected presenter,
 * then asks the presenter for data. When a static header is set, the main container turns white.
 */
package com.brarolia.ui.screens.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.interfaces.RecyclerAdapter;
import com.brarolia.ui.screens.BaseToolbarActivity;
import com.brarolia.ui.screens.content.adapters.ContentAdapter;
import com.brarolia.ui.screens.content.callbacks.ContentInterface;
import com.brarolia.ui.screens.content.presenters.ContentPresenter;
import com.brarolia.utils.ResUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

@Layout(id = R.layout.content_activity)
public class ContentActivity extends BaseToolbarActivity implements ContentInterface {

    public static final String KEY = "content_activity";

    public static Intent getActivityIntent(@NonNull final Context context, @NonNull final Object object) {
        final Intent intent = new Intent(context, ContentActivity.class);
        // The object's runtime class is passed, so Parceler wraps it as that class rather than as
        // Object.
        intent.putExtra("extra_model", Parcels.wrap(object.getClass(), object));
        return intent;
    }

    @RecyclerAdapter
    @Inject
    ContentAdapter adapter;

    @BindView(com.brarolia.mobile.R.id.content_recycler)
    RecyclerView recyclerView;

    @BindView(R.id.main_container)
    LinearLayout mainContainer;

    @Presenter
    @Inject
    ContentPresenter presenter;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recycler gets its adapter before the presenter is handed the object or asked for
        // data.
        initRecycler();

        final Object object = Parcels.unwrap(getIntent().getParcelableExtra("extra_model"));
        // With no object in the intent, the list stays empty and the presenter is never asked for
        // data.
        if (object == null) return;

        presenter.setContentObject(object);
        presenter.getData();
    }

    private void initRecycler() {
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onSetStaticHeader(final View staticHeader) {
        super.onSetStaticHeader(staticHeader);
        mainContainer.setBackgroundColor(ResUtils.getColor(R.color.whiteColor));
    }

}
