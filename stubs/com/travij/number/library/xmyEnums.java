package com.travij.number.library;

/**
 * Stand-in for the number picker's enums (com.travijuu:numberpicker, not served): how a value
 * was changed.
 */
public class xmyEnums {
    public enum ActionEnum {
        MANUAL
    }
}
