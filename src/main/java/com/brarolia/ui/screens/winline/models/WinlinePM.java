/*
 * Feed post model whose getPostType reports PostId.WINLINE. Lombok generates its accessors,
 * toString, and an equals/hashCode that reads its own fields directly and ignores BasePostModel
 * state.
 */
package com.brarolia.ui.screens.winline.models;

import com.brarolia.data.PostId;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.screens.BaseActivity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false, doNotUseGetters = true)
@Data
@ToString
public class WinlinePM extends BasePostModel {

    private boolean visible;

    private boolean braroliaFirst;

    private boolean online;

    private boolean needGetData;



    private boolean update;

    private BaseActivity parentActivity;

    private String matchId;


    @Override
    public int getPostType() {
        return PostId.WINLINE;
    }
}
