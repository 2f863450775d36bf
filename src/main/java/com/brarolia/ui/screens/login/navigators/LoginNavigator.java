/*
 * Drives the login flow's screen changes. Each step name becomes a new fragment that replaces
 * whatever sits in R.id.main_frame, and the animation depends on the previous step. The phone
 * given to toStep(step, phone) is kept and passed to every later step's fragment builder. The
 * callback from setStepCallback is handed to each fragment and used to end the flow.
 * toExternalStep resumes from the auth data that the password presenters save after a successful
 * login or reset. setStepCallback must be called before any step method, because they use the
 * callback without a null check.
 */
package com.brarolia.ui.screens.login.navigators;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.brarolia.R;
import com.brarolia.data.models.AuthData;
import com.brarolia.data.repositories.PreferenceRepository;
import com.brarolia.ui.screens.AbsNavigator;
import com.brarolia.ui.screens.BaseActivity;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.BaseInterface;
import com.brarolia.ui.screens.login.Login;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.brarolia.ui.screens.login.callbacks.LoginStepInterface;
import com.brarolia.ui.screens.login.fragments.EnterPasswordFragmentBuilder;
import com.brarolia.ui.screens.login.fragments.NewPasswordFragmentBuilder;
import com.brarolia.ui.screens.login.fragments.NicknameFragment;
import com.brarolia.ui.screens.login.fragments.PhoneFragment;
import com.brarolia.ui.screens.login.fragments.VerifyCodeFragmentBuilder;

import javax.inject.Inject;

public class LoginNavigator extends AbsNavigator<BaseInterface> {
    private static final String TAG = "LoginNavigator";

    /**
     * Handed to every created fragment and called for 'finish' and by toExternalStep; it is null
     * until setStepCallback runs.
     */
    private LoginStepInterface stepCallback;

    private PreferenceRepository preferenceRepository;

    /**
     * Name of the last step whose fragment was built. It stays empty until the first one, which is
     * how the first screen gets a fade instead of a slide.
     */
    private String previousStep = "";

    /**
     * Last phone passed to toStep(step, phone). Later single-argument calls reuse it, so it is
     * null if no phone was ever supplied.
     */
    private String phone;

    @Inject
    LoginNavigator(PreferenceRepository preferenceRepository) {
        this.preferenceRepository = preferenceRepository;
    }

    /**
     * With saved auth data, the callback gets the step plus the stored phone. Without it,
     * onFinishLogin runs instead and the step is ignored.
     */
    public void toExternalStep(String step) {
        if (!isBinded()) return;

        AuthData authData = preferenceRepository.getAuthData();
        if (authData != null)
            stepCallback.onNextLoginStep(step, authData.getPhone());
        else {
            stepCallback.onFinishLogin();
        }
    }

    public void toStep(String step, String phone) {
        this.phone = phone;
        toStep(step);
    }

    @SuppressWarnings("ConstantConditions")
    public void toStep(@Login String step) {
        // Does nothing while no view is bound or its activity is gone.
        if (!isBinded()) return;
        BaseActivity activity = view.activity();
        if (activity == null) return;

        BaseFragment fragment = null;

        // Unknown names throw IllegalArgumentException. 'finish' builds no fragment, so it ends
        // the flow through the callback and returns below without changing previousStep.
        switch (step) {
            case "step_phone":
                fragment = new PhoneFragment();
                break;
            case "step_verify_pass_code":
                // Same fragment type as step_verify_phone, built with true instead of false; both
                // builders get the stored phone.
                VerifyCodeFragmentBuilder verifyPassCodeBuilder = new VerifyCodeFragmentBuilder(true, phone);
                fragment = verifyPassCodeBuilder.build();
                break;
            case "step_verify_phone":
                VerifyCodeFragmentBuilder verifyBuilder = new VerifyCodeFragmentBuilder(false, phone);
                fragment = verifyBuilder.build();
                break;
            case "step_password_new":
                NewPasswordFragmentBuilder passwordNewBuilder = new NewPasswordFragmentBuilder(phone);
                fragment = passwordNewBuilder.build();
                break;
            case "step_password_enter":
                EnterPasswordFragmentBuilder passwordEnterBuilder = new EnterPasswordFragmentBuilder(phone);
                fragment = passwordEnterBuilder.build();
                break;
            case "step_nickname":
                fragment = new NicknameFragment();
                break;
            case "finish":
                stepCallback.onFinishLogin();
                break;
            default:
                throw new IllegalArgumentException("Wrong STEP, please supply correct, current: " + step);
        }

        // Only the 'finish' case leaves fragment null.
        if (fragment == null) return;

        ((AbsLoginFragment) fragment).setCallback(stepCallback);

        // Запуск изменения фрагментов
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

        // Анимация
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        // Each setCustomAnimations call replaces the one before, so the last matching call wins.
        // The very first step fades in, a move back to step_phone after any other step slides in
        // from the left, and every other step slides in from the right with matching pop
        // animations. For example, step_password_enter to step_phone uses
        // enter_from_left/exit_to_right.
        if (previousStep.equals("") || !step.equals("step_phone")) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        }
        if (previousStep.equals("")) {
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        }
        // Прикрепление фрагмента
        fragmentTransaction.replace(R.id.main_frame, fragment);
        // Updated before the destroyed-activity check, so a step whose commit is skipped still
        // counts as the previous one.
        previousStep = step;

        // Применение транзакции, если активити ещё жива
        if (!activity.isDestroyed())
            fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Returns whatever fragment currently fills R.id.main_frame, or null when the view has no
     * activity or no fragment was added yet.
     */
    public Fragment getCurrentFragment() {
        BaseActivity activity = view.activity();
        if (activity == null) return null;

        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    public void setStepCallback(LoginStepInterface stepCallback) {
        this.stepCallback = stepCallback;
    }
}
