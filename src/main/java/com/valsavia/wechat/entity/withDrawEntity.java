/*
 * Serializable holder for the WeChat withdrawal preview: an amount, a deal time, a card and a fee
 * flag.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * What the WeChat withdraw form hands to its preview.
 */
public class withDrawEntity implements Serializable {
    /**
     * Unlike the other preview entities, the amount here is a double, so the caller has to hand
     * over a number, not typed text.
     */
    private double money;
    private String dealTime;
    private String bankCard;
    /**
     * Starts as false until the form sets it.
     */
    private boolean serviceChargeFree;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getDealTime() {
        return dealTime;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public boolean isServiceChargeFree() {
        return serviceChargeFree;
    }

    public void setServiceChargeFree(boolean serviceChargeFree) {
        this.serviceChargeFree = serviceChargeFree;
    }
}
