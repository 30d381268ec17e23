/*
 * Describes the WechatMsgBean entity to ObjectBox. It holds the database and entity names, entity
 * id 3, one Property per stored field, the id property and a to-many relation to
 * WechatRedPkgReceiveBean. The EntityInfo methods return these same static objects.
 * WechatMsgBeanCursor takes its column ids from the Property fields and its id getter from
 * __ID_GETTER, so the two classes must agree on every property id.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

public final class WechatMsgBean_ implements EntityInfo<WechatMsgBean> {

    public static final String __DB_NAME = "WechatMsgBean";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "WechatMsgBean";

    public static final Class<WechatMsgBean> __ENTITY_CLASS = WechatMsgBean.class;

    public static final CursorFactory<WechatMsgBean> __CURSOR_FACTORY = new WechatMsgBeanCursor.WechatMsgBeanCursorFactory();

    static final WechatMsgBeanIdGetter __ID_GETTER = new WechatMsgBeanIdGetter();

    /**
     * Must stay above the Property fields, because each one passes __INSTANCE to its constructor
     * and static fields initialize in text order. Moving it lower would hand them null.
     */
    public final static WechatMsgBean_ __INSTANCE = new WechatMsgBean_();

    /**
     * The arguments are the ordinal 0, the property id 1, the Java type and the name. The true
     * flag and the repeated "id" name set this up as the id property that __ID_PROPERTY points to.
     */
    public final static Property<WechatMsgBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<WechatMsgBean> pid = new Property<>(__INSTANCE, 1, 2, long.class, "pid");

    public final static Property<WechatMsgBean> msgType = new Property<>(__INSTANCE, 2, 3, int.class, "msgType");

    public final static Property<WechatMsgBean> msgSenderID = new Property<>(__INSTANCE, 3, 4, long.class, "msgSenderID");

    public final static Property<WechatMsgBean> msgTime = new Property<>(__INSTANCE, 4, 5, Date.class, "msgTime");

    public final static Property<WechatMsgBean> content = new Property<>(__INSTANCE, 5, 6, String.class, "content");

    public final static Property<WechatMsgBean> sortIndex = new Property<>(__INSTANCE, 6, 7, int.class, "sortIndex");

    public final static Property<WechatMsgBean> isRoomChat = new Property<>(__INSTANCE, 7, 8, boolean.class, "isRoomChat");

    public final static Property<WechatMsgBean> talkerID = new Property<>(__INSTANCE, 8, 9, long.class, "talkerID");

    public final static Property<WechatMsgBean> isRead = new Property<>(__INSTANCE, 9, 10, boolean.class, "isRead");

    public final static Property<WechatMsgBean> moneySenderID = new Property<>(__INSTANCE, 10, 11, long.class, "moneySenderID");

    public final static Property<WechatMsgBean> money = new Property<>(__INSTANCE, 11, 12, double.class, "money");

    public final static Property<WechatMsgBean> moneyRemark = new Property<>(__INSTANCE, 12, 13, String.class, "moneyRemark");

    public final static Property<WechatMsgBean> isReceiveMoney = new Property<>(__INSTANCE, 13, 14, boolean.class, "isReceiveMoney");

    public final static Property<WechatMsgBean> receiveTime = new Property<>(__INSTANCE, 14, 15, Date.class, "receiveTime");

    /**
     * The ordinal and the id split here: ordinal 15 but id 17, and isReceiveFinish is ordinal 16
     * with id 18. The cursor writes by id, so the id is what must not change.
     */
    public final static Property<WechatMsgBean> businessCardsId = new Property<>(__INSTANCE, 15, 17, long.class, "businessCardsId");

    public final static Property<WechatMsgBean> isReceiveFinish = new Property<>(__INSTANCE, 16, 18, boolean.class, "isReceiveFinish");

    /**
     * Listed in ordinal order 0 to 16. This is the array that getAllProperties returns.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WechatMsgBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            pid,
            msgType,
            msgSenderID,
            msgTime,
            content,
            sortIndex,
            isRoomChat,
            talkerID,
            isRead,
            moneySenderID,
            money,
            moneyRemark,
            isReceiveMoney,
            receiveTime,
            businessCardsId,
            isReceiveFinish
    };

    public final static Property<WechatMsgBean> __ID_PROPERTY = id;

    /**
     * The getter returns the entity's own redPkgReceives list. That is the same list
     * WechatMsgBeanCursor.put passes to checkApplyToManyToDb.
     */
    public final static RelationInfo<WechatMsgBean, WechatRedPkgReceiveBean> redPkgReceives = new RelationInfo<>(__INSTANCE, WechatRedPkgReceiveBean_.__INSTANCE,
        new ToManyGetter<WechatMsgBean>() {
            @Override
            public List<WechatRedPkgReceiveBean> getToMany(WechatMsgBean entity) {
                return entity.redPkgReceives;
            }
        }
    , 1);

    @Override
    public Class<WechatMsgBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<WechatMsgBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WechatMsgBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public IdGetter<WechatMsgBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WechatMsgBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity. The id is 0 before the first put, and put sets it
     * with setId.
     */
    static final class WechatMsgBeanIdGetter implements IdGetter<WechatMsgBean> {
        @Override
        public long getId(WechatMsgBean entity) {
            return entity.getId();
        }
    }

}
