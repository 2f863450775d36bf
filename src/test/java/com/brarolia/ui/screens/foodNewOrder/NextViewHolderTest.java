package com.brarolia.ui.screens.foodNewOrder;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.screens.foodNewOrder.views.NextPostKt;
import com.brarolia.ui.screens.foodNewOrder.views.NextPostModel;
import com.brarolia.ui.screens.foodNewOrder.views.NextViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The seat choice's next button through its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NextViewHolderTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void nextButtonShowsItsTextAndEmitsOnTap() {
        List<Object> taps = new ArrayList<>();
        NextPostKt.getNextCallback().subscribe(taps::add);
        NextViewHolder holder = new NextViewHolder(parent);
        holder.bind(new NextPostModel("To the menu"));
        TextView next = holder.itemView.findViewById(R.id.btnNext);
        assertEquals("To the menu", next.getText().toString());
        next.performClick();
        assertEquals(1, taps.size());
    }
}
