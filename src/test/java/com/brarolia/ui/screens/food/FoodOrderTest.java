package com.brarolia.ui.screens.food;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarolia.AppDriver;
import com.brarolia.AppStart;
import com.brarolia.Backend;
import com.brarolia.R;
import com.brarolia.ui.navigation.materialdrawer.DrawerItemPost;
import com.brarolia.ui.screens.foodMenu.FoodMenuActivity;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.ui.screens.splash.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area H: a signed-in user orders food to his seat, from the drawer's FOOD through payment to his orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole drawer and order form on screen
public class FoodOrderTest {
    @Rule public Backend backend = new Backend();

    private static final String NOT_SELECTED = "Not selected";
    private ActivityController<? extends Activity> top;

    @Test
    public void choosingTheSeatOffersTheStandsSectorsRowsAndSeats() throws Exception {
        View form = openFood();
        click(form, "B");
        click(form, NOT_SELECTED); // the sector
        assertEquals(Arrays.asList("Sector B1", "Sector B2"), dialogTexts());
        click(dialog(), "Sector B2");
        click(form, NOT_SELECTED); // the row
        assertEquals(Arrays.asList("Row 3", "Row 4", "Row 5"), dialogTexts());
        click(dialog(), "Row 4");
        click(form, NOT_SELECTED); // the seat
        assertEquals(Arrays.asList("Seat 1", "Seat 2", "Seat 3", "Seat 4"), dialogTexts());
        click(dialog(), "Seat 2");
        assertEquals(Arrays.asList("Stand", "A", "B", "C", "D", "Sector", "B2", "Row", "4", "Seat", "2", "Next"), texts(form));
        click(form, "Next");
        assertEquals(FoodMenuActivity.class.getName(), AppDriver.next().getComponent().getClassName());
    }

    /** Signed in, from the app's start to the drawer's FOOD: its new order form. */
    private View openFood() throws Exception {
        AppDriver.signIn();
        ActivityController<MainActivity> main = AppDriver.throughSplash(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        top = main;
        RecyclerView drawer = main.get().findViewById(R.id.drawer_view).findViewById(R.id.vRecycler);
        for (int i = 1; i < drawer.getAdapter().getItemCount(); i++) {
            DrawerItemPost item = (DrawerItemPost) drawer.findViewHolderForAdapterPosition(i);
            if ("FOOD".equals(item.getNavItem().getId())) item.itemView.performClick();
        }
        AppStart.await(() -> main.get().getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof FoodRootFragment);
        Fragment food = main.get().getSupportFragmentManager().findFragmentById(R.id.main_frame);
        Fragment form = food.getChildFragmentManager().getFragments().get(0);
        AppStart.await(() -> texts(form.getView()).contains("Sector"));
        return form.getView();
    }

    private static View dialog() throws InterruptedException {
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null && !AppStart.dialogTexts().isEmpty());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static List<String> dialogTexts() throws InterruptedException {
        dialog();
        return AppStart.dialogTexts();
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        AppStart.texts(root, texts);
        return texts;
    }

    /** Clicks, as a user taps, the shown text's view or its nearest clickable parent; then lets the app work. */
    private static void click(View root, String text) throws InterruptedException {
        AppStart.await(() -> find(root, text) != null);
        View view = find(root, text);
        assertTrue("no " + text + " in " + texts(root), view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        for (int i = 0; i < 3; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
