/*
 * Turns a finger lift on a link inside a TextView into a navigation command, and leaves every
 * other touch to the stock link handling. A single shared instance serves all text views.
 */
package com.brarolia.utils.parsers;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brarolia.BraroliaApp;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;

/** LinkMovementMethod whose tapped links open through the app's router (external_view). */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    /**
     * Created on first request and then shared by every caller.
     */
    private static CustomLinkMovementMethod instance;

    public static CustomLinkMovementMethod getInstance() {
        if (instance == null) instance = new CustomLinkMovementMethod();
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (event.getAction() == MotionEvent.ACTION_UP && layout != null) {
            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the scroll; for example a touch at x 120 with left padding 20 and no scroll lands at
            // layout x 100.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            // The line under the touch comes first, then the character offset within that line
            // nearest to x.
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            // A zero-length range returns the spans that cover that single offset; when several
            // overlap, only the first one is followed.
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0) {
                BraroliaApp.getAppScope().getInstance(BraroliaRouter.class).navigateTo("external_view", links[0].getURL());
                // Returning true consumes the lift, so the stock handler never opens the link
                // itself.
                return true;
            }
        }
        // Down, move and lifts that miss every link go to the stock behaviour unchanged.
        return super.onTouchEvent(widget, buffer, event);
    }
}
