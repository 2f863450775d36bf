/*
 * Provides a toolbar search bar that fades in over the toolbar, takes a query and reports it to
 * listeners. A menu item click or a direct call to showSearch fades the container in and focuses
 * the input, and focusing the input shows the keyboard. Typing animates the clear button in or out
 * and forwards changed text to the OnQueryTextListener. The keyboard's action key submits trimmed,
 * non-empty queries. closeSearch or the back button fades it out, clears the text and drops focus.
 * mIsSearchOpen gates the show and close calls, and mClearingFocus blocks requestFocus while
 * clearFocus runs.
 */
package com.brarolia.ui.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.utils.AnimUtils;
import com.brarolia.utils.ViewUtils;

import io.codetail.widget.RevealFrameLayout;

/**
 * Customised search view component for toolbar
 */

@Layout(id = R.layout.content_view_search)
public class ToolbarSearchView extends BaseView implements TextView.OnEditorActionListener, View.OnFocusChangeListener
{
  @BindView(R.id.search_layout)       RevealFrameLayout           searchLayout;
  @BindView(R.id.search_container)    RelativeLayout              searchContainer;
  @BindView(R.id.search_input)        EditText                    searchInput;
  @BindView(R.id.search_back)         AppCompatImageView          searchBack;
  @BindView(R.id.search_clear)        AppCompatImageView          searchClear;
                                   
  /**
   * Set only for the duration of clearFocus so that requestFocus refuses to refocus the input
   * during that window.
   */
  private boolean                     mClearingFocus;
  private boolean                     mIsSearchOpen = false;
  private Context                     context;
  /**
   * Last text seen by onSearchInputChange; it is used to skip listener calls when the text did not
   * actually change.
   */
  private CharSequence                oldQuery;
  
  private SearchViewListener          searchViewListener;
  private OnQueryTextListener         queryTextListener;
  
  public ToolbarSearchView(@NonNull Context context)
  {
    this(context, null);
  }
  
  public ToolbarSearchView(@NonNull Context context, @Nullable AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public ToolbarSearchView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    this.context = context;
    // Runs after super so the setters it calls, which write to the bound child views, have
    // targets.
    initStyle(attrs, defStyleAttr);
  }
  
  @Override
  protected void init()
  {
    super.init();
    // Puts the clear button in the same collapsed state (rotated -180, scale 0) that
    // onSearchInputChange animates to for empty text, so the first keystroke animates from a
    // matching start.
    searchClear.setRotation(-180);
    searchClear.setScaleX(0);
    searchClear.setScaleY(0);
    searchInput.setOnEditorActionListener(this);
    searchInput.setOnFocusChangeListener(this);
  }
  
