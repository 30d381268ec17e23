package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * What the WeChat withdraw form hands to its preview.
 */
public class withDrawEntity implements Serializable {
    private double money;
    private String dealTime;
    private String banCard;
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

    public String getBanCard() {
        return banCard;
    }

    public void setBanCard(String banCard) {
        this.banCard = banCard;
    }

    public boolean isServiceChargeFree() {
        return serviceChargeFree;
    }

    public void setServiceChargeFree(boolean serviceChargeFree) {
        this.serviceChargeFree = serviceChargeFree;
    }
}
