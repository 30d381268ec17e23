/*
 * Describes PayProofBean to ObjectBox. It holds the names, entity id 13, one Property per field,
 * the id property, an id getter and the cursor factory. PayProofBeanCursor reads its property ids
 * from the Property fields here, so the ids declared in this class decide which slot each value is
 * written to. The EntityInfo methods only return these static fields.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * 编译时Bean实体信息
 */
public final class PayProofBean_ implements EntityInfo<PayProofBean> {

    public static final String __DB_NAME = "PayProofBean";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "PayProofBean";
    public static final Class<PayProofBean> __ENTITY_CLASS = PayProofBean.class;
    public static final CursorFactory<PayProofBean> __CURSOR_FACTORY = new PayProofBeanCursor.Factory();
    static final PayProofBeanIdGetter __ID_GETTER = new PayProofBeanIdGetter();
    /**
     * __INSTANCE must come before every Property, because static fields initialize in textual
     * order and any Property declared above it would get null for its entity.
     */
    public static final PayProofBean_ __INSTANCE = new PayProofBean_();

    /**
     * The arguments are ordinal, property id, Java type and name, plus, for the id, the id flag
     * and database name. Here every property id is the ordinal plus one; for example, type is
     * ordinal 1 and id 2, which the cursor caches as __ID_type.
     */
    public static final Property<PayProofBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<PayProofBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public static final Property<PayProofBean> typeName = new Property<>(__INSTANCE, 2, 3, String.class, "typeName");

    public static final Property<PayProofBean> msgTime = new Property<>(__INSTANCE, 3, 4, long.class, "msgTime");

    public static final Property<PayProofBean> money = new Property<>(__INSTANCE, 4, 5, String.class, "money");

    public static final Property<PayProofBean> startTime = new Property<>(__INSTANCE, 5, 6, String.class, "startTime");

    public static final Property<PayProofBean> finishTime = new Property<>(__INSTANCE, 6, 7, String.class, "finishTime");

    public static final Property<PayProofBean> bankCard = new Property<>(__INSTANCE, 7, 8, String.class, "bankCard");

    public static final Property<PayProofBean> countNumber = new Property<>(__INSTANCE, 8, 9, String.class, "countNumber");

    public static final Property<PayProofBean> countMoney = new Property<>(__INSTANCE, 9, 10, String.class, "countMoney");

    public static final Property<PayProofBean> receiveName = new Property<>(__INSTANCE, 10, 11, String.class, "receiveName");

    public static final Property<PayProofBean> payType = new Property<>(__INSTANCE, 11, 12, String.class, "payType");

    /**
     * Listed in ordinal order, so each property's index here equals its ordinal, 0 through 11.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PayProofBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            typeName,
            msgTime,
            money,
            startTime,
            finishTime,
            bankCard,
            countNumber,
            countMoney,
            receiveName,
            payType
    };

    public static final Property<PayProofBean> __ID_PROPERTY = id;

    @Override
    public Class<PayProofBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<PayProofBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayProofBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PayProofBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PayProofBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the package-private id field directly, which works because the entity, the cursor and
     * this class share one package.
     */
    static final class PayProofBeanIdGetter implements IdGetter<PayProofBean> {
        @Override
        public long getId(PayProofBean object) {
            return object.id;
        }
    }

}
