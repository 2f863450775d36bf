/*
 * Binds alarm_view to MatchActivity.alarmView and sends its clicks to onAddAlarmClick, on top of
 * the base class bindings. The one-argument constructor uses the window's decor view as the root.
 * unbind clears the field and the listener, then the base bindings, and it throws if it is called
 * a second time.
 */
package com.brarolia.ui.screens.match;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseFullscreenActivity_ViewBinding;
import com.brarolia.ui.screens.match.views.AlarmView;

public class MatchActivity_ViewBinding extends BaseFullscreenActivity_ViewBinding
{
	private MatchActivity target;

	private View alarmViewSource;

	@UiThread
	public MatchActivity_ViewBinding(MatchActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public MatchActivity_ViewBinding(final MatchActivity target, View source)
	{
		super(target, source);

		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.alarm_view, "field 'alarmView' and method 'onAddAlarmClick'");
		target.alarmView = Utils.castView(view, R.id.alarm_view, "field 'alarmView'", AlarmView.class);
		// Kept so unbind can remove the click listener later.
		alarmViewSource = view;
		// ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens the
		// calendar only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView) {
				target.onAddAlarmClick(clickedView);
			}
		});
	}
	
	@Override
	public void unbind()
	{
		MatchActivity target = this.target;
		// A cleared target means unbind already ran, so a second call fails instead of passing
		// silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.alarmView = null;

		alarmViewSource.setOnClickListener(null);
		alarmViewSource = null;

		super.unbind();
	}
}
