/*
 * Base for the cart checkout step screens, holding the shared bottom bar (next and skip buttons,
 * spinner, hint, lock overlay) and the BaseCartInterface callbacks. Each subclass layout may leave
 * any of these views out, so every field is nullable and every use is null-checked. Loading swaps
 * the next button for the spinner and fades the lock overlay in or out. Errors and payment success
 * open CustomAlert dialogs, and the success dialog finishes the activity. onResume tells a
 * StoreCartActivity host whether to show the total price.
 */
package com.brarolia.ui.screens.storeCart;

import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.github.ybq.android.spinkit.SpinKitView;
import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.customViews.CustomAlert;
import com.brarolia.ui.screens.BaseFragment;
import com.brarolia.ui.screens.storeCart.callbacks.BaseCartInterface;
import com.brarolia.ui.screens.storeCart.models.CartAmountItemPM;
import com.brarolia.ui.screens.storeCart.models.OrderProductModel;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

import rx.Observable;
import rx.Subscriber;

public abstract class BaseCartFragment extends BaseFragment implements BaseCartInterface {
    private static final String TAG = "BaseCartFragment";

    /**
     * Nullable because a step's layout may not contain the view; binding then leaves the field
     * null and the methods below skip it.
     */
    @Nullable @BindView(R.id.actions_container) LinearLayout actionsContainer;
    @Nullable @BindView(R.id.shape) View shape;

    @Nullable @BindView(R.id.final_cost_container) LinearLayout costContainer;
    @Nullable @BindView(com.brarolia.mobile.R.id.final_cost) TextView cost;
    @Nullable @BindView(com.brarolia.mobile.R.id.next_button) AppCompatButton nextButton;
    @Nullable @BindView(R.id.skip_button) AppCompatButton skipButton;
    @Nullable @BindView(R.id.loading_kit) SpinKitView loadingKit;
    @Nullable @BindView(R.id.step_hint) TextView hint;
    @Nullable @BindView(R.id.lock_hint_view) View lockHintView;

    @Optional
    @OnClick(com.brarolia.mobile.R.id.next_button)
    protected void onNextClick(View view) {
    }

    @Optional
    @OnClick(R.id.skip_button)
    protected void onSkipClick(View view) {

    }

    /**
     * Only makes the hint visible and sets its text; nothing here hides it again, so a shown hint
     * stays visible.
     */
    protected void setHint(@Nullable String newHint) {
        if (hint != null) {
            hint.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(newHint, hint);
        }
    }

    /**
     * No-op when the layout has no next button.
     */
    protected void setNextEnabled(boolean flag) {
        if (nextButton != null)
            nextButton.setEnabled(flag);
    }

    @Override
    public void onNextVisible(boolean flag) {
        if (actionsContainer != null)
            actionsContainer.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * Bumps the count of every cart amount item whose product primary key matches the given
     * product's key, comparing the keys with ViewUtils.equalsString. Items of other types and
     * items with no product are filtered out. The models are changed in place, and the adapter is
     * not notified here. Example: a matching count of 3 with increment false becomes 2. If two
     * items share the key, both are changed.
     */
    protected void onProductCountChanged(OrderProductModel productModel, boolean increment) {
        if (recyclerAdapter == null)
            return;

        // Observable.from over a list with no scheduler emits on the calling thread, so all
        // updates are done before this method returns.
        Observable.from(recyclerAdapter.getPostModels())
                .filter(basePostModel -> basePostModel instanceof CartAmountItemPM)
                .map((BasePostModel postModel) -> (CartAmountItemPM)postModel)
                .map(CartAmountItemPM::getProductModel)
                .filter(orderProductModel -> orderProductModel != null)
                .filter(orderProductModel -> ViewUtils.equalsString(orderProductModel.getPrimaryKey(), productModel.getPrimaryKey()))
                .subscribe(new Subscriber<OrderProductModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(OrderProductModel orderProductModel) {
                        // Reads, adjusts and writes back, so the model's setter is the only place
                        // the new count is stored.
                        int count = orderProductModel.getCount();
                        if (increment)
                            count++;
                        else
                            count--;
                        orderProductModel.setCount(count);
                    }
                });
    }

