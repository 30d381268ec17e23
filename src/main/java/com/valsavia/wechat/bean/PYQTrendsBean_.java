/*
 * Describes the PYQTrendsBean entity to ObjectBox. It holds the database and entity names, entity
 * id 9, one Property per stored field, the id property, an id getter, a cursor factory, and two
 * to-many relations to PYQPicBean and PYQCommentsBean. Every Property and RelationInfo is built
 * around the shared __INSTANCE. The EntityInfo methods only hand back these static fields. The
 * store keys values by the property ids given here, not by the Java names, so they must stay in
 * step with the store's model.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class PYQTrendsBean_ implements EntityInfo<PYQTrendsBean> {

    public static final String __DB_NAME = "PYQTrendsBean";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "PYQTrendsBean";
    public static final Class<PYQTrendsBean> __ENTITY_CLASS = PYQTrendsBean.class;
    public static final CursorFactory<PYQTrendsBean> __CURSOR_FACTORY = new PYQTrendsBeanCursor.CursorFactory();
    static final PYQTrendsBeanIdGetter __ID_GETTER = new PYQTrendsBeanIdGetter();
    /**
     * __INSTANCE must be declared before the properties and relations below. Java runs static
     * initializers in textual order, so anything declared above it would capture null as its
     * entity.
     */
    public static final PYQTrendsBean_ __INSTANCE = new PYQTrendsBean_();

    /**
     * The arguments are ordinal, property id, Java type and name, plus, for the id only, the id
     * flag and database name. Ordinal and id need not match: sortTag is ordinal 2 but property id
     * 10, and time through likes have ids equal to their ordinals, while id and senderId run id =
     * ordinal + 1.
     */
    public static final io.objectbox.Property<PYQTrendsBean> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final io.objectbox.Property<PYQTrendsBean> senderId = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "senderId");

    public static final io.objectbox.Property<PYQTrendsBean> sortTag = new io.objectbox.Property<>(__INSTANCE, 2, 10, int.class, "sortTag");

    public static final io.objectbox.Property<PYQTrendsBean> time = new io.objectbox.Property<>(__INSTANCE, 3, 3, String.class, "time");

    public static final io.objectbox.Property<PYQTrendsBean> isShowLocation = new io.objectbox.Property<>(__INSTANCE, 4, 4, boolean.class, "isShowLocation");

    public static final io.objectbox.Property<PYQTrendsBean> locationCity = new io.objectbox.Property<>(__INSTANCE, 5, 5, String.class, "locationCity");

    public static final io.objectbox.Property<PYQTrendsBean> locationDetail = new io.objectbox.Property<>(__INSTANCE, 6, 6, String.class, "locationDetail");

    public static final io.objectbox.Property<PYQTrendsBean> content = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "content");

    public static final io.objectbox.Property<PYQTrendsBean> likes = new io.objectbox.Property<>(__INSTANCE, 8, 8, String.class, "likes");

    /**
     * The properties are listed in ordinal order, so each one's ordinal equals its index in this
     * array, 0 through 8.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<PYQTrendsBean>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            senderId,
            sortTag,
            time,
            isShowLocation,
            locationCity,
            locationDetail,
            content,
            likes
    };

    public static final io.objectbox.Property<PYQTrendsBean> __ID_PROPERTY = id;

    @Override
    public Class<PYQTrendsBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public io.objectbox.Property<PYQTrendsBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<PYQTrendsBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Ids are read through the entity's getId(), by way of the nested getter at the end of this
     * class.
     */
    @Override
    public IdGetter<PYQTrendsBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PYQTrendsBean> getCursorFactory() {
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
     * To-many relation from {@link PYQTrendsBean} to {@link PYQPicBean} (ID: 7).
     */
    public static final RelationInfo<PYQTrendsBean, PYQPicBean> pics =
            new RelationInfo<>(__INSTANCE, PYQPicBean_.__INSTANCE,
                    new ToManyGetter<PYQTrendsBean>() {
                        // Relation code reads the targets of pics through this getter, so it sees
                        // whatever list getPics() returns at the time of the call.
                        @Override
                        public List<PYQPicBean> getToMany(PYQTrendsBean entity) {
                            return entity.getPics();
                        }
                    }, 7
            );

    /**
     * To-many relation from {@link PYQTrendsBean} to {@link PYQCommentsBean} (ID: 6).
     */
    public static final RelationInfo<PYQTrendsBean, PYQCommentsBean> comments =
            new RelationInfo<>(__INSTANCE, PYQCommentsBean_.__INSTANCE,
                    new ToManyGetter<PYQTrendsBean>() {
                        // Reads the targets of comments the same way, through getComments().
                        @Override
                        public List<PYQCommentsBean> getToMany(PYQTrendsBean entity) {
                            return entity.getComments();
                        }
                    }, 6
            );

    /**
     * Unlike the PayProofBean_ getter, which reads the field directly, this one goes through
     * getId().
     */
    static final class PYQTrendsBeanIdGetter implements IdGetter<PYQTrendsBean> {
        @Override
        public long getId(PYQTrendsBean object) {
            return object.getId();
        }
    }

}
