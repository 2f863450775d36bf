package com.brarolia.ui.screens.ticketsCart;

import android.app.Application;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarolia.R;
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel;
import com.brarolia.ui.screens.ticketsCart.views.CartFootViewHolder;
import com.brarolia.ui.screens.ticketsOrderDetail.views.OrderTicketDetailRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A ticket's rows and the cart footer through their layouts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketViewsTest {

    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void ticketRowShowsNameAndValue() {
        OrderTicketDetailRow row = new OrderTicketDetailRow(context);
        row.bind("Price", "1500 ₽");
        assertEquals("Price", text(row, R.id.vRawName));
        assertEquals("1500 ₽", text(row, R.id.vRawValue));
    }

    @Test
    public void cartNextWaitsForTheRulesAndHidesWhileProcessing() {
        ViewGroup parent = new FrameLayout(context);
        CartFootViewHolder holder = new CartFootViewHolder(parent);
        View next = holder.itemView.findViewById(R.id.btnNext);
        AppCompatCheckBox rules = holder.itemView.findViewById(R.id.vRulesCheck);

        holder.bind(new CartFootPostModel("Pay", "3000 ₽", "I accept the rules", false));
        assertEquals("3000 ₽", text(holder.itemView, R.id.vTotalCostValue));
        assertFalse(next.isEnabled());
        holder.itemView.findViewById(R.id.tvRules).performClick();
        assertTrue(rules.isChecked());
        assertTrue(next.isEnabled());

        holder.bind(new CartFootPostModel("Pay", "3000 ₽", "I accept the rules", true));
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.vLock).getVisibility());

        CartFootViewHolder plain = new CartFootViewHolder(parent);
        plain.bind(new CartFootPostModel("Pay", "3000 ₽", "", false));
        assertTrue(plain.itemView.findViewById(R.id.btnNext).isEnabled());
        assertEquals(View.GONE, plain.itemView.findViewById(R.id.vRulesCheck).getVisibility());
    }
}
