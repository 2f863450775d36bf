/*
 * Carries an error placeholder's content as a base content model. Lombok supplies the getters and
 * an all-fields constructor whose arguments follow the field order.
 */
package com.brarolia.ui.screens.other.models;

import android.view.View;

import com.brarolia.data.models.BaseContentModel;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** An error placeholder: text, button text, icon (0 for none) and the button's action. */
@Getter
@AllArgsConstructor
public class ErrorCM extends BaseContentModel {
    private String errorText;
    private String buttonText;
    private int errorIconResId;
    private View.OnClickListener onClickListener;
}
