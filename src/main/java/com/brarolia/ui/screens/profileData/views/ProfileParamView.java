/*
 * A labeled single-line field built from a TextInputLayout and a TextInputEditText. initAttrs
 * reads the hint, editable, value and selectable XML attributes, and init later applies them, so
 * initAttrs must run first. Every text change is passed as the full text to an optional
 * ProfileEditParamListener. Public setters cover the value, click handling, errors, input type and
 * the enabled state, and setEnabled respects the editable attribute.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.screens.profileData.interfaces.ProfileEditParamListener;
import com.brarolia.utils.ViewUtils;

public class ProfileParamView extends BaseView {
    private static final String TAG = "ProfileParamView";

    @BindView(R.id.param_layout)
    TextInputLayout paramLayout;

    @BindView(R.id.param_value)
    TextInputEditText paramValue;

    private ProfileEditParamListener editListener;

    private String hint;
    private String value;
    /**
     * Boxed on purpose: null means the attribute was absent, so init leaves the widget default in
     * place; the same holds for selectable.
     */
    private Boolean editable;
    private Boolean selectable;

    public ProfileParamView(Context context) {
        super(context);
    }

    public ProfileParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ProfileParamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initAttrs(AttributeSet attrs, int defStyleAttr) {
        super.initAttrs(attrs, defStyleAttr);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ProfileParamView, defStyleAttr, 0);

        // indices into R.styleable.ProfileParamView
        if (array != null) {
            // hasValue guards keep a field null when its attribute is absent, so the default of
            // true passed to getBoolean is never used.
            if (array.hasValue(2)) {
                hint = array.getString(2);
            }

            if (array.hasValue(0)) {
                editable = array.getBoolean(0, true);
            }

            if (array.hasValue(3)) {
                value = array.getString(3);
            }

            if (array.hasValue(1)) {
                selectable = array.getBoolean(1, true);
            }

            // The TypedArray is recycled once all four attributes have been copied into fields.
            array.recycle();
        }
    }

    @Override
    protected void init() {
        super.init();

        if (hint != null && !hint.isEmpty()) {
            paramLayout.setHint(hint);
        }

        // editable=false disables the layout and makes the text field non-focusable.
        if (editable != null) {
            paramLayout.setEnabled(editable);
            paramValue.setFocusable(editable);
        }

        // Applied after editable, so selectable decides focusability when both are set. For
        // example, editable=true with selectable=false leaves the field non-focusable.
        if (selectable != null) {
            paramValue.setCursorVisible(selectable);
            paramValue.setFocusable(selectable);
            paramValue.setFocusableInTouchMode(selectable);
        }

        if (value != null) {
            ViewUtils.bindTextView(value, paramValue);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_param_view;
    }

    @OnTextChanged(R.id.param_value)
    public void onValueChanged(CharSequence s, int start, int before, int count) {
        // The listener receives the whole current text, not just the changed range described by
        // start, before and count.
        if (editListener != null) {
            editListener.onDataChanged(s.toString());
        }
    }

    public void setValue(String value) {
        // Null or empty values are skipped, so setValue cannot clear the field; its previous text
        // stays.
        if(value == null || value.isEmpty())
            return;

        ViewUtils.bindTextView(value, paramValue);
    }

    public void setEditListener(ProfileEditParamListener editListener) {
        this.editListener = editListener;
    }

    public void setClickListener(View.OnClickListener listener) {
        // The listener is set on both the layout and the text field, so a tap on either one
        // triggers it.
        paramLayout.setOnClickListener(listener);
        paramValue.setOnClickListener(listener);
    }

    public void setError(String error) {
        paramValue.setError(error);
        // Focus moves to the field so that the error is brought into view.
        paramValue.requestFocus();
    }

    @Override
    public void hideError() {
        paramValue.setError(null);
    }

    public void setInputType(int inputType) {
        paramValue.setInputType(inputType);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Rows declared editable=false keep the disabled layout that init set, even after
        // setEnabled(true); rows with no editable attribute or editable=true follow enabled.
        if (editable == null || editable)
            paramLayout.setEnabled(enabled);
    }
}
