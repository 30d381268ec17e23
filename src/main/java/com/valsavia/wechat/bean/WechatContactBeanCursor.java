/*
 * Writes WechatContactBean objects into the ObjectBox store and reports their ids. Each property's
 * schema id is read once from WechatContactBean_ into a static constant. put() passes the entity's
 * fields to the native cursor and copies the resulting id back onto the entity. The nested Factory
 * is the object WechatContactBean_ hands to the store, which uses it to create this cursor for a
 * transaction.
 */
package com.valsavia.wechat.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for WechatContactBean
 */
public final class WechatContactBeanCursor extends Cursor<WechatContactBean> {
    private static final WechatContactBean_.IdGetter ID_GETTER = WechatContactBean_.__ID_GETTER;


    /**
     * Each constant holds the property's schema id, which is the third Property argument and not
     * its position. For example, isStrongRemind is written under id 11 although it is eighth in
     * the property list.
     */
    private final static int __ID_name = WechatContactBean_.name.id;
    private final static int __ID_pingyin = WechatContactBean_.pingyin.id;
    private final static int __ID_firstLetter = WechatContactBean_.firstLetter.id;
    private final static int __ID_avatar = WechatContactBean_.avatar.id;
    private final static int __ID_avatarSrc = WechatContactBean_.avatarSrc.id;
    private final static int __ID_chatBG = WechatContactBean_.chatBG.id;
    private final static int __ID_isMute = WechatContactBean_.isMute.id;
    private final static int __ID_isStrongRemind = WechatContactBean_.isStrongRemind.id;
    private final static int __ID_isInner = WechatContactBean_.isInner.id;
    private final static int __ID_groupSort = WechatContactBean_.groupSort.id;

    public WechatContactBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, WechatContactBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(WechatContactBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID property (if unset).
     */
    @SuppressWarnings("unchecked")
    @Override
    public final long put(WechatContactBean entity) {
        String name = entity.name;
        // An id of 0 marks the slot as unused, so a null name is left out of the record rather
        // than written. The other three strings follow the same rule.
        int __id_name = name != null ? __ID_name : 0;
        String pingyin = entity.pingyin;
        int __id_pingyin = pingyin != null ? __ID_pingyin : 0;
        String firstLetter = entity.firstLetter;
        int __id_firstLetter = firstLetter != null ? __ID_firstLetter : 0;
        String avatar = entity.avatar;
        int __id_avatar = avatar != null ? __ID_avatar : 0;

        // This is the first of two calls. PUT_FLAG_FIRST opens the put and stages the four strings
        // with id 0. The second call must follow with PUT_FLAG_COMPLETE to complete it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_name, name, __id_pingyin, pingyin, __id_firstLetter, firstLetter, __id_avatar, avatar);

        String chatBG = entity.chatBG;
        int __id_chatBG = chatBG != null ? __ID_chatBG : 0;

        // The native call returns the id the row was stored under, and a new id is assigned when
        // entity.id is 0. Copying it back on the next line makes a later put update the same row
        // instead of inserting another. Booleans are passed as 1 or 0, and the primitive ints need
        // no null check.
        long id = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id_chatBG, chatBG, 0, null, 0, null, 0, null,
                __ID_avatarSrc, entity.avatarSrc,
                __ID_groupSort, entity.groupSort,
                __ID_isMute, entity.isMute ? 1 : 0,
                __ID_isStrongRemind, entity.isStrongRemind ? 1 : 0,
                __ID_isInner, entity.isInner ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0);
        entity.id = id;
        return id;
    }

    static final class Factory implements CursorFactory<WechatContactBean> {
        @Override
        public Cursor<WechatContactBean> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new WechatContactBeanCursor(tx, cursorHandle, boxStore);
        }
    }
}
