/*
 * Keeps per-app profile data (name, id, avatar, money amounts, chat background) in CacheManager
 * under string keys. Each static getter reads one key and, when nothing is cached, returns a new
 * instance built from localized default name and id strings; that fallback is not written back, so
 * a later read builds a new one again. Changes persist only through putOrUptate.
 */
package com.valsavia.wechat.entity;

import android.content.Context;

import com.valsavia.wechat.R;
import com.tordadex.weishang.ContextHolder;
import com.tordadex.weishang.CacheManager;

import java.io.Serializable;

public class WechatAppInfoBean implements Serializable {
    /**
     * Money values are held as strings, and new instances start at "0.00" with a rate of "3.17";
     * nothing here parses or checks their format.
     */
    private String lingqian = "0.00";
    private String lingqiantong = "0.00";
    private String lingqiantongRate = "3.17";
    private String chatCommonBG;
    private String name;
    private String wechat_id;
    private String avatar;

    public WechatAppInfoBean(String name, String wechat_id) {
        this.name = name;
        this.wechat_id = wechat_id;
    }

    public static WechatAppInfoBean getWechat(Context context) {
        // The cast assumes the value under this key is a WechatAppInfoBean, so any other stored
        // type throws ClassCastException.
        WechatAppInfoBean info = (WechatAppInfoBean) CacheManager.getInstance(context).get("WechatAppInfoBean");
        if (info == null) {
            // Default strings come from the ContextHolder context, while the passed context is
            // used only to reach the cache.
            info = new WechatAppInfoBean(ContextHolder.getContext().getString(R.string.wechat_default_my_name),
                    ContextHolder.getContext().getString(R.string.wechat_default_my_id));
        }
        return info;
    }

    public static WechatAppInfoBean getAliPay(Context context) {
        // AliPay and QQ profiles reuse this class but read their own keys, so they never share
        // data with the WeChat entry.
        WechatAppInfoBean bean = (WechatAppInfoBean) CacheManager.getInstance(context).get("AliPayAppInfoBean");
        if (bean == null) {
            bean = new WechatAppInfoBean(ContextHolder.getContext().getString(R.string.alipay_default_my_name),
                    ContextHolder.getContext().getString(R.string.alipay_default_my_id));
        }
        return bean;
    }

    public static WechatAppInfoBean getQQ(Context context) {
        WechatAppInfoBean bean = (WechatAppInfoBean) CacheManager.getInstance(context).get("QQAppInfoBean");
        if (bean == null) {
            bean = new WechatAppInfoBean(ContextHolder.getContext().getString(R.string.qq_default_my_name),
                    ContextHolder.getContext().getString(R.string.qq_default_my_id));
        }
        return bean;
    }

    public static void putOrUptate(Context context, WechatAppInfoBean wechatAppInfoBean) {
        // Writes only the "WechatAppInfoBean" key, which getWechat reads; "AliPayAppInfoBean" and
        // "QQAppInfoBean" are not written here.
        CacheManager.getInstance(context).put("WechatAppInfoBean", wechatAppInfoBean);
    }

    public String getLingqian() {
        return lingqian;
    }

    public void setLingqian(String lingqian) {
        this.lingqian = lingqian;
    }

    public String getLingqiantong() {
        return lingqiantong;
    }

    public void setLingqiantong(String lingqiantong) {
        this.lingqiantong = lingqiantong;
    }

    public String getLingqiantongRate() {
        return lingqiantongRate;
    }

    public void setLingqiantongRate(String lingqiantongRate) {
        this.lingqiantongRate = lingqiantongRate;
    }

    public String getChatCommonBG() {
        return chatCommonBG;
    }

    public void setChatCommonBG(String chatCommonBG) {
        this.chatCommonBG = chatCommonBG;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
