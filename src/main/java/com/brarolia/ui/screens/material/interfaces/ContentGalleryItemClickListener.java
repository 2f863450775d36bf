/*
 * Callback that receives the position of a clicked gallery item.
 */
package com.brarolia.ui.screens.material.interfaces;

public interface ContentGalleryItemClickListener {

    void onGalleryItemClick(int position);

}
