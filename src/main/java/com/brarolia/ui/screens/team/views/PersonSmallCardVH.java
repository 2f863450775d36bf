/*
 * Renders a person card: number, initials text from getFullName(false), info text, photo and
 * country flag, hiding each view whose value is null or empty. bindToModel copies the PersonModel
 * out of a PersonItemPM. onClick later uses that stored model to open the person screen through
 * BraroliaRouter.
 */
package com.brarolia.ui.screens.team.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.person.models.PersonItemPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

public class PersonSmallCardVH extends BasePostViewHolder implements View.OnClickListener {
    private static final String TAG = "PersonSmallCardVH";
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.initials)
    TextView initials;
    @BindView(R.id.country_flag)
    ImageView countryFlag;
    @BindView(R.id.info)
    TextView info;

    /**
     * The last bound list model; bindToModel compares it with the incoming model through
     * ViewUtils.equals and skips rebinding when they match.
     */
    private PersonItemPM personItemPM = null;
    /**
     * Read by onClick; it stays null until a bind reaches a person, so clicks before then do
     * nothing.
     */
    private PersonModel personModel;
    private StringBuilder stringBuilder;

    public PersonSmallCardVH(ViewGroup parent) {
        super(parent, R.layout.person_small_post);
        itemView.setOnClickListener(this);
        stringBuilder = new StringBuilder();
    }

    @Override
    public void onClick(View v) {
        if (null == personModel) return;
        BraroliaRouter router = BraroliaApp.getAppScope().getInstance(BraroliaRouter.class);
        // The router is looked up from the app scope on each click, and the bound person is passed
        // to the person_activity route.
        router.navigateTo("person_activity", personModel);
    }

    private void clearStringBuilder() {
        if (null != stringBuilder) {
            stringBuilder.delete(0, stringBuilder.length());
        }
    }

    @Override
    public void bindToModel(BasePostModel model) {
        // Returns early when the model matches the last bound one, and ignores any model that is
        // not a PersonItemPM.
        if (ViewUtils.equals(personItemPM, model) || !isCorrectModel(model)) {
            return;
        }
        personItemPM = (PersonItemPM) model;
        if (null == personItemPM) {
            return;
        }
        personModel = personItemPM.getPersonModel();
        if (personModel == null) {
            return;
        }
        clearStringBuilder();
        String num = personModel.getNumber();
        if (null == num || num.isEmpty()) {
            // Each branch sets visibility both ways because holders are recycled: a view hidden
            // for one person must reappear for the next.
            number.setVisibility(View.GONE);
        } else {
            number.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(num, number);
        }
        String initialsText = personModel.getFullName(false);
        if (initialsText.isEmpty()) {
            initials.setVisibility(View.GONE);
        } else {
            initials.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(initialsText, initials);
        }
        // Qualification wins; a null or empty one falls back to profession, e.g. qualification ""
        // with profession "X" shows "X", and both empty hides the field.
        String infoText = personModel.getQualificationProfession();
        if (null == infoText || infoText.isEmpty()) {
            infoText = personModel.getProfession();
        }
        if (null == infoText || infoText.isEmpty()) {
            info.setVisibility(View.GONE);
        } else {
            info.setVisibility(View.VISIBLE);
            ViewUtils.bindTextView(infoText, info);
        }
        String photoUrl = personModel.getPhoto();
        if (null == photoUrl || photoUrl.isEmpty()) {
            photo.setVisibility(View.GONE);
        } else {
            photo.setVisibility(View.VISIBLE);
            // The stored photo path becomes a full image URL built with a size string before
            // loading; the flag below does the same with its own size string.
            photoUrl = NetworkUtils.getImageUrl(photoUrl, "250_330_max");
            ImageUtils.loadSimple(photoUrl, photo);
        }
        String flagUrl = personModel.getFlag();
        if (null == flagUrl || flagUrl.isEmpty()) {
            countryFlag.setVisibility(View.GONE);
        } else {
            countryFlag.setVisibility(View.VISIBLE);
            flagUrl = NetworkUtils.getImageUrl(flagUrl, "48_36_max");
            ImageUtils.loadSimple(flagUrl, countryFlag);
        }
    }

    @Override
    public boolean isCorrectModel(BasePostModel model) {
        return model instanceof PersonItemPM;
    }
}
