/*
 * Builds one message record per chat event (text, image, voice, call, system tip, time divider,
 * business card, red packet, transfer, and the receipts for the last two) and stores it in the
 * ObjectBox box for WechatMsgBean. Most senders follow the same order: fill the bean, put it, call
 * onDataChanged on the caller's callback, then pass a short preview string to updateLastMessage.
 * sendTimeMessage stops after the callback. The two receipt methods rewrite the original record
 * and add a linked record whose pid holds the original id. Every call works synchronously against
 * the store from WechatStartApplication.getAppBoxStore().
 */
package com.tordadex.weishang;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.wechat.application.WechatStartApplication;
import com.valsavia.wechat.bean.GroupTalkBean;
import com.valsavia.wechat.bean.WechatContactBean;
import com.valsavia.wechat.bean.WechatLastMsgBean;
import com.valsavia.wechat.bean.WechatLastMsgBean_;
import com.valsavia.wechat.bean.WechatMsgBean;

import io.objectbox.Box;

import java.util.Date;

/**
 * Writes fake WeChat chat messages to the local store and updates the last-message entries.
 */
public class WechatFakeMessageSender {
    /**
     * onDataChanged fires after the message is stored but before updateLastMessage runs, so a
     * listener reading the preview row at that moment still sees the old one. onError is called
     * only by sendImageMessage, when no image path is given.
     */
    public interface SendCallback {
        void onDataChanged();
        void onError(String msg);
    }

