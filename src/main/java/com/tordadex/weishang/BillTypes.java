package com.tordadex.weishang;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The label lists of the bill and record pickers. Pickers hand on the picked index, and screens
 * store or switch on it, so the order of each list is part of its meaning.
 */
public class BillTypes {

    /** Alipay bill kinds, in AliPayBillAddActivity's switch order 0–6. */
    public static ArrayList<String> getTypes() {
        return new ArrayList<>(Arrays.asList("自定义", "网购", "提现", "红包", "转账", "手机充值", "花呗还款"));
    }

    /** Pay-proof kinds, in the order of WechatFundPayProofAddActivity's types 1–5. */
    public static ArrayList<String> getPayProofTypes() {
        return new ArrayList<>(Arrays.asList("零钱提现发起", "零钱提现到账", "二维码收款到账", "支付凭证(个人)", "支付凭证(商户)"));
    }

    /** Trade-record kinds, in the order of WechatFundTradeHistoryAddActivity's types 1–5. */
    public static ArrayList<String> getTradeTypes() {
        return new ArrayList<>(Arrays.asList("红包", "零钱", "二维码收款", "转账", "自定义"));
    }

    /** Pay-success kinds, in WechatFundPaySucActivity's switch order 0–2. */
    public static ArrayList<String> getPayTypes() {
        return new ArrayList<>(Arrays.asList("商户(可关注公众号)", "个人", "商户"));
    }

    /** Online-shop platforms; any but "淘宝" gets the tianmao icon. */
    public static ArrayList<String> getPlatforms() {
        return new ArrayList<>(Arrays.asList("淘宝", "天猫"));
    }

    /** Trade states; index 0 is the pending state, which the screens show in orange. */
    public static ArrayList<String> getTradeStates() {
        return new ArrayList<>(Arrays.asList("处理中", "交易成功", "交易关闭"));
    }
}
