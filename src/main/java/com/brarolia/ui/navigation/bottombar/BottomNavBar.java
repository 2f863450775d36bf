/*
 * A bottom navigation bar that builds one BottomBarItemView per item in the app's current
 * bottom-nav config and selects items by id. Items are created in each constructor after the base
 * class has set the view up, and "MAIN" is selected first. Later selection changes come through
 * setSelectedItem. isContainItem and getModels expose the copy of the config taken at build time.
 */
package com.brarolia.ui.navigation.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.BraroliaApp;
import com.brarolia.data.models.api.config.NavItem;
import com.brarolia.ui.BaseView;
import com.brarolia.utils.ViewUtils;

import java.util.ArrayList;

public class BottomNavBar extends BaseView {

  private static final String TAG = "BottomNavBar";

  @BindView(R.id.bottom_bar_items_container)
  LinearLayout itemsContainer;

  @BindColor(R.color.whiteColor)
  int whiteColor;
  @BindColor(R.color.bottom_divider)
  int dividerColor;
  @BindColor(android.R.color.transparent)
  int transparentColor;

  private String currentItem;
  private String prevSelectedId;

  private ArrayList<NavItem> models;
  private ArrayList<BottomBarItemView> bottomItems = new ArrayList<>();

  public BottomNavBar(Context context) {
    super(context);
    initItems();
  }

  public BottomNavBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initItems();
  }

  public BottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initItems();
  }

  public BottomNavBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initItems();
  }

  @Override
  protected void init() {
    super.init();
  }

  /**
   * Creates an item view for each configured bottom navigation model
   */
  private void initItems() {

    // Copies the config list, so later changes to the config's list do not alter this bar's
    // models.
    models = new ArrayList<>(BraroliaApp.getCurrentConfig().getBottomNav());

    // With no configured items, the container keeps what the layout holds and nothing is selected.
    if (models.isEmpty()) return;

    itemsContainer.removeAllViews();
    // The weight sum equals the item count, matching each item's weight of 1.
    itemsContainer.setWeightSum(models.size());

    for (NavItem model : models) {
      BottomBarItemView itemView = new BottomBarItemView(getContext(), model);
      itemsContainer.addView(itemView);
      bottomItems.add(itemView);
    }

    // currentItem is assigned only here, so the first build selects "MAIN"; if no item has that
    // id, every item stays unselected.
    if (currentItem == null) {
      currentItem = "MAIN";
      setSelectedItem(currentItem);
    }
  }

  /**
   * Marks the item with the given id as selected and all others as unselected
   *
   * @param itemId selected item id
   */
  public void setSelectedItem(String itemId) {
    if (itemId == null || bottomItems == null) return;
    for (BottomBarItemView bottomBarItem : bottomItems) {
      // Every item is updated, so the previously selected tab animates out while the new one
      // animates in; an id that matches no item leaves all tabs unselected.
      boolean selected = ViewUtils.equalsString(itemId, bottomBarItem.getBarItemId());

      bottomBarItem.setSelected(selected);
    }
  }

  public boolean isContainItem(String id) {
    if (models == null || models.isEmpty()) return false;
    for (NavItem model : models) {
      // Checks against the copied models, not against the item views.
      if (ViewUtils.equalsString(model.getId(), id)) return true;
    }
    return false;
  }

  public ArrayList<NavItem> getModels() {
    return models;
  }

  @Override
  public int getLayoutId() {
    return R.layout.bottom_navbar;
  }
}
