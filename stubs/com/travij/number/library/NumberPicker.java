// Stand-in for the number picker of com.travijuu:numberpicker (not served; the code imports it
// under com.travij.number.library): holds the value and the listener told of its changes.
package com.travij.number.library;

public class NumberPicker {
    private int value;
    private ValueChangedListener valueChangedListener = (value, action) -> { };

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public ValueChangedListener getValueChangedListener() {
        return valueChangedListener;
    }

    /**
     * The real picker puts its value back into its text field; this one has no field.
     */
    public void handleInvalidInput() {
    }
}
