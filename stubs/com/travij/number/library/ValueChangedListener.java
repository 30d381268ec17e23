// Stand-in for the number picker's change listener (com.travijuu:numberpicker, not served).
package com.travij.number.library;

public interface ValueChangedListener {
    void onValueChange(int value, xmyEnums.ActionEnum action);
}
