/*
 * Opens the calendar's insert-event screen prefilled with a match's title, location and time. If
 * no app handles the intent, it shows a short toast instead. It does nothing unless a view is
 * bound through the AbsNavigator base, because it needs that view's activity.
 */
package com.brarolia.ui.screens.match.navigators;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.brarolia.R;
import com.brarolia.ui.screens.AbsNavigator;
import com.brarolia.ui.screens.match.callbacks.MatchInterface;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.utils.ResUtils;

import javax.inject.Inject;

public class MatchNavigator extends AbsNavigator<MatchInterface> {

    @Inject
    public MatchNavigator() {
    }

    public void toCalendar(MatchModel model) {
        if (!isBinded()) return;

        Intent calIntent = new Intent(Intent.ACTION_INSERT);
        calIntent.setType("vnd.android.cursor.item/event");
        calIntent.putExtra(CalendarContract.Events.TITLE, model.getTitle());
        calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, model.getLocation());
        Long beginTime = model.getDate();
        if (beginTime != null) {
            // A known start time gets a fixed two-hour event: 2 * 60 * 60 * 1000 = 7,200,000 ms is
            // added to the start time in milliseconds.
            long endTime = beginTime + 2 * 60 * 60 * 1000;
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
        } else {
            // Without a date, the event is marked all-day instead of being given begin and end
            // times.
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true);
        }

        try {
            view.activity().startActivity(calIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(
                    view.activity(),
                    ResUtils.getString(R.string.no_calendar),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
