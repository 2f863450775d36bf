/*
 * Presents a four-digit PIN entry as one text field backing four LockDigitView cells. Each text
 * change first passes the whole current text to the optional listener. Each change then re-parses
 * the first four characters into one slot per cell and repaints every cell from those slots. The
 * listener always sees the raw text, even when it is longer than four characters or not numeric,
 * while the cells show at most four entries.
 */
package com.brarolia.ui.screens.profileData.views;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.brarolia.R;
import com.brarolia.ui.BaseView;
import com.brarolia.ui.interfaces.Layout;
import com.brarolia.ui.screens.profileData.interfaces.ProfileLockInterface;
import com.brarolia.utils.LogUtils;

@Layout(id = R.layout.lock_password_view)
public class LockPasswordView extends BaseView {
    private static final String TAG = "LockPasswordView";

    @BindView(R.id.input)
    AppCompatEditText input;

    @BindView(R.id.first_digit)
    LockDigitView firstDigit;

    @BindView(R.id.second_digit)
    LockDigitView secondDigit;

    @BindView(R.id.third_digit)
    LockDigitView thirdDigit;

    @BindView(R.id.fourth_digit)
    LockDigitView fourthDigit;

    /**
     * One slot per cell, indexed the same as the four digit views; null means nothing has been
     * typed at that position.
     */
    private Integer[] inputed = new Integer[4];

    /**
     * Optional; when it is null, text changes only repaint the cells.
     */
    private ProfileLockInterface editListener;

    public LockPasswordView(Context context) {
        super(context);
    }

    public LockPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LockPasswordView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setEditListener(ProfileLockInterface editListener) {
        this.editListener = editListener;
    }

    public void requestKeyboard() {
        input.requestFocus();
    }

    public void erase() {
        // Clearing the editable text fires onValueChanged with empty text, so every slot becomes
        // null and all cells return to the empty color.
        input.getEditableText().clear();
    }

    @OnTextChanged(R.id.input)
    public void onValueChanged(CharSequence s, int start, int before, int count) {
        if(s == null)
            return;

        // The listener is notified before the cells repaint.
        if(editListener != null)
            editListener.onPinEntered(s.toString());

        // one digit per cell, null for cells not yet entered
        try {
            for (int i = 0; i < inputed.length; i++) {
                // i + 1 <= length selects the filled positions. For text "37", slot 0 is 3, slot 1
                // is 7, and slots 2 and 3 are null. A non-digit makes parseInt throw, which ends
                // the loop early, so slots from that position onward keep their earlier values.
                inputed[i] = i + 1 <= s.length() ? Integer.parseInt(s.subSequence(i, i + 1).toString()) : null;
            }
        } catch (Exception e) {
            LogUtils.printStack(e);
        }

        // The cells are repainted even when parsing failed, using whatever the slots hold.
        firstDigit.setDigit(inputed[0]);
        secondDigit.setDigit(inputed[1]);
        thirdDigit.setDigit(inputed[2]);
        fourthDigit.setDigit(inputed[3]);
    }
}
