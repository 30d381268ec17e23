/*
 * Stores one chat summary as an ObjectBox entity: whether it is a group chat, the other party, the
 * sender, the text, its time and an unread count. compareTo orders these beans by time with the
 * newest first, so sorting a list puts the most recent chats at the top.
 */
package com.valsavia.wechat.bean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.Date;

@Entity
public class WechatLastMsgBean implements Serializable, Comparable<WechatLastMsgBean> {
    /**
     * Stays 0 until WechatLastMsgBeanCursor.put stores the bean and writes the assigned id back
     * through setId.
     */
    private long id;

    /**
     * 是否是群聊
     */
    private boolean isRoomChat;
    /**
     * 对方联系人id，单聊记录为好友，群聊记录为聊天群
     */
    private long talkerID;
    /**
     * 发送者id
     */
    private long senderID;
    /**
     * 消息内容
     */
    private String msgContent;
    /**
     * 消息时间
     */
    private Date time;
    /**
     * 未读消息数量
     */
    private int unReadCount;

    @Override
    public String toString() {
        return "WechatLastMsgBean{" +
                "id=" + id +
                ", isRoomChat=" + isRoomChat +
                ", talkerID=" + talkerID +
                ", senderID=" + senderID +
                ", msgContent='" + msgContent + '\'' +
                ", time=" + time +
                ", unReadCount=" + unReadCount +
                '}';
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public long getSenderID() {
        return senderID;
    }

    public void setSenderID(long senderID) {
        this.senderID = senderID;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }


    /**
     * The arguments are swapped, so the order is descending. If this time is 1000 ms and o's is
     * 2000 ms, the result is 1 and this bean sorts after the newer one. Both times are
     * dereferenced, so both must be set.
     */
    @Override
    public int compareTo(WechatLastMsgBean o) {
        return Long.compare(o.getTime().getTime(), getTime().getTime());
    }
}
