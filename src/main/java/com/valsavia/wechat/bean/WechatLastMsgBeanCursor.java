package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

/**
 * Cursor for WechatLastMsgBean
 */
public final class WechatLastMsgBeanCursor extends Cursor<WechatLastMsgBean> {
    private static final WechatLastMsgBean_.IdGetter ID_GETTER = WechatLastMsgBean_.__ID_GETTER;


    private final static int __ID_isRoomChat = WechatLastMsgBean_.isRoomChat.id;
    private final static int __ID_talkerID = WechatLastMsgBean_.talkerID.id;
    private final static int __ID_senderID = WechatLastMsgBean_.senderID.id;
    private final static int __ID_msgContent = WechatLastMsgBean_.msgContent.id;
    private final static int __ID_time = WechatLastMsgBean_.time.id;
    private final static int __ID_unReadCount = WechatLastMsgBean_.unReadCount.id;

    public WechatLastMsgBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, WechatLastMsgBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WechatLastMsgBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID property (if unset).
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(WechatLastMsgBean entity) {
        String msgContent = entity.getMsgContent();
        // A null content gets id 0 and is skipped rather than stored.
        int __id_msgContent = msgContent != null ? __ID_msgContent : 0;

        Date time = entity.getTime();
        // A null time is skipped the same way, and its value slot then carries 0 so getTime() is
        // never called on null.
        int __id_time = time != null ? __ID_time : 0;

        // This is a single call, so PUT_FLAG_FIRST | PUT_FLAG_COMPLETE both opens and completes the
        // put. The Date is stored as epoch milliseconds and booleans as 1 or 0, while unused string
        // slots pass 0 and null.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_msgContent, msgContent, 0, null, 0, null, 0, null,
                __ID_talkerID, entity.getTalkerID(),
                __ID_senderID, entity.getSenderID(),
                __id_time, __id_time != 0 ? time.getTime() : 0,
                __ID_unReadCount, entity.getUnReadCount(),
                __ID_isRoomChat, entity.isRoomChat() ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0);
        // The id is written back through the setter so a later put updates this row rather than
        // inserting again.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<WechatLastMsgBean> {
        @Override
        public Cursor<WechatLastMsgBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new WechatLastMsgBeanCursor(tx, cursorHandle, boxStore);
        }
    }
}
