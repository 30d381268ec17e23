/*
 * Holds one stored bank card for the payment forms: a logo, a short and a full bank name, a number
 * and a remark, with the store's key in id.
 */
package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.io.Serializable;

/**
 * A stored bank card; BankCardBean_ and BankCardBeanCursor map these fields to stored property ids.
 */
@Entity
public class BankCardBean implements Serializable {

    /**
     * An id of 0 marks a card that has not been put into the box yet; ObjectBox assigns the id on
     * put.
     */
    @Id
    long id;

    String avatar;

    String bankName;

    String fullBankName;

    String bankNumber;

    String remark;

    /**
     * ObjectBox needs this empty constructor to build objects when it reads them back.
     */
    public BankCardBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getFullBankName() {
        return fullBankName;
    }

    public void setFullBankName(String fullBankName) {
        this.fullBankName = fullBankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
