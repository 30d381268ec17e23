/*
 * Carries the fields typed on the Alipay receive and transfer forms to their preview screens as
 * one Serializable object, so it can be put into an Intent extra or a Bundle. Amounts, times and
 * order numbers stay as strings, so nothing here parses or checks a value, and the preview gets
 * them as the form set them.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * What the Alipay receive and transfer forms hand to their previews. No payer is chosen while payerId is -1.
 */
public class AliPayGatheringEntity implements Serializable {
    private long payerId = -1;
    /**
     * payerId is the only field with a non-default start value; the other numbers start at 0 or
     * false, and the strings start at null.
     */
    private int state;
    private boolean received;
    private String tradeState;
    private String payerAccount;
    /**
     * The amount is text, not a number. Any formatting or validation has to happen in the form
     * before the setter is called.
     */
    private String money;
    private String gatheringWay;
    private String reason;
    private String billType;
    private String tagAndRemark;
    private String orderNum;
    private String time;

    /**
     * Every getter and setter here is a plain field access with no checks, so null or empty
     * strings pass through to the preview unchanged.
     */
    public long getPayerId() {
        return payerId;
    }

    public void setPayerId(long payerId) {
        this.payerId = payerId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public String getPayerAccount() {
        return payerAccount;
    }

    public void setPayerAccount(String payerAccount) {
        this.payerAccount = payerAccount;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGatheringWay() {
        return gatheringWay;
    }

    public void setGatheringWay(String gatheringWay) {
        this.gatheringWay = gatheringWay;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getTagAndRemark() {
        return tagAndRemark;
    }

    public void setTagAndRemark(String tagAndRemark) {
        this.tagAndRemark = tagAndRemark;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
