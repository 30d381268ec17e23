/*
 * Writes TradeHistoryBean entities to an ObjectBox store. The static __ID_ fields cache property
 * ids from TradeHistoryBean_. put sends values with these ids through two native calls on one
 * cursor handle: strings first, then scalars, and the second call returns the stored id.
 * TradeHistoryBean_ hands out the nested factory to create these cursors.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for {@link TradeHistoryBean} entities.
 */
public final class TradeHistoryBeanCursor extends Cursor<TradeHistoryBean> {
    private final static TradeHistoryBean_.TradeHistoryBeanIdGetter ID_GETTER = TradeHistoryBean_.__ID_GETTER;

    private final static int __ID_type = TradeHistoryBean_.type.id;
    private final static int __ID_iconUrl = TradeHistoryBean_.iconUrl.id;
    private final static int __ID_iconSourceType = TradeHistoryBean_.iconSourceType.id;
    private final static int __ID_content = TradeHistoryBean_.content.id;
    private final static int __ID_tradeTime = TradeHistoryBean_.tradeTime.id;
    private final static int __ID_isExpend = TradeHistoryBean_.isExpend.id;
    private final static int __ID_money = TradeHistoryBean_.money.id;
    private final static int __ID_monthInYear = TradeHistoryBean_.monthInYear.id;
    private final static int __ID_total = TradeHistoryBean_.total.id;

    public TradeHistoryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TradeHistoryBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(TradeHistoryBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (not an Object ID).
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(TradeHistoryBean entity) {
        // A null string gets property id 0 instead of its own, the same zero that marks the unused
        // slots in the second call.
        String iconUrl = entity.iconUrl;
        int __id3 = iconUrl != null ? __ID_iconUrl : 0;
        String content = entity.content;
        int __id5 = content != null ? __ID_content : 0;
        String monthInYear = entity.monthInYear;
        int __id8 = monthInYear != null ? __ID_monthInYear : 0;
        String total = entity.total;
        int __id9 = total != null ? __ID_total : 0;

        // Passes 0 as the id with PUT_FLAG_FIRST, so it must come before the call below, which
        // carries the entity id and PUT_FLAG_COMPLETE.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id3, iconUrl, __id5, content, __id8, monthInYear, __id9, total);

        // isExpend goes into an int slot as 1 or 0, and money goes into the double slot; the
        // string and float slots are left at zero.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_tradeTime, entity.tradeTime,
                __ID_type, entity.type,
                __ID_iconSourceType, entity.iconSourceType,
                __ID_isExpend, entity.isExpend ? 1 : 0,
                0, 0, 0, 0,
                0, 0.0F,
                __ID_money, entity.money);

        // The returned id is stored on the entity, so a later put of the same object passes that
        // id instead of a new one.
        entity.setId(id);
        return id;
    }

    /**
     * Factory creating {@link TradeHistoryBeanCursor} instances.
     */
    static final class TradeHistoryBeanCursorFactory implements CursorFactory<TradeHistoryBean> {
        @Override
        public Cursor<TradeHistoryBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new TradeHistoryBeanCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
