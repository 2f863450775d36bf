/*
 * Butterknife binding for OrderParamView. The constructor finds the paramName and paramValue
 * TextViews in the source view, failing if either id is missing, and reads valueColor from
 * resources. unbind clears the two views and then runs the parent's unbind.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

public class OrderParamView_ViewBinding extends BaseView_ViewBinding {
  private OrderParamView target;

  @UiThread
  public OrderParamView_ViewBinding(OrderParamView target) {
    // The view is its own source, so lookups search its own children.
    this(target, target);
  }

  @UiThread
  public OrderParamView_ViewBinding(OrderParamView target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.paramName = Utils.findRequiredViewAsType(source, R.id.param_name, "field 'paramName'", TextView.class);
    target.paramValue = Utils.findRequiredViewAsType(source, R.id.param_value, "field 'paramValue'", TextView.class);

    Context context = source.getContext();
    target.valueColor = ContextCompat.getColor(context, R.color.ticket_order_value_color);
  }

  @Override
  public void unbind() {
    OrderParamView target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paramName = null;
    target.paramValue = null;

    super.unbind();
  }
}
