/*
 * Draws one profile card. setModel takes a CardModel and fills in the card number, then shows
 * either a discount percentage or a point balance depending on the card's bonus type. It also
 * loads a preview image from a sized image URL. Taps on the parent container go to the listener
 * stored by setClickListener, which is how CardVH learns of clicks.
 */
package com.brarolia.ui.screens.profile_cards.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.screens.profile_cards.models.CardModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class ProfileCardView extends BaseContentView {

    private final static String TAG = ProfileCardView.class.getSimpleName();

    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.card_balls)
    TextView cardBalls;
    @BindView(R.id.discount_percent)
    TextView discountPercent;
    @BindView(R.id.card_preview)
    ImageView cardImageView;

    /**
     * Stays null until setClickListener is called. Until then onClick does nothing.
     */
    public View.OnClickListener clickListener;

    private CardModel cardModel;
    private boolean enable = true;

    public ProfileCardView(Context context) {
        super(context);
    }

    public ProfileCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setModel(Object object) {
        // A null object or one that is not a CardModel leaves the view showing its previous
        // content.
        if (!isCorrectModel(object)) {
            return;
        }

        cardModel = (CardModel) object;
        if (cardModel == null) return;

        // cardBonusType may be null; a card without it is treated as a bonus card.
        String cardBonusType = cardModel.cardBonusType;

        final String cardNumber = cardModel.getCardNumber();
        if (cardNumber != null && !cardNumber.isEmpty()) {
            this.cardNumber.setVisibility(VISIBLE);
            ViewUtils.bindTextView(cardNumber, this.cardNumber);
        } else {
            // INVISIBLE rather than GONE keeps the number's space in the layout, so the rest of
            // the card does not shift when a card has no number.
            this.cardNumber.setVisibility(INVISIBLE);
        }
        // Exactly one of the two value fields is shown. A "DISCOUNT" card shows its discount text
        // and hides the balance; any other type, including null, shows the denaries text and hides
        // the discount.
        if ("DISCOUNT".equals(cardBonusType)) {
            setDiscount(cardModel.getDiscountString(), discountPercent);
            setDiscount(null, cardBalls);
        } else {
            setDiscount(cardModel.getDenariesString(), cardBalls);
            setDiscount(null, discountPercent);
        }

        // The image field and the size token go to NetworkUtils to build the preview URL that
        // ImageUtils then loads into the preview view.
        String previewUrl = NetworkUtils.getImageUrl(cardModel.image, "340_212_max");
        ImageUtils.loadCard(previewUrl, cardImageView);
    }

    @OnClick(com.brarolia.mobile.R.id.parent_container)
    void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public boolean isCorrectModel(Object model) {
        return model != null && model instanceof CardModel;
    }

    public void setDiscount(String discount, TextView view) {
        // Null or empty text removes the view from the layout with GONE. Otherwise the view is
        // made visible and given the text.
        if (discount == null || discount.isEmpty()) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            ViewUtils.bindTextView(discount, view);
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public CardModel getCardModel() {
        return cardModel;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_card_post;
    }

}
