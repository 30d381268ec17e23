/*
 * Maps AliPayBillBean objects to ObjectBox's native cursor. The nested factory lets the store
 * create one cursor per transaction. The static column ids are read once from the property ids in
 * AliPayBillBean_. put sends each field to native code keyed by those ids, then copies the
 * resulting id back into the entity.
 */
package com.valsavia.wechat.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class AliPayBillBeanCursor extends Cursor<AliPayBillBean> {
    /**
     * AliPayBillBean_.getCursorFactory returns an instance of this, and the store builds cursors
     * through it.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<AliPayBillBean> {
        @Override
        public Cursor<AliPayBillBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AliPayBillBeanCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reads the id through AliPayBillBean.getId, the same getter object AliPayBillBean_ exposes.
     */
    private static final AliPayBillBean_.IdGetter idGetter = AliPayBillBean_.__ID_GETTER;
    /**
     * Each column is the property id from AliPayBillBean_, not its ordinal: billClassify is
     * ordinal 3 but column 11.
     */
    private static final int typeColumn = AliPayBillBean_.type.id;
    private static final int tradeTimeColumn = AliPayBillBean_.tradeTime.id;
    private static final int billClassifyColumn = AliPayBillBean_.billClassify.id;
    private static final int moneyColumn = AliPayBillBean_.money.id;
    private static final int iconUrlColumn = AliPayBillBean_.iconUrl.id;
    private static final int iconSourceTypeColumn = AliPayBillBean_.iconSourceType.id;
    private static final int isShowTradeStateColumn = AliPayBillBean_.isShowTradeState.id;
    private static final int tradeStateValueColumn = AliPayBillBean_.tradeStateValue.id;
    private static final int tradeStateColumn = AliPayBillBean_.tradeState.id;
    private static final int platformTypeColumn = AliPayBillBean_.platformType.id;
    private static final int isExpendColumn = AliPayBillBean_.isExpend.id;
    private static final int titleColumn = AliPayBillBean_.title.id;
    private static final int monthInYearColumn = AliPayBillBean_.monthInYear.id;
    private static final int expendColumn = AliPayBillBean_.expend.id;
    private static final int incomeColumn = AliPayBillBean_.income.id;


    public AliPayBillBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AliPayBillBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(AliPayBillBean entity) {
        return idGetter.getId(entity);
    }

    /**
     * Writes all fifteen properties across three native calls. PUT_FLAG_FIRST marks the first
     * call, 0 a middle call and PUT_FLAG_COMPLETE the last, which stores the object. The last call must come last.
     */
    @Override
    public final long put(AliPayBillBean entity) {
        // A null string passes column 0, so native code ignores that id and value pair instead of
        // storing a value.
        int __id11 = entity.billClassify != null ? billClassifyColumn : 0;
        String billClassify = entity.billClassify;
        int __id8 = entity.money != null ? moneyColumn : 0;
        String money = entity.money;
        int __id19 = entity.iconUrl != null ? iconUrlColumn : 0;
        String iconUrl = entity.iconUrl;
        int __id25 = entity.tradeStateValue != null ? tradeStateValueColumn : 0;
        String tradeStateValue = entity.tradeStateValue;
        // This first call passes key 0; only the completing call carries the entity id.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id11, billClassify, __id8, money, __id19, iconUrl, __id25, tradeStateValue);
        int __id13 = entity.platformType != null ? platformTypeColumn : 0;
        String platformType = entity.platformType;
        int __id21 = entity.title != null ? titleColumn : 0;
        String title = entity.title;
        int __id9 = entity.monthInYear != null ? monthInYearColumn : 0;
        String monthInYear = entity.monthInYear;
        int __id22 = entity.expend != null ? expendColumn : 0;
        String expend = entity.expend;
        collect400000(this.cursor, 0, 0, __id13, platformType, __id21, title, __id9, monthInYear, __id22, expend);
        int __id23 = entity.income != null ? incomeColumn : 0;
        String income = entity.income;
        // The pairs after income carry tradeTime and the int and boolean fields, with booleans
        // sent as 1 or 0; pairs whose column is 0 are unused. An entity id of 0 makes the store
        // assign a new id, which this call returns.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, __id23, income, 0, null, 0, null, 0, null, tradeTimeColumn, entity.tradeTime, typeColumn, entity.type, iconSourceTypeColumn, entity.iconSourceType, tradeStateColumn, entity.tradeState, isShowTradeStateColumn, entity.isShowTradeState ? 1:0, isExpendColumn, entity.isExpend ? 1:0, 0, 0, 0, 0);
        // Writing the id back makes a later put of the same object update that row instead of
        // inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
