/*
 * Binds the five PlayerVHInc views by id once the base binding has run. On unbind it nulls them
 * before handing over to the base unbind.
 */
package com.brarolia.ui.screens.main.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class PlayerVHInc_ViewBinding extends BasePostViewHolder_ViewBinding {
  private PlayerVHInc target;

  @UiThread
  public PlayerVHInc_ViewBinding(PlayerVHInc target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is absent or names a view of another class, with the
    // quoted field name in the message.
    target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", ImageView.class);
    target.playerFirstname = Utils.findRequiredViewAsType(source, R.id.player_firstname, "field 'playerFirstname'", TextView.class);
    target.playerLastname = Utils.findRequiredViewAsType(source, R.id.player_lastname, "field 'playerLastname'", TextView.class);
    target.playerCountryImage = Utils.findRequiredViewAsType(source, R.id.player_country_flag, "field 'playerCountryImage'", ImageView.class);
    target.playerProfession = Utils.findRequiredViewAsType(source, R.id.player_profession, "field 'playerProfession'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerVHInc target = this.target;
    // target is cleared before the fields, so any later unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerImage = null;
    target.playerFirstname = null;
    target.playerLastname = null;
    target.playerCountryImage = null;
    target.playerProfession = null;

    // The base unbind runs last, so the inherited views are cleared only after this class's own
    // views.
    super.unbind();
  }
}
