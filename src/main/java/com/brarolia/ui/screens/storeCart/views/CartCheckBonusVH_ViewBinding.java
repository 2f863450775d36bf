/*
 * Attaches the card_name, bonus_minus and bonus_plus TextViews from an inflated row to
 * CartCheckBonusVH's fields, and detaches them in unbind. The base binding runs first in the
 * constructor and last in unbind.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BasePostViewHolder_ViewBinding;

public class CartCheckBonusVH_ViewBinding extends BasePostViewHolder_ViewBinding {
    private CartCheckBonusVH target;

    @UiThread
    public CartCheckBonusVH_ViewBinding(CartCheckBonusVH target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup fails if the id is absent or the view is not a TextView.
        target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
        target.bonusMinus = Utils.findRequiredViewAsType(source, R.id.bonus_minus, "field 'bonusMinus'", TextView.class);
        target.bonusPlus = Utils.findRequiredViewAsType(source, R.id.bonus_plus, "field 'bonusPlus'", TextView.class);
    }

    @Override
    public void unbind() {
        CartCheckBonusVH target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardName = null;
        target.bonusMinus = null;
        target.bonusPlus = null;

        super.unbind();
    }
}
