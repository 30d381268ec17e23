/*
 * Writes WechatMsgBean objects into an ObjectBox store through a native cursor handle. Column ids
 * are read once, as static fields, from the Property objects in WechatMsgBean_. put sends the
 * entity's values in three collect calls on one record, writes the assigned id back onto the
 * entity and gives the entity the cursor's box store. It then hands the entity's redPkgReceives
 * list to the to-many handling. The nested factory is how the entity info builds a cursor for a
 * given transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class WechatMsgBeanCursor extends Cursor<WechatMsgBean> {
    /**
     * Shared with WechatMsgBean_ so the cursor and the entity info read ids the same way, through
     * getId.
     */
    private final static WechatMsgBean_.WechatMsgBeanIdGetter idGetter = WechatMsgBean_.__ID_GETTER;

    /**
     * Each column constant is the Property id, not its ordinal. For example, pidColumn is 2 and
     * businessCardsIdColumn is 17. No property in WechatMsgBean_ has id 16, so the ids are not
     * contiguous.
     */
    private final static int pidColumn = WechatMsgBean_.pid.id;
    private final static int msgTypeColumn = WechatMsgBean_.msgType.id;
    private final static int msgSenderIdColumn = WechatMsgBean_.msgSenderID.id;
    private final static int msgTimeColumn = WechatMsgBean_.msgTime.id;
    private final static int contentColumn = WechatMsgBean_.content.id;
    private final static int sortIndexColumn = WechatMsgBean_.sortIndex.id;
    private final static int isRoomChatColumn = WechatMsgBean_.isRoomChat.id;
    private final static int talkerIdColumn = WechatMsgBean_.talkerID.id;
    private final static int isReadColumn = WechatMsgBean_.isRead.id;
    private final static int moneySenderIdColumn = WechatMsgBean_.moneySenderID.id;
    private final static int moneyColumn = WechatMsgBean_.money.id;
    private final static int moneyRemarkColumn = WechatMsgBean_.moneyRemark.id;
    private final static int isReceiveMoneyColumn = WechatMsgBean_.isReceiveMoney.id;
    private final static int receiveTimeColumn = WechatMsgBean_.receiveTime.id;
    private final static int businessCardsIdColumn = WechatMsgBean_.businessCardsId.id;
    private final static int isReceiveFinishColumn = WechatMsgBean_.isReceiveFinish.id;

    public WechatMsgBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WechatMsgBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WechatMsgBean entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(WechatMsgBean entity) {
        String content = entity.getContent();
        // A null string gets column id 0, which leaves that slot unused instead of writing a
        // value. For example, a null content gives __id6 = 0.
        int __id6 = content != null ? contentColumn : 0;
        String moneyRemark = entity.getMoneyRemark();
        int __id13 = moneyRemark != null ? moneyRemarkColumn : 0;

        // The properties are written in three calls on one record. This call opens it
        // (PUT_FLAG_FIRST) before any id is known, the next call continues it, and the last call
        // (PUT_FLAG_COMPLETE) completes it.
        collect313311(cursor, 0, PUT_FLAG_FIRST, __id6, content, __id13, moneyRemark, 0, null, 0, null, pidColumn, 
          entity.getPid(), msgSenderIdColumn, entity.getMsgSenderID(), talkerIdColumn, entity.getTalkerID(),
          msgTypeColumn, entity.getMsgType(), sortIndexColumn, entity.getSortIndex(), isRoomChatColumn, entity.isRoomChat()? 1 : 0, 0, 0, moneyColumn,
          entity.getMoney());

        Date msgTime = entity.getMsgTime();
        // Dates go as epoch milliseconds from getTime(). A null date gives column 0 and a
        // placeholder value of 0, and the __id5 != 0 check keeps getTime() from being called on
        // null.
        int __id5 = msgTime != null ? msgTimeColumn : 0;
        Date receiveTime = entity.getReceiveTime();
        int __id12 = receiveTime != null ? receiveTimeColumn : 0;

        // Passing id 0 and no flag continues the record opened above. This call fills all four
        // long slots of collect004000: two ids and two dates.
        collect004000(cursor, 0, 0, moneySenderIdColumn, entity.getMoneySenderID(), businessCardsIdColumn, entity.getBusinessCardsId(), __id5, __id5 != 0 ? msgTime.getTime() : 0, __id12, __id12 != 0 ? receiveTime.getTime() : 0);

        // Only this call passes the entity's id. Booleans travel as 1 or 0 in long slots, and the
        // fourth slot is left as 0 with column 0. Any new long or boolean property needs a free
        // slot like that one.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, isReadColumn, entity.isRead() ? 1 : 0, isReceiveMoneyColumn, entity.isReceiveMoney() ? 1 : 0, isReceiveFinishColumn, entity.isReceiveFinish() ? 1 : 0, 0, 0);
        // Writing the assigned id back makes a later put of the same object update this record
        // rather than add another.
        entity.setId(__assignedId);

        attachBoxStore(entity);

        // Runs after the id is known, because relation entries for redPkgReceives refer to this
        // object's id.
        checkApplyToManyToDb(entity.redPkgReceives, WechatRedPkgReceiveBean.class);

        return __assignedId;
    }

    private void attachBoxStore(WechatMsgBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Returns a new cursor bound to the given transaction and native handle on each call.
     */
    static final class WechatMsgBeanCursorFactory implements CursorFactory<WechatMsgBean> {
        @Override
        public Cursor<WechatMsgBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WechatMsgBeanCursor(tx, cursor, boxStore);
        }
    }
}
