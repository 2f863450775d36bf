/*
 * Holds the string keys for each login step plus a finish marker; fields of an annotation type are
 * implicitly public static final constants.
 */
package com.brarolia.ui.screens.login;

public @interface Login {
    String STEP_PHONE = "step_phone";
    String STEP_VERIFY_PHONE = "step_verify_phone";
    String STEP_NICKNAME = "step_nickname";
    String STEP_PASSWORD_NEW = "step_password_new";
    String STEP_PASSWORD_ENTER = "step_password_enter";
    String STEP_VERIFY_PASS_CODE = "step_verify_pass_code";
    String FINISH = "finish";
}
