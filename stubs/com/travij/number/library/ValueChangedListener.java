package com.travij.number.library;

/**
 * Stand-in for the number picker's change listener (com.travijuu:numberpicker, not served).
 */
public interface ValueChangedListener {
    void onValueChange(int value, xmyEnums.ActionEnum action);
}
