/*
 * Callback interface on top of BaseInterface through which a view receives a WinlineModel and a
 * visibility flag.
 */
package com.brarolia.ui.screens.match.callbacks;

import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.match.models.WinlineModel;

public interface WinlineInterface extends BaseInterface {

    void onGetModel(WinlineModel winlineModel);

    void onVisible(boolean visible);

}
