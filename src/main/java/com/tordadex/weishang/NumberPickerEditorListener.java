/*
 * Applies a number typed into a NumberPicker's text field when the keyboard's Done action fires,
 * notifying the picker's change listener with a MANUAL action.
 */
package com.tordadex.weishang;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.travij.number.library.NumberPicker;
import com.travij.number.library.xmyEnums.ActionEnum;

public class NumberPickerEditorListener implements TextView.OnEditorActionListener {

    NumberPicker picker;

    public NumberPickerEditorListener(com.travij.number.library.NumberPicker numberPicker) {
        this.picker = numberPicker;
    }


    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                // Empty, non-numeric or too-large text, such as "abc" or "99999999999", throws
                // here and goes to handleInvalidInput.
                int val = Integer.parseInt(view.getText().toString());
                picker.setValue(val);
                // The listener is notified only if the picker now holds exactly the typed number.
                // Returning false then leaves the editor's default Done handling to run.
                if (picker.getValue() == val) {
                    picker.getValueChangedListener().onValueChange(val, ActionEnum.MANUAL);
                    return false;
                }
            } catch (NumberFormatException e) {
                picker.handleInvalidInput();
            }
        }
        // Other actions, values the picker did not take, and invalid input all report the event as
        // consumed.
        return true;
    }
}
