/*
 * Metadata for the PYQBean entity used by ObjectBox: entity id 7, six stored properties with id as
 * primary key, the id getter, the cursor factory and the to-many relation to PYQTrendsBean.
 * PYQBeanCursor reads property ids from these constants, and PYQBean creates its trends list
 * against the trends RelationInfo.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * 朋友圈封面信息类
 */

public final class PYQBean_ implements EntityInfo<PYQBean> {

    public static final String __DB_NAME = "PYQBean";
    public static final int __ENTITY_ID = 7;
    public static final String __ENTITY_NAME = "PYQBean";
    public static final Class<PYQBean> __ENTITY_CLASS = PYQBean.class;
    public static final CursorFactory<PYQBean> __CURSOR_FACTORY = new PYQBeanCursor.Factory();
    static final PYQBeanIdGetter __ID_GETTER = new PYQBeanIdGetter();
    /**
     * Declared ahead of every Property and the RelationInfo because static fields initialize from
     * top to bottom. Declared any later, those fields would capture null.
     */
    public static final PYQBean_ __INSTANCE = new PYQBean_();

    /**
     * Arguments are ordinal, property id, Java type and name. For this entity the property id is
     * always the ordinal plus one, so unReaderId has ordinal 5 and id 6.
     */
    public static final Property<PYQBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<PYQBean> ownerId = new Property<>(__INSTANCE, 1, 2, long.class, "ownerId");
    public static final Property<PYQBean> cover = new Property<>(__INSTANCE, 2, 3, String.class, "cover");
    public static final Property<PYQBean> isShowUnreadMsg = new Property<>(__INSTANCE, 3, 4, boolean.class, "isShowUnreadMsg");
    public static final Property<PYQBean> unReadNum = new Property<>(__INSTANCE, 4, 5, String.class, "unReadNum");
    public static final Property<PYQBean> unReaderId = new Property<>(__INSTANCE, 5, 6, long.class, "unReaderId");

    /**
     * Order matches the ordinals. trends is absent because a relation is not a property.
     */
    public static final Property<PYQBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            ownerId,
            cover,
            isShowUnreadMsg,
            unReadNum,
            unReaderId
    };

    public static final Property<PYQBean> __ID_PROPERTY = id;

    /**
     * The getter hands back the bean's own ToMany, so store-side reads and the cursor's updates
     * act on the list the bean exposes. The trailing 4 is the relation's id.
     */
    public final static RelationInfo<PYQBean, PYQTrendsBean>
            trends = new RelationInfo<>(__INSTANCE, PYQTrendsBean_.__INSTANCE,
            new ToManyGetter<PYQBean>() {
                @Override
                public List<PYQTrendsBean> getToMany(PYQBean entity) {
                    return entity.getTrends();
                }
            }, 4);

    @Override
    public Class<PYQBean> getEntityClass() {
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
    public Property<PYQBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PYQBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PYQBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PYQBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class PYQBeanIdGetter implements IdGetter<PYQBean> {
        @Override
        public long getId(PYQBean object) {
            // Goes through getId() because the id field in PYQBean is private.
            return object.getId();
        }
    }
}
