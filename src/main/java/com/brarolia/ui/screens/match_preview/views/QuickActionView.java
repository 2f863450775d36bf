/*
 * View that shows a single action name in a TextView inflated from the quick_action_view layout.
 * The constructor that takes a name first delegates to the single-context constructor and then
 * passes the name to ViewUtils.bindTextView.
 */
package com.brarolia.ui.screens.match_preview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.utils.ViewUtils;

public class QuickActionView extends BaseView{

  @BindView(R.id.name)
  TextView actionName;

  public QuickActionView(Context context, String name) {
    this(context);
    // This must follow this(context), because actionName is assigned only during binding.
    ViewUtils.bindTextView(name,actionName);
  }

  public QuickActionView(Context context) {
    super(context);
  }

  public QuickActionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public QuickActionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public QuickActionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public int getLayoutId() {
    // This layout must contain a TextView with id name, or the required lookup in the binding
    // fails.
    return R.layout.quick_action_view;
  }
}
