/*
 * Describes the WechatContactBean entity to ObjectBox: its names, entity id 1, the eleven
 * properties with their types and schema ids, which property is the id, how to read an object's id
 * and which factory builds its cursor. The store reads this through the EntityInfo methods of the
 * single __INSTANCE. WechatContactBeanCursor copies property ids from the static Property fields
 * when it writes. Static fields initialize top to bottom, so __INSTANCE must stay above the
 * Property fields that pass it in, or they would receive null.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "WechatContactBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WechatContactBean_ implements EntityInfo<WechatContactBean> {

    public static final String __DB_NAME = "WechatContactBean";

    public static final Class<WechatContactBean> __ENTITY_CLASS = WechatContactBean.class;

    public static final String __ENTITY_NAME = "WechatContactBean";

    public static final int __ENTITY_ID = 1;

    public static final CursorFactory<WechatContactBean> __CURSOR_FACTORY = new WechatContactBeanCursor.Factory();

    static final IdGetter __ID_GETTER = new IdGetter();

    public static final WechatContactBean_ __INSTANCE = new WechatContactBean_();

    /**
     * After the entity come the position in __ALL_PROPERTIES, the schema id, the Java type and the
     * name. The extra true marks this as the id property, stored under the database name id.
     */
    public final static Property<WechatContactBean> id = new Property<>(__INSTANCE, 0, 1
            , long.class, "id", true, "id");

    public final static Property<WechatContactBean> name = new Property<>(__INSTANCE, 1, 2
            , String.class, "name");

    public final static Property<WechatContactBean> pingyin = new Property<>(__INSTANCE, 2, 3
            , String.class, "pingyin");

    public final static Property<WechatContactBean> firstLetter = new Property<>(__INSTANCE, 3, 4
            , String.class, "firstLetter");

    public final static Property<WechatContactBean> avatar = new Property<>(__INSTANCE, 4, 5
            , String.class, "avatar");

    public final static Property<WechatContactBean> avatarSrc = new Property<>(__INSTANCE, 5, 6
            , int.class, "avatarSrc");

    public final static Property<WechatContactBean> chatBG = new Property<>(__INSTANCE, 6, 7
            , String.class, "chatBG");

    public final static Property<WechatContactBean> isMute = new Property<>(__INSTANCE, 7, 8
            , boolean.class, "isMute");

    /**
     * Position 8 and schema id 11 differ here, while isInner and groupSort keep ids 9 and 10. The
     * cursor writes by schema id, so that id is what ties the stored value to this field.
     */
    public final static Property<WechatContactBean> isStrongRemind = new Property<>(__INSTANCE, 8, 11
            , boolean.class, "isStrongRemind");

    public final static Property<WechatContactBean> isInner = new Property<>(__INSTANCE, 9, 9
            , boolean.class, "isInner");

    public final static Property<WechatContactBean> groupSort = new Property<>(__INSTANCE, 10, 10
            , int.class, "groupSort");

    /**
     * The order here matches each Property's position argument, from 0 for id to 10 for groupSort,
     * and getAllProperties returns this same array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WechatContactBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            name,
            pingyin,
            firstLetter,
            avatar,
            avatarSrc,
            chatBG,
            isMute,
            isStrongRemind,
            isInner,
            groupSort
    };

    public final static Property<WechatContactBean> __ID_PROPERTY = id;

    @Override
    public Class<WechatContactBean> getEntityClass() {
        return __ENTITY_CLASS;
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
    public Property<WechatContactBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WechatContactBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<WechatContactBean> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<WechatContactBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id field directly. WechatContactBeanCursor.put writes the stored id back into that
     * same field, so after a put this returns the row's id.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<WechatContactBean> {
        @Override
        public long getId(WechatContactBean object) {
            return object.id;
        }
    }

}
