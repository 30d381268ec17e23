/*
 * Describes the BankCardBean entity to ObjectBox: its stored name, entity id, six properties and
 * primary key, plus the cursor factory and id getter the store uses to write and identify records.
 * Every override returns one of the static constants, so all instances report the same metadata
 * and only __INSTANCE is ever needed.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * 保存银行卡信息
 */

public final class BankCardBean_ implements EntityInfo<BankCardBean> {

    public static final String __DB_NAME = "BankCardBean";
    public static final int __ENTITY_ID = 5;
    public static final String __ENTITY_NAME = "BankCardBean";
    public static final Class<BankCardBean> __ENTITY_CLASS = BankCardBean.class;
    public static final CursorFactory<BankCardBean> __CURSOR_FACTORY = new BankCardBeanCursor.CursorFactory();
    static final BankCardBeanIdGetter __ID_GETTER = new BankCardBeanIdGetter();
    /**
     * Declared before the Property fields because static fields initialize in textual order. If it
     * came after them, each Property would receive null as its owning entity.
     */
    public static final BankCardBean_ __INSTANCE = new BankCardBean_();

    /**
     * Arguments are ordinal, property id, Java type and name, and true marks this as the primary
     * key. The ordinal follows array position while the property id stays fixed, so fullBankName
     * sits at ordinal 3 but keeps id 6, and bankNumber has ordinal 4 and id 4.
     */
    public static final Property<BankCardBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BankCardBean> avatar = new Property<>(__INSTANCE, 1, 2, String.class, "avatar");
    public static final Property<BankCardBean> bankName = new Property<>(__INSTANCE, 2, 3, String.class, "bankName");
    public static final Property<BankCardBean> fullBankName = new Property<>(__INSTANCE, 3, 6, String.class, "fullBankName");
    public static final Property<BankCardBean> bankNumber = new Property<>(__INSTANCE, 4, 4, String.class, "bankNumber");
    public static final Property<BankCardBean> remark = new Property<>(__INSTANCE, 5, 5, String.class, "remark");

    /**
     * Order here must match the ordinals passed above, 0 through 5.
     */
    public static final Property<BankCardBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            avatar,
            bankName,
            fullBankName,
            bankNumber,
            remark
    };

    public static final Property<BankCardBean> __ID_PROPERTY = id;

    @Override
    public Class<BankCardBean> getEntityClass() {
        return __ENTITY_CLASS;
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
    public Property<BankCardBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BankCardBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BankCardBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BankCardBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Gives the store each bean's key by calling the bean's getter rather than reading the field.
     */
    static final class BankCardBeanIdGetter implements IdGetter<BankCardBean> {
        @Override
        public long getId(BankCardBean object) {
            return object.getId();
        }
    }
}