    /**
     * While loading, the next button is disabled and gone, the spinner is shown, and the lock
     * overlay fades to alpha 1. When loading ends, each of these reverses.
     */
    @Override
    public void onLoading(boolean loading) {
        super.onLoading(loading);
        if (nextButton != null) {
            nextButton.setEnabled(!loading);
            nextButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        }
        if (loadingKit != null)
            loadingKit.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (lockHintView != null) {
            // The start action makes the overlay visible so a fade-in can be seen. The end action
            // hides it only after a fade-out, so the overlay stays visible while loading.
            ViewCompat.animate(lockHintView)
                    .alpha(loading ? 1 : 0)
                    .withStartAction(() -> lockHintView.setVisibility(View.VISIBLE))
                    .withEndAction(() -> {
                        if (!loading)
                            lockHintView.setVisibility(View.GONE);
                    })
                    .start();
        }
    }

    @Override
    public void onError(String errorText) {
        // A null or empty message falls back to the generic try-again string.
        String textMessage = (errorText == null || errorText.isEmpty()) ? ResUtils.getString(R.string.error_try_again) : errorText;
        new CustomAlert.Builder()
                .setTitle(ResUtils.getString(R.string.error))
                .setText(textMessage)
                .setHasPositiveButton(true)
                .setPositiveText(ResUtils.getString(R.string.OK))
                .build(getContext())
                .show();
    }

    @Override
    public void onErrorForce(String errorText, DialogInterface.OnClickListener retryListener) {
        String textMessage = (errorText == null || errorText.isEmpty()) ? ResUtils.getString(R.string.error_try_again) : errorText;
        // Turns off the next button before showing the blocking dialog, so the step cannot go
        // forward after the failure.
        setNextEnabled(false);
        // The dialog cannot be dismissed by an outside touch. Cancel calls
        // dialogInterface.cancel(), which fires the cancel listener and presses back. The user
        // must either retry through retryListener or leave the screen.
        new CustomAlert.Builder()
                .setTitle(ResUtils.getString(R.string.error))
                .setText(textMessage)
                .setHasPositiveButton(true)
                .setPositiveText(ResUtils.getString(R.string.repeat))
                .setPositiveClickListener(retryListener)
                .setHasNegativeButton(true)
                .setNegativeText(ResUtils.getString(R.string.cancel))
                .setNegativeClickListener((dialogInterface, which) -> dialogInterface.cancel())
                .setCancelOntouchOutside(false)
                .setCancelListener(dialog -> {
                    getActivity().onBackPressed();
                })
                .build(getContext())
                .show();
    }

    /**
     * The title shows the card mask, and the text is payment_success_text with the bonus count
     * formatted as a string. OK closes the dialog and finishes the whole activity.
     */
    @Override
    public void onOperationSuccess(String cardMask, long bonusCount) {
        new CustomAlert.Builder()
                .setTitle(cardMask)
                .setText(ResUtils.getString(R.string.payment_success_text, String.valueOf(bonusCount)))
                .setHasPositiveButton(true)
                .setPositiveText(ResUtils.getString(R.string.OK))
                .setPositiveClickListener((dialogInterface, which) -> {
                    dialogInterface.cancel();
                    getActivity().finish();
                })
                .build(getContext())
                .show();
    }

    /**
     * Runs each time a step becomes active. The amount step turns the host's total price on, and
     * every other step turns it off. Hosts of any other type are left alone.
     */
    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof StoreCartActivity)
            ((StoreCartActivity) activity).setTotalPriceVisible(this instanceof StoreCartAmountFragment);
    }

    /**
     * Closes the soft keyboard when the step's view is torn down, so it does not stay open over
     * the next step.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtils.setKeyboardVisible(getActivity(), false);
    }
}
