/*
 * Shows the bonus part of an order from a CartCheckBonusPM: the card number, the selected bonus as
 * a minus line, and the charge bonus as a plus line. bindToModel skips a model that
 * ViewUtils.equals matches with the stored one and rejects wrong types. It then reads the
 * OrderBonusModel and stops if that is null. Each bonus row hides itself when its amount is zero.
 */
package com.brarolia.ui.screens.storeCart.views;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.ui.screens.storeCart.models.CartCheckBonusPM;
import com.brarolia.ui.screens.storeCart.models.OrderBonusModel;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

public class CartCheckBonusVH extends BasePostViewHolder {

    @Nullable
    private CartCheckBonusPM postModel = null;

    @BindView(R.id.card_name)
    TextView cardName;

    @BindView(R.id.bonus_minus)
    TextView bonusMinus;

    @BindView(R.id.bonus_plus)
    TextView bonusPlus;

    public CartCheckBonusVH(ViewGroup parent) {
        super(parent, R.layout.cart_order_bonus);
    }

    @Override
    public void bindToModel(BasePostModel theModel) {
        if( ViewUtils.equals( postModel, theModel) ) {
            return;
        }
        if ( ! isCorrectModel( theModel ) ) {
            return;
        }

        // The model is stored before the null checks below, so a later bind with an equal model
        // returns early even if this bind stopped partway.
        postModel = (CartCheckBonusPM) theModel;

        if(postModel == null) {
            return;
        }

        OrderBonusModel bonusModel = postModel.getBonusModel();

        if( bonusModel == null ) {
            return;
        }

        CardModel card = bonusModel.getCard();

        if(card != null) {
            // The quantity_card string is formatted with the card number as its argument.
            ViewUtils.bindTextView(ResUtils.getString(R.string.quantity_card, card.getCardNumber()), cardName);
        }

        int selectedBonus = bonusModel.getSelectedBonus();
        // Zero hides the row and any other value, negative included, shows it. For example,
        // selectedBonus 50 shows "- " followed by ResUtils.getDenariesName(50).
        if( selectedBonus == 0 ) {
            bonusMinus.setVisibility(View.GONE);
        } else {
            bonusMinus.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView("- " + ResUtils.getDenariesName(selectedBonus), bonusMinus);
        }

        // Follows the same rule as the minus row but with a "+ " prefix, so a zero charge leaves
        // only the rows that apply.
        int chargeBonus = bonusModel.getChargeBonus();
        if( chargeBonus == 0 ) {
            bonusPlus.setVisibility(View.GONE);
        } else {
            bonusPlus.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView("+ " +ResUtils.getDenariesName(chargeBonus), bonusPlus);
        }
    }

    @Override
    public boolean isCorrectModel ( @Nullable BasePostModel theModel ) {
        return   ( theModel != null )
                && ( theModel instanceof CartCheckBonusPM);
    }
}
