/*
 * Content screen callback that adds receiving a static header view to BaseInterface.
 */
package com.brarolia.ui.screens.content.callbacks;

import android.view.View;

import com.brarolia.ui.screens.BaseInterface;

public interface ContentInterface extends BaseInterface {

    void onSetStaticHeader(View staticHeader);
}
