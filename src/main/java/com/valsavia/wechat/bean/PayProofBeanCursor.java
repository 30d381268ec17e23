/*
 * Writes PayProofBean objects into an ObjectBox cursor. put spreads the entity's fields over three
 * collect calls in a fixed order: first four strings, then four more, then the last string with
 * the long and int fields and the entity id. The final call returns the stored id, which put
 * writes back into the entity. Property ids are copied from PayProofBean_ once, at class load, and
 * Factory is what PayProofBean_ hands out to create a cursor for each transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor 实体转换处理器
 */
public final class PayProofBeanCursor extends Cursor<PayProofBean> {

    private final static PayProofBean_.PayProofBeanIdGetter ID_GETTER = PayProofBean_.__ID_GETTER;


    /**
     * These are property ids cached from the metadata class; for example, __ID_type is 2 and
     * __ID_payType is 12. The id property has no entry, because the id goes in as the key of the
     * last collect call.
     */
    private final static int __ID_type = PayProofBean_.type.id;
    private final static int __ID_typeName = PayProofBean_.typeName.id;
    private final static int __ID_msgTime = PayProofBean_.msgTime.id;
    private final static int __ID_money = PayProofBean_.money.id;
    private final static int __ID_startTime = PayProofBean_.startTime.id;
    private final static int __ID_finishTime = PayProofBean_.finishTime.id;
    private final static int __ID_bankCard = PayProofBean_.bankCard.id;
    private final static int __ID_countNumber = PayProofBean_.countNumber.id;
    private final static int __ID_countMoney = PayProofBean_.countMoney.id;
    private final static int __ID_receiveName = PayProofBean_.receiveName.id;
    private final static int __ID_payType = PayProofBean_.payType.id;

    /**
     * Passes PayProofBean_.__INSTANCE so the base cursor knows which entity it serves.
     */
    public PayProofBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayProofBean_.__INSTANCE, boxStore);
    }

    /**
     * Reads the id field through the metadata class's getter.
     */
    @Override
    public long getId(PayProofBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PayProofBean entity) {
        String typeName = entity.getTypeName();
        // A null string gets property id 0, which marks its slot unused so no value is written.
        // For example, with money null, __id5 is 0 and money's slot carries nothing.
        int __id2 = typeName != null ? __ID_typeName : 0;
        String money = entity.getMoney();
        int __id5 = money != null ? __ID_money : 0;
        String startTime = entity.getStartTime();
        int __id6 = startTime != null ? __ID_startTime : 0;
        String finishTime = entity.getFinishTime();
        int __id7 = finishTime != null ? __ID_finishTime : 0;

        // PUT_FLAG_FIRST marks the first collect call of this put. The four string properties
        // typeName, money, startTime and finishTime go here.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, typeName, __id5, money, __id6, startTime, __id7, finishTime);

        String bankCard = entity.getBankCard();
        int __id8 = bankCard != null ? __ID_bankCard : 0;
        String countNumber = entity.getCountNumber();
        int __id9 = countNumber != null ? __ID_countNumber : 0;
        String countMoney = entity.getCountMoney();
        int __id10 = countMoney != null ? __ID_countMoney : 0;
        String receiveName = entity.getReceiveName();
        int __id11 = receiveName != null ? __ID_receiveName : 0;

        // This middle call has flag 0, so it is neither the first nor the last, and it carries the
        // next four strings with the same null rule.
        collect400000(cursor, 0, 0, __id8, bankCard, __id9, countNumber, __id10, countMoney, __id11, receiveName);
        // payType is the only string left, so it fills the first string slot of the closing call,
        // and the other two string slots pass id 0.
        String payType = entity.getPayType();
        int __id12 = payType != null ? __ID_payType : 0;
        // PUT_FLAG_COMPLETE marks the final call, which carries the entity id, the last string and
        // the long and int fields, and returns the stored id. An id of 0 means insert.
        long __insertedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE, __id12, payType, 0, null, 0, null, 0, null,
                __ID_msgTime, entity.getMsgTime(), __ID_type, entity.getType(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The store assigns the id on insert; write it back to the entity
        entity.id = __insertedId;
        return __insertedId;
    }

    /**
     * Returned by PayProofBean_.getCursorFactory; it builds one cursor around the transaction and
     * cursor handle it is given.
     */
    static final class Factory implements CursorFactory<PayProofBean> {
        @Override
        public Cursor<PayProofBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PayProofBeanCursor(tx, cursor, boxStore);
        }
    }
}
