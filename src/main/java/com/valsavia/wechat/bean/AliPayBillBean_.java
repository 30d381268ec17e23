/*
 * Describes AliPayBillBean to ObjectBox: its database and entity names, its entity id, the cursor
 * factory, the id getter and one Property for each stored field. AliPayBillBeanCursor takes
 * __INSTANCE and its column ids from the static fields here, and every interface method returns
 * one of those same static objects. Static initialization order matters, because each Property is
 * built with __INSTANCE.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class AliPayBillBean_ implements EntityInfo<AliPayBillBean> {

    public static final String __DB_NAME = "AliPayBillBean";

    public static final int __ENTITY_ID = 12;

    public static final String __ENTITY_NAME = "AliPayBillBean";

    public static final Class<AliPayBillBean> __ENTITY_CLASS = AliPayBillBean.class;

    public static final CursorFactory<AliPayBillBean> __CURSOR_FACTORY = new AliPayBillBeanCursor.CursorFactory();

    static final AliPayBillBean_.IdGetter __ID_GETTER = new AliPayBillBean_.IdGetter();

    // Must be initialized before the properties below, which refer to it.
    public static final AliPayBillBean_ __INSTANCE = new AliPayBillBean_();

    /**
     * The arguments are the entity info, ordinal, property id, Java type and name; the id property
     * also passes true to mark it as the id, plus its database name. Ordinals run 0 to 15 in
     * declaration order, while property ids do not follow that order.
     */
    public static final Property<AliPayBillBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AliPayBillBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public static final Property<AliPayBillBean> tradeTime = new Property<>(__INSTANCE, 2, 6, long.class, "tradeTime");
    public static final Property<AliPayBillBean> billClassify = new Property<>(__INSTANCE, 3, 11, String.class, "billClassify");
    public static final Property<AliPayBillBean> money = new Property<>(__INSTANCE, 4, 8, String.class, "money");
    public static final Property<AliPayBillBean> iconUrl = new Property<>(__INSTANCE, 5, 19, String.class, "iconUrl");
    public static final Property<AliPayBillBean> iconSourceType = new Property<>(__INSTANCE, 6, 20, int.class, "iconSourceType");
    public static final Property<AliPayBillBean> isShowTradeState = new Property<>(__INSTANCE, 7, 24, boolean.class, "isShowTradeState");
    public static final Property<AliPayBillBean> tradeStateValue = new Property<>(__INSTANCE, 8, 25, String.class, "tradeStateValue");
    public static final Property<AliPayBillBean> tradeState = new Property<>(__INSTANCE, 9, 12, int.class, "tradeState");
    public static final Property<AliPayBillBean> platformType = new Property<>(__INSTANCE, 10, 13, String.class, "platformType");
    public static final Property<AliPayBillBean> isExpend = new Property<>(__INSTANCE, 11, 7, boolean.class, "isExpend");
    public static final Property<AliPayBillBean> title = new Property<>(__INSTANCE, 12, 21, String.class, "title");
    public static final Property<AliPayBillBean> monthInYear = new Property<>(__INSTANCE, 13, 9, String.class, "monthInYear");
    public static final Property<AliPayBillBean> expend = new Property<>(__INSTANCE, 14, 22, String.class, "expend");
    public static final Property<AliPayBillBean> income = new Property<>(__INSTANCE, 15, 23, String.class, "income");

    @SuppressWarnings("unchecked")
    public static final Property<AliPayBillBean>[] __ALL_PROPERTIES = new Property[] {id, type, tradeTime, billClassify, money, iconUrl, iconSourceType, isShowTradeState, tradeStateValue, tradeState, platformType, isExpend, title, monthInYear, expend, income};

    public static final Property<AliPayBillBean> __ID_PROPERTY = id;

    @Override
    public Property<AliPayBillBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AliPayBillBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<AliPayBillBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The cursor's getId goes through this, which reads the entity's id field via getId.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<AliPayBillBean> {
        @Override
        public long getId(AliPayBillBean entity) {
            return entity.getId();
        }
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns the same text as getEntityName, since __DB_NAME and __ENTITY_NAME are equal.
     */
    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<AliPayBillBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<AliPayBillBean> getIdGetter() {
        return __ID_GETTER;
    }
}
