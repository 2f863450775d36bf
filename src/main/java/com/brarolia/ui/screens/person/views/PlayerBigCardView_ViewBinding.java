/*
 * Binds the PlayerBigCardView's annotated fields: it finds each view by id in the source view,
 * resolves the two color resources, and clears the view references on unbind. The one-argument
 * constructor passes the card as its own source view. unbind may run only once, because it nulls
 * target and a second call throws IllegalStateException.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class PlayerBigCardView_ViewBinding extends BaseView_ViewBinding {
  private PlayerBigCardView target;

  @UiThread
  public PlayerBigCardView_ViewBinding(PlayerBigCardView target) {
    this(target, target);
  }

  @UiThread
  public PlayerBigCardView_ViewBinding(PlayerBigCardView target, View source) {
    // The parent binding receives the source view's context, not the view itself.
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view has
    // another type, and the quoted field name appears in that message.
    target.playerFirstName = Utils.findRequiredViewAsType(source, R.id.player_firstname, "field 'playerFirstName'", TextView.class);
    target.playerLastName = Utils.findRequiredViewAsType(source, R.id.player_lastname, "field 'playerLastName'", TextView.class);
    target.playerNumber = Utils.findRequiredViewAsType(source, R.id.player_number, "field 'playerNumber'", TextView.class);
    target.playerProfession = Utils.findRequiredViewAsType(source, R.id.player_profession, "field 'playerProfession'", TextView.class);
    target.playerCountryName = Utils.findRequiredViewAsType(source, R.id.player_country_name, "field 'playerCountryName'", TextView.class);
    target.playerPhoto = Utils.findRequiredViewAsType(source, R.id.player_photo, "field 'playerPhoto'", ImageView.class);
    target.playerCountryFlag = Utils.findRequiredViewAsType(source, R.id.player_country_flag, "field 'playerCountryFlag'", ImageView.class);

    Context context = source.getContext();
    // Colors are read once here through ContextCompat, which works on all API levels.
    target.playerCardColor = ContextCompat.getColor(context, R.color.player_card);
    target.whiteColor = ContextCompat.getColor(context, R.color.whiteColor);
  }

  @Override
  public void unbind() {
    PlayerBigCardView target = this.target;
    // target doubles as the "still bound" flag, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the two color ints are primitives and stay as they are.
    target.playerFirstName = null;
    target.playerLastName = null;
    target.playerNumber = null;
    target.playerProfession = null;
    target.playerCountryName = null;
    target.playerPhoto = null;
    target.playerCountryFlag = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
