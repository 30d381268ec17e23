/*
 * Describes the WechatLastMsgBean entity to ObjectBox: the database and entity names, entity id 2,
 * seven properties and which one is the id, plus the id reader and cursor factory the store uses.
 * The store reads this through the EntityInfo methods of the single __INSTANCE.
 * WechatLastMsgBeanCursor takes each property's schema id from the static Property fields when
 * writing. The Property fields pass __INSTANCE in, so it must be initialized above them.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

/**
 * Properties for entity "WechatLastMsgBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class WechatLastMsgBean_ implements EntityInfo<WechatLastMsgBean> {

    public static final String __DB_NAME = "WechatLastMsgBean";

    public static final Class<WechatLastMsgBean> __ENTITY_CLASS = WechatLastMsgBean.class;

    public static final String __ENTITY_NAME = "WechatLastMsgBean";

    public static final int __ENTITY_ID = 2;

    public static final CursorFactory<WechatLastMsgBean> __CURSOR_FACTORY = new WechatLastMsgBeanCursor.Factory();

    static final IdGetter __ID_GETTER = new IdGetter();

    public static final WechatLastMsgBean_ __INSTANCE = new WechatLastMsgBean_();

    public final static Property<WechatLastMsgBean> id = new Property<>(__INSTANCE, 0, 1
            , long.class, "id", true, "id");

    public final static Property<WechatLastMsgBean> isRoomChat = new Property<>(__INSTANCE, 1, 5
            , boolean.class, "isRoomChat");

    public final static Property<WechatLastMsgBean> talkerID = new Property<>(__INSTANCE, 2, 6
            , long.class, "talkerID");

    /**
     * Schema id 13 at position 3 shows that ids do not follow position order. The cursor writes
     * senderID under 13, and that id, not the position, ties the stored value to this field.
     */
    public final static Property<WechatLastMsgBean> senderID = new Property<>(__INSTANCE, 3, 13
            , long.class, "senderID");

    public final static Property<WechatLastMsgBean> msgContent = new Property<>(__INSTANCE, 4, 7
            , String.class, "msgContent");

    /**
     * The cursor skips this property when the bean's time is null, because it then passes id 0 for
     * the slot.
     */
    public final static Property<WechatLastMsgBean> time = new Property<>(__INSTANCE, 5, 8
            , Date.class, "time");

    public final static Property<WechatLastMsgBean> unReadCount = new Property<>(__INSTANCE, 6, 9
            , int.class, "unReadCount");

    @SuppressWarnings("unchecked")
    public final static Property<WechatLastMsgBean>[] __ALL_PROPERTIES = new Property[] {
            id,
            isRoomChat,
            talkerID,
            senderID,
            msgContent,
            time,
            unReadCount
    };

    public final static Property<WechatLastMsgBean> __ID_PROPERTY = id;

    @Override
    public Class<WechatLastMsgBean> getEntityClass() {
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
    public Property<WechatLastMsgBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WechatLastMsgBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public io.objectbox.internal.IdGetter<WechatLastMsgBean> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<WechatLastMsgBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads through getId() because the field is private, whereas the contact bean's id field is
     * read directly.
     */
    static final class IdGetter implements io.objectbox.internal.IdGetter<WechatLastMsgBean> {
        @Override
        public long getId(WechatLastMsgBean object) {
            return object.getId();
        }
    }

}
