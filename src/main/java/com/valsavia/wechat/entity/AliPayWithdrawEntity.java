/*
 * Bundles the typed Alipay withdrawal details as strings into one Serializable object, so the form
 * can pass them whole to the preview. Nothing here checks, parses or formats a value, and every
 * accessor is a plain field read or write.
 */
package com.valsavia.wechat.entity;

import java.io.Serializable;

/**
 * What the Alipay withdraw form hands to its preview.
 */
public class AliPayWithdrawEntity implements Serializable {
    private String bank;
    private String name;
    private String money;
    /**
     * The fee is its own string. Nothing here derives it from money, so the two agree only if the
     * form sets them consistently.
     */
    private String serviceCharge;
    /**
     * The start and finish times are independent strings, and no order between them is enforced
     * here.
     */
    private String startTime;
    private String finishTime;
    private String orderNum;
    /**
     * The logo, the card number and the bank name are each set on their own, and nothing ties them
     * together.
     */
    private String bankAvatar;
    private String bankCard;
    private String billType;

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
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

    public String getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getBankAvatar() {
        return bankAvatar;
    }

    public void setBankAvatar(String bankAvatar) {
        this.bankAvatar = bankAvatar;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }
}
