/*
 * Takes the phone number that starts the login flow. Edits are trimmed into input, and submit is
 * enabled only while input is non-empty. A click sends input through the presenter and hides the
 * keyboard. The presenter answers through showLoading, hideLoading, the error methods and
 * nextStep. nextStep asks ResUtils for the step after the current one and passes it to the
 * callback together with the same number, so setCallback must come first.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.ui.customViews.CustomTextInputLayout;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.interfaces.Presenter;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.login.callbacks.AbsLoginFragment;
import com.brarolia.ui.screens.login.callbacks.LoginStepInterface;
import com.brarolia.ui.screens.login.presenters.PhonePresenter;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;

import javax.inject.Inject;

/**
 * First login step: the phone number, sent for the server to tell the next step.
 */
@Layout(id = R.layout.login_input_fragment, title = R.string.login)
public class PhoneFragment extends BaseFragment implements AbsLoginFragment {

    /**
     * Assigned by PhoneFragment__MemberInjector, which is why the field has package visibility.
     */
    @Inject
    @Presenter
    PhonePresenter presenter;

    @BindView(R.id.text_input_layout)
    CustomTextInputLayout textInputLayout;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit_btn)
    Button submitButton;
    @BindView(R.id.loading_kit)
    SpinKitView loadingSpinner;

    private LoginStepInterface loginStepInterface;

    /**
     * Trimmed phone text; it is kept after submit because nextStep passes it on.
     */
    private String input = "";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The phone input type changes the keyboard but does not check the text, so any non-blank
        // entry can be sent.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        submitButton.setEnabled(false);
        ViewUtils.setKeyboardVisible(getContext(), true);
    }

    @OnTextChanged(R.id.edit_text)
    void onInputChanged(CharSequence text) {
        // Example: " 123 45 " becomes "123 45", while whitespace-only text becomes "" and leaves
        // submit disabled.
        input = text.toString().trim();
        submitButton.setEnabled(!input.isEmpty());
    }

    @OnClick(R.id.submit_btn)
    void onSubmitClick() {
        presenter.sendPhone(input);
        ViewUtils.setKeyboardVisible(getContext(), false);
    }

    @Override
    public void setCallback(LoginStepInterface loginStepInterface) {
        this.loginStepInterface = loginStepInterface;
    }

    @Override
    public void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
        // Hiding the button and locking the field during a request prevents a second send and any
        // edit of the number in flight.
        submitButton.setVisibility(View.GONE);
        editText.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
        submitButton.setVisibility(View.VISIBLE);
        editText.setEnabled(true);
    }

    @Override
    public void showServerError(Throwable throwable) {
        textInputLayout.setError(OtherExtensionsKt.errorMessage(throwable));
    }

    @Override
    public void hideServerError() {
        textInputLayout.setError("");
    }

    @Override
    public void nextStep(String currentStep) {
        // The trimmed number that was submitted goes to the callback along with the next step.
        loginStepInterface.onNextLoginStep(ResUtils.getNextStep(currentStep), input);
    }
}
