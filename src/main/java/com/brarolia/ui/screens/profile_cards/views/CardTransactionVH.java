/*
 * Shows one card transaction in a list row. bindToModel accepts only a CardTransactionPM, takes
 * its CardTransaction and fills five fields: the purchase type, an info line with date and shop,
 * the discounted sum with a currency sign, and the points earned and paid by bonus. The
 * StringBuilder and the short-style DateFormat are created on first use and kept in fields, so a
 * recycled row reuses them instead of allocating them on every bind.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.profile_cards.models.CardTransaction;
import com.brarolia.ui.screens.profile_cards.models.CardTransactionPM;
import com.brarolia.utils.ViewUtils;

import java.text.DateFormat;
import java.util.Locale;

public class CardTransactionVH extends BasePostViewHolder {

    @BindView(R.id.transaction_name)
    TextView transactionName;
    @BindView(R.id.transaction_info)
    TextView transactionInfo;
    @BindView(R.id.transaction_value)
    TextView transactionValue;
    @BindView(R.id.transaction_denaries_income)
    TextView transactionDenariesIncome;
    @BindView(R.id.transaction_denaries_outcome)
    TextView transactionDenariesOutcome;

    /**
     * The last bound wrapper. Comparing against it lets a rebind with a matching model skip all
     * view work.
     */
    private CardTransactionPM cardTransactionPM = null;
    private StringBuilder stringBuilder;
    private DateFormat dateFormat;

    /**
     * Package-private because TransactionsAdapter in the same package creates these holders. Every
     * row inflates card_transaction_post.
     */
    CardTransactionVH(ViewGroup parent) {
        super(parent, R.layout.card_transaction_post);
    }

    @Override
    public void bindToModel(BasePostModel object) {
        if (ViewUtils.equals(cardTransactionPM, object)) {
            return;
        } else if (!isCorrectModel(object)) {
            return;
        }

        cardTransactionPM = (CardTransactionPM) object;
        if (cardTransactionPM == null) return;

        CardTransaction cardTransaction = cardTransactionPM.getCardTransaction();
        if (cardTransaction == null) return;

        ViewUtils.bindTextView(cardTransaction.getPurchaseType(), transactionName);

        // The builder is shared across binds, so it must be emptied first or this row's text would
        // be appended to the previous row's.
        clearStringBuilder();
        Long creationDate = cardTransaction.getCreationDate();
        // A null or zero creation date counts as absent. DateFormat.format treats the Long as
        // epoch milliseconds.
        if (creationDate != null && creationDate != 0L) {
            getStringBuilder().append(getDateFormat().format(creationDate));
        }
        String shop = cardTransaction.getShop();
        if (shop != null && !shop.isEmpty()) {
            // The separator appears only when both parts exist. A date and a shop give "date |
            // shop", a shop alone gives just the shop name, and neither gives an empty string.
            if (creationDate != null && creationDate != 0L) {
                getStringBuilder().append(" | ");
            }
            getStringBuilder().append(shop);
        }
        ViewUtils.bindTextView(getStringBuilder().toString(), transactionInfo);

        // Zero shows as "0". Any other value shows as its absolute value, and the int cast drops
        // any fractional part.
        String sumDiscounted = Math.abs(cardTransaction.getSumDiscounted()) == 0
                ? String.valueOf(0)
                : String.valueOf(Math.abs((int)(cardTransaction.getSumDiscounted())));
        // The sign shown comes from the field, not from the stored value: denaries of -15 and 15
        // both show "+15", and a paid-by-bonus of 20 shows "-20".
        String denaries = Math.abs(cardTransaction.getDenaries()) == 0
                ? String.valueOf(0)
                : "+" + Math.abs(cardTransaction.getDenaries());
        String paidByBonus = Math.abs(cardTransaction.getPaidByBonus()) == 0
                ? String.valueOf(0)
                : "-" + Math.abs(cardTransaction.getPaidByBonus());

        ViewUtils.bindTextView(sumDiscounted + " \u20BD", transactionValue);
        ViewUtils.bindTextView(denaries, transactionDenariesIncome);
        ViewUtils.bindTextView(paidByBonus, transactionDenariesOutcome);
    }

    private StringBuilder getStringBuilder() {
        if (stringBuilder == null) {
            stringBuilder = new StringBuilder();
        }
        return stringBuilder;
    }

    private DateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
        }
        return dateFormat;
    }

    private void clearStringBuilder() {
        // getStringBuilder runs first, so the field is non-null by the time its length is read.
        getStringBuilder().delete(0, stringBuilder.length());
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof CardTransactionPM;
    }

}
