/*
 * Serializable holder that moves the QQ withdrawal form's strings and its received flag to the
 * preview in one piece. Nothing here validates or computes a value.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * What the QQ withdraw form hands to its preview.
 */
public class QQWithdrawEntity implements Serializable {
    private String time;
    private String bankCard;
    private String money;
    private String serviceCharge;
    /**
     * Kept as its own string. Nothing here computes it from money and serviceCharge, so the form
     * has to set a consistent value itself.
     */
    private String realDeduct;
    private String orderNum;
    /**
     * Starts as false until the form sets it.
     */
    private boolean received;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getRealDeduct() {
        return realDeduct;
    }

    public void setRealDeduct(String realDeduct) {
        this.realDeduct = realDeduct;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
