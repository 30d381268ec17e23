// Stand-in for the number picker's enums (com.travijuu:numberpicker, not served): how a value
// was changed.
package com.travij.number.library;

public class xmyEnums {
    public enum ActionEnum {
        MANUAL
    }
}
