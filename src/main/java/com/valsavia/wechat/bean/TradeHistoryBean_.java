/*
 * Describes the TradeHistoryBean entity to ObjectBox: its names, entity id, ten properties, id
 * property, id getter and cursor factory. Every EntityInfo method just returns one of these static
 * constants. TradeHistoryBeanCursor reads the property ids and the id getter from here, so any
 * change to a property's numbers must keep the cursor, this class and the stored model in step.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "TradeHistoryBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TradeHistoryBean_ implements EntityInfo<TradeHistoryBean> {

    public static final String __DB_NAME = "TradeHistoryBean";

    /**
     * Entity id 11 must match the stored model.
     */
    public static final int __ENTITY_ID = 11;

    public static final String __ENTITY_NAME = "TradeHistoryBean";

    public static final Class<TradeHistoryBean> __ENTITY_CLASS = TradeHistoryBean.class;

    /**
     * One shared instance that every Property below names as its owner, and that the cursor passes
     * to its superclass.
     */
    @SuppressWarnings("unchecked")
    public static final TradeHistoryBean_ __INSTANCE = new TradeHistoryBean_();

    // @formatter:off
    public static final Property<TradeHistoryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<TradeHistoryBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public static final Property<TradeHistoryBean> iconUrl = new Property<>(__INSTANCE, 2, 3, String.class, "iconUrl");

    public static final Property<TradeHistoryBean> iconSourceType = new Property<>(__INSTANCE, 3, 4, int.class, "iconSourceType");

    public static final Property<TradeHistoryBean> content = new Property<>(__INSTANCE, 4, 5, String.class, "content");

    public static final Property<TradeHistoryBean> tradeTime = new Property<>(__INSTANCE, 5, 6, long.class, "tradeTime");

    /**
     * Declared boolean, but the cursor stores it as 1 or 0 in an int slot.
     */
    public static final Property<TradeHistoryBean> isExpend = new Property<>(__INSTANCE, 6, 7, boolean.class, "isExpend");

    /**
     * money is the only double property and fills the single double slot in the cursor's second
     * write.
     */
    public static final Property<TradeHistoryBean> money = new Property<>(__INSTANCE, 7, 8, double.class, "money");

    public static final Property<TradeHistoryBean> monthInYear = new Property<>(__INSTANCE, 8, 9, String.class, "monthInYear");

    public static final Property<TradeHistoryBean> total = new Property<>(__INSTANCE, 9, 10, String.class, "total");
    // @formatter:on

    public static final Property<TradeHistoryBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            iconUrl,
            iconSourceType,
            content,
            tradeTime,
            isExpend,
            money,
            monthInYear,
            total
    };

    public static final Property<TradeHistoryBean> __ID_PROPERTY = id;

    /**
     * Builds a TradeHistoryBeanCursor from a transaction, a cursor handle and a store; ObjectBox
     * obtains it through getCursorFactory.
     */
    public static final CursorFactory<TradeHistoryBean> __CURSOR_FACTORY = new TradeHistoryBeanCursor.TradeHistoryBeanCursorFactory();

    /**
     * Internal id getter used by ObjectBox.
     */
    static final TradeHistoryBeanIdGetter __ID_GETTER = new TradeHistoryBeanIdGetter();

    /**
     * Reads the id of a {@link TradeHistoryBean}.
     */
    final static class TradeHistoryBeanIdGetter implements IdGetter<TradeHistoryBean> {

        /**
         * Delegates to the entity's getId, which returns the same value put stores back with
         * setId.
         */
        @Override
        public long getId(TradeHistoryBean object) {
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<TradeHistoryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<TradeHistoryBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<TradeHistoryBean> getIdProperty() {
        return  __ID_PROPERTY;
    }

    @Override
    public Property<TradeHistoryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<TradeHistoryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

}
