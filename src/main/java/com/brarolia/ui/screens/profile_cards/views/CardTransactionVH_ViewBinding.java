/*
 * Connects CardTransactionVH's five TextView fields to their views in the row layout through
 * Butter Knife, after the base holder binding has done its own work. unbind undoes this. The
 * holder's fields are package-private so that this class, in the same package, can assign them.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class CardTransactionVH_ViewBinding extends BasePostViewHolder_ViewBinding {
  private CardTransactionVH target;

  @UiThread
  public CardTransactionVH_ViewBinding(CardTransactionVH target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.transactionName = Utils.findRequiredViewAsType(source, R.id.transaction_name, "field 'transactionName'", TextView.class);
    target.transactionInfo = Utils.findRequiredViewAsType(source, R.id.transaction_info, "field 'transactionInfo'", TextView.class);
    target.transactionValue = Utils.findRequiredViewAsType(source, R.id.transaction_value, "field 'transactionValue'", TextView.class);
    target.transactionDenariesIncome = Utils.findRequiredViewAsType(source, R.id.transaction_denaries_income, "field 'transactionDenariesIncome'", TextView.class);
    target.transactionDenariesOutcome = Utils.findRequiredViewAsType(source, R.id.transaction_denaries_outcome, "field 'transactionDenariesOutcome'", TextView.class);
  }

  @Override
  public void unbind() {
    CardTransactionVH target = this.target;
    // Bindings can be cleared only once. The target reference is dropped first, so a second call
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionName = null;
    target.transactionInfo = null;
    target.transactionValue = null;
    target.transactionDenariesIncome = null;
    target.transactionDenariesOutcome = null;

    // This class's own fields are cleared before the base binding unbinds.
    super.unbind();
  }
}
