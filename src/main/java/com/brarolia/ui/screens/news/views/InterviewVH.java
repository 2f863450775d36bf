/*
 * RecyclerView holder that shows an InterviewPM's MaterialModel in the interview_post layout:
 * image, first person's name, title and date. The PostType fixed at construction decides the date
 * format and the title size. MAIN_SCREEN uses a relative date, and every other type uses
 * publication time with the titleSize dimension. A click on the row redirects through
 * BaseNavigator or opens the material screen.
 */
package com.brarolia.ui.screens.news.views;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.Fields;
import com.brarolia.data.models.BasePostModel;
import com.brarolia.ui.BasePostViewHolder;
import com.brarolia.ui.navigation.cicerone.BraroliaRouter;
import com.brarolia.ui.screens.BaseNavigator;
import com.brarolia.ui.screens.material.models.MaterialModel;
import com.brarolia.ui.screens.news.models.InterviewPM;
import com.brarolia.ui.screens.person.models.PersonModel;
import com.brarolia.utils.DateUtils;
import com.brarolia.utils.ImageUtils;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.Resize;
import com.brarolia.utils.ViewUtils;
import com.brarolia.utils.network.NetworkUtils;

import java.util.ArrayList;

public class InterviewVH extends BasePostViewHolder implements View.OnClickListener {
  private static final String TAG = "InterviewVH";
  @BindView(com.bradania.R.id.title) TextView titleView;
  @BindView(R.id.person) TextView personView;
  @BindView(R.id.date) TextView dateView;
  @BindView(R.id.image) ImageView imageView;
  @BindDimen(R.dimen.news_title_sise) int titleSize;

  /**
   * Set once in the constructor, so a recycled holder keeps the same date style and title size for
   * every model it binds.
   */
  private Fields.PostType type;
  private MaterialModel materialModel;
  private InterviewPM interviewPM = null;

  public InterviewVH(ViewGroup parent, Fields.PostType type) {
    super(parent, R.layout.interview_post);
    this.type = type;

    itemView.setOnClickListener(this);

    // New LinearLayout params replace the image's XML params, keeping only full width and the big
    // height. Any margins or weight from the layout are dropped.
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Resize.getBigHeight());
    imageView.setLayoutParams(layoutParams);
  }

  @Override
  public boolean isCorrectModel(BasePostModel model) {
    return model instanceof InterviewPM;
  }

  @Override
  public void bindToModel(BasePostModel model) {
    // Binding the same model again returns early, so nothing is reloaded.
    if (ViewUtils.equals(interviewPM, model)) {
      return;
    }

    if (!isCorrectModel(model)) {
      return;
    }

    interviewPM = (InterviewPM) model;
    if (interviewPM == null) {
      return;
    }

    this.materialModel = interviewPM.getModel();
    // A null MaterialModel makes onClick do nothing and leaves the views as they were.
    if (materialModel == null) {
      return;
    }

    ImageUtils.loadSimple(NetworkUtils.getImageUrl(materialModel.getPreviewUrl(), "1080_720_max"), imageView);

    String person = null;
    // Only the first person is shown. A missing or empty list hides the person view.
    ArrayList<PersonModel> persons = materialModel.getPersons();
    if (persons != null && !persons.isEmpty()) {
      person = persons.get(0).getFullName(true);
    }
    if (person != null) {
      personView.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(person, personView);
    } else {
      personView.setVisibility(View.GONE);
    }

    String title = materialModel.getTitle();
    // Only null hides the title, so an empty title still keeps the view visible.
    if (title != null) {
      titleView.setVisibility(View.VISIBLE);
      ViewUtils.bindTextView(title, titleView);
    } else {
      titleView.setVisibility(View.GONE);
    }

    if (type == Fields.PostType.MAIN_SCREEN) {
      Long date = materialModel.getDate();
      if (date == null) {
        dateView.setVisibility(View.GONE);
      } else {
        dateView.setVisibility(View.VISIBLE);
        ViewUtils.bindTextView(DateUtils.INSTANCE.getRelativeDate(date), dateView);
      }
    } else {
      // titleSize is a pixel dimension, hence COMPLEX_UNIT_PX. On MAIN_SCREEN the XML text size
      // stays.
      titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

      Long date = materialModel.getDate();
      if (date == null) {
        dateView.setVisibility(View.GONE);
      } else {
        dateView.setVisibility(View.VISIBLE);
        ViewUtils.bindTextView(ResUtils.getPublicationTime(date), dateView);
      }
    }
  }

  @Override
  public void onClick(View view) {
    if (materialModel == null) {
      return;
    }

    // A handled redirect skips the router.
    if (BaseNavigator.redirect(materialModel)) {
      return;
    }

    BraroliaApp.getAppScope()
        .getInstance(BraroliaRouter.class)
        .navigateTo("material_activity", materialModel);
  }
}
