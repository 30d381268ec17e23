// Stand-in for the maker's payment event bus (com.xvx.sdk.payment.utils.PayBusUtils): no payment
// screen listens, so posted states go nowhere.
package com.xvx.sdk.payment.utils;

public class PayBusUtils {

    public static void post(int code, String message) {
    }
}
