/*
 * Starts an app payment: pay builds the order fields, signs them into a GET request to the order
 * server, then, on the UI thread, parses the returned prepay JSON into a PayReq and sends it
 * through the shared WxApiHolder API. Progress and failures are announced as numeric status posts
 * through PayBusUtils rather than returned to the caller. The constructor supplies the activity,
 * subject and item id used in every order.
 */
package com.tordadex.weishang;

import android.app.Activity;

import com.nil.crash.utils.CrashApp;
import com.nil.sdk.ui.BaseUtils;
import com.nil.sdk.utils.Spu;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.weixin.sdk.pay.WeiXinPrepayBean;
import com.valsavia.mta.util.ResultBean;
import com.valsavia.mta.util.XMBOkHttp;
import com.valsavia.mta.util.XMBSign;
import com.xvx.sdk.payment.utils.PayBusUtils;
import com.xvx.sdk.payment.utils.Urls;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class WechatPayHelper {
    public static final String TAG = "\u771a\u81bf";

    private Activity activity;
    private PayCallback callback;
    private String subject;
    private String itemId;

    public interface PayCallback {

    }

    public WechatPayHelper(String subject, String itemId,
                           Activity activity, PayCallback payCallback) {
        this.activity = activity;
        this.callback = payCallback;
        this.subject = subject;
        this.itemId = itemId;
    }

    /**
     * Returns at once; the outcome arrives later through the status codes posted to PayBusUtils.
     */
    public void pay(String combined_id, String title, String pay_for_what_des, String money,
                    String deadTime, String diy1, String user_id, String weixin_appid,
                    String weixinpay_sys_key) {
        BaseUtils.reportEvent(activity, TAG);

        String url = Urls.URL_BUILD_WEIXIN_ORDER + "?data=";

        // subject and itemId from the constructor become pay_for_what and id; the order always
        // asks for a count of 1.
        HashMap map = new HashMap<>();
        map.put("title", title);
        map.put("pay_for_what", subject);
        map.put("pay_for_what_des", pay_for_what_des);
        map.put("money", money);
        map.put("id", "" + itemId);
        map.put("pay_count", "1");
        map.put("dead_time", deadTime);
        map.put("combined_id", combined_id);
        map.put("diy1", diy1);
        map.put("user_id", user_id);
        map.put("weixin_appid", weixin_appid);
        map.put("weixinpay_sys_key", weixinpay_sys_key);

        // Status 2001 with a progress text is posted before the request starts, and again before
        // the payment is launched.
        PayBusUtils.post(2001, "开始生成支付订单...");

        if (Spu.isLogEnabled(TAG)) {
            // the system key is kept out of the log
            HashMap logMap = new HashMap<>(map);
            logMap.remove("weixinpay_sys_key");
            Logger.d(TAG, new Object[]{"0.\u5f00\u59cb\u751f\u6210\u652f\u4ed8\u8ba2\u5355-->" + logMap});
        }

        // XMBSign.buildUrlData encodes the whole map into one value placed after the "?data="
        // query key.
        String source = XMBSign.buildUrlData(map);

        url = url + source;

        if (Spu.isLogEnabled(TAG)) {
            Logger.d(TAG, new Object[]{"1.\u670d\u52a1\u5668\u751f\u6210\u8ba2\u5355:\u5f00\u59cb\u8bf7\u6c42\u94fe\u63a5-->" + url});
        }

        XMBOkHttp.doGet(url, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure posts 2044 with the exception text, without switching to the
                // UI thread.
                PayBusUtils.post(2044, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // A response that does not decode leaves orderInfo null, which later posts 1102.
                ResultBean result = XMBSign.deSignByResult4Obj(response);
                String orderInfo = null;
                if (result != null) {
                    orderInfo = result.getResult_data();
                }

                if(Spu.isLogEnabled(TAG)){
                    Logger.d(TAG, new Object[]{"2.0.\u62ff\u5230\u8ba2\u5355\u4fe1\u606f-->" + orderInfo});
                }

                // Copied into a final local so the anonymous Runnable can capture it.
                final String finalOrderInfo = orderInfo;

                Runnable rn = new Runnable() {

                    @Override
                    public void run() {
                        if (finalOrderInfo != null) {
                            PayBusUtils.post(2001, "\u5f00\u59cb\u542f\u52a8\u5fae\u4fe1\u652f\u4ed8...");

                            WeiXinPrepayBean prepayBean = null;

                            // Invalid JSON posts 1202 with the raw order text and stops; a parse
                            // that yields null posts nothing more.
                            try {
                                prepayBean = JsonUtils.fromJson(finalOrderInfo, WeiXinPrepayBean.class);
                            } catch (Exception e) {
                                if (Spu.isLogEnabled(TAG)) {
                                    Logger.e(TAG, new Object[]{"2.1.\u8ba2\u5355\u4fe1\u606fJson\u89e3\u6790\u51fa\u9519-->" + finalOrderInfo});
                                }

                                PayBusUtils.post(1202, finalOrderInfo);
                                return;
                            }

                            if (prepayBean != null) {

                                if (Spu.isLogEnabled(TAG)) {
                                    Logger.d(TAG, new Object[]{"2.2.\u62ff\u5230\u8ba2\u5355\u4fe1\u606f-->" + prepayBean});
                                }

                                PayReq payReq = new PayReq();
                                payReq.appId = prepayBean.getAppid();
                                payReq.partnerId = prepayBean.getMch_id();
                                payReq.prepayId = prepayBean.getPrepayid();
                                // Fixed package value that the SDK's app payment request expects,
                                // unlike the other fields, which come from the server.
                                payReq.packageValue = "Sign=WXPay";
                                payReq.nonceStr = prepayBean.getNonceStr();
                                payReq.timeStamp = prepayBean.getTimeStamp();
                                payReq.sign = prepayBean.getSign();
                                //保存交易号
                                WxApiHolder.setTradeNo(prepayBean.getPay_xmb_trade_no());
                                // The trade number is stored before sending, so the holder already
                                // has it when the request leaves; the boolean result is only
                                // logged, and 2002 is posted whether or not sendReq succeeded.
                                boolean sendReq = WxApiHolder.getApi().sendReq(payReq);
                                if (Spu.isLogEnabled(TAG)) {
                                    Logger.d(TAG, new Object[]{"2.3.\u5f00\u59cb\u62c9\u8d77\u5fae\u4fe1\u652f\u4ed8-->" + sendReq});
                                }
                                PayBusUtils.post(2002, null);
                            }
                        } else {
                            // No order info from the server: posts 1102 and launches nothing.
                            PayBusUtils.post(1102, null);
                        }
                    }
                };

                CrashApp.runOnUiThread(rn);
            }
        });
    }
}
