/*
 * Callbacks the player presenter drives: it chooses the native or web player, hands the stream Uri
 * to the native one, and opens or dismisses dialogs.
 */
package com.brarolia.ui.screens.video_player.interfaces;

import android.net.Uri;

import com.brarolia.ui.screens.BaseInterface;

/**
 * Player view of PlayerPresenter: the native player gets a stream link, the web player an embed
 * url.
 */
public interface PlayerInterface extends BaseInterface {

    void showNativePlayer();

    void showWebPlayer(String embedCode);

    void onVideoLinkReady(Uri uri);

    void showUnauthorizedDialog();

    void dismissAlertDialog();
}
