/*
 * Describes the WechatRedPkgReceiveBean entity to ObjectBox. It holds the names, entity id 4, four
 * Property fields, the id property and a to-one relation named receiver. The relation ties the
 * receiverId property to WechatContactBean. WechatRedPkgReceiveBeanCursor reads its three column
 * ids and its id getter from here, and the EntityInfo methods return the same static objects.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.IdGetter;
import io.objectbox.internal.CursorFactory;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class WechatRedPkgReceiveBean_ implements EntityInfo<WechatRedPkgReceiveBean> {

    public static final String __DB_NAME = "WechatRedPkgReceiveBean";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "WechatRedPkgReceiveBean";

    public static final Class<WechatRedPkgReceiveBean> __ENTITY_CLASS = WechatRedPkgReceiveBean.class;

    public static final CursorFactory<WechatRedPkgReceiveBean> __CURSOR_FACTORY = new WechatRedPkgReceiveBeanCursor.WechatRedPkgReceiveBeanCursorFactory();

    static final WechatRedPkgReceiveBeanIdGetter __ID_GETTER = new WechatRedPkgReceiveBeanIdGetter();

    /**
     * Must come before the Property fields, which pass it to their constructors. Static fields
     * initialize in text order, so moving it lower would hand them null.
     */
    public final static WechatRedPkgReceiveBean_ __INSTANCE = new WechatRedPkgReceiveBean_();

    /**
     * Ordinal 0, property id 1. The true flag and "id" name make it the property that
     * __ID_PROPERTY refers to.
     */
    public final static Property<WechatRedPkgReceiveBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<WechatRedPkgReceiveBean> receiveTime = new Property<>(__INSTANCE, 1, 2, Date.class, "receiveTime");

    public final static Property<WechatRedPkgReceiveBean> receiveMoney = new Property<>(__INSTANCE, 2, 3, double.class, "receiveMoney");

    /**
     * Ordinal 3, property id 4. The cursor writes the receiver's target id under id 4, and the
     * relation below uses this property as its link column.
     */
    public final static Property<WechatRedPkgReceiveBean> receiverId = new Property<>(__INSTANCE, 3, 4, long.class, "receiverId", true);

    /**
     * Listed in ordinal order 0 to 3 and returned unchanged by getAllProperties.
     */
    @SuppressWarnings("unchecked")
    public final static Property<WechatRedPkgReceiveBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            receiveTime,
            receiveMoney,
            receiverId
    };

    public final static Property<WechatRedPkgReceiveBean> __ID_PROPERTY = id;

    /**
     * Links receiverId to WechatContactBean. The getter returns the entity's ToOne, the same
     * object the cursor checks for a pending target and reads getTargetId from.
     */
    public final static RelationInfo<WechatRedPkgReceiveBean, WechatContactBean> receiver = new RelationInfo<>(__INSTANCE, WechatContactBean_.__INSTANCE, receiverId,
        new ToOneGetter<WechatRedPkgReceiveBean>() {
            @Override
            public ToOne<WechatContactBean> getToOne(WechatRedPkgReceiveBean entity) {
                return entity.getReceiver();
            }
        }
    );

    @Override
    public Class<WechatRedPkgReceiveBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<WechatRedPkgReceiveBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<WechatRedPkgReceiveBean> getIdProperty() {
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
    public IdGetter<WechatRedPkgReceiveBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<WechatRedPkgReceiveBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's stored id. The cursor's getId delegates here through __ID_GETTER.
     */
    static final class WechatRedPkgReceiveBeanIdGetter implements IdGetter<WechatRedPkgReceiveBean> {
        @Override
        public long getId(WechatRedPkgReceiveBean entity) {
            return entity.getId();
        }
    }

}
