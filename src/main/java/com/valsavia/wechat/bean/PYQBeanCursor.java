/*
 * Saves a PYQBean to ObjectBox in one collect call and writes the assigned id back into the bean.
 * It then attaches the store and applies pending changes in the trends list. Factory creates
 * instances for PYQBean_.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToMany;

public final class PYQBeanCursor extends Cursor<PYQBean> {
    private final static PYQBean_.PYQBeanIdGetter idGetter = PYQBean_.__ID_GETTER;

    private final static int __ID_ownerId = PYQBean_.ownerId.id;
    private final static int __ID_cover = PYQBean_.cover.id;
    private final static int __ID_isShowUnreadMsg = PYQBean_.isShowUnreadMsg.id;
    private final static int __ID_unReadNum = PYQBean_.unReadNum.id;
    private final static int __ID_unReaderId = PYQBean_.unReaderId.id;

    public PYQBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(PYQBean entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(PYQBean entity) {
        String cover = entity.getCover();
        // Local names follow the property ordinals: cover is 2 and unReadNum is 4. A null string
        // gets id 0, so its slot is skipped.
        int __id2 = cover != null ? __ID_cover : 0;
        String unReadNum = entity.getUnReadNum();
        int __id4 = unReadNum != null ? __ID_unReadNum : 0;

        // A getId() of 0 asks the store for a new id, while a non-zero value overwrites that
        // record. ownerId and unReaderId go in as longs, so their -2 defaults are stored
        // unchanged. The boolean becomes 1 or 0.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, cover,
                __id4, unReadNum,
                0, null,
                0, null,
                __ID_ownerId, entity.getOwnerId(),
                __ID_unReaderId, entity.getUnReaderId(),
                __ID_isShowUnreadMsg, entity.isShowUnreadMsg() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        // Must come before the trends step, so the relation links use the stored id and a repeated
        // put updates the record rather than inserting a new one.
        entity.setId(__assignedId);
        attachBoxStore(entity);

        ToMany<PYQTrendsBean> trends = entity.getTrends();
        checkApplyToManyToDb(trends, PYQTrendsBean.class);
        return __assignedId;
    }

    private void attachBoxStore(PYQBean entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<PYQBean> {
        @Override
        public Cursor<PYQBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PYQBeanCursor(tx, cursor, boxStore);
        }
    }

}
