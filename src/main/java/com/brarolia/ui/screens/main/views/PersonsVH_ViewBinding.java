/*
 * Binds the players RecyclerView of PersonsVH by id after the base binding runs, and nulls it
 * before the base unbind; a second unbind throws.
 */
package com.brarolia.ui.screens.main.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PersonsVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private PersonsVH target;

  @UiThread
  public PersonsVH_ViewBinding(PersonsVH target, View source) {
    super(target, source);

    this.target = target;

    // Throws if players_recycler is missing from the layout or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.players_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
