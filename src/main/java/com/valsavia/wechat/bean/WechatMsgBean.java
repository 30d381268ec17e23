/*
 * Stores one chat message as an ObjectBox entity, with msgType choosing among text, image, voice,
 * red packet, transfer, call, tip and business card messages. Money messages keep their amount,
 * sender and remark in shared fields, and the people who claimed a red packet are held in the
 * redPkgReceives relation. getItemType, from ItemTyped, combines msgType with who sent the
 * message, so sent and received messages of the same type yield different item types.
 */
package com.valsavia.wechat.bean;

import com.tordadex.weishang.ItemTyped;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToMany;

import java.io.Serializable;
import java.util.Date;

@Entity
public class WechatMsgBean implements ItemTyped, Serializable {
    /**
     * Starts at 0, which ObjectBox treats as an object not yet stored.
     */
    private long id;
    private long pid;//用于标识每条消息间的先后顺序

    public static final int MSG_TYPE_STRING = 1;//文本消息
    public static final int MSG_TYPE_IMG = 2;//图片消息

    public static final int MSG_TYPE_VOICE = 3;//语音消息
    public static final int MSG_TYPE_RED_PKG = 4;//红包消息
    public static final int MSG_TYPE_TIME = 5;//纯时间消息
    public static final int MSG_TYPE_SYS_TIP = 6;//系统提示消息
    public static final int MSG_TYPE_VIDEO_CALL = 7;//视频通话
    public static final int MSG_TYPE_VOICE_CALL = 8;//语音通话
    public static final int MSG_TYPE_ZHUAN_ZHANG = 9;//转账消息
    public static final int MSG_TYPE_RED_PKG_RECEIVE = 10;//接收红包消息
    public static final int MSG_TYPE_BUINESS_CARDS = 11;//名片消息

    /**
     * @see WechatMsgBean#MSG_TYPE_STRING
     * @see WechatMsgBean#MSG_TYPE_IMG
     */
    private int msgType;
    //消息发送时间
    private Date msgTime;
    //红包接收时间  转账接收时间
    private Date receiveTime;
    //消息内容,红包则是红包标题，转账为转账说明
    private String content;
    //消息排序
    private int sortIndex;
    //是否为群聊消息 false为单聊消息
    private boolean isRoomChat;
    //消息接收者ID
    private long talkerID;
    // 本条消息是否已读  但带红包消息则用作是否已收款标志
    private boolean isRead;
    // 是否收款完成  红包对应收款完成  转账对应收款完成
    private boolean isReceiveFinish;


    //红包 转账 相关
    /**
     * 红包 转账  发送者ID
     */
    private long moneySenderID;
    /**
     * Amount shared by red packet and transfer messages, alongside moneySenderID and moneyRemark.
     */
    private double money;
    /**
     * 转账说明  红包标题
     */
    private String moneyRemark;
    /**
     * 是否已收款  转账
     */
    private boolean isReceiveMoney;
    /***
     * 红包领取列表
     */
    public ToMany<WechatRedPkgReceiveBean> redPkgReceives = new ToMany<>(this, WechatMsgBean_.redPkgReceives);

    /**
     * Being transient, this field is skipped by Java serialization and is not stored as a
     * property. ObjectBox sets it so that relations such as redPkgReceives can resolve once the
     * object is attached to a store.
     */
    transient BoxStore __boxStore;

    /**
     * 发送者id 默认-1为我
     */
    private long msgSenderID = -1;

    /**
     * 与快照 vcard关联
     */
    private long businessCardsId;


    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * True only when msgSenderID is exactly -1, its initial value, so a message counts as the
     * user's own until setMsgSenderID gives it another id.
     */
    public boolean isMySend() {
        return msgSenderID == -1;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMsgType() {
        return msgType;
    }

    /**
     * Any int is accepted here. getItemType only negates it, so values outside the MSG_TYPE
     * constants pass through unchanged.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Date getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(Date msgTime) {
        this.msgTime = msgTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isRoomChat() {
        return isRoomChat;
    }

    public void setRoomChat(boolean roomChat) {
        isRoomChat = roomChat;
    }

    public long getTalkerID() {
        return talkerID;
    }

    public void setTalkerID(long talkerID) {
        this.talkerID = talkerID;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getMoneyRemark() {
        return moneyRemark;
    }

    public void setMoneyRemark(String moneyRemark) {
        this.moneyRemark = moneyRemark;
    }

    public boolean isReceiveMoney() {
        return isReceiveMoney;
    }

    public void setReceiveMoney(boolean receiveMoney) {
        isReceiveMoney = receiveMoney;
    }

    public ToMany<WechatRedPkgReceiveBean> getRedPkgReceives() {
        return redPkgReceives;
    }

    public void setRedPkgReceives(ToMany<WechatRedPkgReceiveBean> redPkgReceives) {
        this.redPkgReceives = redPkgReceives;
    }

    public long getMsgSenderID() {
        return msgSenderID;
    }

    public void setMsgSenderID(long msgSenderID) {
        this.msgSenderID = msgSenderID;
    }

    public long getMoneySenderID() {
        return moneySenderID;
    }

    public void setMoneySenderID(long moneySenderID) {
        this.moneySenderID = moneySenderID;
    }

    /**
     * A sent message returns msgType as it is, and a received one returns its negative. A received
     * image message gives -2 while a sent one gives 2. Every MSG_TYPE constant is positive, so for
     * these the sent and received values never collide.
     */
    @Override
    public int getItemType() {
        return isMySend() ? getMsgType() : getMsgType() * -1;
    }

    public long getBusinessCardsId() {
        return businessCardsId;
    }

    public void setBusinessCardsId(long businessCardsId) {
        this.businessCardsId = businessCardsId;
    }

    public boolean isReceiveFinish() {
        return isReceiveFinish;
    }

    public void setReceiveFinish(boolean receiveFinish) {
        isReceiveFinish = receiveFinish;
    }

    /**
     * Lists every field plus the redPkgReceives relation, whose contents appear through ToMany's
     * own toString.
     */
    @Override
    public String toString() {
        return "WechatMsgBean{" +
                "id=" + id +
                ", pid=" + pid +
                ", msgType=" + msgType +
                ", msgSenderID=" + msgSenderID +
                ", msgTime=" + msgTime +
                ", content='" + content + '\'' +
                ", sortIndex=" + sortIndex +
                ", isRoomChat=" + isRoomChat +
                ", talkerID=" + talkerID +
                ", isRead=" + isRead +
                ", moneySenderID=" + moneySenderID +
                ", money=" + money +
                ", moneyRemark='" + moneyRemark + '\'' +
                ", isReceiveMoney=" + isReceiveMoney +
                ", receiveTime=" + receiveTime +
                ", redPkgReceives=" + redPkgReceives +
                ", businessCardsId=" + businessCardsId +
                ", isReceiveFinish=" + isReceiveFinish +
                '}';
    }
}
