/*
 * Runs the SMS-code step of the login flow. It shows a hint naming the phone number, with a link
 * back to the phone step, and collects a four-character code for the injected presenter. The
 * presenter answers through the VerifyCodeView methods to toggle the spinner, show or clear
 * errors, tick the resend countdown and advance the flow. The phone number and restore flag arrive
 * as fragment arguments. setCallback must be called before the presenter reaches nextStep, because
 * nextStep uses the stored callback directly.
 */
package com.brarolia.ui.screens.login.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.brarolia.ui.screens.login.LoginActivity;
import com.brarolia.ui.screens.login.callbacks.LoginStepInterface;
import com.brarolia.ui.screens.login.callbacks.VerifyCodeView;
import com.brarolia.ui.screens.login.presenters.VerifyCodePresenter;
import com.brarolia.utils.LogUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.extensions.OtherExtensionsKt;

import javax.inject.Inject;

@Layout(id = R.layout.login_verify_code_fragment, title = R.string.login_title_code)
@FragmentWithArgs
public class VerifyCodeFragment extends BaseFragment implements VerifyCodeView {

	@Presenter
	@Inject
	VerifyCodePresenter presenter;

	@BindView(R.id.login_hint_code)
	TextView hintCode;
	@BindView(R.id.text_input_layout)
	CustomTextInputLayout textInputLayout;
	@BindView(R.id.edit_text)
	EditText editText;
	@BindView(R.id.loading_kit)
	SpinKitView loadingSpinner;
	@BindView(R.id.submit_btn)
	Button confirmButton;

	@BindView(R.id.send_again_count)
	TextView sendAgainCount;
	@BindView(R.id.send_again_count_container)
	FrameLayout sendAgainCountContainer;
	@BindView(R.id.send_again_button)
	Button sendAgainButton;

	/**
	 * Used for the hint text, the countdown start, the code check and the resend request.
	 */
	@Arg(bundler = ParcelerArgsBundler.class)
	String phone;
	@Arg(bundler = ParcelerArgsBundler.class)
	boolean isRestoringPassword;

	/**
	 * Holds the last input that reached exactly four characters. It stays null until then and
	 * keeps its old value when the text is shortened again.
	 */
	private String sms;

	private LoginStepInterface loginStepInterface;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The hint's link never opens a URL, because the custom movement method below intercepts
		// taps on any URLSpan in the hint.
		ViewUtils.bindTextView(getString(R.string.login_code_hint, phone), hintCode, true, getReturnLinkMovementMethod());
		ViewUtils.setKeyboardVisible(getContext(), true);
		// The countdown restarts on every view creation. The presenter reports ticks through
		// setCurrentTimerValue and switches views with showCountdownView and hideCountdownView.
		presenter.startTimer(phone);
	}

	@Override
	public void setCallback(LoginStepInterface callback) {
		loginStepInterface = callback;
	}

	@Override
	public void showLoading() {
		// The spinner and the confirm button take turns in the same spot, and hideLoading swaps
		// them back.
		loadingSpinner.setVisibility(View.VISIBLE);
		confirmButton.setVisibility(View.GONE);
	}

	@Override
	public void hideLoading() {
		loadingSpinner.setVisibility(View.GONE);
		confirmButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void showServerError(Throwable throwable) {
		textInputLayout.setError(OtherExtensionsKt.errorMessage(throwable));
	}

	@Override
	public void hideServerError() {
		// The error is cleared by passing an empty string, not null.
		textInputLayout.setError("");
	}

	@Override
	public void nextStep(String currentStep) {
		// ResUtils maps the current step name to the one after it. This throws
		// NullPointerException if setCallback was never called.
		loginStepInterface.onNextLoginStep(ResUtils.getNextStep(currentStep));
	}

	@Override
	public void setCurrentTimerValue(long currentValue) {
		ViewUtils.bindTextViewAsTime(currentValue, sendAgainCount);
	}

	@Override
	public void showCountdownView() {
		sendAgainCountContainer.setVisibility(View.VISIBLE);
		sendAgainButton.setVisibility(View.GONE);
	}

	@Override
	public void hideCountdownView() {
		sendAgainCountContainer.setVisibility(View.GONE);
		sendAgainButton.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.submit_btn)
	void onConfirmClick() {
		// Sends whatever sms holds. When reached through onSmsChange, that is the four characters
		// just typed.
		presenter.checkSms(phone, sms, isRestoringPassword);
		ViewUtils.setKeyboardVisible(getContext(), false);
	}

	@OnClick(R.id.send_again_button)
	void onSendAgainClick() {
		presenter.resendAuthCode(phone);
	}

	@Override
	public String getFragmentTag() {
		return null;
	}

	@OnTextChanged(R.id.edit_text)
	void onSmsChange(CharSequence s) {
		// Any edit clears a shown server error first.
		presenter.hideError();
		// Example: typing 1, 2, 3, 4 enables confirm and clicks it on the fourth character.
		// Deleting one character disables it again. Text that jumps straight to five characters
		// never triggers a check.
		if (s.length() == 4) {
			sms = s.toString();
			confirmButton.setEnabled(true);
			confirmButton.callOnClick();
		} else {
			confirmButton.setEnabled(false);
		}
	}

	private LinkMovementMethod getReturnLinkMovementMethod() {
		return new LinkMovementMethod() {
			@Override
			public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
				try {
					int action = event.getAction();

					if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
						int x = (int) event.getX();
						int y = (int) event.getY();

						// Converts view coordinates to layout coordinates. For a tap at x=120 with
						// 16 px of total left padding and no scroll, the layout sees x=104.
						x -= widget.getTotalPaddingLeft();
						y -= widget.getTotalPaddingTop();

						x += widget.getScrollX();
						y += widget.getScrollY();

						android.text.Layout layout = widget.getLayout();
						int line = layout.getLineForVertical(y);
						int off = layout.getOffsetForHorizontal(line, x);

						// A zero-width range at the touched offset finds any span covering that
						// character.
						URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

						if (link.length != 0) {
							// Navigation fires on the press. The matching release is still
							// consumed, so the base class never handles the link itself.
							if (action == MotionEvent.ACTION_DOWN) {
								if (getActivity() != null && getActivity() instanceof LoginActivity) {
									((LoginActivity) getActivity()).getLoginNavigator().toStep("step_phone");
								}
							}
							return true;
						}

					}
					return super.onTouchEvent(widget, buffer, event);
				} catch (Exception e) {
					LogUtils.printStack(e);
					return true;
				}
			}
		};
	}
}