    /**
     * The raw text is both the stored content and the preview string.
     */
    public static void sendTextMessage(SendCallback sendCallback, long authorId, boolean isChatRoom, long talkerId, String contentMsg) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_STRING);
        wechatMsgBean.setContent(contentMsg);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setRoomChat(isChatRoom);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        // The log label is picked from isMySend on the stored bean, so it follows whatever that
        // method derives from the sender id set above.
        Logger.log(wechatMsgBean.isMySend() ? "【我】发送聊天：" + wechatMsgBean : "【对方】发送聊天：" + wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, contentMsg);
    }

    public static void sendImageMessage(SendCallback sendCallback, long authorId, boolean isChatRoom, long talkerId, String localImagePath) {
        // Only null is rejected here; an empty path is stored as is. On rejection nothing is
        // written and no preview changes.
        if (localImagePath == null) {
            sendCallback.onError("请先选择要发送的图片");
            return;
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_IMG);
        // For images the content field holds the local file path, while the chat list shows a
        // fixed placeholder instead of the path.
        wechatMsgBean.setContent(localImagePath);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setRoomChat(isChatRoom);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, "[图片]");
    }

    public static void sendVoiceMessage(SendCallback sendCallback, long authorId, boolean isChatRoom, long talkerId, int seconds, boolean haveRead) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_VOICE);
        // The duration is stored as decimal text, for example 5 becomes "5". This is the only
        // sender that sets the read flag.
        wechatMsgBean.setContent("" + seconds);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setRoomChat(isChatRoom);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        wechatMsgBean.setRead(haveRead);
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, "[语音]");
    }

    public static void sendCallRecord(SendCallback sendCallback, long authorId, boolean isChatRoom, long talkerId, boolean isVideo, String contentMsg) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        // The single isVideo flag picks both the message type here and the matching preview label
        // below, so the two always agree.
        wechatMsgBean.setMsgType(isVideo ? WechatMsgBean.MSG_TYPE_VIDEO_CALL : WechatMsgBean.MSG_TYPE_VOICE_CALL);
        wechatMsgBean.setContent(contentMsg);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setRoomChat(isChatRoom);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, isVideo ? "[视频通话]" : "[语音通话]");
    }

    /**
     * No sender id is set, so the record and the preview row get the bean's default sender value.
     */
    public static void sendSystemMessage(SendCallback sendCallback, boolean isChatRoom, long talkerId, String contentMsg) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_SYS_TIP);
        wechatMsgBean.setContent(contentMsg);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setRoomChat(isChatRoom);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        Logger.log("发送系统提示：" + contentMsg);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, contentMsg);
    }

    /**
     * The divider takes the caller's date instead of the current time and has no content or
     * sender. It does not call updateLastMessage, so the chat list keeps showing the previous
     * message.
     */
    public static void sendTimeMessage(SendCallback sendCallback, boolean isChatRoom, long talkerId, Date timeDate) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_TIME);
        wechatMsgBean.setMsgTime(timeDate);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setRoomChat(isChatRoom);
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        Logger.log("发送Time：" + wechatMsgBean);
        sendCallback.onDataChanged();
    }

    public static void sendBusinessCard(SendCallback sendCallback, long authorId, boolean isChatRoom, long talkerId, WechatContactBean wechatContactBean) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_BUINESS_CARDS);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setMsgTime(new Date());
        // Only the contact's id is stored, not its name. A null contact throws here, before
        // anything is written.
        wechatMsgBean.setBusinessCardsId(wechatContactBean.getId());
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setRoomChat(isChatRoom);
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, "[名片]");
    }

    public static void sendRedPacket(SendCallback sendCallback, long authorId, boolean isChatRoom, long talkerId, String moneyStr, String remarkStr) {
        // Validates the amount before anything is built. Null or non-numeric text makes
        // parseDouble throw, which is caught here; a toast is shown and the method returns without
        // storing or calling the callback.
        try {
            Double.parseDouble(moneyStr);
        } catch (Exception e) {
            ToastUtils.showShort("金额输入有误");
            e.printStackTrace();
            return;
        }
        String remark = remarkStr;
        // Both null and "" count as empty and fall back to the default greeting, which also
        // becomes part of the preview text.
        if (TextUtils.isEmpty(remark)) {
            remark = "恭喜发财，大吉大利";
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_RED_PKG);
        // The string is parsed a second time; it already passed the check above, so this parse
        // yields the same value.
        wechatMsgBean.setMoney(Double.parseDouble(moneyStr));
        wechatMsgBean.setMoneyRemark(remark);
        wechatMsgBean.setMoneySenderID(authorId);
        wechatMsgBean.setRoomChat(isChatRoom);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, "[微信红包]" + remark);
    }

    public static void sendPersonalRedPacketReceived(SendCallback sendCallback, WechatMsgBean redPacketMsg, WechatContactBean wechatContactBean) {
        // The original record already has an id, so putting it again updates that row instead of
        // adding a new one.
        redPacketMsg.setReceiveMoney(true);
        redPacketMsg.setReceiveTime(new Date());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(redPacketMsg);
        Logger.log("【个人红包】之原记录：" + redPacketMsg);
        String content;
        // The template has two slots, 【对象】 for the receiver and 【对象2】 for the sender. When the
        // packet's sender id is -1, the sender slot gets "你" and the receiver slot gets the
        // contact's name. Otherwise the two are swapped.
        if (redPacketMsg.getMsgSenderID() == -1) {
            content = "【对象】领取了【对象2】的".replace("【对象】", wechatContactBean.getName()).replace("【对象2】", "你");
        } else {
            content = "【对象】领取了【对象2】的".replace("【对象】", "你").replace("【对象2】", wechatContactBean.getName());
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setPid(redPacketMsg.getId());
        // The receipt's sender is the other side of the original. For example, an original sent
        // with id -1 in chat 42 gives a receipt sent by 42, and any other sender gives -1.
        wechatMsgBean.setMsgSenderID(redPacketMsg.getMsgSenderID() == -1 ? redPacketMsg.getTalkerID() : -1);
        wechatMsgBean.setReceiveMoney(true);
        wechatMsgBean.setMoneyRemark(content);
        wechatMsgBean.setReceiveTime(redPacketMsg.getReceiveTime());
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE);
        wechatMsgBean.setMoney(redPacketMsg.getMoney());
        wechatMsgBean.setTalkerID(redPacketMsg.getTalkerID());
        // The receipt keeps the original msgTime but carries the new receiveTime.
        // updateLastMessage uses the later of the two, so the preview shows when the packet was
        // claimed.
        wechatMsgBean.setMsgTime(redPacketMsg.getMsgTime());
        wechatMsgBean.setMoneySenderID(redPacketMsg.getMoneySenderID());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        Logger.log("【个人红包】之收款记录：" + wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, content + "红包");
    }

    /**
     * Builds a claim notice for a group chat from two contacts. An id of -1 on either side is
     * written as "你" in its slot, and the names of all other contacts are used as given.
     */
    public static void sendRedPacketReceivedNotice(SendCallback sendCallback, long saveContactID, WechatContactBean moneySender, WechatContactBean receiver, boolean isFinish) {
        String content;
        if (moneySender.getId() == -1) {
            content = "【对象】领取了【对象2】的".replace("【对象2】", "你");
        } else {
            content = "【对象】领取了【对象2】的".replace("【对象2】", moneySender.getName());
        }
        if (receiver.getId() == -1) {
            content = content.replace("【对象】", "你");
        } else {
            content = content.replace("【对象】", receiver.getName());
        }
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgSenderID(moneySender.getId());
        wechatMsgBean.setReceiveMoney(true);
        wechatMsgBean.setMoneyRemark(content);
        wechatMsgBean.setReceiveTime(new Date());
        wechatMsgBean.setReceiveFinish(isFinish);
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_RED_PKG_RECEIVE);
        // The notice is always marked as a room chat, so saveContactID must be a GroupTalkBean id
        // for updateLastMessage to find the chat.
        wechatMsgBean.setRoomChat(true);
        wechatMsgBean.setTalkerID(saveContactID);
        wechatMsgBean.setMoneySenderID(moneySender.getId());
        wechatMsgBean.setMsgTime(new Date());

        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        sendCallback.onDataChanged();
        updateLastMessage(wechatMsgBean, content + "红包");

    }

    /**
     * The room flag is not set here, so it keeps the bean's default. The talker lookup in
     * updateLastMessage follows that default.
     */
    public static void sendTransfer(SendCallback sendCallback, long authorId, long talkerId, long moneySenderId, double money, String remark) {
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG);
        wechatMsgBean.setMoney(money);
        wechatMsgBean.setMoneyRemark(remark);
        wechatMsgBean.setMsgSenderID(authorId);
        wechatMsgBean.setTalkerID(talkerId);
        wechatMsgBean.setMsgTime(new Date());
        wechatMsgBean.setMoneySenderID(moneySenderId);
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        Logger.log((wechatMsgBean.isMySend() ? "【我】" : "【" + authorId + "】") + "转账：" + wechatMsgBean);
        sendCallback.onDataChanged();
        // The preview wording depends only on moneySenderId: -1 picks the "waiting for friend"
        // text, and any other value picks the "please confirm" text.
        updateLastMessage(wechatMsgBean, wechatMsgBean.getMoneySenderID() == -1 ? "[转账]待朋友收款" : "[转账]请你确认收款");
    }

    /**
     * Marks the transfer as claimed, overwrites its remark, updates the original row in place, and
     * then adds a receipt record linked through pid.
     */
    public static void confirmTransferReceipt(SendCallback sendCallback, WechatMsgBean transferMsg) {
        transferMsg.setReceiveMoney(true);
        transferMsg.setReceiveTime(new Date());
        transferMsg.setMoneyRemark("已被领取");
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(transferMsg);
        Logger.log("确认收款之原记录：" + transferMsg);
        WechatMsgBean wechatMsgBean = new WechatMsgBean();
        wechatMsgBean.setPid(transferMsg.getId());
        // Swaps the sender the same way as for red packets: an original from -1 gives a receipt
        // from the talker, and the reverse.
        wechatMsgBean.setMsgSenderID(transferMsg.getMsgSenderID() == -1 ? transferMsg.getTalkerID() : -1);
        wechatMsgBean.setReceiveMoney(true);
        wechatMsgBean.setMoneyRemark("已收款");
        wechatMsgBean.setReceiveTime(transferMsg.getReceiveTime());
        wechatMsgBean.setMsgType(WechatMsgBean.MSG_TYPE_ZHUAN_ZHANG);
        wechatMsgBean.setMoney(transferMsg.getMoney());
        wechatMsgBean.setTalkerID(transferMsg.getTalkerID());
        wechatMsgBean.setMsgTime(transferMsg.getMsgTime());
        wechatMsgBean.setMoneySenderID(transferMsg.getMoneySenderID());
        WechatStartApplication.getAppBoxStore().boxFor(WechatMsgBean.class).put(wechatMsgBean);
        Logger.log("确认收款之收款记录：" + wechatMsgBean);
        sendCallback.onDataChanged();
        // The preview is built from the updated original, not the new receipt, so its sender is
        // the original sender. Its time is the new receiveTime whenever that is later than
        // msgTime.
        updateLastMessage(transferMsg, transferMsg.getMoneySenderID() == -1 ? "[转账]朋友已确认收款" : "[转账]你已确认收款");
    }

    /**
     * This keeps one preview row per chat, reusing it or creating it. Rows are matched on
     * talkerID and on the room flag, because group and contact ids share the same numbers.
     */
    public static void updateLastMessage(WechatMsgBean wechatMsgBean, String lastMsgStr) {
        // The chat's id is resolved through the group box or the contact box. The entity must
        // exist there; ObjectBox get returns null for an unknown id, and getId then throws.
        Box<WechatLastMsgBean> wechatLastMsgBeanBox = WechatStartApplication.getAppBoxStore().boxFor(WechatLastMsgBean.class);
        long talkerId;
        if (wechatMsgBean.isRoomChat()) {
            talkerId = WechatStartApplication.getAppBoxStore().boxFor(GroupTalkBean.class).get(wechatMsgBean.getTalkerID()).getId();
        } else {
            talkerId = WechatStartApplication.getAppBoxStore().boxFor(WechatContactBean.class).get(wechatMsgBean.getTalkerID()).getId();
        }
        // findFirst returns null when no row matches, and a new row is created in that case.
        // Because the match requires both talkerID and the room flag, group 7 and contact 7 get
        // separate rows.
        WechatLastMsgBean wechatLastMsgBean = wechatLastMsgBeanBox.query().equal(WechatLastMsgBean_.talkerID, talkerId)
                .equal(WechatLastMsgBean_.isRoomChat, wechatMsgBean.isRoomChat()).build().findFirst();
        if (wechatLastMsgBean == null) {
            wechatLastMsgBean = new WechatLastMsgBean();
        }
        // Uses the later of msgTime and receiveTime when a receive time exists. For example,
        // msgTime 10:00 and receiveTime 10:05 give 10:05. When receiveTime is null, msgTime is
        // used.
        wechatLastMsgBean.setTime(wechatMsgBean.getReceiveTime() != null ? wechatMsgBean.getMsgTime().getTime() > wechatMsgBean.getReceiveTime().getTime() ?
                wechatMsgBean.getMsgTime() : wechatMsgBean.getReceiveTime() : wechatMsgBean.getMsgTime());
        wechatLastMsgBean.setTalkerID(talkerId);
        wechatLastMsgBean.setMsgContent(lastMsgStr);
        wechatLastMsgBean.setRoomChat(wechatMsgBean.isRoomChat());
        wechatLastMsgBean.setSenderID(wechatMsgBean.getMsgSenderID());
        // A new row gets an id on put, and an existing row is overwritten, so each chat keeps a
        // single preview row.
        wechatLastMsgBeanBox.put(wechatLastMsgBean);
    }
}
