/*
 * A single bottom-bar tab that shows a NavItem's icon and title. It dims and disables itself when
 * the item is disabled, and it animates between selected and unselected colors and icon padding.
 * BottomNavBar builds one tab per item and drives selection through setSelected. A click on an
 * unselected tab reports its id to MainActivity.onMenuSelect. While a selecting animation runs,
 * the MainActivity bottom bar is disabled, so another tap cannot start a competing change.
 */
package com.brarolia.ui.navigation.bottombar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.screens.root.MainActivity;
import com.brarolia.utils.AnimUtils;

public class BottomBarItemView extends BaseView implements View.OnClickListener {

  private static final String TAG = "bottomItem";

  /**
   * Holds the last state passed to setSelected; onClick uses it to ignore taps on the current tab.
   */
  private boolean selected;

  @BindView(R.id.toolbar_navigation_item_icon)
  ImageView itemIcon;
  @BindView(R.id.toolbar_navigation_item_text)
  TextView itemTitle;
  @BindView(R.id.item_background)
  FrameLayout itemBackground;

  @BindColor(R.color.whiteColor)
  int whiteColor;
  @BindColor(R.color.colorPrimary)
  int primaryColor;
  @BindColor(R.color.colorToolbar)
  int toolbarColor;

  @BindColor(R.color.blackColor)
  int blackColor;
  @BindColor(R.color.bottombar_color_dark)
  int bottomDarkColor;
  @BindColor(R.color.bottom_item)
  int bottomItemColor;
  @BindColor(R.color.bottom_text)
  int bottomTextColor;
  @BindDimen(R.dimen.bottom_item_padding)
  int defPadding;

  private NavItem itemModel;

  /**
   * setModel dereferences the bound child views, so they must be bound by the time this(context)
   * returns.
   */
  public BottomBarItemView(Context context, NavItem item) {
    this(context);
    setModel(item);
  }

  public BottomBarItemView(Context context) {
    super(context);
  }

  public BottomBarItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BottomBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public BottomBarItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected void init() {
    super.init();
    setOnClickListener(this);
  }

  private void setModel(NavItem itemModel) {
    this.itemModel = itemModel;
    // A null model leaves the view unconfigured, and getBarItemId then reports "NONE".
    if (this.itemModel == null) return;
    if (itemModel.isEnabled()) {
      setEnabled(true);
      itemIcon.setAlpha(1f);
      itemTitle.setAlpha(1f);
    } else {
      setEnabled(false);
      itemIcon.setAlpha(0.5f);
      itemTitle.setAlpha(0.5f);
    }
    itemIcon.setImageResource(itemModel.getIcon());
    itemTitle.setText(itemModel.getTitle());

    // Zero width with weight 1 makes the tabs share the container width equally.
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    setLayoutParams(lp);

    // selected is still false here, so this call only applies the unselected padding and colors,
    // without animation.
    setSelected(false);
  }

  public String getBarItemId() {
    return itemModel == null ? "NONE" : itemModel.getId();
  }

  @Override
  public void setSelected(boolean selected) {
    // The previous state decides what runs. Only a change from unselected to selected plays the
    // selecting animation; re-selecting an already selected tab returns early.
    boolean lastState = this.selected;
    this.selected = selected;

    if (this.selected) {
      // An attached view animates; a detached one jumps straight to the final look.
      if (itemBackground.isAttachedToWindow()) { // selecting animation
        if (lastState) return;
        AnimatorSet animatorSet = AnimUtils.getDefaultAnimatorSet();
        animatorSet.setDuration(AnimUtils.BOTTOM_ITEM_ANIMATION_DURATION);
        animatorSet.play(AnimUtils.createColorAnimator(itemIcon, bottomItemColor, toolbarColor))
            .with(AnimUtils.createColorAnimator(itemTitle, bottomTextColor, toolbarColor))
            .with(AnimUtils.createPaddingAnimator(itemIcon, defPadding, 0));
        // Disables the whole bottom bar when the animation starts and re-enables it when the
        // animation ends.
        animatorSet.addListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
            Context context = getContext();
            if (context instanceof MainActivity) {
              ((MainActivity) context).setBottomNavBarEnabled(false);
            }

          }

          @Override
          public void onAnimationEnd(Animator animation) {
            Context context = getContext();
            if (context instanceof MainActivity) {
              ((MainActivity) context).setBottomNavBarEnabled(true);
            }
          }

          @Override
          public void onAnimationCancel(Animator animation) {

          }

          @Override
          public void onAnimationRepeat(Animator animation) {

          }
        });
        animatorSet.start();
      } else {
        // selecting default state
        if (lastState) return;
        itemIcon.setPaddingRelative(0, 0, 0, 0);
        itemIcon.setColorFilter(toolbarColor);
        itemTitle.setTextColor(toolbarColor);
      }
    } else {
      // The unselected look is applied at once. When an attached tab is deselected, the animation
      // below then runs from the selected colors back to these.
      itemIcon.setPaddingRelative(0, defPadding, 0, 0);
      itemIcon.setColorFilter(bottomItemColor);
      itemTitle.setTextColor(bottomTextColor);
      // unselection
    }

    // Execution reaches here with lastState true only when selected is now false, because
    // re-selecting returned earlier.
    if (lastState) {
      if (itemBackground.isAttachedToWindow()) { // unselecting animation
        AnimatorSet animatorSet = AnimUtils.getDefaultAnimatorSet();
        animatorSet.setDuration(AnimUtils.BOTTOM_ITEM_ANIMATION_DURATION);
        animatorSet.play(AnimUtils.createColorAnimator(itemIcon, toolbarColor, bottomItemColor))
            .with(AnimUtils.createPaddingAnimator(itemIcon, 0, defPadding))
            .with(AnimUtils.createColorAnimator(itemTitle, toolbarColor, bottomTextColor));
        animatorSet.start();
      } else {
        // unselecting default state
        itemIcon.setPaddingRelative(0, defPadding, 0, 0);
        itemIcon.setColorFilter(bottomItemColor);
        itemTitle.setTextColor(bottomTextColor);
      }
    }
  }

  /**
   * Trigger parent method to change current page
   *
   * @param v entered view
   */
  @Override
  public void onClick(View v) {
    // Taps on the current tab, or on a view without a model, do nothing.
    if (selected || itemModel == null) return;
    Context context = v.getContext();
    if (context instanceof MainActivity) {
      ((MainActivity) context).onMenuSelect(itemModel.getId());
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.bottom_navigation_item;
  }
}
