/*
 * Maps BankCardBean objects to ObjectBox's native cursor, with a factory that creates one per
 * transaction. Column ids come from the BankCardBean_ properties. put writes the five string
 * fields through their getters, then stores the returned id in the entity.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class BankCardBeanCursor extends Cursor<BankCardBean> {

    /**
     * getId delegates to this getter object from BankCardBean_.
     */
    private final static BankCardBean_.BankCardBeanIdGetter idGetter = BankCardBean_.__ID_GETTER;

    /**
     * Column ids are the property ids from BankCardBean_, fetched once when this class loads.
     */
    private final static int avatarColumn = BankCardBean_.avatar.id;
    private final static int bankNameColumn = BankCardBean_.bankName.id;
    private final static int fullBankNameColumn = BankCardBean_.fullBankName.id;
    private final static int bankNumberColumn = BankCardBean_.bankNumber.id;
    private final static int remarkColumn = BankCardBean_.remark.id;

    public BankCardBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BankCardBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(BankCardBean entity) {
        return idGetter.getId(entity);
    }

    static final class CursorFactory implements io.objectbox.internal.CursorFactory<BankCardBean> {
        @Override
        public Cursor<BankCardBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BankCardBeanCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Sends avatar, bankName, fullBankName and bankNumber in a first call with PUT_FLAG_FIRST.
     * Remark goes in the final call with PUT_FLAG_COMPLETE, which stores the object and returns its
     * id. A null string passes column 0 and is skipped.
     */
    @Override
    public final long put(BankCardBean entity) {
        String avatar = entity.getAvatar();
        int __id4 = avatar != null ? avatarColumn : 0;
        String bankName = entity.getBankName();
        int __id5 = bankName != null ? bankNameColumn : 0;
        String fullBankName = entity.getFullBankName();
        int __id6 = fullBankName != null ? fullBankNameColumn : 0;
        String bankNumber = entity.getBankNumber();
        int __id7 = bankNumber != null ? bankNumberColumn : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, avatar, __id5, bankName,
                __id6, fullBankName, __id7, bankNumber);
        String remark = entity.getRemark();
        int __id8 = remark != null ? remarkColumn : 0;
        // This put writes no numeric property: every pair after remark has column 0. An entity id
        // of 0 asks the store for a new id.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id8, remark, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Copying the id back lets a later put of the same object update its row.
        entity.setId(id);
        return id;
    }
}
