/*
 * Serializable holder that moves the pay-success form's fields to the preview in one piece, with
 * no checks on any value.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * What the pay-success form hands to its preview. payType: 0 shop, 1 person, 2 shop with its official account.
 */
public class PaySuccessEntity implements Serializable {
    /**
     * Not range-checked: a value outside 0 to 2 is stored as given.
     */
    private int payType;
    private String name;
    private String money;
    /**
     * Official account name. By the class comment it is tied to payType 2, but it is stored
     * whatever the type is.
     */
    private String gzhName;
    private boolean attention;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGzhName() {
        return gzhName;
    }

    public void setGzhName(String gzhName) {
        this.gzhName = gzhName;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setAttention(boolean attention) {
        this.attention = attention;
    }
}
