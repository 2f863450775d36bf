/*
 * Binds PhotoActivity's three view fields by id to views from its layout, after the BaseActivity
 * binding has done its part, and clears them on unbind. Construction calls the superclass first.
 * Unbinding clears this class's fields before calling the superclass.
 */
package com.brarolia.ui.screens.photo;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.screens.BaseActivity_ViewBinding;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // The findRequired helpers throw if the id is missing, naming the field in the message.
    target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imageCounter = Utils.findRequiredViewAsType(source, R.id.image_counter, "field 'imageCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.viewPager = null;
    target.imageCounter = null;

    super.unbind();
  }
}
