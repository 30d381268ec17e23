// Stand-in for the maker's order state (com.xvx.sdk.payment.vo.OrderBeanV2): unpaid.
package com.xvx.sdk.payment.vo;

public class OrderBeanV2 {

    public static boolean hasViP() {
        return false;
    }
}
