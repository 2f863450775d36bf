/*
 * Shows a description post's content object (a material, a match or a place) as a card with a
 * title, subtitle, body text, relative date, person tags and a rates view. bindToModel copies the
 * fields that the content type has into local variables, and then one shared pass shows each view
 * with a value and hides each view without one. The holder remembers the last bound model so that
 * an equal model is not bound again. A constructor flag hides the title for every model. Tapping a
 * tag that is a person opens the person screen.
 */
package com.brarolia.ui.screens.material.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.greenfrvr.hashtagview.HashtagView;
import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.match.models.MatchModel;
import com.brarolia.ui.screens.material.models.DescriptionPM;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.ui.screens.poi.models.PoiModel;
import com.brarolia.ui.screens.winline.WinlineView;
import com.brarolia.utils.DateUtils;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class MaterialDescriptionVH extends BasePostViewHolder {

  private static final String TAG = "MaterialDescriptionVH";

  @BindView(R.id.content_descriprion_title)
  TextView title;
  @BindView(R.id.content_description_subtitle)
  TextView subtitle;
  @BindView(R.id.content_description_text)
  TextView text;
  @BindView(R.id.content_description_date)
  TextView date;
  @BindColor(R.color.colorPrimaryDark)
  int primaryDarkColor;
  @BindView(R.id.hashtags)
  HashtagView hashtagView;
  @BindView(R.id.winline)
  WinlineView winlineView;
  /**
   * Last model accepted by bindToModel, used for its skip-if-equal check; it is replaced only
   * after the type check passes.
   */
  private DescriptionPM descriptionPM = null;
  /**
   * When true, the title stays hidden even if the content has a non-empty title.
   */
  private boolean noTitle;

  /**
   * The listener is attached right after super(...), so the base constructor must already have
   * bound hashtagView, or this line would fail.
   */
  public MaterialDescriptionVH(ViewGroup parent, boolean noTitle) {
    super(parent, R.layout.description_post);

    this.noTitle = noTitle;
    // The click listener is added once per holder.
    hashtagView.addOnTagClickListener(t -> {
      // Null tags are ignored, and so are tags that are not a PersonModel.
      if (t == null) {
        return;
      }
      if (t instanceof PersonModel) {
        BraroliaApp.getAppScope().getInstance(BraroliaRouter.class)
            .navigateTo("person_activity", t);
      }
    });
  }

  /**
   * Creates a holder that shows the title whenever the content has one.
   */
  public MaterialDescriptionVH(ViewGroup parent) {
    this(parent, false);
  }

  @Override
  public void bindToModel(BasePostModel model) {
    // This check runs before the type check and the cast, so binding the same model again does no
    // view work at all.
    if (ViewUtils.equals(model, descriptionPM)) return;
    if (!isCorrectModel(model)) return;

    descriptionPM = (DescriptionPM) model;
    if (descriptionPM == null) return;

    Object object = descriptionPM.getContentObject();
    // With no content object the method returns early, and the views keep whatever an earlier bind
    // put in them.
    if (object == null) return;

    // Every value starts as null, so a field a type lacks hides its view: a place has no date, and
    // a match or place has no persons. Content of any other type hides every text view and leaves
    // the rates view as it was.
    String mTitle = null;
    String mSubTitle = null;
    String mText = null;
    Long mDate = null;
    ArrayList<PersonModel> mPersons = null;

    if (object instanceof MaterialModel) {
      MaterialModel materialModel = (MaterialModel) object;
      mTitle = materialModel.getTitle();
      mSubTitle = materialModel.getSubtitle();
      mText = materialModel.getText();
      mDate = materialModel.getDate();
      mPersons = materialModel.getPersons();

      // Only a MaterialModel can show the rates view; for match and poi content it is hidden.
      String winlineMatchId = materialModel.getWinlineMatchId();
      // Rates are requested only for a non-null, non-empty match id; a null or empty id hides the
      // view.
      if (winlineMatchId != null && !winlineMatchId.isEmpty()) {
        winlineView.onVisible(true);
        winlineView.getRates(winlineMatchId, false);
      } else {
        winlineView.onVisible(false);
      }

    } else if (object instanceof MatchModel) {
      MatchModel matchModel = (MatchModel) object;
      mTitle = matchModel.getTitle();
      mSubTitle = matchModel.getShortText();
      mText = matchModel.getText();
      mDate = matchModel.getDate();
      winlineView.onVisible(false);

    } else if (object instanceof PoiModel) {
      PoiModel poiModel = (PoiModel) object;
      mTitle = poiModel.getTitle();
      mSubTitle = poiModel.getWorkingTime();
      mText = poiModel.getText();
      winlineView.onVisible(false);
    }

    // The noTitle flag is checked first, so it overrides a title that is present.
    if (noTitle) {
      title.setVisibility(View.GONE);
    } else if (mTitle == null || mTitle.isEmpty()) {
      title.setVisibility(View.GONE);
    } else {
      title.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(mTitle, title);
    }

    if (mSubTitle == null || mSubTitle.isEmpty()) {
      subtitle.setVisibility(View.GONE);
    } else {
      subtitle.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(mSubTitle, subtitle);
    }

    if (mText == null || mText.isEmpty()) {
      text.setVisibility(View.GONE);
    } else {
      text.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(mText, text, true);
    }

    // The date is shown only when present, formatted through DateUtils.getRelativeDate.
    if (mDate != null) {
      date.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(DateUtils.INSTANCE.getRelativeDate(mDate), date);
    } else {
      date.setVisibility(View.GONE);
    }

    // When there are no persons the tag view is hidden.
    if (mPersons != null && !mPersons.isEmpty()) {
      // Each person's label is "# " followed by getFullName(true).
      hashtagView.setVisibility(View.VISIBLE);
      hashtagView.setData(mPersons, (PersonModel t) -> "# " + t.getFullName(true));
    } else {
      hashtagView.setVisibility(View.GONE);
    }
  }

  /**
   * Accepts only DescriptionPM; instanceof makes a null model return false.
   */
  @Override
  public boolean isCorrectModel(BasePostModel model) {
    return model instanceof DescriptionPM;
  }
}
