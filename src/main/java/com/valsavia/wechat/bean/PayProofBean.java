/*
 * Holds one record: a long id, an int type with its string name, a long message timestamp and
 * eight more strings for amounts, times, bank, account, receiver and payment kind. The same object
 * is stored as an ObjectBox entity, passed between Android components as a Parcelable, and typed
 * for list display through getItemType. Parcel reading and writing follow one fixed field order.
 * PayProofBeanCursor reads the fields through the getters, and reads id directly, when storing.
 */
package com.valsavia.wechat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tordadex.weishang.ItemTyped;

import io.objectbox.annotation.Entity;

/**
 * 转账证明合成器数据类
 */
@Entity
public class PayProofBean implements Parcelable, ItemTyped {

    /**
     * The id travels in the parcel too, so putting a copy rebuilt from a Parcel updates the
     * stored record.
     */
    long id;

    /**
     * 消息类别
     */
    int type;

    /**
     * 类别名称
     */
    String typeName;

    /**
     * 消息时间戳
     */
    long msgTime;

    /**
     * 转账金额
     */
    String money;

    /**
     * 转账开始时间
     */
    String startTime;
    /**
     * 转账结束时间
     */
    String finishTime;

    /**
     * 收款银行
     */
    String bankCard;
    /**
     * 成功到账账号
     */
    String countNumber;
    /**
     * 成功到账金额
     */
    String countMoney;
    /**
     * 收款人
     */
    String receiveName;

    /**
     * 支付类型
     */
    String payType;

    /**
     * Leaves id at 0, which PayProofBeanCursor.put treats as a new record, and leaves every string
     * null, which put skips rather than stores.
     */
    public PayProofBean() {
    }

    /**
     * The read order must match writeToParcel field for field: long, int, String, long, then
     * eight Strings. If one is moved, every later field is read shifted.
     */
    protected PayProofBean(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        typeName = in.readString();
        msgTime = in.readLong();
        money = in.readString();
        startTime = in.readString();
        finishTime = in.readString();
        bankCard = in.readString();
        countNumber = in.readString();
        countMoney = in.readString();
        receiveName = in.readString();
        payType = in.readString();
    }

    /**
     * Android unparcels through this public static CREATOR. createFromParcel delegates to the
     * Parcel constructor above, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PayProofBean> CREATOR = new Creator<PayProofBean>() {
        @Override
        public PayProofBean createFromParcel(Parcel in) {
            return new PayProofBean(in);
        }

        @Override
        public PayProofBean[] newArray(int size) {
            return new PayProofBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. writeString accepts null and readString gives null back, so
     * null strings survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(id);
        parcel.writeInt(type);
        parcel.writeString(typeName);
        parcel.writeLong(msgTime);
        parcel.writeString(money);
        parcel.writeString(startTime);
        parcel.writeString(finishTime);
        parcel.writeString(bankCard);
        parcel.writeString(countNumber);
        parcel.writeString(countMoney);
        parcel.writeString(receiveName);
        parcel.writeString(payType);
    }

    public int getType() {
        return type;
    }

    /**
     * type also serves as the list item type returned by getItemType, so setting it changes both.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /**
     * Stored as a long property; the cursor writes it in its final collect call, together with
     * type.
     */
    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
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

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(String countNumber) {
        this.countNumber = countNumber;
    }

    public String getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(String countMoney) {
        this.countMoney = countMoney;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns the stored type unchanged, so list item kinds and the persisted type share one
     * numbering.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
