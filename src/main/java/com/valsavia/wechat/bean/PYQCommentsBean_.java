/*
 * Describes PYQCommentsBean to ObjectBox: its names, its entity id, a Property for each field, and
 * the factory and id getter the store uses to create cursors and read ids. The EntityInfo methods
 * only return these static fields. PYQCommentsBeanCursor reads the property ids and the id getter
 * directly.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * ObjectBox metadata for Entity class PYQCommentsBean.
 */
public final class PYQCommentsBean_ implements EntityInfo<PYQCommentsBean> {
    public static final String __DB_NAME = "PYQCommentsBean";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "PYQCommentsBean";

    public static final Class<PYQCommentsBean> __ENTITY_CLASS = PYQCommentsBean.class;

    public static final CursorFactory<PYQCommentsBean> __CURSOR_FACTORY = new PYQCommentsBeanCursor.CursorFactory();

    static final IdGetter __ID_GETTER = new IdGetter();

    /**
     * Must be initialised before the Property fields below, which pass it as their owner; if it
     * were declared after them, they would receive null.
     */
    public final static PYQCommentsBean_ __INSTANCE = new PYQCommentsBean_();

    /**
     * The arguments are the ordinal, the property id, the Java type, the name, whether it is the
     * id, and the stored name. The cursor tags values by the second number, which runs from 1 for
     * id to 5 for commentValue.
     */
    public final static Property<PYQCommentsBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<PYQCommentsBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public final static Property<PYQCommentsBean> commenter = new Property<>(__INSTANCE, 2, 3, String.class, "commenter");

    public final static Property<PYQCommentsBean> commenteder = new Property<>(__INSTANCE, 3, 4, String.class, "commenteder");

    public final static Property<PYQCommentsBean> commentValue = new Property<>(__INSTANCE, 4, 5, String.class, "commentValue");

    @SuppressWarnings("unchecked")
    public final static Property<PYQCommentsBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            commenter,
            commenteder,
            commentValue
    };

    public final static Property<PYQCommentsBean> __ID_PROPERTY = id;

    @Override
    public Class<PYQCommentsBean> getEntityClass() {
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
    public CursorFactory<PYQCommentsBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<PYQCommentsBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<PYQCommentsBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PYQCommentsBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    static final class IdGetter implements io.objectbox.internal.IdGetter<PYQCommentsBean> {
        @Override
        public long getId(PYQCommentsBean object) {
            return object.getId();
        }
    }
}
