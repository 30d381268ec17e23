/*
 * Registers PYQPicBean with ObjectBox as an entity with a long id and one string field, pic. Its
 * static fields supply the names, entity id, properties, cursor factory and id getter that the
 * EntityInfo methods hand to the store. PYQPicBeanCursor keys its put by the pic property id.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ObjectBox metadata for Entity class PYQPicBean.
 */
public final class PYQPicBean_ implements EntityInfo<PYQPicBean> {
    public static final String __DB_NAME = "PYQPicBean";

    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "PYQPicBean";

    public static final Class<PYQPicBean> __ENTITY_CLASS = PYQPicBean.class;

    public static final CursorFactory<PYQPicBean> __CURSOR_FACTORY = new PYQPicBeanCursor.CursorFactory();

    static final IdGetter __ID_GETTER = new IdGetter();

    /**
     * Created before the two Property fields, which need it as their owner at initialisation.
     */
    public final static PYQPicBean_ __INSTANCE = new PYQPicBean_();

    public final static Property<PYQPicBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2; the cursor reads the 2 to tag the pic value during put.
     */
    public final static Property<PYQPicBean> pic = new Property<>(__INSTANCE, 1, 2, String.class, "pic");

    @SuppressWarnings("unchecked")
    public final static Property<PYQPicBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            pic
    };

    public final static Property<PYQPicBean> __ID_PROPERTY = id;

    @Override
    public Class<PYQPicBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<PYQPicBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PYQPicBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<PYQPicBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PYQPicBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the id straight from the entity; the cursor calls it through its getId to learn the
     * current id.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<PYQPicBean> {
        @Override
        public long getId(PYQPicBean object) {
            return object.getId();
        }
    }
}
