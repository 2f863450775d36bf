/*
 * Binding for TournamentTableView. The constructor finds the content_frame container in the source
 * view and reads the brarolia string once from its resources. unbind clears only the container, so
 * braroliaText stays set afterwards.
 */
package com.brarolia.ui.screens.statistic.views.tournament;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

/**
 * Binds the rows container and the brarolia text used to find the highlighted team.
 */
public class TournamentTableView_ViewBinding extends BaseView_ViewBinding {
  private TournamentTableView target;

  @UiThread
  public TournamentTableView_ViewBinding(TournamentTableView target) {
    // The table view is its own root for the lookup.
    this(target, target);
  }

  @UiThread
  public TournamentTableView_ViewBinding(TournamentTableView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.contentFrameView = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrameView'", LinearLayout.class);

    // The string is read at bind time, so setModel matches titles against this fixed value.
    Resources res = source.getContext().getResources();
    target.braroliaText = res.getString(R.string.brarolia);
  }

  @Override
  public void unbind() {
    TournamentTableView target = this.target;
    // Unbinding twice throws, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrameView = null;

    super.unbind();
  }
}
