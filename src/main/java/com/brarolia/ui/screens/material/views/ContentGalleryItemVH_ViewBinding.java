/*
 * Connects ContentGalleryItemVH's annotated fields to views in its inflated layout and releases
 * them on unbind. The superclass binding handles the base holder's fields.
 */
package com.brarolia.ui.screens.material.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class ContentGalleryItemVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private ContentGalleryItemVH target;

  @UiThread
  public ContentGalleryItemVH_ViewBinding(ContentGalleryItemVH target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type, and the message
    // names the field.
    target.galleryImage = Utils.findRequiredViewAsType(source, R.id.content_gallery_image, "field 'galleryImage'", ImageView.class);
    target.selectionView = Utils.findRequiredView(source, R.id.content_gallery_selection, "field 'selectionView'");
  }

  @Override
  public void unbind() {
    ContentGalleryItemVH target = this.target;
    // A second unbind is an error, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryImage = null;
    target.selectionView = null;

    super.unbind();
  }
}