  private void initStyle(AttributeSet attrs, int defStyleAttr)
  {
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaterialSearchView, defStyleAttr, 0);
    if (array != null)
    {
      if (array.hasValue(R.styleable.MaterialSearchView_searchBackground))
        setBackground(array.getDrawable(R.styleable.MaterialSearchView_searchBackground));
  
      if (array.hasValue(R.styleable.MaterialSearchView_android_textColor))
        setTextColor(array.getColor(R.styleable.MaterialSearchView_android_textColor, 0));
  
      if (array.hasValue(R.styleable.MaterialSearchView_android_textColorHint))
        setHintTextColor(array.getColor(R.styleable.MaterialSearchView_android_textColorHint, 0));
  
      if (array.hasValue(R.styleable.MaterialSearchView_android_hint))
        setHint(array.getString(R.styleable.MaterialSearchView_android_hint));
  
      if (array.hasValue(R.styleable.MaterialSearchView_searchCloseIcon))
        setCloseIcon(array.getDrawable(R.styleable.MaterialSearchView_searchCloseIcon));
  
      if (array.hasValue(R.styleable.MaterialSearchView_searchBackIcon))
        setBackIcon(array.getDrawable(R.styleable.MaterialSearchView_searchBackIcon));
  
      // Read after android:hint, so if both attributes are set, searchHint wins. getString returns
      // a String, which selects the String overload of setHint.
      if (array.hasValue(R.styleable.MaterialSearchView_searchHint))
        setHint(array.getString(R.styleable.MaterialSearchView_searchHint));
  
      array.recycle();
    }
  }
  
  /**
   * Returns true for every editor action, so the action is consumed even when the query is blank.
   * A query of "   " has trimmed length 0 and is ignored. If there is no listener, or the listener
   * returns false from onQueryTextSubmit, the keyboard is hidden; if it returns true, the keyboard
   * stays.
   */
  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent event)
  {
    CharSequence query = searchInput.getText();
    if (query != null && TextUtils.getTrimmedLength(query) > 0)
    {
      if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query.toString()))
        ViewUtils.setKeyboardVisible(getContext(), false);
    }
    return true;
  }
  
  @OnTextChanged(value = R.id.search_input, callback = OnTextChanged.Callback.TEXT_CHANGED)
  public void onSearchInputChange(CharSequence query, int start, int before, int count)
  {
    if (!TextUtils.isEmpty(searchInput.getText()))
      searchClear.animate().rotation(0).scaleX(1).scaleY(1).setInterpolator(new LinearInterpolator()).setDuration(200L);
    else
      searchClear.animate().rotation(-180).scaleX(0).scaleY(0).setInterpolator(new LinearInterpolator()).setDuration(200L);
    
    // Compares with the previous text, so an identical update (for example clearing an already
    // empty field) produces no callback; the return value of onQueryTextChange is ignored.
    if (queryTextListener != null && !TextUtils.equals(query, oldQuery))
      queryTextListener.onQueryTextChange(query.toString());
    oldQuery = query.toString();
  }
  
  @OnClick({R.id.search_back, R.id.search_clear}) void onClearClick(View view)
  {
    if (view == searchBack)
      closeSearch();
    else if (view == searchClear)
      searchInput.setText(null);
  }
  
  @Override public void onFocusChange(View view, boolean isFocused)
  {
    if (isFocused)
      ViewUtils.setKeyboardVisible(getContext(), true);
  }
  
  public void showSearch()
  {
    if (isSearchOpen())
      return;
    
    // Clears the previous query before the fade starts; the listener sees this as a change to ""
    // if text was present.
    searchInput.setText(null);
    AnimUtils.fadeInView(searchContainer, 150, new AnimUtils.AnimationListener()
    {
      @Override public boolean onAnimationEnd(View view)
      {
        // Focus is requested only after the 150 ms fade, and onFocusChange then opens the
        // keyboard.
        searchInput.requestFocus();
        if (searchViewListener != null)
          searchViewListener.onSearchViewShown();
        return false;
      }
  
      @Override public boolean onAnimationStart(View view)
      {
        return false;
      }
  
      @Override public boolean onAnimationCancel(View view)
      {
        return false;
      }
    });
    // Set before the animation finishes, so a second showSearch during the fade returns early.
    mIsSearchOpen = true;
  }
  
  public void closeSearch()
  {
    if (!isSearchOpen())
      return;
    
    // The listener is notified and the flag is cleared right away below, while the text and focus
    // are reset only when the fade ends.
    AnimUtils.fadeOutView(searchContainer, 150, new AnimUtils.AnimationListener()
    {
      @Override public boolean onAnimationEnd(View view)
      {
        searchInput.setText(null);
        clearFocus();
        return false;
      }
  
      @Override public boolean onAnimationStart(View view)
      {
        return false;
      }
  
      @Override public boolean onAnimationCancel(View view)
      {
        return false;
      }
    });
    if (searchViewListener != null)
      searchViewListener.onSearchViewClosed();
    mIsSearchOpen = false;
  }
  
  @Override public void setBackground(Drawable drawable)
  {
    searchContainer.setBackground(drawable);
  }
  
  @Override public void setBackgroundColor(int color)
  {
    searchContainer.setBackgroundColor(color);
  }
  
  public void setTextColor(int color)
  {
    searchInput.setTextColor(color);
  }
  
  public void setHintTextColor(int color)
  {
    searchInput.setHintTextColor(color);
  }
  
  public void setHint(CharSequence hint)
  {
    searchInput.setHint(hint);
  }
  
  public void setCloseIcon(Drawable closeIcon)
  {
    searchClear.setImageDrawable(closeIcon);
  }
  
  public void setBackIcon(Drawable backIcon)
  {
    searchBack.setImageDrawable(backIcon);
  }
  
  public void setHint(String hint)
  {
    searchInput.setHint(hint);
  }
  
  /**
   * A null item is ignored; otherwise a click opens the search and returns true, so the menu does
   * no other handling for that item.
   */
  public void setMenuItem(MenuItem item)
  {
    if (item == null)
      return;
    
    item.setOnMenuItemClickListener(menuItem ->
    {
      showSearch();
      return true;
    });
  }
  
  public boolean isSearchOpen()
  {
    return mIsSearchOpen;
  }
  
  public void setOnQueryTextListener(OnQueryTextListener listener)
  {
    queryTextListener = listener;
  }
  
  public void setOnSearchViewListener(SearchViewListener listener)
  {
    searchViewListener = listener;
  }
  
  /**
   * Forwards focus to the input so focusing the container focuses the text field. Returns false
   * while clearFocus runs or if this view is not focusable.
   */
  @Override public boolean requestFocus(int direction, Rect previouslyFocusedRect)
  {
    if (!mClearingFocus && isFocusable())
    {
      return searchInput.requestFocus(direction, previouslyFocusedRect);
    }
    return false;
  }
  
  @Override public void clearFocus()
  {
    // The flag stays set while super.clearFocus and the input's clearFocus run, so any focus
    // request made during them is refused by requestFocus.
    mClearingFocus = true;
    ViewUtils.setKeyboardVisible(getContext(), false);
    super.clearFocus();
    searchInput.clearFocus();
    mClearingFocus = false;
  }
  
  /**
   * Callbacks for visibility changes. onSearchViewShown runs after the show fade ends, while
   * onSearchViewClosed runs as soon as closing starts.
   */
  public interface SearchViewListener
  {
    void onSearchViewShown();
    void onSearchViewClosed();
  }
  
  public interface OnQueryTextListener
  {
    /**
     * Return true once the query is handled to keep the keyboard open; false lets onEditorAction
     * hide it.
     */
    boolean onQueryTextSubmit(String query);
    boolean onQueryTextChange(String newText);
  }
}
