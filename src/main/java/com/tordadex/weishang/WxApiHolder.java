package com.tordadex.weishang;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Holds the WeChat API used to start a payment and the trade number of the payment under way.
 * No app id is registered, so WeChat takes no request and nothing is paid.
 */
public class WxApiHolder {
    private static IWXAPI api;
    private static String tradeNo;

    public static IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ContextHolder.getContext(), null);
        }
        return api;
    }

    public static void setTradeNo(String tradeNo) {
        WxApiHolder.tradeNo = tradeNo;
    }
}
