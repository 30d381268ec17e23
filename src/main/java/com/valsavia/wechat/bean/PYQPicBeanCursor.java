package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for PYQPicBean.
 */
public final class PYQPicBeanCursor extends Cursor<PYQPicBean> {
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<PYQPicBean> {
        @Override
        public Cursor<PYQPicBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PYQPicBeanCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final PYQPicBean_.IdGetter idGetter = PYQPicBean_.__ID_GETTER;

    private final static int __ID_pic =PYQPicBean_.pic.id;

    @Override
    public long getId(PYQPicBean entity) {
        return idGetter.getId(entity);
    }

    public PYQPicBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQPicBean_.__INSTANCE, boxStore);
    }

    @Override
    public long put(PYQPicBean entity) {
        String pic =entity.getPic();
        // A null pic gets property id 0, which leaves its slot unset.
        int __id1 =pic!=null?__ID_pic:0;


        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE marks this single call as both the first and the last
        // part of the put. An entity id of 0 gets an id assigned by the store.
        long __assignedId =collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, pic, 0,null, 0,null, 0,null, 0,0, 0,0, 0,0, 0,0, 0,0, 0,0, 0,0.0f, 0,0);

        // The returned id is written back so the object stays tied to its stored row.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
