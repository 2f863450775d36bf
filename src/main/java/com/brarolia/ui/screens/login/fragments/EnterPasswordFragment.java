/*
 * Login step screen where the user enters the password for a phone number supplied as an argument,
 * or asks for a reset SMS. Both taps go to the injected EnterPasswordPresenter together with that
 * phone, and they hide the keyboard. The AbsLoginFragment methods let the screen be driven from
 * outside: loading swaps the buttons for a spinner and locks the field, server errors appear under
 * the password field, and nextStep hands the following step to the callback. setCallback must run
 * before nextStep, because loginStepInterface stays null until then.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.github.ybq.android.spinkit.SpinKitView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTextInputLayout;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.brarolia.ui.screens.login.callbacks.LoginStepInterface;
import com.brarolia.ui.screens.login.presenters.EnterPasswordPresenter;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;

import javax.inject.Inject;

@FragmentWithArgs
@Layout(id = R.layout.login_enter_password_fragment, title = R.string.login_title_password)
public class EnterPasswordFragment extends BaseFragment implements AbsLoginFragment {

    /**
     * Filled by EnterPasswordFragment__MemberInjector from the Toothpick scope.
     */
    @Inject
    @Presenter
    EnterPasswordPresenter presenter;

    /**
     * Set by EnterPasswordFragmentBuilder.injectArguments from the fragment's arguments; both
     * presenter calls receive it unchanged.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    String phone;

    @BindView(R.id.password_layout)
    CustomTextInputLayout passwordLayout;
    @BindView(R.id.password_edit_text)
    EditText passwordEditText;
    @BindView(R.id.submit_button)
    Button submitButton;
    @BindView(R.id.restore_button)
    Button restoreButton;
    @BindView(R.id.loading_kit)
    SpinKitView loadingSpinner;

    /**
     * Set through setCallback and read only by nextStep.
     */
    private LoginStepInterface loginStepInterface;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the soft keyboard as soon as the view exists, so typing can start at once.
        ViewUtils.setKeyboardVisible(getContext(), true);
    }

    @OnClick(R.id.restore_button)
    void onRestoreClick() {
        // The phone number identifies which account gets the reset SMS; the keyboard is hidden
        // afterwards.
        presenter.sendResetSms(phone);
        ViewUtils.setKeyboardVisible(getContext(), false);
    }

    @OnClick(R.id.submit_button)
    void onSubmitClick() {
        // The raw text is read at tap time and is not trimmed, so any surrounding spaces are sent
        // as part of the password.
        String password = passwordEditText.getText().toString();
        presenter.login(phone, password);
        ViewUtils.setKeyboardVisible(getContext(), false);
    }

    @OnTextChanged(R.id.password_edit_text)
    void onPasswordChanged(CharSequence password) {
        // Any non-empty text enables submit: typing "a" gives length 1 and enables it, and
        // clearing the field gives 0 and disables it.
        submitButton.setEnabled(password.length() >= 1);
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public void setCallback(LoginStepInterface loginStepInterface) {
        this.loginStepInterface = loginStepInterface;
    }

    @Override
    public void showLoading() {
        // While loading, both buttons leave the layout and the field is locked, so no second
        // submit or reset can start; hideLoading restores exactly these four views.
        loadingSpinner.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
        restoreButton.setVisibility(View.GONE);
        passwordEditText.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
        restoreButton.setVisibility(View.VISIBLE);
        passwordEditText.setEnabled(true);
    }

    @Override
    public void showServerError(Throwable throwable) {
        // The message comes from OtherExtensionsKt.errorMessage and is shown in the password
        // layout, which is the only error slot on this screen.
        passwordLayout.setError(OtherExtensionsKt.errorMessage(throwable));
    }

    @Override
    public void hideServerError() {
        passwordLayout.setError("");
    }

    @Override
    public void nextStep(String currentStep) {
        // The target step is derived from the finished step by ResUtils.getNextStep; a
        // NullPointerException is thrown here if setCallback was never called.
        loginStepInterface.onNextLoginStep(ResUtils.getNextStep(currentStep));
    }
}
