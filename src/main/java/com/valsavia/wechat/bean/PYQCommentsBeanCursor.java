/*
 * Writes PYQCommentsBean objects into the store. The factory builds a cursor for each transaction.
 * Then put packs the entity's fields into one native call, keyed by property ids copied from
 * PYQCommentsBean_, and writes the returned id back into the entity.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor class for PYQCommentsBean.
 */
public final class PYQCommentsBeanCursor extends Cursor<PYQCommentsBean> {
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<PYQCommentsBean> {
        @Override
        public Cursor<PYQCommentsBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new PYQCommentsBeanCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final PYQCommentsBean_.IdGetter idGetter = PYQCommentsBean_.__ID_GETTER;

    /**
     * These property ids are read once from the metadata class, when the class loads. They tag
     * each value in the put call.
     */
    private final static int __ID_type =PYQCommentsBean_.type.id;

    private final static int __ID_commenter =PYQCommentsBean_.commenter.id;

    private final static int __ID_commenteder =PYQCommentsBean_.commenteder.id;

    private final static int __ID_commentValue =PYQCommentsBean_.commentValue.id;

    @Override
    public long getId(PYQCommentsBean entity) {
        return idGetter.getId(entity);
    }

    public PYQCommentsBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PYQCommentsBean_.__INSTANCE, boxStore);
    }

    @Override
    public long put(PYQCommentsBean entity) {
        String commenter =entity.getCommenter();
        // A null string is sent with id 0, which leaves that property out instead of storing a
        // value.
        int __id3 =commenter!=null?__ID_commenter:0;
        String commenteder =entity.getCommenteder();
        int __id4 =commenteder!=null?__ID_commenteder:0;
        String commentValue =entity.getCommentValue();
        int __id5 =commentValue!=null?__ID_commentValue:0;


        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE opens and completes the put in one call. An entity id
        // of 0 asks the store to assign a new one.
        long __assignedId =collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, commenter, __id4, commenteder, __id5, commentValue, 0,null, __ID_type, entity.getType(), 0,0, 0,0, 0,0, 0,0, 0,0, 0,0.0f, 0,0);

        // With the id written back, a later put of the same object updates that entry instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
