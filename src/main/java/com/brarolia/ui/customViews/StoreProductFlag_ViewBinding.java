/*
 * Connects StoreProductFlag's annotated fields to real objects: the label TextView is found by id
 * in the source view, and the two color resources are resolved to ints. Calling unbind once clears
 * the view reference, and calling it a second time throws.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class StoreProductFlag_ViewBinding extends BaseView_ViewBinding
{
  private                         StoreProductFlag    target;
  
  /**
   * Uses the flag itself as the lookup root, which is how the flag binds its own inflated layout.
   */
  @UiThread public StoreProductFlag_ViewBinding(StoreProductFlag target)
  {
    this(target, target);
  }
  
  @UiThread public StoreProductFlag_ViewBinding(StoreProductFlag target, View source)
  {
    super(target, source.getContext());
    this    .target                     = target;
    // findRequiredViewAsType fails with the quoted field description if the layout lacks flag_text
    // or it isn't a TextView.
    target  .itemText                   = Utils.findRequiredViewAsType(source, R.id.flag_text                   , "field 'itemText'"            , TextView.class          );
  
    Context context = source.getContext();
    // Colors are resolved once here against the source's context theme, so later theme changes
    // don't reach them.
    target  .flagNewColor               = ContextCompat .getColor(context, R.color.product_flag_new_color       );
    target  .flagHitColor               = ContextCompat .getColor(context, R.color.product_flag_hit_color       );
  }
  
  @Override public void unbind()
  {
    StoreProductFlag target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above instead of writing to
    // a stale object.
    this.target = null;
    
    // Only the view is released; the color fields are plain ints and keep their values.
    target.itemText = null;
    
    super.unbind();
  }
}
