/*
 * Binds the cart footer's view holder directly to check two things: Next stays disabled until the
 * rules are accepted, and a processing model swaps Next for a lock.
 */
package com.brarolia.ui.screens.ticketsCart;

import android.app.Application;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarolia.R;
import com.brarolia.ui.screens.ticketsCart.views.CartFootPostModel;
import com.brarolia.ui.screens.ticketsCart.views.CartFootViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart footer's rules (its Next waits for the rules, which their text also ticks) and its lock while processing: the jobs' tests tick the box itself and see no lock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketViewsTest {

    /**
     * The app's theme gives the inflated footer layout the theme attributes it resolves, which the
     * plain Application configured here lacks.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void cartNextWaitsForTheRulesAndHidesWhileProcessing() {
        ViewGroup parent = new FrameLayout(context);
        CartFootViewHolder holder = new CartFootViewHolder(parent);
        View next = holder.itemView.findViewById(R.id.btnNext);
        AppCompatCheckBox rules = holder.itemView.findViewById(R.id.vRulesCheck);

        // The last argument false means not processing. With the rules unticked, Next starts
        // disabled.
        holder.bind(new CartFootPostModel("Pay", "3000 ₽", "I accept the rules", false));
        assertFalse(next.isEnabled());
        // A tap on the rules text, not on the box, must tick the box and enable Next.
        holder.itemView.findViewById(R.id.tvRules).performClick();
        assertTrue(rules.isChecked());
        assertTrue(next.isEnabled());

        // Rebinding the same holder with processing true hides Next (invisible, so it keeps its
        // space) and shows the lock.
        holder.bind(new CartFootPostModel("Pay", "3000 ₽", "I accept the rules", true));
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.vLock).getVisibility());
    }
}
