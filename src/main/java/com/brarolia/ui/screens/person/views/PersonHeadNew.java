/*
 * Fills a person header card from a PersonModel: name, profession, age, flag and photo are always
 * processed, while shirt number, height and weight are handled only when the model says the person
 * is a player. setModel first checks the model type through isCorrectModel. Each text field is
 * then either shown with its value or hidden when the value is null, empty or zero. The two images
 * are requested by URL, built from the model's flag and photo keys plus a size tag. The bound view
 * fields are set by the matching binding class, and getLayoutId supplies the layout resource this
 * content view uses.
 */
package com.brarolia.ui.screens.person.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseContentView;
import com.brarolia.ui.customViews.PersonImageView;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

/**
 * Плашка с данными игрока
 *
 **/
public class PersonHeadNew extends BaseContentView {

    private static final String TAG = "PersonHeadNew";

    @BindView(R.id.name)            TextView        name;
    @BindView(R.id.age)             TextView        age;
    @BindView(R.id.height)          TextView        height;
    @BindView(R.id.weight)          TextView        weight;
    @BindView(R.id.number)          TextView        number;
    @BindView(R.id.flag)            ImageView       flag;
    @BindView(R.id.person_photo)    PersonImageView photo;
    @BindView(R.id.profession)      TextView        profession;
    @BindView(R.id.player_attrs_container)  LinearLayout playerAttrs;

    /**
     * Player flag of the most recently bound model, rewritten on every accepted setModel call.
     */
    private boolean isPlayer = false;

    public PersonHeadNew(Context context) { super(context); }
    public PersonHeadNew(Context context, AttributeSet attrs) { super(context, attrs); }
    public PersonHeadNew(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
    public PersonHeadNew(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    @Override
    public void setModel(Object model) {
        if (!isCorrectModel(model)) return;

        PersonModel personModel = (PersonModel) model;
        if (personModel == null) return;
        isPlayer = personModel.isPlayer();

        String personName = personModel.getRevertFullName(false);
        // A null or empty name hides the view with INVISIBLE rather than GONE, so the view keeps
        // its place in the layout and neighbours do not shift; the same pattern is used for every
        // field below.
        if (personName != null && !personName.isEmpty()) {
            name.setVisibility(VISIBLE);
            ViewUtils.bindTextView(personName, name);
        } else {
            name.setVisibility(INVISIBLE);
        }

        String prof = personModel.getQualificationProfession();
        // The qualification profession takes priority and the plain profession is only a fallback;
        // e.g. qualification "" and profession "Forward" shows "Forward", and if both are empty
        // the view is hidden.
        if (prof == null || prof.isEmpty()) prof = personModel.getProfession();
        if (prof != null && !prof.isEmpty()) {
            profession.setVisibility(VISIBLE);
            ViewUtils.bindTextView(prof, profession);
        } else {
            profession.setVisibility(INVISIBLE);
        }

        int age = personModel.getAge();
        // An age of 0 is treated as unknown and hidden.
        if (age != 0) {
            this.age.setVisibility(VISIBLE);
            ViewUtils.bindTextView(age, this.age);
        } else {
            this.age.setVisibility(INVISIBLE);
        }

        // Sets the default visibility of the number and the attribute container from the player
        // flag; for players the number's visibility is then decided again from its value. For a
        // non-player the block below is skipped, so the height and weight views keep whatever text
        // and visibility an earlier bind gave them.
        number.setVisibility(isPlayer ? VISIBLE : INVISIBLE);
        playerAttrs.setVisibility(isPlayer ? VISIBLE : INVISIBLE);

        if (isPlayer) {
            String number = personModel.getNumber();
            if (number != null && !number.isEmpty()) {
                this.number.setVisibility(VISIBLE);
                ViewUtils.bindTextView(number, this.number);
            } else {
                this.number.setVisibility(INVISIBLE);
            }

            int height = personModel.getHeight();
            // Height and weight use 0 as "not known" and hide their view in that case, exactly
            // like age.
            if (height != 0) {
                this.height.setVisibility(VISIBLE);
                ViewUtils.bindTextView(height, this.height);
            } else {
                this.height.setVisibility(INVISIBLE);
            }

            int weight = personModel.getWeight();
            if (weight != 0) {
                this.weight.setVisibility(VISIBLE);
                ViewUtils.bindTextView(weight, this.weight);
            } else {
                this.weight.setVisibility(INVISIBLE);
            }
        }

        // Images are loaded for every person, player or not, with the size tags passed to
        // NetworkUtils.getImageUrl exactly as written: the small one for the flag, the large one
        // for the photo.
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(personModel.getFlag(), "48_36_max"), flag);
        ImageUtils.loadSimple(NetworkUtils.getImageUrl(personModel.getPhoto(), "600_800_max"), photo);
    }

    @Override
    public boolean isCorrectModel(Object model) { return (model != null && model instanceof PersonModel); }

    @Override
    public int getLayoutId() { return R.layout.person_head_new; }
}
