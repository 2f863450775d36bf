package com.brarolia.ui.screens.foodCart;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.postAdapter.BaseViewHolder;
import com.brarolia.ui.screens.foodCart.adapters.FoodCartAdapter;
import com.brarolia.ui.screens.foodCart.views.DishEditablePostModel;
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The food cart's rows through their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FoodViewsTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final ViewGroup parent = new FrameLayout(context);

    @Test
    public void cartAmountsFollowPlusAndMinusOfTheirDishOnly() {
        FoodCartAdapter adapter = new FoodCartAdapter();
        DishEditablePostModel soup = new DishEditablePostModel(1, "Soup", "", "200 ₽", 1);
        DishEditablePostModel tea = new DishEditablePostModel(2, "Tea", "", "50 ₽", 3);
        CartFootPostModel foot = new CartFootPostModel("Order", "350 ₽", "", false);
        adapter.add(soup);
        adapter.add(tea);
        adapter.add(foot);

        adapter.showItemAdd(1);
        adapter.showItemAdd(1);
        adapter.showItemDelete(2);
        adapter.setProcessing(true);
        assertEquals(3, soup.getAmount());
        assertEquals(2, tea.getAmount());
        assertTrue(foot.getProcessing());

        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder((BaseViewHolder) holder, 0);
        assertEquals("3", ((TextView) holder.itemView.findViewById(R.id.vAmount)).getText().toString());
    }
}
