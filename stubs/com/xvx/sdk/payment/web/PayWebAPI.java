// Stand-in for the maker's pay web API (com.xvx.sdk.payment.web.PayWebAPI): no server, so
// loading the VIP config fails at once.
package com.xvx.sdk.payment.web;

public class PayWebAPI {

    public static void loadViPConfig(PayWebApiCallback callback) {
        callback.onFailure(null, new Exception("no pay server"));
    }
}
