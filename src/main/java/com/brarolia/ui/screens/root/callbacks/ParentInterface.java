/*
 * Callbacks the root screen's view exposes: showing an ad from a title and form map, and receiving
 * update notices.
 */
package com.brarolia.ui.screens.root.callbacks;

import com.brarolia.ui.screens.BaseInterface;

import java.util.Map;

public interface ParentInterface extends BaseInterface {

    void showAd(String title, Map<String, String> registerForm);

    @Override
    void onNeedUpdate(String id, String name, boolean removed);

}
