/*
 * A view whose layout id is card_transaction_head, supplied through getLayoutId. Its four
 * constructors mirror the standard Android View constructors and pass their arguments unchanged to
 * BaseView.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.content.Context;
import android.util.AttributeSet;

import com.brarolia.R;
import com.brarolia.ui.BaseView;

public class HeaderCardTransactions extends BaseView {

    public HeaderCardTransactions(Context context) {
        super(context);
    }

    public HeaderCardTransactions(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderCardTransactions(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HeaderCardTransactions(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_transaction_head;
    }

}
