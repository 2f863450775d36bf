/*
 * Runs the login as a sequence of step fragments that LoginNavigator places in main_frame. This
 * activity is each step's LoginStepInterface: moving to a step is forwarded to the navigator, and
 * finishing marks the login done and tells LoginPresenter. A fresh start opens the Extra's step,
 * or the phone step when none is given; after recreation the restored step is reconnected.
 * Finishing after a login returns RESULT_OK with the Extra's result under "extra_result".
 */
package com.brarolia.ui.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.brarolia.R;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Navigator;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.navigation.cicerone.BraroliaNavigator;
import com.brarolia.ui.screens.BaseToolbarActivity;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.brarolia.ui.screens.login.callbacks.LoginStepInterface;
import com.brarolia.ui.screens.login.navigators.LoginNavigator;
import com.brarolia.ui.screens.login.presenters.LoginPresenter;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Login flow: one step fragment after another in main_frame. Once logged in it returns RESULT_OK
 * with the Extra's result under "extra_result".
 */
@Layout(id = R.layout.frame_activity, title = R.string.login)
public class LoginActivity extends BaseToolbarActivity implements LoginStepInterface {

    @Inject
    @Presenter
    LoginPresenter loginPresenter;

    @Inject
    @Navigator
    LoginNavigator loginNavigator;

    /**
     * Null when the intent has no "extra_data"; both the start step choice and finish cope with
     * that.
     */
    private Extra extra;

    /**
     * Set only by onFinishLogin; finish reads it to decide whether to return RESULT_OK.
     */
    private boolean loggedIn;

    @Override
    public BraroliaNavigator getCiceroneNavigator() {
        return new BraroliaNavigator(this, R.id.main_frame);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (Extra) getIntent().getSerializableExtra("extra_data");
        // Set before any step opens, so the navigator can reach this activity from the first step.
        loginNavigator.setStepCallback(this);
        // After recreation the restored step gets this new activity as its callback again; the
        // navigator is not moved, so the user stays on the restored step.
        if (savedInstanceState != null) {
            Fragment step = loginNavigator.getCurrentFragment();
            if (step instanceof AbsLoginFragment) ((AbsLoginFragment) step).setCallback(this);
            return;
        }
        // A null Extra, a null step or an empty step all fall back to the phone step.
        if (extra != null && extra.step != null && !extra.step.isEmpty()) {
            loginNavigator.toExternalStep(extra.step);
        } else {
            loginNavigator.toStep(Login.STEP_PHONE);
        }
    }

    public LoginNavigator getLoginNavigator() {
        return loginNavigator;
    }

    @Override
    public void onNextLoginStep(String step) {
        loginNavigator.toStep(step);
    }

    @Override
    public void onNextLoginStep(String step, String phone) {
        loginNavigator.toStep(step, phone);
    }

    @Override
    public void onFinishLogin() {
        loggedIn = true;
        // loggedIn is set first, so a finish triggered during finishLogin already returns
        // RESULT_OK.
        loginPresenter.finishLogin();
    }

    @Override
    public void finish() {
        // A finish without a completed login, e.g. from the back button, sets no result; with no
        // Extra the "extra_result" value is null.
        if (loggedIn) setResult(RESULT_OK, new Intent().putExtra("extra_result", extra == null ? null : extra.result));
        super.finish();
    }

    /**
     * step: the step to start from ("" starts with the phone); result: returned as "extra_result"
     * (the nav item to open after login).
     */
    public static class Extra implements Serializable {
        public final String step;
        public final String result;

        public Extra(String step, String result) {
            this.step = step;
            this.result = result;
        }
    }
}
