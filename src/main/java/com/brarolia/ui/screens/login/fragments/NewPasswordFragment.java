/*
 * Login step screen where the user chooses a new password for the phone number in its arguments,
 * typing it twice. While the view exists, an RxJava subscription enables submit only when both
 * fields hold at least 8 characters. A submit tap sends the phone and both entries to the injected
 * NewPasswordPresenter. The NewPasswordView methods drive the screen from outside: loading swaps
 * the submit button for a spinner, server errors and the mismatch message both appear under the
 * confirm field, and nextStep forwards to the callback, which setCallback must have set first.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.ybq.android.spinkit.SpinKitView;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTextInputLayout;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.login.callbacks.LoginStepInterface;
import com.brarolia.ui.screens.login.callbacks.NewPasswordView;
import com.brarolia.ui.screens.login.presenters.NewPasswordPresenter;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

@FragmentWithArgs
@Layout(id = R.layout.login_new_password_fragment, title = R.string.login_title_password)
public class NewPasswordFragment extends BaseFragment implements NewPasswordView {

    @Inject
    @Presenter
    NewPasswordPresenter presenter;

    /**
     * Set by NewPasswordFragmentBuilder.injectArguments from the fragment's arguments and passed
     * unchanged to the presenter.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    String phone;

    @BindView(R.id.submit_btn)
    Button submitButton;
    @BindView(R.id.password_edit_text)
    EditText passwordEditText;
    @BindView(R.id.password_confirm_edit_text)
    EditText passwordConfirmEditText;
    @BindView(R.id.password_confirm_layout)
    CustomTextInputLayout passwordConfirmLayout;
    @BindView(R.id.loading_kit)
    SpinKitView loadingSpinner;

    /**
     * Created in onViewCreated and ended in onDestroyView, so it lives exactly as long as the
     * view.
     */
    private Subscription subscription;
    /**
     * Set through setCallback and read only by nextStep.
     */
    private LoginStepInterface loginStepInterface;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Opens the soft keyboard as soon as the view exists.
        ViewUtils.setKeyboardVisible(getContext(), true);

        // combineLatest waits until both fields have emitted, and RxTextView emits the current
        // text on subscribe, so submit is set right away. Only lengths are checked: 8 and 7
        // characters give false, 8 and 8 give true, and the two entries are not compared here. An
        // error is logged through LogUtils.printStack and ends the stream, which leaves submit as
        // it was last set.
        subscription = Observable.combineLatest(
                RxTextView.textChangeEvents(passwordEditText),
                RxTextView.textChangeEvents(passwordConfirmEditText),
                (textView1, textView2) -> textView1.text().length() >= 8 & textView2.text().length() >= 8)
                .subscribe(submitButton::setEnabled, LogUtils::printStack);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription here ties the text watching to the view's lifetime; the next
        // onViewCreated makes a new one.
        subscription.unsubscribe();
    }

    @OnClick(R.id.submit_btn)
    void onSubmitClick() {
        // Both raw entries are sent untrimmed, and the confirmation goes to the presenter as well,
        // since this class never compares the two.
        presenter.sendUserPassword(phone, passwordEditText.getText().toString(), passwordConfirmEditText.getText().toString());
        ViewUtils.setKeyboardVisible(getContext(), false);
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
        // Unlike the enter-password screen, the text fields stay editable while loading; only
        // submit is hidden.
        loadingSpinner.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServerError(Throwable throwable) {
        // Server errors share the confirm field's error slot with showPasswordError, so each one
        // replaces the other's message.
        passwordConfirmLayout.setError(OtherExtensionsKt.errorMessage(throwable));
    }

    @Override
    public void hideServerError() {
        passwordConfirmLayout.setError("");
    }

    @Override
    public void nextStep(String currentStep) {
        // Needs setCallback to have run; the following step comes from ResUtils.getNextStep
        // applied to the finished step.
        loginStepInterface.onNextLoginStep(ResUtils.getNextStep(currentStep));
    }

    @Override
    public void showPasswordError() {
        // Shows the localized mismatch message from resources; hideServerError clears it the same
        // way it clears server errors.
        passwordConfirmLayout.setError(getString(R.string.login_not_match_password));
    }
}
