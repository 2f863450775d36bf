/*
 * Fills a large person card from a PersonModel: first and last name, shirt number, profession,
 * country name, a photo and a country flag. The two images come from NetworkUtils.getImageUrl,
 * each with its own size string, and are drawn by ImageUtils.loadSimple. The companion binding
 * class fills the annotated view and color fields, and the layout comes from getLayoutId. setModel
 * checks the object with isCorrectModel first and returns without changes for anything that is not
 * a PersonModel.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class PlayerBigCardView extends BaseContentView {

    private final static String TAG = "playerBidCard";

    @BindView(R.id.player_firstname)
    TextView playerFirstName;
    @BindView(R.id.player_lastname)
    TextView playerLastName;
    @BindView(R.id.player_number)
    TextView playerNumber;
    @BindView(R.id.player_profession)
    TextView playerProfession;
    @BindView(R.id.player_country_name)
    TextView playerCountryName;
    @BindView(R.id.player_photo)
    ImageView playerPhoto;
    @BindView(R.id.player_country_flag)
    ImageView playerCountryFlag;

    /**
     * Both colors are read from resources by the binding class when it is built.
     */
    @BindColor(R.color.player_card)
    int playerCardColor;
    @BindColor(R.color.whiteColor)
    int whiteColor;

    public PlayerBigCardView(Context context) {
        super(context);
    }

    public PlayerBigCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerBigCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerBigCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setModel(Object model) {
        if (!isCorrectModel(model)) {
            return;
        }

        PersonModel person = (PersonModel) model;

        if (person == null) {
            return;
        }

        // Reset to visible first, so the number shows again when a card that was hidden for an
        // earlier person gets a person with a number.
        playerNumber.setVisibility(View.VISIBLE);

        String number = person.getNumber();
        // A null, empty or "0" number hides the field with INVISIBLE, which keeps its space in the
        // layout: "0" is hidden, while "10" stays visible.
        if (number == null || number.isEmpty() || number.equals("0")) {
            playerNumber.setVisibility(View.INVISIBLE);
        }

        // A non-empty qualification profession wins; otherwise the plain profession is shown, e.g.
        // qualification "" with profession "Forward" gives "Forward".
        String professionQualif = person.getQualificationProfession();
        String profession = (professionQualif == null || professionQualif.isEmpty()) ?
                person.getProfession() :
                professionQualif;

        ViewUtils.bindTextView(person.getFirstName(), playerFirstName);
        ViewUtils.bindTextView(person.getLastName(), playerLastName);
        // The number is bound even when hidden, so the field never keeps text from an earlier
        // person.
        ViewUtils.bindTextView(number, playerNumber);
        ViewUtils.bindTextView(profession, playerProfession);
        ViewUtils.bindTextView(person.getCountry(), playerCountryName);

        ImageUtils.loadSimple(NetworkUtils.getImageUrl(person.getPhoto(), "600_800_max"), playerPhoto);
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(person.getFlag(), "48_36_max"), playerCountryFlag);
    }

    @Override
    public boolean isCorrectModel(Object model) {
        // Accepts only PersonModel instances; null is rejected.
        return model != null && model instanceof PersonModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.person_big_post;
    }

}
