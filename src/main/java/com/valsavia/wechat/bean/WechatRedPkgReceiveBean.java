/*
 * Records one claim on a red packet, stored by ObjectBox, and links the receiving contact through
 * a to-one relation.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

import java.io.Serializable;
import java.util.Date;

/**
 * Who took how much of a red packet, and when.
 */
@Entity
public class WechatRedPkgReceiveBean implements Serializable {

    /**
     * ObjectBox sets this when the object is put or read; the ToOne relation needs it to load the
     * receiver.
     */
    transient BoxStore __boxStore;

    @Id
    long id;

    Date receiveTime;

    double receiveMoney;

    /**
     * Stores only the receiver's id. The contact is loaded when the target is first read, and it
     * has to be set before put for the link to be saved.
     */
    ToOne<WechatContactBean> receiver = new ToOne<>(this, WechatRedPkgReceiveBean_.receiver);

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public double getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(double receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public ToOne<WechatContactBean> getReceiver() {
        return receiver;
    }
}
