// Stand-in for the maker's payment server addresses (com.xvx.sdk.payment.utils.Urls): there is no
// server, so the address leads nowhere.
package com.xvx.sdk.payment.utils;

public class Urls {
    public static final String URL_BUILD_WEIXIN_ORDER = "http://localhost/weixin/order";
}
