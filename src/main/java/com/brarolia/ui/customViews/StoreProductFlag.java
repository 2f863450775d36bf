/*
 * Shows a small colored label on a store product when constructed with a flag string. The data
 * constructor passes the string to setTag, which picks the background color and caption for
 * "novelty" or "hit" and shows the view. The other constructors, used when inflating from layout,
 * leave it hidden. itemText and the two colors must already be injected by the binding before
 * setTag runs.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.utils.ResUtils;
import com.brarolia.utils.ViewUtils;

public class StoreProductFlag extends BaseView
{
  /**
   * Resolved color ints injected by the binding; "novelty" flags use the first and "hit" flags the
   * second.
   */
  @BindColor(R.color.product_flag_new_color       )   int flagNewColor;
  @BindColor(R.color.product_flag_hit_color       )   int flagHitColor;
  @BindView (R.id.flag_text                       )   TextView      itemText;
                                              /**
                                               * Caption for the current flag; it stays null until
                                               * a known flag value is applied.
                                               */
                                              private String        flagText;
                                                      
  public StoreProductFlag(Context context, String data)
  {
    // itemText must be bound by the time this returns, because setTag writes to it straight away.
    super(context);
    setTag(data);
  }
  
  public StoreProductFlag(Context context)
  {
    super(context);
  }
  
  public StoreProductFlag(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public StoreProductFlag(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  public StoreProductFlag(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
  
  @Override
  protected void init()
  {
    super.init();
    // Starts hidden, so a flag made without data or with null data never shows an empty label.
    setVisibility(GONE);
  }
  
  /**
   * Private overload taking a String; it does not replace View.setTag(Object) for outside callers.
   */
  private void setTag(String data)
  {
    if (data == null)
      setVisibility(GONE);
    else
    {
      setVisibility(VISIBLE);
      // A value other than the two cases still makes the view visible, but leaves the background
      // and flagText as they were, so a fresh instance shows a null caption.
      switch (data)
      {
        case "novelty":
        {
          itemText.setBackgroundColor(flagNewColor);
          flagText = ResUtils.getString(R.string.post_title_novelties);
          break;
        }
        case "hit":
        {
          itemText.setBackgroundColor(flagHitColor);
          flagText = ResUtils.getString(R.string.post_title_hits);
          break;
        }
      }
      ViewUtils.bindTextView(flagText, itemText);
    }
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.store_product_flag;
  }
}
