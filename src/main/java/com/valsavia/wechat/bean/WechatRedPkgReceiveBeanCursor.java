/*
 * Writes WechatRedPkgReceiveBean objects into ObjectBox. If the receiver relation has a target
 * that still needs storing, put writes it first through a WechatContactBean cursor. It then sends
 * all values in one collect call and stores the assigned id back on the entity. It also gives the
 * entity the cursor's box store. Column ids come from WechatRedPkgReceiveBean_, and the nested
 * factory builds cursors per transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class WechatRedPkgReceiveBeanCursor extends Cursor<WechatRedPkgReceiveBean> {
    private final static WechatRedPkgReceiveBean_.WechatRedPkgReceiveBeanIdGetter idGetter = WechatRedPkgReceiveBean_.__ID_GETTER;

    /**
     * Property id 4, so the receiver's target id goes into the column that
     * WechatRedPkgReceiveBean_ names receiverId.
     */
    private final static int receiverIdColumn = WechatRedPkgReceiveBean_.receiverId.id;
    private final static int receiveTimeColumn = WechatRedPkgReceiveBean_.receiveTime.id;
    private final static int receiveMoneyColumn = WechatRedPkgReceiveBean_.receiveMoney.id;

    public WechatRedPkgReceiveBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, WechatRedPkgReceiveBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WechatRedPkgReceiveBean entity) {
        return idGetter.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(WechatRedPkgReceiveBean entity) {
        ToOne<WechatContactBean> receiver = entity.getReceiver();
        // The target is stored before the main record so that getTargetId, read below, holds the
        // target's assigned id.
        if(receiver != null && receiver.internalRequiresPutTarget()) {
            Cursor<WechatContactBean> targetCursor = getRelationTargetCursor(WechatContactBean.class);
            // The finally block closes the relation cursor even when storing the target throws.
            try {
                receiver.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        Date receiveTime = entity.getReceiveTime();
        int __id2 = receiveTime != null ? receiveTimeColumn : 0;

        // A single call opens and completes the record (PUT_FLAG_FIRST | PUT_FLAG_COMPLETE). The
        // receiver is kept only as its target id, and a null receiveTime skips its column.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, receiverIdColumn,
          entity.getReceiver().getTargetId(), __id2, __id2 != 0 ? receiveTime.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, receiveMoneyColumn,
          entity.getReceiveMoney());

        // Writing the assigned id back makes the next put of this object update the stored record.
        entity.setId(__assignedId);

        attachBoxStore(entity);

        return __assignedId;
    }

    private void attachBoxStore(WechatRedPkgReceiveBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class WechatRedPkgReceiveBeanCursorFactory implements CursorFactory<WechatRedPkgReceiveBean> {
        @Override
        public Cursor<WechatRedPkgReceiveBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new WechatRedPkgReceiveBeanCursor(tx, cursor, boxStore);
        }
    }
}
