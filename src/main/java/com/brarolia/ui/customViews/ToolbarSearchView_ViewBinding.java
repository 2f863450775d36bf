/*
 * Connects ToolbarSearchView's fields and callbacks to the inflated layout. Five views are found
 * by id. A TextWatcher on the input forwards each text change to onSearchInputChange, and
 * debounced click listeners on the back and clear buttons both call onClearClick. The
 * listener-carrying views are also kept in this object, so that unbind can detach the watcher and
 * click listeners after the target's fields have been nulled.
 */
package com.brarolia.ui.customViews;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarolia.R;
import com.brarolia.ui.BaseView_ViewBinding;

import io.codetail.widget.RevealFrameLayout;

public class ToolbarSearchView_ViewBinding extends BaseView_ViewBinding
{
  private           ToolbarSearchView       target;
  
  /**
   * Copies of the views that carry listeners; unbind needs them after it clears the target's own
   * references.
   */
  private           View                    searchInputView;
  private           TextWatcher             searchInputTextWatcher;
  private           View                    searchBackView;
  private           View                    searchClearView;
  
  @UiThread
  public ToolbarSearchView_ViewBinding(ToolbarSearchView target)
  {
    this(target, target);
  }
  
  @UiThread
  public ToolbarSearchView_ViewBinding(ToolbarSearchView target, View source)
  {
    super(target, source.getContext());
    this    .target                       = target;
  
    View view;
    target  .searchLayout                 = Utils.findRequiredViewAsType(source    , R.id.search_layout      , "field 'searchLayout'"                              , RevealFrameLayout       .class);
    target  .searchContainer              = Utils.findRequiredViewAsType(source    , R.id.search_container   , "field 'searchContainer'"                           , RelativeLayout          .class);
  
    // The same view serves as the searchInput field and as the text-change source, so it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.search_input, "field 'searchInput' and method 'onSearchInputChange'");
    target  .searchInput                  = Utils.castView(view                      , R.id.search_input       , "field 'searchInput'"                               , EditText                .class);
    searchInputView                       = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    searchInputTextWatcher                = new TextWatcher()
    {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count)
      {
        target.onSearchInputChange(s, start, before, count);
      }
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void afterTextChanged(Editable s) { }
    };
    ((TextView)view).addTextChangedListener(searchInputTextWatcher);
  
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onClearClick'");
    target  .searchBack                   = Utils.castView(view                      , R.id.search_back        , "field 'searchBack'"                                , AppCompatImageView      .class);
    searchBackView                        = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onClearClick,
    // which then checks which button was clicked.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View clicked)
      {
        target.onClearClick(clicked);
      }
    });
  
    view = Utils.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onClearClick'");
    target  .searchClear                  = Utils.castView(view                      , R.id.search_clear       , "field 'searchClear'"                               , AppCompatImageView      .class);
    searchClearView                       = view;
    // Uses the same handler as the back button; onClearClick tells the two apart by comparing the
    // clicked view with the bound fields.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View clicked)
      {
        target.onClearClick(clicked);
      }
    });
  }
  
  /**
   * Must be called exactly once; a second call throws because target is already null.
   */
  @Override public void unbind()
  {
    ToolbarSearchView target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target                           = null;
  
    target  .searchLayout                 = null;
    target  .searchContainer              = null;
    target  .searchInput                  = null;
    target  .searchBack                   = null;
    target  .searchClear                  = null;
  
    ((TextView)searchInputView)           .removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher                = null;
    searchInputView                       = null;
  
    searchBackView                        .setOnClickListener(null);
    searchBackView                        = null;
  
    searchClearView                       .setOnClickListener(null);
    searchClearView                       = null;
  
    super.unbind();
  }
}
