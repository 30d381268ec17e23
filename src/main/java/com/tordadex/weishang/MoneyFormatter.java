package com.tordadex.weishang;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money as text with two decimals, rounded half up, without grouping: 1234.5 gives "1234.50".
 */
public class MoneyFormatter {

    public static String format(double money) {
        return BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Throws NumberFormatException when the text is not a number. */
    public static String format(String money) {
        return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
